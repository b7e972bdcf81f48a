/*
 * Binds JcTopicUI's banner and topic-list fields and sends taps on tv_sreach_btn to onclick, which
 * has no field of its own. unbind clears both fields, detaches the listener, and throws if it is
 * called a second time.
 */
package com.lannevan.gjjtproject.ui.home.topic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.widget.bannerView.BannerView;

public class JcTopicUI_ViewBinding implements Unbinder {
  private JcTopicUI target;

  private View tvSreachBtnView;

  public JcTopicUI_ViewBinding(JcTopicUI target) {
    // Looks up views under the window's decor view, so it needs the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public JcTopicUI_ViewBinding(final JcTopicUI target, View source) {
    this.target = target;

    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.mBannerView, "field 'mBannerView'", BannerView.class);
    target.rv_topic_list = Utils.findRequiredViewAsType(source, R.id.rv_topic_list, "field 'rv_topic_list'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sreach_btn, "method 'onclick'");
    tvSreachBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JcTopicUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerView = null;
    target.rv_topic_list = null;

    // Removing the listener keeps the search view from holding the activity through its handler.
    tvSreachBtnView.setOnClickListener(null);
    tvSreachBtnView = null;
  }
}
