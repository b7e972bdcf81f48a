/*
 * Connects a JcOrderConfirmUI to its layout and later releases it. Six views are looked up and
 * stored in the activity's fields. The address row, the notice text and the pay button are all
 * wired to onViewClicked, which tells them apart by view id. unbind clears the fields and
 * listeners and throws if it is called twice.
 */
package com.lannevan.gjjtproject.ui.shopcar;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class JcOrderConfirmUI_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings were already released.
   */
  private JcOrderConfirmUI target;

  /**
   * Kept only so that unbind can remove the rl_address listener; view7f09068a and view7f090579
   * hold xz_ctv and payment_tv for the same purpose.
   */
  private View view7f090592;

  private View view7f09068a;

  private View view7f090579;

  @UiThread
  public JcOrderConfirmUI_ViewBinding(JcOrderConfirmUI target) {
    // Searches from the window's decor view, so each id is looked up across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JcOrderConfirmUI_ViewBinding(final JcOrderConfirmUI target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here at bind time instead of leaving the field
    // null.
    target.shopRv = Utils.findRequiredViewAsType(source, R.id.shop_rv, "field 'shopRv'", RecyclerView.class);
    target.tv_no_addr = Utils.findRequiredViewAsType(source, R.id.tv_no_addr, "field 'tv_no_addr'", TextView.class);
    target.rl_addr = Utils.findRequiredViewAsType(source, R.id.rl_addr, "field 'rl_addr'", RelativeLayout.class);
    target.tv_contact_name = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tv_contact_name'", TextView.class);
    target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
    target.paymentAmountTv = Utils.findRequiredViewAsType(source, R.id.payment_amount_tv, "field 'paymentAmountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    view7f090592 = view;
    // Debouncing drops a tap that arrives before the previous tap is handled, so a fast double tap
    // on pay reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xz_ctv, "method 'onViewClicked'");
    view7f09068a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_tv, "method 'onViewClicked'");
    view7f090579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JcOrderConfirmUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail the check above.
    this.target = null;

    target.shopRv = null;
    target.tv_no_addr = null;
    target.rl_addr = null;
    target.tv_contact_name = null;
    target.tv_addr = null;
    target.paymentAmountTv = null;

    // Removing the listeners releases the anonymous classes' references to the activity.
    view7f090592.setOnClickListener(null);
    view7f090592 = null;
    view7f09068a.setOnClickListener(null);
    view7f09068a = null;
    view7f090579.setOnClickListener(null);
    view7f090579 = null;
  }
}
