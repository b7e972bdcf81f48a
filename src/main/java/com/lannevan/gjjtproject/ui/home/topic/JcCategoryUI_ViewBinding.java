/*
 * Binds JcCategoryUI's annotated view fields and routes taps on rl_category3, rl_zh, rl_xl and
 * rl_jg to its onclick method through debouncing listeners. The constructor looks each view up by
 * id under a source view and casts it to the field's type, and a missing or wrongly typed view
 * makes the lookup throw. The four clickable views are also kept in this object's own fields, so
 * unbind can null the activity's fields and detach the listeners exactly once.
 */
package com.lannevan.gjjtproject.ui.home.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.gjjtproject.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class JcCategoryUI_ViewBinding implements Unbinder {
    private JcCategoryUI target;

    private View view2131231865;
    private View view2131231847;
    private View view2131231812;
    private View view2131231811;


    public JcCategoryUI_ViewBinding(JcCategoryUI target) {
        // Uses the activity window's decor view as the search root, so the layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public JcCategoryUI_ViewBinding(final JcCategoryUI target, View source) {
        this.target = target;

        View view;
        target.iv_topic = Utils.findRequiredViewAsType(source, R.id.iv_topic, "field 'iv_topic'", ImageView.class);
        target.rv_category_one = Utils.findRequiredViewAsType(source, R.id.rv_category_one, "field 'rv_category_one'", RecyclerView.class);
        target.xrv_mall_good = Utils.findRequiredViewAsType(source, R.id.xrv_mall_good, "field 'xrv_mall_good'", XRecyclerView.class);
        target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.mTagFlowLayout, "field 'mTagFlowLayout'", TagFlowLayout.class);
        // rl_category3 is both a field and a click target, so it is found once, cast for the field
        // and kept for later listener removal.
        view = Utils.findRequiredView(source, R.id.rl_category3, "field 'rl_category3' and method 'onclick'");
        target.rl_category3 = Utils.castView(view, R.id.rl_category3, "field 'rl_category3'", RelativeLayout.class);
        view2131231865 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.tv_zh = Utils.findRequiredViewAsType(source, R.id.tv_zh, "field 'tv_zh'", TextView.class);
        target.ic_zh = Utils.findRequiredViewAsType(source, R.id.iv_zh, "field 'ic_zh'", ImageView.class);
        target.view_zh = Utils.findRequiredView(source, R.id.view_zh, "field 'view_zh'");
        target.tv_xl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'tv_xl'", TextView.class);
        target.ic_xl = Utils.findRequiredViewAsType(source, R.id.iv_xl, "field 'ic_xl'", ImageView.class);
        target.view_xl = Utils.findRequiredView(source, R.id.view_xl, "field 'view_xl'");
        target.tv_jg = Utils.findRequiredViewAsType(source, R.id.tv_jg, "field 'tv_jg'", TextView.class);
        target.ic_jg = Utils.findRequiredViewAsType(source, R.id.iv_jg, "field 'ic_jg'", ImageView.class);
        target.view_jg = Utils.findRequiredView(source, R.id.view_jg, "field 'view_jg'");
        // These three tab containers are only click targets and get no field on the activity.
        view = Utils.findRequiredView(source, R.id.rl_zh, "method 'onclick'");
        view2131231847 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_xl, "method 'onclick'");
        view2131231812 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_jg, "method 'onclick'");
        view2131231811 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before this.target is nulled so its fields can still be
        // cleared; a second call finds null and throws.
        JcCategoryUI target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_topic = null;
        target.rv_category_one = null;
        target.xrv_mall_good = null;
        target.mTagFlowLayout = null;
        target.rl_category3 = null;
        target.tv_zh = null;
        target.ic_zh = null;
        target.view_zh = null;
        target.tv_xl = null;
        target.ic_xl = null;
        target.view_xl = null;
        target.tv_jg = null;
        target.ic_jg = null;
        target.view_jg = null;

        // Removing the listeners stops the retained views from holding objects that call back into
        // the activity.
        view2131231865.setOnClickListener(null);
        view2131231865 = null;
        view2131231847.setOnClickListener(null);
        view2131231847 = null;
        view2131231812.setOnClickListener(null);
        view2131231812 = null;
        view2131231811.setOnClickListener(null);
        view2131231811 = null;
    }
}
