/*
 * Binds IntegralOrderUI's empty-state text, order RecyclerView and SmartRefreshLayout by id;
 * unbind clears them once and throws on a second call.
 */
package com.lannevan.gjjtproject.ui.mine.integral;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.gjjtproject.R;

public class IntegralOrderUI_ViewBinding implements Unbinder {
  private IntegralOrderUI target;

  public IntegralOrderUI_ViewBinding(IntegralOrderUI target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralOrderUI_ViewBinding(IntegralOrderUI target, View source) {
    this.target = target;

    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.rv_order_list = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rv_order_list'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IntegralOrderUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.tv_no_data = null;
    target.rv_order_list = null;
    target.mSmartRefresh = null;
  }
}
