/*
 * Connects SeckillGoodsDetailUI to its layout: it finds a web view, buy and cart text buttons, an
 * image and a back container, and puts them in the activity's fields. Four views (buy, cart,
 * service, collect) forward their clicks to the activity's one onclick(View), which must switch on
 * the view id. A missing id or a wrong widget class throws during construction. unbind undoes the
 * work in a fixed order: it drops its own reference, then nulls the fields, then detaches the
 * listeners.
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

public class SeckillGoodsDetailUI_ViewBinding implements Unbinder {
  private SeckillGoodsDetailUI target;

  private View btnGoodBuyView;
  private View btnGoodCartView;
  private View btnServiceView;
  private View btnCollectView;

  @UiThread
  public SeckillGoodsDetailUI_ViewBinding(SeckillGoodsDetailUI target) {
    // Searches the window's decor view, so the layout must be inflated before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeckillGoodsDetailUI_ViewBinding(final SeckillGoodsDetailUI target, View source) {
    this.target = target;

    View view;
    // The typed lookup requires the element with this id to be a WebViewUtil.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebViewUtil.class);
    // The view is looked up untyped once, then cast to TextView for the field and stored raw for
    // detaching the listener.
    view = Utils.findRequiredView(source, R.id.btn_goodBuy, "field 'btn_goodBuy' and method 'onclick'");
    target.btn_goodBuy = Utils.castView(view, R.id.btn_goodBuy, "field 'btn_goodBuy'", TextView.class);
    btnGoodBuyView = view;
    // The debouncing listener ignores repeated clicks that arrive before it has re-enabled itself
    // on the main thread.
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
    // The back container is bound as a field only, and this binding attaches no click handling to
    // it.
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", LinearLayout.class);
    // There is no activity field for this view, but the lookup is still required, so the id must
    // be present.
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
    SeckillGoodsDetailUI target = this.target;
    // After the first unbind, target is null and any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.btn_goodBuy = null;
    target.btn_goodCart = null;
    target.sc_iv = null;
    target.btn_back = null;

    // Clearing each listener before dropping the view reference stops the views from keeping the
    // activity alive.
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
