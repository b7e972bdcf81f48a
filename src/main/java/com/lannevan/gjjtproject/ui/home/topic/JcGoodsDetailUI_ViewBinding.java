/*
 * Looks up JcGoodsDetailUI's views in a root view and stores them in its fields. Clicks on buy,
 * cart, service and collect are all routed to target.onclick, and unbind clears the fields and
 * listeners again.
 */
package com.lannevan.gjjtproject.ui.home.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.utils.WebViewUtil;

public class JcGoodsDetailUI_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private JcGoodsDetailUI target;

  /**
   * Clicked views are kept so unbind can detach their listeners.
   */
  private View view2131230889;

  private View view2131230902;

  private View view2131230903;

  private View view2131230925;

  public JcGoodsDetailUI_ViewBinding(JcGoodsDetailUI target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public JcGoodsDetailUI_ViewBinding(final JcGoodsDetailUI target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebViewUtil.class);
    view = Utils.findRequiredView(source, R.id.btn_goodBuy, "field 'btn_goodBuy' and method 'onclick'");
    target.btn_goodBuy = Utils.castView(view, R.id.btn_goodBuy, "field 'btn_goodBuy'", TextView.class);
    view2131230902 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onclick, which
    // dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goodCart, "field 'btn_goodCart' and method 'onclick'");
    target.btn_goodCart = Utils.castView(view, R.id.btn_goodCart, "field 'btn_goodCart'", TextView.class);
    view2131230903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.sc_iv = Utils.findRequiredViewAsType(source, R.id.sc_iv, "field 'sc_iv'", ImageView.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", LinearLayout.class);
    // Service and collect are bound only for clicks and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.btn_service, "method 'onclick'");
    view2131230925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collect, "method 'onclick'");
    view2131230889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JcGoodsDetailUI target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.btn_goodBuy = null;
    target.btn_goodCart = null;
    target.sc_iv = null;
    target.btn_back = null;

    // Listeners are removed so the views no longer reference the activity.
    view2131230902.setOnClickListener(null);
    view2131230902 = null;
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
    view2131230925.setOnClickListener(null);
    view2131230925 = null;
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
  }
}
