/*
 * Wires MiaoShaOrderConfirmUI's view fields to views found under a source view and sends clicks on
 * four of them to its onViewClicked. unbind clears both the fields and the listeners. The
 * one-argument constructor uses the activity window's decor view as the source.
 */
package com.lannevan.gjjtproject.ui.shopcar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class MiaoShaOrderConfirmUI_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private MiaoShaOrderConfirmUI target;

  /**
   * Clicked views are kept so unbind can detach their listeners.
   */
  private View view2131231330;

  private View view2131231698;

  private View view2131232486;

  private View view2131231622;

  public MiaoShaOrderConfirmUI_ViewBinding(MiaoShaOrderConfirmUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public MiaoShaOrderConfirmUI_ViewBinding(final MiaoShaOrderConfirmUI target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if a view is absent or of the wrong type, so the layout must
    // contain every id.
    target.shopRv = Utils.findRequiredViewAsType(source, R.id.shop_rv, "field 'shopRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lin_coupon, "field 'lin_coupon' and method 'onViewClicked'");
    target.lin_coupon = Utils.castView(view, R.id.lin_coupon, "field 'lin_coupon'", LinearLayout.class);
    view2131231330 = view;
    // Debounced listeners drop clicks that follow too closely on an earlier one before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.tv_no_addr = Utils.findRequiredViewAsType(source, R.id.tv_no_addr, "field 'tv_no_addr'", TextView.class);
    target.rl_addr = Utils.findRequiredViewAsType(source, R.id.rl_addr, "field 'rl_addr'", RelativeLayout.class);
    target.tv_contact_name = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tv_contact_name'", TextView.class);
    target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
    target.paymentAmountTv = Utils.findRequiredViewAsType(source, R.id.payment_amount_tv, "field 'paymentAmountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    view2131231698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xz_ctv, "method 'onViewClicked'");
    view2131232486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_tv, "method 'onViewClicked'");
    view2131231622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MiaoShaOrderConfirmUI target = this.target;
    // A second call to unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopRv = null;
    target.lin_coupon = null;
    target.tv_coupon = null;
    target.tv_no_addr = null;
    target.rl_addr = null;
    target.tv_contact_name = null;
    target.tv_addr = null;
    target.paymentAmountTv = null;

    // Detaching the listeners stops the views from holding a reference to the activity after
    // unbind.
    view2131231330.setOnClickListener(null);
    view2131231330 = null;
    view2131231698.setOnClickListener(null);
    view2131231698 = null;
    view2131232486.setOnClickListener(null);
    view2131232486 = null;
    view2131231622.setOnClickListener(null);
    view2131231622 = null;
  }
}
