/*
 * Connects the tv_apply_btn and tv_no_apply_btn views of a StaffAuthUI screen to its onclick
 * method, each through a debouncing click listener, and keeps both view references so unbind can
 * detach the listeners later.
 */
package com.lannevan.gjjtproject.ui.home.staff;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class StaffAuthUI_ViewBinding implements Unbinder {
    private StaffAuthUI target;

    private View view2131231894;
    private View view2131231893;


    public StaffAuthUI_ViewBinding(StaffAuthUI target) {
        // Looks the buttons up under the window's decor view, so this must run after the layout
        // holding them is set; a missing view makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    public StaffAuthUI_ViewBinding(final StaffAuthUI target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_apply_btn, "method 'onclick'");
        view2131231894 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_no_apply_btn, "method 'onclick'");
        view2131231893 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds target already null and throws, so bindings are cleared exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Dropping the listeners stops the retained buttons from holding objects that call back
        // into the activity.
        view2131231894.setOnClickListener(null);
        view2131231894 = null;
        view2131231893.setOnClickListener(null);
        view2131231893 = null;
    }
}
