/*
 * Finds the image, name, price and cart views of a goods row and stores them in a
 * MallGoodsAdapter.ViewHolder; unbind nulls target first and then all four fields, so calling it
 * twice throws.
 */
package com.lannevan.gjjtproject.adapter.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class MallGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallGoodsAdapter.ViewHolder target;

  public MallGoodsAdapter$ViewHolder_ViewBinding(MallGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the row with a matching view type, or the lookup throws instead of
    // returning null.
    target.iv_goods_ico = Utils.findRequiredViewAsType(source, R.id.iv_goods_ico, "field 'iv_goods_ico'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_add_cart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'iv_add_cart'", ImageView.class);
  }

  @Override
  public void unbind() {
    MallGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goods_ico = null;
    target.tv_goods_name = null;
    target.tv_price = null;
    target.iv_add_cart = null;
  }
}
