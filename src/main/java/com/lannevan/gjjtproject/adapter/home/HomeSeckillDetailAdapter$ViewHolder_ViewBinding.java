/*
 * Binds the five views of a seckill detail row (image, two prices, countdown text and name) into
 * its ViewHolder, and nulls them on unbind. Each lookup requires the id to exist in the row with
 * the stated view type, otherwise construction throws.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class HomeSeckillDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSeckillDetailAdapter.ViewHolder target;

  public HomeSeckillDetailAdapter$ViewHolder_ViewBinding(HomeSeckillDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_goods_ico = Utils.findRequiredViewAsType(source, R.id.iv_goods_ico, "field 'iv_goods_ico'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_disprice = Utils.findRequiredViewAsType(source, R.id.tv_disprice, "field 'tv_disprice'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeSeckillDetailAdapter.ViewHolder target = this.target;
    // Clearing this.target before the fields means a repeated unbind throws here rather than
    // clearing a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goods_ico = null;
    target.tv_price = null;
    target.tv_disprice = null;
    target.tv_time = null;
    target.tv_name = null;
  }
}
