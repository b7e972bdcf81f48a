/*
 * Binds the three views of a seckill goods row into its ViewHolder by id and type, and clears them
 * again on unbind. The constructor fails at once if any id is missing from the source view or has
 * the wrong type, so the row layout must contain all three.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class HomeSecKillGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSecKillGoodsAdapter.ViewHolder target;

  public HomeSecKillGoodsAdapter$ViewHolder_ViewBinding(HomeSecKillGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_goods_ico = Utils.findRequiredViewAsType(source, R.id.iv_goods_ico, "field 'iv_goods_ico'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_disprice = Utils.findRequiredViewAsType(source, R.id.tv_disprice, "field 'tv_disprice'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeSecKillGoodsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goods_ico = null;
    target.tv_price = null;
    target.tv_disprice = null;
  }
}
