/*
 * Binds the coupon container, the empty view, the list and the result text of CouponChoiceUI by id
 * with type checks, and routes btn_coupon clicks to onViewClicked. The search root is the window's
 * decor view unless another view is passed in. unbind clears the four fields, detaches the click
 * listener and marks the binding as used, so a second unbind throws IllegalStateException.
 */
package com.lannevan.gjjtproject.ui.shopcar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

public class CouponChoiceUI_ViewBinding implements Unbinder {
  private CouponChoiceUI target;

  private View btnCoupon;

  public CouponChoiceUI_ViewBinding(CouponChoiceUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponChoiceUI_ViewBinding(final CouponChoiceUI target, View source) {
    this.target = target;

    View view;
    target.ll_coupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    // The list is looked up as the project's RecyclerViewUtil type, so the layout must declare
    // that class for this id or the binding throws.
    target.mrv_coupon = Utils.findRequiredViewAsType(source, R.id.mrv_coupon, "field 'mrv_coupon'", RecyclerViewUtil.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_coupon, "method 'onViewClicked'");
    // Kept so that unbind can remove the listener.
    btnCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponChoiceUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_coupon = null;
    target.ll_nodata = null;
    target.mrv_coupon = null;
    target.tv_result = null;

    btnCoupon.setOnClickListener(null);
    btnCoupon = null;
  }
}
