/*
 * Binds the view fields of HisCouponAdapter.ViewHolder to the views in one inflated coupon row,
 * and clears them on unbind. It works like the binding for CouponAdapter but also looks up the
 * status image, for six views in total. The constructor fills every field, and unbind nulls every
 * field exactly once.
 */
package com.lannevan.gjjtproject.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.lannevan.gjjtproject.R;

public class HisCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HisCouponAdapter.ViewHolder target;

  public HisCouponAdapter$ViewHolder_ViewBinding(HisCouponAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_fullreduction = Utils.findRequiredViewAsType(source, R.id.tv_fullreduction, "field 'tv_fullreduction'", TextView.class);
    target.tv_use_btn = Utils.findRequiredViewAsType(source, R.id.tv_use_btn, "field 'tv_use_btn'", BLTextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // This id has to exist in item_my_coupons, the layout HisCouponAdapter inflates. If it is
    // absent, the lookup throws while the holder is being built.
    target.iv_coupon_status = Utils.findRequiredViewAsType(source, R.id.iv_coupon_status, "field 'iv_coupon_status'", ImageView.class);
  }

  @Override
  public void unbind() {
    HisCouponAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;
    target.tv_fullreduction = null;
    target.tv_use_btn = null;
    target.tv_title = null;
    target.tv_time = null;
    target.iv_coupon_status = null;
  }
}
