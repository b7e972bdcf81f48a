/*
 * Attaches the five views of one coupon row to a CouponChoiceAdapter.ViewHolder and detaches them
 * again. The constructor resolves each id under source with a typed lookup that fails on a missing
 * or mismatched view; unbind may run once, dropping target and then nulling the fields it filled.
 */
package com.lannevan.gjjtproject.adapter.shopcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class CouponChoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponChoiceAdapter.ViewHolder target;

  public CouponChoiceAdapter$ViewHolder_ViewBinding(CouponChoiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_selector = Utils.findRequiredViewAsType(source, R.id.iv_selector, "field 'iv_selector'", ImageView.class);
  }

  @Override
  public void unbind() {
    CouponChoiceAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;
    target.tv_des = null;
    target.tv_title = null;
    target.tv_time = null;
    target.iv_selector = null;
  }
}
