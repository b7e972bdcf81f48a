/*
 * Binds BindPwdUI's two password fields and its register button from the root view. The button's
 * debounced clicks call onViewClicked, and the button is kept only here so that unbind can detach
 * its listener. unbind nulls the fields and can run only once; a repeat call throws
 * IllegalStateException.
 */
package com.lannevan.gjjtproject.ui.login;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class BindPwdUI_ViewBinding implements Unbinder {
  private BindPwdUI target;

  private View registerView;

  @UiThread
  public BindPwdUI_ViewBinding(BindPwdUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPwdUI_ViewBinding(final BindPwdUI target, View source) {
    this.target = target;

    target.et_newPwd = Utils.findRequiredViewAsType(source, R.id.et_newPwd, "field 'et_newPwd'", EditText.class);
    target.et_rePwd = Utils.findRequiredViewAsType(source, R.id.et_rePwd, "field 'et_rePwd'", EditText.class);
    View view;
    // Only a listener is attached; the target has no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    registerView = view;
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
    BindPwdUI target = this.target;
    // Single-use guard: the target is cleared right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_newPwd = null;
    target.et_rePwd = null;

    // Removing the listener drops the captured target reference held by the button.
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
