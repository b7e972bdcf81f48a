/*
 * Binds the title, two image views and two RecyclerViews of a TopicUI_4 screen to the activity's
 * fields. It also routes clicks on the back control to the activity's onClick. unbind() clears
 * those fields and removes the listener, and it may be called only once.
 */
package com.lannevan.gjjtproject.ui.home.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class TopicUI_4_ViewBinding implements Unbinder {
  private TopicUI_4 target;

  private View iconBackView;

  /**
   * Searches the whole window, so setContentView must already have run.
   */
  public TopicUI_4_ViewBinding(TopicUI_4 target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicUI_4_ViewBinding(final TopicUI_4 target, View source) {
    this.target = target;

    View view;
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.rv_selected_sort = Utils.findRequiredViewAsType(source, R.id.rv_selected_sort, "field 'rv_selected_sort'", RecyclerView.class);
    target.img_1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img_1'", ImageView.class);
    target.img_2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img_2'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The back control is looked up only for its click handler; no field in TopicUI_4 receives it,
    // so the message names just the method.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onClick'");
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicUI_4 target = this.target;
    // Throws on a second call instead of failing later with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_goods = null;
    target.rv_selected_sort = null;
    target.img_1 = null;
    target.img_2 = null;
    target.title = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
