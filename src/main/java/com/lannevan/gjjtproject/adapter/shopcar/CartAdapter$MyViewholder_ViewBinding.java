/*
 * Fills the three view fields of CartAdapter.MyViewholder from the inflated shop row by id and
 * type, and clears them again on unbind.
 */
package com.lannevan.gjjtproject.adapter.shopcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

public class CartAdapter$MyViewholder_ViewBinding implements Unbinder {
  private CartAdapter.MyViewholder target;

  public CartAdapter$MyViewholder_ViewBinding(CartAdapter.MyViewholder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class; for example,
    // mrv_activity must be a RecyclerViewUtil in the layout.
    target.btn_allSelected = Utils.findRequiredViewAsType(source, R.id.btn_allSelected, "field 'btn_allSelected'", ImageView.class);
    target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
    target.mrv_activity = Utils.findRequiredViewAsType(source, R.id.mrv_activity, "field 'mrv_activity'", RecyclerViewUtil.class);
  }

  @Override
  public void unbind() {
    CartAdapter.MyViewholder target = this.target;
    // Unbinding twice throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_allSelected = null;
    target.tv_shopName = null;
    target.mrv_activity = null;
  }
}
