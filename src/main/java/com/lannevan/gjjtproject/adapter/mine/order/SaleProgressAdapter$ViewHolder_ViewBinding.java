/*
 * Ties a SaleProgressAdapter.ViewHolder to its item view. The constructor finds nine views by
 * resource id and stores each one in the holder field of the same name: the time, point icon,
 * status, courier name and code, line, content text, logistics container and copy button. unbind
 * sets the same nine fields back to null. Every lookup is required, so the layout must hold each
 * id with the declared view class or binding fails at once.
 */
package com.lannevan.gjjtproject.adapter.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class SaleProgressAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The bound holder, kept only from construction until the first unbind.
     */
    private SaleProgressAdapter.ViewHolder target;

    public SaleProgressAdapter$ViewHolder_ViewBinding(SaleProgressAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.iv_point = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'iv_point'", ImageView.class);
        target.tv_logistics_status = Utils.findRequiredViewAsType(source, R.id.tv_logistics_status, "field 'tv_logistics_status'", TextView.class);
        target.tv_logisticsname = Utils.findRequiredViewAsType(source, R.id.tv_logisticsname, "field 'tv_logisticsname'", TextView.class);
        target.tv_logisticscode = Utils.findRequiredViewAsType(source, R.id.tv_logisticscode, "field 'tv_logisticscode'", TextView.class);
        target.tv_logistics_line = Utils.findRequiredViewAsType(source, R.id.tv_logistics_line, "field 'tv_logistics_line'", TextView.class);
        target.tv_logistics_content = Utils.findRequiredViewAsType(source, R.id.tv_logistics_content, "field 'tv_logistics_content'", TextView.class);
        target.lin_logistics = Utils.findRequiredViewAsType(source, R.id.lin_logistics, "field 'lin_logistics'", LinearLayout.class);
        target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    }

    @Override
    public void unbind() {
        SaleProgressAdapter.ViewHolder target = this.target;
        // Clearing target first makes a second unbind throw here rather than touch the holder
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_time = null;
        target.iv_point = null;
        target.tv_logistics_status = null;
        target.tv_logisticsname = null;
        target.tv_logisticscode = null;
        target.tv_logistics_line = null;
        target.tv_logistics_content = null;
        target.lin_logistics = null;
        target.tv_copy = null;
    }
}
