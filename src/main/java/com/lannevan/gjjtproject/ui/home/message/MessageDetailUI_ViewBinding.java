/*
 * Butter Knife binding that finds the web view by id under the activity's decor view, or under a
 * given root, and stores it in MessageDetailUI's mWebView; unbind clears it again.
 */
package com.lannevan.gjjtproject.ui.home.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.utils.WebViewUtil;

public class MessageDetailUI_ViewBinding implements Unbinder {
  private MessageDetailUI target;

  public MessageDetailUI_ViewBinding(MessageDetailUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetailUI_ViewBinding(MessageDetailUI target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebViewUtil.class);
  }

  @Override
  public void unbind() {
    MessageDetailUI target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
