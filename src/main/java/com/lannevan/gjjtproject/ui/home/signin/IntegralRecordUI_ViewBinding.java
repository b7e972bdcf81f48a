/*
 * Binds IntegralRecordUI's refresh layout and list fields to views by id, using the window's decor
 * view when no root is given. Each lookup throws if the id is absent or the view has another type.
 * unbind nulls both fields and works only once: a second call throws IllegalStateException because
 * target is already null.
 */
package com.lannevan.gjjtproject.ui.home.signin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.gjjtproject.R;

public class IntegralRecordUI_ViewBinding implements Unbinder {
  private IntegralRecordUI target;

  public IntegralRecordUI_ViewBinding(IntegralRecordUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralRecordUI_ViewBinding(IntegralRecordUI target, View source) {
    this.target = target;

    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.rv_data_list = Utils.findRequiredViewAsType(source, R.id.rv_data_list, "field 'rv_data_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IntegralRecordUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.rv_data_list = null;
  }
}
