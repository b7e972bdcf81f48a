/*
 * Assigns AdDetailUI's web view from the layout by id and clears it again on unbind.
 */
package com.lannevan.gjjtproject.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.utils.WebViewUtil;

public class AdDetailUI_ViewBinding implements Unbinder {
  private AdDetailUI target;

  public AdDetailUI_ViewBinding(AdDetailUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdDetailUI_ViewBinding(AdDetailUI target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a WebViewUtil.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebViewUtil.class);
  }

  @Override
  public void unbind() {
    AdDetailUI target = this.target;
    // Unbinding twice throws because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
