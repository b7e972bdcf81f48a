/*
 * Connects a TopicEndListAdapter.ViewHolder to its name text, description text and nested product
 * list under ButterKnife's Unbinder contract. The constructor fills the holder's fields from a
 * source view, and unbind releases them once.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

public class TopicEndListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicEndListAdapter.ViewHolder target;

  public TopicEndListAdapter$ViewHolder_ViewBinding(TopicEndListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_topicname = Utils.findRequiredViewAsType(source, R.id.tv_topicname, "field 'tv_topicname'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    // The nested list is looked up as RecyclerViewUtil, so the layout must declare that exact type
    // at this id or the lookup throws.
    target.rv_topic_goods = Utils.findRequiredViewAsType(source, R.id.rv_topic_goods, "field 'rv_topic_goods'", RecyclerViewUtil.class);
  }

  @Override
  public void unbind() {
    TopicEndListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the views, so a second unbind fails the check above and
    // throws.
    this.target = null;

    target.tv_topicname = null;
    target.tv_description = null;
    target.rv_topic_goods = null;
  }
}
