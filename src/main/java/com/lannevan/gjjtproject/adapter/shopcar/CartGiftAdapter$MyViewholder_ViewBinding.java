/*
 * Binds the seven view fields of CartGiftAdapter.MyViewholder to the gift row layout. The image
 * group (gift_ll) and the text-only group (gift_ll_b) are both bound so that prepareData can
 * switch between them, and unbind sets all seven back to null.
 */
package com.lannevan.gjjtproject.adapter.shopcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class CartGiftAdapter$MyViewholder_ViewBinding implements Unbinder {
  private CartGiftAdapter.MyViewholder target;

  public CartGiftAdapter$MyViewholder_ViewBinding(CartGiftAdapter.MyViewholder target,
      View source) {
    this.target = target;

    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    // The field names differ from the ids here (giftLl for gift_ll, giftLlB for gift_ll_b). The
    // string argument names the field in the exception thrown when the view is missing or of
    // another class.
    target.giftLl = Utils.findRequiredViewAsType(source, R.id.gift_ll, "field 'giftLl'", LinearLayout.class);
    target.giftNameTv = Utils.findRequiredViewAsType(source, R.id.gift_name_tv, "field 'giftNameTv'", TextView.class);
    target.giftNumTv = Utils.findRequiredViewAsType(source, R.id.gift_num_tv, "field 'giftNumTv'", TextView.class);
    target.giftLlB = Utils.findRequiredViewAsType(source, R.id.gift_ll_b, "field 'giftLlB'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CartGiftAdapter.MyViewholder target = this.target;
    // Calling unbind again throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cover = null;
    target.tv_name = null;
    target.tv_count = null;
    target.giftLl = null;
    target.giftNameTv = null;
    target.giftNumTv = null;
    target.giftLlB = null;
  }
}
