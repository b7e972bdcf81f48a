/*
 * Looks up MyCollectUI's refresh layout, list and empty-state text under the root view and assigns
 * them to the activity's fields, clearing them again on unbind. No listeners are attached here;
 * the refresh listener is set by the activity itself. Each lookup throws if the id is missing or
 * the view has another type.
 */
package com.lannevan.gjjtproject.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.gjjtproject.R;

public class MyCollectUI_ViewBinding implements Unbinder {
  private MyCollectUI target;

  public MyCollectUI_ViewBinding(MyCollectUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectUI_ViewBinding(MyCollectUI target, View source) {
    this.target = target;

    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.rv_data_list = Utils.findRequiredViewAsType(source, R.id.rv_data_list, "field 'rv_data_list'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCollectUI target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.rv_data_list = null;
    target.tv_no_data = null;
  }
}
