/*
 * Binds HistoryCouponUI's four view fields from the inflated layout and clears them in unbind.
 * There are no click bindings here, so no view other than the target is kept.
 */
package com.lannevan.gjjtproject.ui.mine.coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.gjjtproject.R;

public class HistoryCouponUI_ViewBinding implements Unbinder {
  private HistoryCouponUI target;

  public HistoryCouponUI_ViewBinding(HistoryCouponUI target) {
    // With only the activity given, the search root is its window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryCouponUI_ViewBinding(HistoryCouponUI target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.rv_data_list = Utils.findRequiredViewAsType(source, R.id.rv_data_list, "field 'rv_data_list'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.lin_layout = Utils.findRequiredViewAsType(source, R.id.lin_layout, "field 'lin_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HistoryCouponUI target = this.target;
    // Throws on a second call, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this runs, mSmartRefresh is null, which the activity's callbacks check before finishing
    // an animation.
    target.mSmartRefresh = null;
    target.rv_data_list = null;
    target.tv_no_data = null;
    target.lin_layout = null;
  }
}
