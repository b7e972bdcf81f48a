/*
 * Connects the price TextView and the product image of a BrowseChildAdapter row holder to views
 * found in the row, and releases them again. unbind clears the holder reference first, then nulls
 * both fields.
 */
package com.lannevan.gjjtproject.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class BrowseChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BrowseChildAdapter.ViewHolder target;

  public BrowseChildAdapter$ViewHolder_ViewBinding(BrowseChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_goods_ico = Utils.findRequiredViewAsType(source, R.id.iv_goods_ico, "field 'iv_goods_ico'", ImageView.class);
  }

  @Override
  public void unbind() {
    BrowseChildAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;
    target.iv_goods_ico = null;
  }
}
