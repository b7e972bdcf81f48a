/*
 * Binds SignInUI's points text and sign-in button, and routes button clicks to SignInUI.onclick
 * through a DebouncingOnClickListener. The button view is also kept in btnSigninView so that
 * unbind can detach the listener after clearing the activity's fields. unbind throws if it is
 * called twice.
 */
package com.lannevan.gjjtproject.ui.home.signin;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.lannevan.gjjtproject.R;

public class SignInUI_ViewBinding implements Unbinder {
  private SignInUI target;

  private View btnSigninView;

  public SignInUI_ViewBinding(SignInUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignInUI_ViewBinding(final SignInUI target, View source) {
    this.target = target;

    target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_signin, "field 'btn_signin' and method 'onclick'");
    target.btn_signin = Utils.castView(view, R.id.btn_signin, "field 'btn_signin'", BLTextView.class);
    btnSigninView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run the reset it
    // posts after a click, so a quick double tap yields one onclick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SignInUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_point = null;
    target.btn_signin = null;

    btnSigninView.setOnClickListener(null);
    btnSigninView = null;
  }
}
