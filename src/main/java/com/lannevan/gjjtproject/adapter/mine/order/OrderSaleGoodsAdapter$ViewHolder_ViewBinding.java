/*
 * Ties an OrderSaleGoodsAdapter.ViewHolder to its item view. The constructor finds the goods icon,
 * name, price and count views by resource id and stores them in the holder's fields, and unbind
 * clears them. Each lookup fails at once if the layout lacks the id or holds another view class.
 */
package com.lannevan.gjjtproject.adapter.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class OrderSaleGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderSaleGoodsAdapter.ViewHolder target;

    public OrderSaleGoodsAdapter$ViewHolder_ViewBinding(OrderSaleGoodsAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.iv_goods_ico = Utils.findRequiredViewAsType(source, R.id.iv_goods_ico, "field 'iv_goods_ico'", ImageView.class);
        target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
        target.tv_goods_prcie = Utils.findRequiredViewAsType(source, R.id.tv_goods_prcie, "field 'tv_goods_prcie'", TextView.class);
        target.tv_goods_count = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tv_goods_count'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderSaleGoodsAdapter.ViewHolder target = this.target;
        // target is nulled before the fields are, so a repeated unbind throws here instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_goods_ico = null;
        target.tv_goods_name = null;
        target.tv_goods_prcie = null;
        target.tv_goods_count = null;
    }
}
