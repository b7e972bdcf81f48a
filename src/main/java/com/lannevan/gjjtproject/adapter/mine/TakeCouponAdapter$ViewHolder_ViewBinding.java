/*
 * Connects the five coupon-row fields of TakeCouponAdapter.ViewHolder to views inside an inflated
 * row, then drops them on unbind. The constructor looks up each id under source and casts it,
 * throwing if one is missing or has another type. unbind clears every field and the saved target,
 * so a second call throws.
 */
package com.lannevan.gjjtproject.adapter.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.lannevan.gjjtproject.R;

public class TakeCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TakeCouponAdapter.ViewHolder target;

  public TakeCouponAdapter$ViewHolder_ViewBinding(TakeCouponAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_fullreduction = Utils.findRequiredViewAsType(source, R.id.tv_fullreduction, "field 'tv_fullreduction'", TextView.class);
    target.tv_use_btn = Utils.findRequiredViewAsType(source, R.id.tv_use_btn, "field 'tv_use_btn'", BLTextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    TakeCouponAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind fail at once rather than run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;
    target.tv_fullreduction = null;
    target.tv_use_btn = null;
    target.tv_title = null;
    target.tv_time = null;
  }
}
