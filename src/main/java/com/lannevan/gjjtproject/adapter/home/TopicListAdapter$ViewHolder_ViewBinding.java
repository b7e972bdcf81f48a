/*
 * Looks up the four views of one topic row by id in the inflated row and stores them on the
 * holder's fields. unbind() later clears them again.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

public class TopicListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicListAdapter.ViewHolder target;

  public TopicListAdapter$ViewHolder_ViewBinding(TopicListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different class. The
    // quoted field name appears in that error message.
    target.tv_topicname = Utils.findRequiredViewAsType(source, R.id.tv_topicname, "field 'tv_topicname'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.rv_topic_goods = Utils.findRequiredViewAsType(source, R.id.rv_topic_goods, "field 'rv_topic_goods'", RecyclerViewUtil.class);
    target.lin_item = Utils.findRequiredViewAsType(source, R.id.lin_item, "field 'lin_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TopicListAdapter.ViewHolder target = this.target;
    // The first unbind() nulls target, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_topicname = null;
    target.tv_description = null;
    target.rv_topic_goods = null;
    target.lin_item = null;
  }
}
