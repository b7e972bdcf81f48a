/*
 * Binds SystemMessageUI's refresh layout, empty-state text, list and linear layout fields to views
 * looked up by id, and clears them again on unbind. The one-argument constructor searches the
 * activity window's decor view, so it needs the content view to be set already. Each lookup throws
 * if the id is missing or the view has another type.
 */
package com.lannevan.gjjtproject.ui.home.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.gjjtproject.R;

public class SystemMessageUI_ViewBinding implements Unbinder {
  private SystemMessageUI target;

  public SystemMessageUI_ViewBinding(SystemMessageUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemMessageUI_ViewBinding(SystemMessageUI target, View source) {
    this.target = target;

    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.rv_data_list = Utils.findRequiredViewAsType(source, R.id.rv_data_list, "field 'rv_data_list'", RecyclerView.class);
    target.lin_layout = Utils.findRequiredViewAsType(source, R.id.lin_layout, "field 'lin_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SystemMessageUI target = this.target;
    // A second unbind call fails here instead of running again, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.tv_no_data = null;
    target.rv_data_list = null;
    target.lin_layout = null;
  }
}
