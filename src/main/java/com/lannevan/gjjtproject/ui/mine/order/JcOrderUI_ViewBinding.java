/*
 * Looks up the order list screen's no-data text, list and refresh layout by id, either in the
 * activity's window decor view or in a given root view, and stores them in the activity's fields.
 * unbind later drops those references. Utils.findRequiredViewAsType throws if an id is absent or
 * its view has another type, so the layout must contain all three ids.
 */
package com.lannevan.gjjtproject.ui.mine.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.gjjtproject.R;

public class JcOrderUI_ViewBinding implements Unbinder {
  private JcOrderUI target;

  public JcOrderUI_ViewBinding(JcOrderUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public JcOrderUI_ViewBinding(JcOrderUI target, View source) {
    this.target = target;

    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.rv_order_list = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rv_order_list'", RecyclerView.class);
    // The field mSmartRefresh maps to the id smartRefresh of the shared order-list layout.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JcOrderUI target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_no_data = null;
    target.rv_order_list = null;
    target.mSmartRefresh = null;
  }
}
