/*
 * ButterKnife binding for IntegralMallUI that looks up the refresh layout, goods list and points
 * label by ID in the given view, or in the window's decor view when none is given. It writes them
 * into the activity's package-visible fields. unbind clears those fields and can run only once.
 */
package com.lannevan.gjjtproject.ui.mine.integral;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.gjjtproject.R;

public class IntegralMallUI_ViewBinding implements Unbinder {
  private IntegralMallUI target;

  public IntegralMallUI_ViewBinding(IntegralMallUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralMallUI_ViewBinding(IntegralMallUI target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the layout or has a different view
    // type, so a layout change fails here and not later with a null field.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.rv_data_list = Utils.findRequiredViewAsType(source, R.id.rv_data_list, "field 'rv_data_list'", RecyclerView.class);
    target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralMallUI target = this.target;
    // A second unbind call fails because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.rv_data_list = null;
    target.tv_point = null;
  }
}
