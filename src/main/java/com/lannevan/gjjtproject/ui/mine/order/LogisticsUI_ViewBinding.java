/*
 * Binds the order code text, the tracking list and the no-data text of the logistics screen from
 * the decor view or a given root. unbind nulls them again. Each lookup throws if the id is missing
 * or the view has another type.
 */
package com.lannevan.gjjtproject.ui.mine.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class LogisticsUI_ViewBinding implements Unbinder {
  private LogisticsUI target;

  public LogisticsUI_ViewBinding(LogisticsUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsUI_ViewBinding(LogisticsUI target, View source) {
    this.target = target;

    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.rv_logistics = Utils.findRequiredViewAsType(source, R.id.rv_logistics, "field 'rv_logistics'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsUI target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_code = null;
    target.rv_logistics = null;
    target.tv_no_data = null;
  }
}
