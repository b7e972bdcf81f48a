/*
 * Connects a PayUI to the views of its layout. The constructor looks up each required view by id,
 * stores it in the matching activity field, and sends clicks on three views to the activity's
 * onclick method through debouncing listeners. The three clickable views are also kept here so
 * unbind can remove their listeners. Unbind clears the target first, so a second call throws
 * instead of running twice.
 */
package com.lannevan.gjjtproject.ui.main;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.lannevan.gjjtproject.R;

public class PayUI_ViewBinding implements Unbinder {
  private PayUI target;

  private View payDgzhClickView;
  private View goPayClickView;
  private View backClickView;

  public PayUI_ViewBinding(PayUI target) {
    // Searches the activity's decor view, so the layout must already be set on the activity;
    // ButterKnife's required lookups throw if an id is not found.
    this(target, target.getWindow().getDecorView());
  }

  public PayUI_ViewBinding(final PayUI target, View source) {
    this.target = target;

    View view;
    target.tv_payprice = Utils.findRequiredViewAsType(source, R.id.tv_payprice, "field 'tv_payprice'", TextView.class);
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    target.tv_sy_time = Utils.findRequiredViewAsType(source, R.id.tv_sy_time, "field 'tv_sy_time'", BLTextView.class);
    // This view is both a field and a click target, so it is looked up once and then cast; the
    // description names both uses for the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_pay_dgzh, "field 'tv_pay_dgzh' and method 'onclick'");
    target.tv_pay_dgzh = Utils.castView(view, R.id.tv_pay_dgzh, "field 'tv_pay_dgzh'", TextView.class);
    payDgzhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tv_go_pay' and method 'onclick'");
    target.tv_go_pay = Utils.castView(view, R.id.tv_go_pay, "field 'tv_go_pay'", TextView.class);
    goPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // The back button is only a click target, so no activity field holds it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onclick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_payprice = null;
    target.rg_pay = null;
    target.tv_sy_time = null;
    target.tv_pay_dgzh = null;
    target.tv_go_pay = null;

    // Removing the listeners stops these views from keeping references to the activity through the
    // anonymous listener classes.
    payDgzhClickView.setOnClickListener(null);
    payDgzhClickView = null;
    goPayClickView.setOnClickListener(null);
    goPayClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
