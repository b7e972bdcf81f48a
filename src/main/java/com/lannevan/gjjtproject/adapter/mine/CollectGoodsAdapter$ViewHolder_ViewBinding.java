/*
 * Links the five views of a CollectGoodsAdapter row to the holder's fields: image, name, price,
 * the collection text and the whole row layout. unbind clears them again. Each lookup names its
 * field, so a missing view id fails with a message naming that field.
 */
package com.lannevan.gjjtproject.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class CollectGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectGoodsAdapter.ViewHolder target;

  public CollectGoodsAdapter$ViewHolder_ViewBinding(CollectGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_goods_ico = Utils.findRequiredViewAsType(source, R.id.iv_goods_ico, "field 'iv_goods_ico'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_good_price = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tv_good_price'", TextView.class);
    target.tv_is_collection = Utils.findRequiredViewAsType(source, R.id.tv_is_collection, "field 'tv_is_collection'", TextView.class);
    target.llayout_item = Utils.findRequiredViewAsType(source, R.id.llayout_item, "field 'llayout_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CollectGoodsAdapter.ViewHolder target = this.target;
    // A second call throws because target is already null. The holder reference is dropped before
    // its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goods_ico = null;
    target.tv_goods_name = null;
    target.tv_good_price = null;
    target.tv_is_collection = null;
    target.llayout_item = null;
  }
}
