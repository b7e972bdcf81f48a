/*
 * Binds the second reset-password screen. The constructor finds the two password inputs and
 * assigns them into the activity. It also attaches a debouncing listener to btn_register that
 * calls onViewClicked. unbind clears both fields and the listener, and it throws if called a
 * second time.
 */
package com.lannevan.gjjtproject.ui.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class ForgetTwoUI_ViewBinding implements Unbinder {
  private ForgetTwoUI target;

  private View view2131230920;

  public ForgetTwoUI_ViewBinding(ForgetTwoUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetTwoUI_ViewBinding(final ForgetTwoUI target, View source) {
    this.target = target;

    View view;
    target.et_newPwd = Utils.findRequiredViewAsType(source, R.id.et_newPwd, "field 'et_newPwd'", EditText.class);
    target.et_rePwd = Utils.findRequiredViewAsType(source, R.id.et_rePwd, "field 'et_rePwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    // Kept so that unbind can remove the click listener; the button itself is not stored on the
    // activity.
    view2131230920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetTwoUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call fails the null check above.
    this.target = null;

    target.et_newPwd = null;
    target.et_rePwd = null;

    view2131230920.setOnClickListener(null);
    view2131230920 = null;
  }
}
