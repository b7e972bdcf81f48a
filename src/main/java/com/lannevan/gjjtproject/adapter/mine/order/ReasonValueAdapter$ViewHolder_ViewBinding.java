/*
 * Ties a ReasonValueAdapter.ViewHolder to its item view by finding the single tv_name view by
 * resource id and storing it in the holder; unbind nulls it again. The lookup fails at once if the
 * layout lacks tv_name or if that view is not a TextView.
 */
package com.lannevan.gjjtproject.adapter.mine.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class ReasonValueAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ReasonValueAdapter.ViewHolder target;

    public ReasonValueAdapter$ViewHolder_ViewBinding(ReasonValueAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    @Override
    public void unbind() {
        ReasonValueAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
    }
}
