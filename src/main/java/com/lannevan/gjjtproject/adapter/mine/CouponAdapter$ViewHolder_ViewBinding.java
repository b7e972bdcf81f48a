/*
 * Binds the view fields of CouponAdapter.ViewHolder to the views in one inflated coupon row, and
 * clears them again. The constructor looks up five views by id inside the given source view and
 * stores them on the holder. unbind nulls those same fields and can succeed only once for each
 * binding object.
 */
package com.lannevan.gjjtproject.adapter.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.lannevan.gjjtproject.R;

public class CouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponAdapter.ViewHolder target;

  public CouponAdapter$ViewHolder_ViewBinding(CouponAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or the view is not of the
    // requested class. The quoted field name appears in that error message.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_fullreduction = Utils.findRequiredViewAsType(source, R.id.tv_fullreduction, "field 'tv_fullreduction'", TextView.class);
    target.tv_use_btn = Utils.findRequiredViewAsType(source, R.id.tv_use_btn, "field 'tv_use_btn'", BLTextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so any later call lands here and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;
    target.tv_fullreduction = null;
    target.tv_use_btn = null;
    target.tv_title = null;
    target.tv_time = null;
  }
}
