/*
 * Binds GroupGoodsDetailUI's views and routes four buttons to its single onclick handler. It keeps
 * a reference to each clickable view, which unbind uses to detach the listeners. The buy and cart
 * buttons are also stored in fields. The service and collect buttons only get a click handler. The
 * web view, sc_iv and btn_back are bound without listeners.
 */
package com.lannevan.gjjtproject.ui.home.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.utils.WebViewUtil;

public class GroupGoodsDetailUI_ViewBinding implements Unbinder {
  private GroupGoodsDetailUI target;

  /**
   * Kept only so unbind can remove the click listeners; btn_service and btn_collect have no target
   * field to reach them through.
   */
  private View btnGoodBuyView;
  private View btnGoodCartView;
  private View btnServiceView;
  private View btnCollectView;

  public GroupGoodsDetailUI_ViewBinding(GroupGoodsDetailUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupGoodsDetailUI_ViewBinding(final GroupGoodsDetailUI target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebViewUtil.class);
    // One lookup serves both the field and the click handler; the message names both in case the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.btn_goodBuy, "field 'btn_goodBuy' and method 'onclick'");
    target.btn_goodBuy = Utils.castView(view, R.id.btn_goodBuy, "field 'btn_goodBuy'", TextView.class);
    btnGoodBuyView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another, so a
    // quick double tap on buy doesn't fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four buttons call the same onclick, which has to tell them apart by the view passed
        // in.
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goodCart, "field 'btn_goodCart' and method 'onclick'");
    target.btn_goodCart = Utils.castView(view, R.id.btn_goodCart, "field 'btn_goodCart'", TextView.class);
    btnGoodCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.sc_iv = Utils.findRequiredViewAsType(source, R.id.sc_iv, "field 'sc_iv'", ImageView.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", LinearLayout.class);
    // Bound for the click handler only, so no field is assigned.
    view = Utils.findRequiredView(source, R.id.btn_service, "method 'onclick'");
    btnServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collect, "method 'onclick'");
    btnCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GroupGoodsDetailUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.btn_goodBuy = null;
    target.btn_goodCart = null;
    target.sc_iv = null;
    target.btn_back = null;

    // Removing each listener drops the anonymous handlers, and with them their hold on the
    // activity.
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
