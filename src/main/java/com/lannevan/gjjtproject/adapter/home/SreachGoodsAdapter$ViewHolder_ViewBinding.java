/*
 * Finds the seventeen views of a search-goods row by id and stores them in
 * SreachGoodsAdapter.ViewHolder. They are the image, the name, the old and VIP prices, the
 * add-to-cart icon, four badge frames with their icons and texts, and the VIP label. The
 * constructor binds all of them immediately; unbind nulls the same fields and can run only once.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class SreachGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SreachGoodsAdapter.ViewHolder target;

  public SreachGoodsAdapter$ViewHolder_ViewBinding(SreachGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if source lacks that id or holds a
    // view of another class, so the inflated row must contain all seventeen ids.
    target.iv_goods_ico = Utils.findRequiredViewAsType(source, R.id.iv_goods_ico, "field 'iv_goods_ico'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.tv_vip_price = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tv_vip_price'", TextView.class);
    target.iv_add_cart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'iv_add_cart'", ImageView.class);
    // These four FrameLayouts are the badge containers that the holder's prepareData shows or
    // hides according to the product type.
    target.flayout_zeng_point = Utils.findRequiredViewAsType(source, R.id.flayout_zeng_point, "field 'flayout_zeng_point'", FrameLayout.class);
    target.flayout_miaosha = Utils.findRequiredViewAsType(source, R.id.flayout_miaosha, "field 'flayout_miaosha'", FrameLayout.class);
    target.flayout_zhekou = Utils.findRequiredViewAsType(source, R.id.flayout_zhekou, "field 'flayout_zhekou'", FrameLayout.class);
    target.flayout_xiangou = Utils.findRequiredViewAsType(source, R.id.flayout_xiangou, "field 'flayout_xiangou'", FrameLayout.class);
    // These are the badge icon and text views; the points badge has only a text, while the other
    // three badges also have an ImageView.
    target.tv_zeng_point_des = Utils.findRequiredViewAsType(source, R.id.tv_zeng_point_des, "field 'tv_zeng_point_des'", TextView.class);
    target.img_xiangou = Utils.findRequiredViewAsType(source, R.id.img_xiangou, "field 'img_xiangou'", ImageView.class);
    target.tv_xiangou_des = Utils.findRequiredViewAsType(source, R.id.tv_xiangou_des, "field 'tv_xiangou_des'", TextView.class);
    target.img_miaosha = Utils.findRequiredViewAsType(source, R.id.img_miaosha, "field 'img_miaosha'", ImageView.class);
    target.tv_miaosha_des = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_des, "field 'tv_miaosha_des'", TextView.class);
    target.img_zhekou = Utils.findRequiredViewAsType(source, R.id.img_zhekou, "field 'img_zhekou'", ImageView.class);
    target.tv_zhekou_des = Utils.findRequiredViewAsType(source, R.id.tv_zhekou_des, "field 'tv_zhekou_des'", TextView.class);
    // The holder captures this label's layout text on its first bind and restores it on every
    // later bind.
    target.tv_vip_name = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tv_vip_name'", TextView.class);
  }

  @Override
  public void unbind() {
    SreachGoodsAdapter.ViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws here instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references leaves the holder holding no views after unbinding.
    target.iv_goods_ico = null;
    target.tv_goods_name = null;
    target.tv_old_price = null;
    target.tv_vip_price = null;
    target.iv_add_cart = null;
    target.flayout_zeng_point = null;
    target.flayout_miaosha = null;
    target.flayout_zhekou = null;
    target.flayout_xiangou = null;
    target.tv_zeng_point_des = null;
    target.img_xiangou = null;
    target.tv_xiangou_des = null;
    target.img_miaosha = null;
    target.tv_miaosha_des = null;
    target.img_zhekou = null;
    target.tv_zhekou_des = null;
    target.tv_vip_name = null;
  }
}
