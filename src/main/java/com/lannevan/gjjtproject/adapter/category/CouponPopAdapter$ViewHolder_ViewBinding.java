/*
 * Binds the five TextView fields of a coupon row holder to views found by id in the row, and
 * clears them on unbind. The constructor fills the fields. Unbind nulls every field and drops the
 * target.
 */
package com.lannevan.gjjtproject.adapter.category;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class CouponPopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponPopAdapter.ViewHolder target;

  public CouponPopAdapter$ViewHolder_ViewBinding(CouponPopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.lqTv = Utils.findRequiredViewAsType(source, R.id.lq_tv, "field 'lqTv'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponPopAdapter.ViewHolder target = this.target;
    // The target is nulled just after this check, so unbind can succeed only once and a second
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lqTv = null;
    target.tv_money = null;
    target.tv_des = null;
    target.tv_title = null;
    target.tv_time = null;
  }
}
