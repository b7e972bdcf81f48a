/*
 * Binds the two password inputs of the second password-change screen and forwards confirm-view
 * clicks to its no-argument onViewClicked(). The confirm view is held so unbind can remove its
 * listener. After unbind the input fields are null, and a second unbind throws
 * IllegalStateException.
 */
package com.lannevan.gjjtproject.ui.mine.setting;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class UpdatePwd2UI_ViewBinding implements Unbinder {
  private UpdatePwd2UI target;

  private View confirmView;

  public UpdatePwd2UI_ViewBinding(UpdatePwd2UI target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePwd2UI_ViewBinding(final UpdatePwd2UI target, View source) {
    this.target = target;

    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'etPwd2'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view because only this one view is routed to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePwd2UI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd = null;
    target.etPwd2 = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
