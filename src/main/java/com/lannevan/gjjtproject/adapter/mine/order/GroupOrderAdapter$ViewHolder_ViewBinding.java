/*
 * Connects the eight group-order row fields of GroupOrderAdapter.ViewHolder to views inside an
 * inflated row and clears them on unbind. Each lookup throws when its id is missing under source
 * or the view has another type, so the row layout must hold all eight. A second unbind call finds
 * the target already null and throws.
 */
package com.lannevan.gjjtproject.adapter.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.lannevan.gjjtproject.R;

public class GroupOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupOrderAdapter.ViewHolder target;

  public GroupOrderAdapter$ViewHolder_ViewBinding(GroupOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.relClick = Utils.findRequiredViewAsType(source, R.id.rel_click, "field 'relClick'", RelativeLayout.class);
    // Field names do not follow the ids here: imgHead comes from img_good and relClick from
    // rel_click. The @BindView ids in the holder decide which view each field gets.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_good, "field 'imgHead'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", BLTextView.class);
    target.tvLookOrder = Utils.findRequiredViewAsType(source, R.id.tv_look_order, "field 'tvLookOrder'", TextView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relClick = null;
    target.imgHead = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvNum = null;
    target.tvSpec = null;
    target.tvLookOrder = null;
    target.tvPlay = null;
  }
}
