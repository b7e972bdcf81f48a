/*
 * Connects RegisterTwoUI's two password fields and register button to views found by id, and
 * undoes that wiring on unbind.
 */
package com.lannevan.gjjtproject.ui.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class RegisterTwoUI_ViewBinding implements Unbinder {
  private RegisterTwoUI target;

  private View btnRegisterView;

  public RegisterTwoUI_ViewBinding(RegisterTwoUI target) {
    // With no source given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterTwoUI_ViewBinding(final RegisterTwoUI target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, so the layout must
    // contain all three ids.
    target.et_newPwd = Utils.findRequiredViewAsType(source, R.id.et_newPwd, "field 'et_newPwd'", EditText.class);
    target.et_rePwd = Utils.findRequiredViewAsType(source, R.id.et_rePwd, "field 'et_rePwd'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    btnRegisterView = view;
    // Debouncing ignores repeat clicks before the next frame, so a fast double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterTwoUI target = this.target;
    // A second unbind throws. Clearing the listener below stops the button from referencing the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_newPwd = null;
    target.et_rePwd = null;

    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
