/*
 * Butter Knife binding that finds the refresh layout, the no-data label and the recycler view for
 * PtMessageUI by id and stores them in its fields; unbind sets them back to null.
 */
package com.lannevan.gjjtproject.ui.home.message;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.gjjtproject.R;

public class PtMessageUI_ViewBinding implements Unbinder {
  private PtMessageUI target;

  public PtMessageUI_ViewBinding(PtMessageUI target) {
    // Without an explicit root, the activity's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public PtMessageUI_ViewBinding(PtMessageUI target, View source) {
    this.target = target;

    // The lookups are required, so a missing id fails when binding instead of producing a null
    // field.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.rv_data_list = Utils.findRequiredViewAsType(source, R.id.rv_data_list, "field 'rv_data_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PtMessageUI target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.tv_no_data = null;
    target.rv_data_list = null;
  }
}
