/*
 * Binds SaleProgressUI's progress RecyclerView from the layout and throws if the id is missing or
 * the view is not a RecyclerView; unbind nulls the field. A second unbind throws because the first
 * one clears the target.
 */
package com.lannevan.gjjtproject.ui.mine.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class SaleProgressUI_ViewBinding implements Unbinder {
    private SaleProgressUI target;

    public SaleProgressUI_ViewBinding(SaleProgressUI target) {
        // Searches the activity's whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SaleProgressUI_ViewBinding(SaleProgressUI target, View source) {
        this.target = target;

        target.rv_progress_list = Utils.findRequiredViewAsType(source, R.id.rv_progress_list, "field 'rv_progress_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SaleProgressUI target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_progress_list = null;
    }
}
