/*
 * Binds the web view, the buy and cart buttons, an image and a back container of GoodsDetailUI to
 * its layout. Clicks on buy, cart, service and collect go to the activity's onclick(View) through
 * debouncing listeners. Every lookup is required, so a missing id or a mismatched widget type
 * stops binding with an exception that names the field. unbind clears the five activity fields,
 * then removes the four listeners it installed.
 */
package com.lannevan.gjjtproject.ui.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.utils.WebViewUtil;

public class GoodsDetailUI_ViewBinding implements Unbinder {
  private GoodsDetailUI target;

  private View btnGoodBuyView;
  private View btnGoodCartView;
  private View btnServiceView;
  private View btnCollectView;

  @UiThread
  public GoodsDetailUI_ViewBinding(GoodsDetailUI target) {
    // The decor view is searched, so setContentView must run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailUI_ViewBinding(final GoodsDetailUI target, View source) {
    this.target = target;

    View view;
    // The layout element must be a WebViewUtil, or the typed lookup throws.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebViewUtil.class);
    // The view is found once and used twice: it is cast to TextView for the btn_goodBuy field and
    // kept untyped so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_goodBuy, "field 'btn_goodBuy' and method 'onclick'");
    target.btn_goodBuy = Utils.castView(view, R.id.btn_goodBuy, "field 'btn_goodBuy'", TextView.class);
    btnGoodBuyView = view;
    // The shared onclick receives the clicked view and has to branch on its id to tell buy, cart,
    // service and collect apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goodCart, "field 'btn_goodCart' and method 'onclick'");
    target.btn_goodCart = Utils.castView(view, R.id.btn_goodCart, "field 'btn_goodCart'", TextView.class);
    btnGoodCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.sc_iv = Utils.findRequiredViewAsType(source, R.id.sc_iv, "field 'sc_iv'", ImageView.class);
    // btn_back gets a field but no listener in this binding.
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", LinearLayout.class);
    // btn_service and btn_collect only take clicks: the activity has no field for them, yet their
    // ids are still required.
    view = Utils.findRequiredView(source, R.id.btn_service, "method 'onclick'");
    btnServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collect, "method 'onclick'");
    btnCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailUI target = this.target;
    // A second unbind finds target already null and throws instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.btn_goodBuy = null;
    target.btn_goodCart = null;
    target.sc_iv = null;
    target.btn_back = null;

    btnGoodBuyView.setOnClickListener(null);
    btnGoodBuyView = null;
    btnGoodCartView.setOnClickListener(null);
    btnGoodCartView = null;
    btnServiceView.setOnClickListener(null);
    btnServiceView = null;
    btnCollectView.setOnClickListener(null);
    btnCollectView = null;
  }
}
