/*
 * Connects a FullGoodsUI screen to its layout and later releases it. The constructor looks up
 * eight views and stores them in the screen's fields. It then hooks the three row views rl_zh,
 * rl_xl and rl_jg so that each tap is passed to the screen's onclick, which receives the tapped
 * view. unbind undoes all of this, and calling it a second time throws.
 */
package com.lannevan.gjjtproject.ui.shopcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.gjjtproject.R;

public class FullGoodsUI_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind tells that the
   * bindings were already released.
   */
  private FullGoodsUI target;

  /**
   * Holds the rl_zh view only so that unbind can remove its click listener; view7f0903ce and
   * view7f090365 do the same for rl_xl and rl_jg.
   */
  private View view7f090366;

  private View view7f0903ce;

  private View view7f090365;

  @UiThread
  public FullGoodsUI_ViewBinding(FullGoodsUI target) {
    // Searches from the window's decor view, so each id can be anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullGoodsUI_ViewBinding(final FullGoodsUI target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // mismatch shows up here at bind time rather than later as a null field.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.rv_data_list = Utils.findRequiredViewAsType(source, R.id.rv_data_list, "field 'rv_data_list'", RecyclerView.class);
    target.tv_zh = Utils.findRequiredViewAsType(source, R.id.tv_zh, "field 'tv_zh'", TextView.class);
    target.tv_xl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'tv_xl'", TextView.class);
    target.iv_xl = Utils.findRequiredViewAsType(source, R.id.iv_xl, "field 'iv_xl'", ImageView.class);
    target.tv_jg = Utils.findRequiredViewAsType(source, R.id.tv_jg, "field 'tv_jg'", TextView.class);
    target.ic_jg = Utils.findRequiredViewAsType(source, R.id.iv_jg, "field 'ic_jg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_zh, "method 'onclick'");
    view7f090366 = view;
    // The debouncing listener drops a tap that arrives before the previous tap has been handled,
    // so a fast double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xl, "method 'onclick'");
    view7f0903ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jg, "method 'onclick'");
    view7f090365 = view;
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
    FullGoodsUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call fail the check above.
    this.target = null;

    target.mSmartRefresh = null;
    target.tv_no_data = null;
    target.rv_data_list = null;
    target.tv_zh = null;
    target.tv_xl = null;
    target.iv_xl = null;
    target.tv_jg = null;
    target.ic_jg = null;

    // Removing the listeners drops the anonymous classes' references to the screen.
    view7f090366.setOnClickListener(null);
    view7f090366 = null;
    view7f0903ce.setOnClickListener(null);
    view7f0903ce = null;
    view7f090365.setOnClickListener(null);
    view7f090365 = null;
  }
}
