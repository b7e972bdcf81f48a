/*
 * Connects TopicUI_1's bound view fields and its icon_back click handler to views found under a
 * root view, and releases them again in unbind. The one-argument constructor uses the window's
 * decor view as that root. Each required lookup throws when the id is missing or the view has the
 * wrong type, so the layout and the fields must stay in step. unbind clears every field and the
 * click listener, and a second call throws IllegalStateException.
 */
package com.lannevan.gjjtproject.ui.home.topic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.gjjtproject.R;

public class TopicUI_1_ViewBinding implements Unbinder {
  private TopicUI_1 target;

  /**
   * The back view is kept here so unbind can detach its listener after the target's fields are
   * nulled.
   */
  private View view7f0801b8;

  @UiThread
  public TopicUI_1_ViewBinding(TopicUI_1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicUI_1_ViewBinding(final TopicUI_1 target, View source) {
    this.target = target;

    View view;
    target.rv_hot_sort = Utils.findRequiredViewAsType(source, R.id.rv_hot_sort, "field 'rv_hot_sort'", RecyclerView.class);
    target.rv_new_people = Utils.findRequiredViewAsType(source, R.id.rv_new_people, "field 'rv_new_people'", RecyclerView.class);
    target.rv_selected_sort = Utils.findRequiredViewAsType(source, R.id.rv_selected_sort, "field 'rv_selected_sort'", RecyclerView.class);
    target.img_1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img_1'", ImageView.class);
    target.img_2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img_2'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onclick'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", FrameLayout.class);
    view7f0801b8 = view;
    // DebouncingOnClickListener drops rapid repeat clicks and forwards the rest to onclick, whose
    // switch handles icon_back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_strnewpeop = Utils.findRequiredViewAsType(source, R.id.tv_strnewpeop, "field 'tv_strnewpeop'", TextView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicUI_1 target = this.target;
    // A null target means unbind already ran, so repeated calls fail instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_hot_sort = null;
    target.rv_new_people = null;
    target.rv_selected_sort = null;
    target.img_1 = null;
    target.img_2 = null;
    target.title = null;
    target.icon_back = null;
    target.tv_strnewpeop = null;
    target.mSmartRefresh = null;

    // Removing the listener drops its reference to the activity, so a retained view cannot call
    // onclick after unbinding.
    view7f0801b8.setOnClickListener(null);
    view7f0801b8 = null;
  }
}
