/*
 * Connects a TopicImgsAdapter.ViewHolder to its single product ImageView under ButterKnife's
 * Unbinder contract. The constructor fills the field from a source view, and unbind releases it
 * once.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class TopicImgsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicImgsAdapter.ViewHolder target;

  public TopicImgsAdapter$ViewHolder_ViewBinding(TopicImgsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the cell layout lacks this id or holds a view of another type.
    target.iv_topic_goods = Utils.findRequiredViewAsType(source, R.id.iv_topic_goods, "field 'iv_topic_goods'", ImageView.class);
  }

  @Override
  public void unbind() {
    TopicImgsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so a second unbind fails the check above and throws.
    this.target = null;

    target.iv_topic_goods = null;
  }
}
