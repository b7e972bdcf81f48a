/*
 * Binds a JcOrderConfrimGoodsAdapter row holder to its seven views, looking each up by id in
 * source and storing it in the matching holder field, and clears them all again in unbind.
 */
package com.lannevan.gjjtproject.adapter.shopcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class JcOrderConfrimGoodsAdapter$MyViewholder_ViewBinding implements Unbinder {
    private JcOrderConfrimGoodsAdapter.MyViewholder target;

    public JcOrderConfrimGoodsAdapter$MyViewholder_ViewBinding(JcOrderConfrimGoodsAdapter.MyViewholder target, View source) {
        this.target = target;

        // Every id is required, including the selection box and sold-out layout, so the row layout
        // must contain all of them with the listed view types.
        target.iv_selected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'iv_selected'", ImageView.class);
        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
        target.ll_soldOut = Utils.findRequiredViewAsType(source, R.id.ll_soldOut, "field 'll_soldOut'", LinearLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_goodSpecs = Utils.findRequiredViewAsType(source, R.id.tv_goodSpecs, "field 'tv_goodSpecs'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_num_count = Utils.findRequiredViewAsType(source, R.id.tv_num_count, "field 'tv_num_count'", TextView.class);
    }

    @Override
    public void unbind() {
        JcOrderConfrimGoodsAdapter.MyViewholder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeated unbind fails with IllegalStateException instead
        // of running twice.
        this.target = null;

        target.iv_selected = null;
        target.iv_cover = null;
        target.ll_soldOut = null;
        target.tv_name = null;
        target.tv_goodSpecs = null;
        target.tv_price = null;
        target.tv_num_count = null;
    }
}
