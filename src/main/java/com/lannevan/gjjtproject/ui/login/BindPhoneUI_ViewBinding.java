/*
 * Binds BindPhoneUI's phone and code inputs, its code button and its next button from the given
 * root view. Both buttons send their debounced clicks to onViewClicked, which tells them apart by
 * view id. unbind nulls those fields and detaches the listeners. It can run only once and throws
 * IllegalStateException after that.
 */
package com.lannevan.gjjtproject.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.lannevan.gjjtproject.R;

public class BindPhoneUI_ViewBinding implements Unbinder {
  private BindPhoneUI target;

  private View tvCodeView;

  private View btnNextView;

  @UiThread
  public BindPhoneUI_ViewBinding(BindPhoneUI target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneUI_ViewBinding(final BindPhoneUI target, View source) {
    this.target = target;

    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    View view;
    // The view is looked up once, then both cast into the field and given the listener, so the
    // field and the click source are the same view.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onViewClicked'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", BLTextView.class);
    btnNextView = view;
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
    BindPhoneUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind call throw instead of running twice.
    this.target = null;

    target.et_phone = null;
    target.et_code = null;
    target.tv_code = null;
    target.btn_next = null;

    // Detaches the listeners, which capture the target, before the view references are dropped.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
