/*
 * Connects OrderConfirmUI's annotated fields to views in its window and routes four clickable
 * views to its onViewClicked. The constructor must run after the layout is set, because each
 * lookup is required and fails if the id is absent. unbind reverses the wiring and can run only
 * once.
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

/**
 * Holds the bound activity plus each clickable view so listeners can be removed later.
 */
public class OrderConfirmUI_ViewBinding implements Unbinder {
    private OrderConfirmUI target;

    /**
     * Kept only so unbind can detach this view's click listener.
     */
    private View view7f080262;
    private View view7f0803d2;
    private View view7f0806e6;
    private View view7f080386;

    public OrderConfirmUI_ViewBinding(OrderConfirmUI target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public OrderConfirmUI_ViewBinding(final OrderConfirmUI target, View source) {
        this.target = target;

        View view;
        target.shopRv = Utils.findRequiredViewAsType(source, R.id.shop_rv, "field 'shopRv'", RecyclerView.class);
        // lin_coupon is both a bound field and a click target, so it is looked up once and used
        // for both.
        view = Utils.findRequiredView(source, R.id.lin_coupon, "field 'lin_coupon' and method 'onViewClicked'");
        target.lin_coupon = Utils.castView(view, R.id.lin_coupon, "field 'lin_coupon'", LinearLayout.class);
        view7f080262 = view;
        // The debouncing listener filters rapid repeat taps before forwarding them to
        // onViewClicked, which switches on the view id.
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
        // rl_address, xz_ctv and payment_tv are click targets only, with no field on the activity.
        view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
        view7f0803d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xz_ctv, "method 'onViewClicked'");
        view7f0806e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.payment_tv, "method 'onViewClicked'");
        view7f080386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderConfirmUI target = this.target;
        // Clearing target first makes a second unbind throw instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");this.target = null;

        target.shopRv = null;
        target.lin_coupon = null;
        target.tv_coupon = null;
        target.tv_no_addr = null;
        target.rl_addr = null;
        target.tv_contact_name = null;
        target.tv_addr = null;
        target.paymentAmountTv = null;

        // Removing listeners before dropping references stops the views from calling into the
        // activity after unbind.
        view7f080262.setOnClickListener(null);
        view7f080262 = null;
        view7f0803d2.setOnClickListener(null);
        view7f0803d2 = null;
        view7f0806e6.setOnClickListener(null);
        view7f0806e6 = null;
        view7f080386.setOnClickListener(null);
        view7f080386 = null;
    }
}
