/*
 * Connects a CartGoodAdapter.MyViewholder to the views of one inflated cart row, and later
 * releases them. The constructor looks up each view id under the given source view and assigns it
 * to the matching holder field. Unbind drops the holder reference and then nulls the same eleven
 * fields the constructor filled, so it can succeed only once.
 */
package com.lannevan.gjjtproject.adapter.shopcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class CartGoodAdapter$MyViewholder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled; null after unbind, which is how a second unbind is detected.
   */
  private CartGoodAdapter.MyViewholder target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which fails if the id is absent under
   * source or the view is not of the requested class; the quoted field name identifies the field
   * in that error.
   */
  public CartGoodAdapter$MyViewholder_ViewBinding(CartGoodAdapter.MyViewholder target, View source) {
    this.target = target;

    target.iv_selected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'iv_selected'", ImageView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.ll_soldOut = Utils.findRequiredViewAsType(source, R.id.ll_soldOut, "field 'll_soldOut'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_goodSpecs = Utils.findRequiredViewAsType(source, R.id.tv_goodSpecs, "field 'tv_goodSpecs'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_num_del = Utils.findRequiredViewAsType(source, R.id.tv_num_del, "field 'tv_num_del'", TextView.class);
    target.tv_num_count = Utils.findRequiredViewAsType(source, R.id.tv_num_count, "field 'tv_num_count'", TextView.class);
    target.tv_num_add = Utils.findRequiredViewAsType(source, R.id.tv_num_add, "field 'tv_num_add'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.xq_ll = Utils.findRequiredViewAsType(source, R.id.xq_ll, "field 'xq_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CartGoodAdapter.MyViewholder target = this.target;
    // A repeated unbind finds target already null and throws, so each binding must be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, and the clearing works on the local
    // copy.
    this.target = null;

    target.iv_selected = null;
    target.iv_cover = null;
    target.ll_soldOut = null;
    target.tv_name = null;
    target.tv_goodSpecs = null;
    target.tv_price = null;
    target.tv_num_del = null;
    target.tv_num_count = null;
    target.tv_num_add = null;
    target.tv_delete = null;
    target.xq_ll = null;
  }
}
