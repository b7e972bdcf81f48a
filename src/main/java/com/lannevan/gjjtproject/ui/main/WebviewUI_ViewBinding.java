/*
 * Binds the WebViewUtil with id mWebView into WebviewUI.mWebView and clears it on unbind. The
 * one-argument constructor searches the activity's decor view, and a second unbind throws because
 * the target is already null.
 */
package com.lannevan.gjjtproject.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.utils.WebViewUtil;

public class WebviewUI_ViewBinding implements Unbinder {
  private WebviewUI target;

  public WebviewUI_ViewBinding(WebviewUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebviewUI_ViewBinding(WebviewUI target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebViewUtil.class);
  }

  @Override
  public void unbind() {
    WebviewUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
