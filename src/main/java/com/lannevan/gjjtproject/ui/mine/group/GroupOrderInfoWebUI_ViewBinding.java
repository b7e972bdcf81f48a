/*
 * Assigns GroupOrderInfoWebUI's mWebView from the view with id mWebView inside the given root,
 * which defaults to the activity's decor view. unbind clears it again.
 */
package com.lannevan.gjjtproject.ui.mine.group;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class GroupOrderInfoWebUI_ViewBinding implements Unbinder {
  private GroupOrderInfoWebUI target;

  @UiThread
  public GroupOrderInfoWebUI_ViewBinding(GroupOrderInfoWebUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupOrderInfoWebUI_ViewBinding(GroupOrderInfoWebUI target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    GroupOrderInfoWebUI target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
