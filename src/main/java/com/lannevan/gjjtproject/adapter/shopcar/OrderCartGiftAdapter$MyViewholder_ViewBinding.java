/*
 * Binds an OrderCartGiftAdapter row holder to its views: a full item block with cover, name and
 * count, and a compact gift block with name and count. The constructor requires each id to be
 * present in source. unbind nulls the same seven fields and throws if called again.
 */
package com.lannevan.gjjtproject.adapter.shopcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class OrderCartGiftAdapter$MyViewholder_ViewBinding implements Unbinder {
    private OrderCartGiftAdapter.MyViewholder target;

    public OrderCartGiftAdapter$MyViewholder_ViewBinding(OrderCartGiftAdapter.MyViewholder target, View source) {
        this.target = target;

        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        // Both containers are bound because the adapter switches between them per row, showing one
        // and hiding the other.
        target.giftLl = Utils.findRequiredViewAsType(source, R.id.gift_ll, "field 'giftLl'", LinearLayout.class);
        target.giftNameTv = Utils.findRequiredViewAsType(source, R.id.gift_name_tv, "field 'giftNameTv'", TextView.class);
        target.giftNumTv = Utils.findRequiredViewAsType(source, R.id.gift_num_tv, "field 'giftNumTv'", TextView.class);
        target.giftLlB = Utils.findRequiredViewAsType(source, R.id.gift_ll_b, "field 'giftLlB'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderCartGiftAdapter.MyViewholder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a second unbind sees null and throws.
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
