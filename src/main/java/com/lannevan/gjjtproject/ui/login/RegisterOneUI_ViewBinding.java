/*
 * Wires RegisterOneUI's phone and code inputs and its code-sending text view into the activity's
 * fields. Clicks on that text view and on the next button go to onViewClicked through debouncing
 * listeners. The one-argument constructor looks views up in the window's decor view, so it must
 * run after the content view is set. unbind reverses all of it and may run only once.
 */
package com.lannevan.gjjtproject.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class RegisterOneUI_ViewBinding implements Unbinder {
  private RegisterOneUI target;

  /**
   * Kept so unbind can detach the tv_code listener after the target field has been cleared.
   */
  private View codeView;

  private View nextView;

  public RegisterOneUI_ViewBinding(RegisterOneUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterOneUI_ViewBinding(final RegisterOneUI target, View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // tv_code is both a field and a click source, so the raw view is fetched once, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onViewClicked'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_next has no field; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterOneUI target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_code = null;
    target.tv_code = null;

    codeView.setOnClickListener(null);
    codeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
