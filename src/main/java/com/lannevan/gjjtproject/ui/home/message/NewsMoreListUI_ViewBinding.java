/*
 * Butter Knife binding that finds the refresh layout, the no-data label and the recycler view for
 * NewsMoreListUI by id and stores them in its fields; unbind sets them back to null.
 */
package com.lannevan.gjjtproject.ui.home.message;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.gjjtproject.R;

public class NewsMoreListUI_ViewBinding implements Unbinder {
  private NewsMoreListUI target;

  /**
   * The one-argument form searches the window's decor view, so the whole content tree is covered.
   */
  public NewsMoreListUI_ViewBinding(NewsMoreListUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsMoreListUI_ViewBinding(NewsMoreListUI target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking any of these ids fails at bind time instead of
    // leaving a null field.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.rv_data_list = Utils.findRequiredViewAsType(source, R.id.rv_data_list, "field 'rv_data_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsMoreListUI target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.tv_no_data = null;
    target.rv_data_list = null;
  }
}
