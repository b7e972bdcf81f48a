/*
 * Binds the icon, name, price and count views of an order goods row to
 * OrderGoodsAdapter.ViewHolder through ButterKnife, and releases them on unbind.
 */
package com.lannevan.gjjtproject.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class OrderGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderGoodsAdapter.ViewHolder target;

  public OrderGoodsAdapter$ViewHolder_ViewBinding(OrderGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each call finds a view by id in the row and casts it. A missing id or a wrong type therefore
    // throws at bind time, not later when prepareData uses the field.
    target.iv_goods_ico = Utils.findRequiredViewAsType(source, R.id.iv_goods_ico, "field 'iv_goods_ico'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_goods_prcie = Utils.findRequiredViewAsType(source, R.id.tv_goods_prcie, "field 'tv_goods_prcie'", TextView.class);
    target.tv_goods_count = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tv_goods_count'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderGoodsAdapter.ViewHolder target = this.target;
    // A null target means the bindings were cleared already, so a second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goods_ico = null;
    target.tv_goods_name = null;
    target.tv_goods_prcie = null;
    target.tv_goods_count = null;
  }
}
