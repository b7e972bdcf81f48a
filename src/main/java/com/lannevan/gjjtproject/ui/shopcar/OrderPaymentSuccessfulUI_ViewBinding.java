/*
 * Connects OrderPaymentSuccessfulUI to its layout by filling the price, points and points-link
 * text fields. It routes clicks on the points link and on the back text to onViewClicked through
 * debouncing listeners. unbind reverses each of these steps, so the activity keeps no view
 * references afterwards.
 */
package com.lannevan.gjjtproject.ui.shopcar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class OrderPaymentSuccessfulUI_ViewBinding implements Unbinder {
  private OrderPaymentSuccessfulUI target;

  private View view2131230967;

  private View view2131230857;

  public OrderPaymentSuccessfulUI_ViewBinding(OrderPaymentSuccessfulUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderPaymentSuccessfulUI_ViewBinding(final OrderPaymentSuccessfulUI target,
      View source) {
    this.target = target;

    View view;
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.jfTv = Utils.findRequiredViewAsType(source, R.id.jf_tv, "field 'jfTv'", TextView.class);
    // The points link is looked up once and serves both as the ckJfTv field and as a click source.
    view = Utils.findRequiredView(source, R.id.ck_jf_tv, "field 'ckJfTv' and method 'onViewClicked'");
    target.ckJfTv = Utils.castView(view, R.id.ck_jf_tv, "field 'ckJfTv'", TextView.class);
    view2131230967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'onViewClicked'");
    view2131230857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so its fields can still be
    // nulled below. A second call finds null and throws.
    OrderPaymentSuccessfulUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;
    target.jfTv = null;
    target.ckJfTv = null;

    // Clearing the listeners removes the view-held anonymous classes that capture target.
    view2131230967.setOnClickListener(null);
    view2131230967 = null;
    view2131230857.setOnClickListener(null);
    view2131230857 = null;
  }
}
