/*
 * Binds CouponUI's view fields and its take-coupon click handler to views in the inflated layout,
 * and clears them all again in unbind. The one-argument constructor searches from the activity
 * window's decor view.
 */
package com.lannevan.gjjtproject.ui.mine.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.gjjtproject.R;

public class CouponUI_ViewBinding implements Unbinder {
  private CouponUI target;

  /**
   * Kept so that unbind can detach the listener attached below.
   */
  private View view7f08065b;

  public CouponUI_ViewBinding(CouponUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponUI_ViewBinding(final CouponUI target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.rv_coupon_list = Utils.findRequiredViewAsType(source, R.id.rv_coupon_list, "field 'rv_coupon_list'", RecyclerView.class);
    view7f08065b = Utils.findRequiredView(source, R.id.tv_take_coupon, "method 'onclick'");
    // DebouncingOnClickListener ignores a click that follows too closely on an accepted one, so a
    // quick double tap reaches onclick only once.
    view7f08065b.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CouponUI target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.tv_no_data = null;
    target.rv_coupon_list = null;

    view7f08065b.setOnClickListener(null);
    view7f08065b = null;
  }
}
