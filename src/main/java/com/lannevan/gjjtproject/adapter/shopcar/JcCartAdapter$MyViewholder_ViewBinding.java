/*
 * Connects the JcCartAdapter.MyViewholder fields, the shop name text and the nested goods list, to
 * the views of an inflated row, and releases them again in unbind.
 */
package com.lannevan.gjjtproject.adapter.shopcar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

public class JcCartAdapter$MyViewholder_ViewBinding implements Unbinder {
  private JcCartAdapter.MyViewholder target;

  public JcCartAdapter$MyViewholder_ViewBinding(JcCartAdapter.MyViewholder target,
      View source) {
    this.target = target;

    target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
    target.mrv_goods_list = Utils.findRequiredViewAsType(source, R.id.mrv_goods_list, "field 'mrv_goods_list'", RecyclerViewUtil.class);
  }

  @Override
  public void unbind() {
    JcCartAdapter.MyViewholder target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind call fail here
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_shopName = null;
    target.mrv_goods_list = null;
  }
}
