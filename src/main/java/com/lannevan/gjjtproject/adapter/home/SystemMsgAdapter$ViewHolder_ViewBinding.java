/*
 * Binds the four ViewHolder fields to the row's views by id when constructed.
 * findRequiredViewAsType fails at once, naming the field, if any view is missing or has the wrong
 * type. unbind nulls the same fields again.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

/**
 * ButterKnife binding for SystemMsgAdapter.ViewHolder. It needs all four views in item_home_system_msg.
 */
public class SystemMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SystemMsgAdapter.ViewHolder target;

  public SystemMsgAdapter$ViewHolder_ViewBinding(SystemMsgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.lin_item = Utils.findRequiredViewAsType(source, R.id.lin_item, "field 'lin_item'", LinearLayout.class);
    target.tv_msg_time = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tv_msg_time'", TextView.class);
    target.tv_msg_title = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tv_msg_title'", TextView.class);
    target.tv_msg_content = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tv_msg_content'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemMsgAdapter.ViewHolder target = this.target;
    // unbind may run once per binding: a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_item = null;
    target.tv_msg_time = null;
    target.tv_msg_title = null;
    target.tv_msg_content = null;
  }
}
