/*
 * Binds the single goods image view of an order child row to OrderChildAdapter.ViewHolder through
 * ButterKnife, and clears it on unbind.
 */
package com.lannevan.gjjtproject.adapter.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class OrderChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderChildAdapter.ViewHolder target;

  public OrderChildAdapter$ViewHolder_ViewBinding(OrderChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_goods_icon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'iv_goods_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderChildAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target before it releases the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goods_icon = null;
  }
}
