/*
 * Ties a SaleGoodsAdapter.MyViewHolder to its item view. The constructor finds the selection check
 * box, goods icon, name and code views by resource id and assigns them to the holder's fields, and
 * unbind clears them. A missing id or a wrong view class fails at bind time.
 */
package com.lannevan.gjjtproject.adapter.mine.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class SaleGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private SaleGoodsAdapter.MyViewHolder target;

    public SaleGoodsAdapter$MyViewHolder_ViewBinding(SaleGoodsAdapter.MyViewHolder target,
            View source) {
        this.target = target;

        target.cb_good = Utils.findRequiredViewAsType(source, R.id.cb_good, "field 'cb_good'", CheckBox.class);
        target.iv_goods_ico = Utils.findRequiredViewAsType(source, R.id.iv_goods_ico, "field 'iv_goods_ico'", ImageView.class);
        target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
        target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    }

    @Override
    public void unbind() {
        SaleGoodsAdapter.MyViewHolder target = this.target;
        // Because target is nulled first, unbind can succeed only once; any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cb_good = null;
        target.iv_goods_ico = null;
        target.tv_goods_name = null;
        target.tv_code = null;
    }
}
