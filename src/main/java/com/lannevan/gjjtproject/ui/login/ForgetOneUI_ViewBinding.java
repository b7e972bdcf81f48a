/*
 * Connects the first password-reset screen to its layout. The constructor finds the phone and code
 * inputs and the tv_code text view and assigns them into the activity's fields. Clicks on tv_code
 * and btn_next go to the activity's onViewClicked through debouncing listeners. unbind undoes this
 * by clearing the fields and listeners, and it can run only once per binding.
 */
package com.lannevan.gjjtproject.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class ForgetOneUI_ViewBinding implements Unbinder {
  private ForgetOneUI target;

  private View view7f080527;

  private View view7f0800c3;

  public ForgetOneUI_ViewBinding(ForgetOneUI target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetOneUI_ViewBinding(final ForgetOneUI target, View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onViewClicked'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    // Kept only so that unbind can detach this view's click listener later.
    view7f080527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    view7f0800c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetOneUI target = this.target;
    // A second call to unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_code = null;
    target.tv_code = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    view7f080527.setOnClickListener(null);
    view7f080527 = null;
    view7f0800c3.setOnClickListener(null);
    view7f0800c3 = null;
  }
}
