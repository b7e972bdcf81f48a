/*
 * Connects the FullGoodsAdapter.ViewHolder fields to the views of an inflated row, and later
 * releases them. The constructor looks up each view by its R.id in the source view and casts it to
 * the field's type. unbind detaches the holder, nulls the same five fields, and can run only once.
 */
package com.lannevan.gjjtproject.adapter.shopcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class FullGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FullGoodsAdapter.ViewHolder target;

  public FullGoodsAdapter$ViewHolder_ViewBinding(FullGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_goods_ico = Utils.findRequiredViewAsType(source, R.id.iv_goods_ico, "field 'iv_goods_ico'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.tv_vip_price = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tv_vip_price'", TextView.class);
    target.iv_add_cart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'iv_add_cart'", ImageView.class);
  }

  @Override
  public void unbind() {
    FullGoodsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goods_ico = null;
    target.tv_goods_name = null;
    target.tv_old_price = null;
    target.tv_vip_price = null;
    target.iv_add_cart = null;
  }
}
