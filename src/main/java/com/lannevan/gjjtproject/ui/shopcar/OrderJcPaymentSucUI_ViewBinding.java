/*
 * Binds OrderJcPaymentSucUI's look-order text to onViewClicked through a debouncing click
 * listener. unbind detaches that listener and drops the stored target reference.
 */
package com.lannevan.gjjtproject.ui.shopcar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class OrderJcPaymentSucUI_ViewBinding implements Unbinder {
  private OrderJcPaymentSucUI target;

  private View view2131232173;

  public OrderJcPaymentSucUI_ViewBinding(OrderJcPaymentSucUI target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OrderJcPaymentSucUI_ViewBinding(final OrderJcPaymentSucUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_look_order, "method 'onViewClicked'");
    view2131232173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131232173.setOnClickListener(null);
    view2131232173 = null;
  }
}
