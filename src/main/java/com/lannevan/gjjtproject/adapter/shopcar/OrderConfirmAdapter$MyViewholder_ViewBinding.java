/*
 * Binds the six views of an order-confirm item holder to the holder's fields, and clears them
 * again. The constructor looks up each id in the source view and casts it to its widget type, so a
 * missing or wrong-typed view fails at once. unbind nulls the same fields, and each binding can be
 * unbound only once.
 */
package com.lannevan.gjjtproject.adapter.shopcar;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

/**
 * Holds the holder that got the views; it is set to null on unbind so that a second unbind call
 * can be detected.
 */
public class OrderConfirmAdapter$MyViewholder_ViewBinding implements Unbinder {
  private OrderConfirmAdapter.MyViewholder target;

  public OrderConfirmAdapter$MyViewholder_ViewBinding(OrderConfirmAdapter.MyViewholder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout, and the quoted field name
    // appears in that error message.
    target.skuRv = Utils.findRequiredViewAsType(source, R.id.sku_rv, "field 'skuRv'", RecyclerView.class);
    target.giftRv = Utils.findRequiredViewAsType(source, R.id.gift_rv, "field 'giftRv'", RecyclerView.class);
    target.tv_goods_prcie = Utils.findRequiredViewAsType(source, R.id.tv_goods_prcie, "field 'tv_goods_prcie'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.tv_coupon_act = Utils.findRequiredViewAsType(source, R.id.tv_coupon_act, "field 'tv_coupon_act'", TextView.class);
    target.tv_payprice = Utils.findRequiredViewAsType(source, R.id.tv_payprice, "field 'tv_payprice'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderConfirmAdapter.MyViewholder target = this.target;
    // A second unbind finds the target already null and throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skuRv = null;
    target.giftRv = null;
    target.tv_goods_prcie = null;
    target.tv_freight = null;
    target.tv_coupon_act = null;
    target.tv_payprice = null;
  }
}
