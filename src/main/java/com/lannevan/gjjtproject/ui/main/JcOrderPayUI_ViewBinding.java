/*
 * Connects a JcOrderPayUI to its layout. The constructor finds three required TextViews and stores
 * them in the target's fields, then puts a debouncing click listener on the submit button that
 * forwards to target.onclick. unbind undoes both steps. The one-argument constructor searches the
 * window's decor view, so it must run after the activity has set its content view.
 */
package com.lannevan.gjjtproject.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class JcOrderPayUI_ViewBinding implements Unbinder {
    private JcOrderPayUI target;
    /**
     * Keeps the submit button so unbind can remove its click listener.
     */
    private View view7f08064c;

    public JcOrderPayUI_ViewBinding(JcOrderPayUI target) {
        this(target, target.getWindow().getDecorView());
    }

    public JcOrderPayUI_ViewBinding(final JcOrderPayUI target, View source) {
        this.target = target;

        target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
        target.tv_company_code = Utils.findRequiredViewAsType(source, R.id.tv_company_code, "field 'tv_company_code'", TextView.class);
        target.tv_bank_info = Utils.findRequiredViewAsType(source, R.id.tv_bank_info, "field 'tv_bank_info'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_submit_button, "method 'onclick'");
        view7f08064c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JcOrderPayUI target = this.target;
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_company_name = null;
        target.tv_company_code = null;
        target.tv_bank_info = null;

        view7f08064c.setOnClickListener(null);
        view7f08064c = null;
    }
}
