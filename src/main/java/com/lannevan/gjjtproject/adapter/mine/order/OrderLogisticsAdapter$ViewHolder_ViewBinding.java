/*
 * Ties an OrderLogisticsAdapter.ViewHolder to its item view. The constructor finds six views by
 * resource id and stores each one in the holder field of the same name, and unbind clears them
 * again. findRequiredViewAsType fails as soon as an id is missing from the layout or the view has
 * another class, so the layout and this list must change together.
 */
package com.lannevan.gjjtproject.adapter.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class OrderLogisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled; it is null once unbind has run.
     */
    private OrderLogisticsAdapter.ViewHolder target;

    public OrderLogisticsAdapter$ViewHolder_ViewBinding(OrderLogisticsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.iv_point = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'iv_point'", ImageView.class);
        target.tv_logistics_status = Utils.findRequiredViewAsType(source, R.id.tv_logistics_status, "field 'tv_logistics_status'", TextView.class);
        target.tv_logistics_content = Utils.findRequiredViewAsType(source, R.id.tv_logistics_content, "field 'tv_logistics_content'", TextView.class);
        target.tv_logistics_line = Utils.findRequiredViewAsType(source, R.id.tv_logistics_line, "field 'tv_logistics_line'", TextView.class);
        target.tvTopLine = Utils.findRequiredViewAsType(source, R.id.tvTopLine, "field 'tvTopLine'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderLogisticsAdapter.ViewHolder target = this.target;
        // A second unbind call finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_time = null;
        target.iv_point = null;
        target.tv_logistics_status = null;
        target.tv_logistics_content = null;
        target.tv_logistics_line = null;
        target.tvTopLine = null;
    }
}
