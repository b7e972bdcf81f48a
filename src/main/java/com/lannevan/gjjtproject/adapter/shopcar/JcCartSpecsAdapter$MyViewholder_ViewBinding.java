/*
 * Binds a JcCartSpecsAdapter row holder to its layout views and releases them again, implementing
 * ButterKnife's Unbinder. The constructor looks up each required view id inside source and stores
 * it in the matching holder field. unbind clears the same eight fields and may run only once per
 * binding.
 */
package com.lannevan.gjjtproject.adapter.shopcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class JcCartSpecsAdapter$MyViewholder_ViewBinding implements Unbinder {
    private JcCartSpecsAdapter.MyViewholder target;

    /**
     * Each lookup is required, so the row layout must contain every listed id with a compatible
     * view type, or binding fails here before any field is used.
     */
    public JcCartSpecsAdapter$MyViewholder_ViewBinding(JcCartSpecsAdapter.MyViewholder target, View source) {
        this.target = target;

        target.iv_selected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'iv_selected'", ImageView.class);
        target.tv_specs_name = Utils.findRequiredViewAsType(source, R.id.tv_specs_name, "field 'tv_specs_name'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_num_del = Utils.findRequiredViewAsType(source, R.id.tv_num_del, "field 'tv_num_del'", TextView.class);
        target.tv_num_count = Utils.findRequiredViewAsType(source, R.id.tv_num_count, "field 'tv_num_count'", TextView.class);
        target.tv_num_add = Utils.findRequiredViewAsType(source, R.id.tv_num_add, "field 'tv_num_add'", TextView.class);
        target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        target.tv_goodSpecs=Utils.findRequiredViewAsType(source, R.id.tv_goodSpecs, "field 'tv_goodSpecs'", TextView.class);
    }

    @Override
    public void unbind() {
        JcCartSpecsAdapter.MyViewholder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields so the binding no longer holds the holder.
        this.target = null;

        target.iv_selected = null;
        target.tv_specs_name = null;
        target.tv_price = null;
        target.tv_num_del = null;
        target.tv_num_count = null;
        target.tv_num_add = null;
        target.tv_delete = null;
        target.tv_goodSpecs=null;
    }
}
