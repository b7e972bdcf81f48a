/*
 * Binds PointGoodsWebViewUI's WebView and exchange-button TextView by id from the given root;
 * unbind nulls both fields once, and a second call throws IllegalStateException.
 */
package com.lannevan.gjjtproject.ui.mine.integral;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class PointGoodsWebViewUI_ViewBinding implements Unbinder {
  private PointGoodsWebViewUI target;

  public PointGoodsWebViewUI_ViewBinding(PointGoodsWebViewUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public PointGoodsWebViewUI_ViewBinding(PointGoodsWebViewUI target, View source) {
    this.target = target;

    // Both ids are required, so a missing view or a view of the wrong type throws during binding.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
  }

  @Override
  public void unbind() {
    PointGoodsWebViewUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.tv_play = null;
  }
}
