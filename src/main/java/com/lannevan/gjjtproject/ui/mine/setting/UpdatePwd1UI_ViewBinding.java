/*
 * Wires the first password-change screen to its layout. The constructor looks up the mobile input,
 * the code input and the send-code view, and stores them in the screen's fields. Clicks on both
 * the send-code and next views go to the same onViewClicked(View), which tells them apart by the
 * view it receives. Both views are kept so unbind can detach their listeners, and unbind may run
 * only once.
 */
package com.lannevan.gjjtproject.ui.mine.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class UpdatePwd1UI_ViewBinding implements Unbinder {
  private UpdatePwd1UI target;

  private View sendCodeView;

  private View nextView;

  /**
   * Lookup starts at the window's decor view, so the content view must already be set.
   */
  public UpdatePwd1UI_ViewBinding(UpdatePwd1UI target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePwd1UI_ViewBinding(final UpdatePwd1UI target, View source) {
    this.target = target;

    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    sendCodeView = view;
    // The debouncing listener ignores a click that arrives too soon after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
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
    UpdatePwd1UI target = this.target;
    // A second call throws because target is cleared below, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etCode = null;
    target.tvSendCode = null;

    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
