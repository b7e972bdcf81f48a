/*
 * Attaches the date TextView and the nested RecyclerViewUtil list of a BrowseAdapter row holder,
 * and detaches them again. The constructor fills both holder fields from the row view. unbind sets
 * the holder reference and then both fields to null.
 */
package com.lannevan.gjjtproject.adapter.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

public class BrowseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BrowseAdapter.ViewHolder target;

  public BrowseAdapter$ViewHolder_ViewBinding(BrowseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rv_browse_child = Utils.findRequiredViewAsType(source, R.id.rv_browse_child, "field 'rv_browse_child'", RecyclerViewUtil.class);
  }

  @Override
  public void unbind() {
    BrowseAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.rv_browse_child = null;
  }
}
