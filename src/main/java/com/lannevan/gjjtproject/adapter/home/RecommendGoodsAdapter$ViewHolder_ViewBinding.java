/*
 * Looks up the five views of a recommended-goods row by resource id and stores them in the
 * matching RecommendGoodsAdapter.ViewHolder fields. unbind later sets them back to null. The
 * constructor does every lookup at once, and unbind can succeed only once because it clears its
 * own target first.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class RecommendGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendGoodsAdapter.ViewHolder target;

  public RecommendGoodsAdapter$ViewHolder_ViewBinding(RecommendGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If source has no view with that id, or the view is of another class, the lookup fails with
    // an error that names the quoted field.
    target.iv_goods_ico = Utils.findRequiredViewAsType(source, R.id.iv_goods_ico, "field 'iv_goods_ico'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_goods_des = Utils.findRequiredViewAsType(source, R.id.tv_goods_des, "field 'tv_goods_des'", TextView.class);
    target.tv_vip_price = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tv_vip_price'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendGoodsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goods_ico = null;
    target.tv_goods_name = null;
    target.tv_goods_des = null;
    target.tv_vip_price = null;
    target.tv_price = null;
  }
}
