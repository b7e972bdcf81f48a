/*
 * Connects a JcGoodsAdapter.ViewHolder to the views of one inflated goods row. The constructor
 * looks up six child views of the source view by resource id and stores each one, cast to its
 * widget type, in the holder's matching field. unbind clears those fields again, so the holder's
 * fields stay filled from construction until unbind runs once.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class JcGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JcGoodsAdapter.ViewHolder target;

  public JcGoodsAdapter$ViewHolder_ViewBinding(JcGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // row layout or the view has another type, so a layout change must keep these ids and widget
    // types.
    target.iv_goods_ico = Utils.findRequiredViewAsType(source, R.id.iv_goods_ico, "field 'iv_goods_ico'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.tv_vip_price = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tv_vip_price'", TextView.class);
    target.iv_add_cart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'iv_add_cart'", ImageView.class);
    target.tv_vip_name = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tv_vip_name'", TextView.class);
  }

  @Override
  public void unbind() {
    JcGoodsAdapter.ViewHolder target = this.target;
    // A second unbind call ends here because the first one set target to null. Dropping the holder
    // reference before clearing its fields leaves the binding holding nothing afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goods_ico = null;
    target.tv_goods_name = null;
    target.tv_old_price = null;
    target.tv_vip_price = null;
    target.iv_add_cart = null;
    target.tv_vip_name = null;
  }
}
