/*
 * Wires LoginUI to its layout. The constructor looks up each required view under the source root
 * and stores typed references in the activity's fields. Each clickable view gets a debounced
 * listener that forwards the view to onViewClicked. The binding keeps its own references to the
 * clickable views so unbind() can detach their listeners later. unbind() may run only once;
 * afterwards the activity's fields are null, and a second call throws IllegalStateException.
 */
package com.lannevan.gjjtproject.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

/**
 * Binds LoginUI's @BindView fields and sends clicks on its ten buttons to LoginUI.onViewClicked.
 */
public class LoginUI_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses the null value to detect a repeated
   * call.
   */
  private LoginUI target;

  /**
   * Held so unbind() can clear each view's click listener; five of these ten views have no field
   * on LoginUI.
   */
  private View btnCloseView;

  private View btnForgetPwdView;

  private View btnLoginView;

  private View btnRegisterView;

  private View tvCodeView;

  private View tvLoginPwdView;

  private View tvLoginSmsView;

  private View tvWxBtnView;

  private View tvQqBtnView;

  private View tvYhxyBtnView;

  public LoginUI_ViewBinding(LoginUI target) {
    // Searches from the window's decor view, so this must run after setContentView or the lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public LoginUI_ViewBinding(final LoginUI target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException carrying the description string when the id is missing or the
    // view has another type, so a layout mismatch fails here rather than as a later null error.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // A view that is both a field and a click target is found once, then cast, remembered for
    // unbind() and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onViewClicked'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    tvCodeView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // re-enables them, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vw_loginPwd and vw_loginSms are bound as plain View, so no cast is needed.
    target.vw_loginPwd = Utils.findRequiredView(source, R.id.vw_loginPwd, "field 'vw_loginPwd'");
    target.vw_loginSms = Utils.findRequiredView(source, R.id.vw_loginSms, "field 'vw_loginSms'");
    view = Utils.findRequiredView(source, R.id.btn_forgetPwd, "field 'btn_forgetPwd' and method 'onViewClicked'");
    target.btn_forgetPwd = Utils.castView(view, R.id.btn_forgetPwd, "field 'btn_forgetPwd'", TextView.class);
    btnForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'onViewClicked'");
    target.btn_register = Utils.castView(view, R.id.btn_register, "field 'btn_register'", LinearLayout.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_loginSms = Utils.findRequiredViewAsType(source, R.id.ll_loginSms, "field 'll_loginSms'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_loginPwd, "field 'tv_loginPwd' and method 'onViewClicked'");
    target.tv_loginPwd = Utils.castView(view, R.id.tv_loginPwd, "field 'tv_loginPwd'", TextView.class);
    tvLoginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loginSms, "field 'tv_loginSms' and method 'onViewClicked'");
    target.tv_loginSms = Utils.castView(view, R.id.tv_loginSms, "field 'tv_loginSms'", TextView.class);
    tvLoginSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv_register'", TextView.class);
    target.cb_protocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cb_protocol'", CheckBox.class);
    target.ll_clause = Utils.findRequiredViewAsType(source, R.id.ll_clause, "field 'll_clause'", LinearLayout.class);
    // btn_close has no field on LoginUI; the view is kept only so its listener can be cleared.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_btn, "method 'onViewClicked'");
    tvWxBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq_btn, "method 'onViewClicked'");
    tvQqBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhxy_btn, "method 'onViewClicked'");
    tvYhxyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginUI target = this.target;
    // A second unbind() fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree, so LoginUI code that
    // runs after unbind() sees null.
    target.et_phone = null;
    target.et_password = null;
    target.et_code = null;
    target.tv_code = null;
    target.vw_loginPwd = null;
    target.vw_loginSms = null;
    target.btn_forgetPwd = null;
    target.btn_register = null;
    target.ll_loginSms = null;
    target.tv_loginPwd = null;
    target.tv_loginSms = null;
    target.tv_register = null;
    target.cb_protocol = null;
    target.ll_clause = null;

    // Clearing each listener breaks the link from the view back to this binding and the activity.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnForgetPwdView.setOnClickListener(null);
    btnForgetPwdView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvLoginPwdView.setOnClickListener(null);
    tvLoginPwdView = null;
    tvLoginSmsView.setOnClickListener(null);
    tvLoginSmsView = null;
    tvWxBtnView.setOnClickListener(null);
    tvWxBtnView = null;
    tvQqBtnView.setOnClickListener(null);
    tvQqBtnView = null;
    tvYhxyBtnView.setOnClickListener(null);
    tvYhxyBtnView = null;
  }
}
