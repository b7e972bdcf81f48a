/*
 * Connects a TopicUI activity to its layout by id, writing a SmartRefreshLayout, an empty-state
 * text, the data RecyclerView, a topic image and the sort-bar views straight into the activity's
 * fields. Four sort-bar views, tv_zh, tv_xl, tv_news and lin_price, all forward their clicks to
 * the same target.onclick, which must tell them apart by view id. Each listener is a
 * DebouncingOnClickListener, so rapid repeat taps are dropped. unbind nulls the fields, detaches
 * the four listeners and works only once.
 */
package com.lannevan.gjjtproject.ui.home.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.gjjtproject.R;

public class TopicUI_ViewBinding  implements Unbinder{
    private TopicUI target;

    /**
     * Each keeps one clicked view so unbind can remove its listener. lin_price is bound to no
     * field on TopicUI, so view7f080277 is its only reference here.
     */
    private View view7f08069f;
    private View view7f080698;
    private View view7f0805c2;
    private View view7f080277;

    public TopicUI_ViewBinding(TopicUI target) {
        this(target, target.getWindow().getDecorView());
    }

    public TopicUI_ViewBinding(final TopicUI target, View source) {
        this.target = target;

        View view;
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.rv_data_list = Utils.findRequiredViewAsType(source, R.id.rv_data_list, "field 'rv_data_list'", RecyclerView.class);
        target.iv_topic = Utils.findRequiredViewAsType(source, R.id.iv_topic, "field 'iv_topic'", ImageView.class);

        // The view is fetched once and then both cast into the field and given the listener, so
        // the field and the click source are the same object.
        view = Utils.findRequiredView(source, R.id.tv_zh, "field 'tv_zh' and method 'onclick'");
        target.tv_zh = Utils.castView(view, R.id.tv_zh, "field 'tv_zh'", TextView.class);
        view7f08069f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xl, "field 'tv_xl' and method 'onclick'");
        target.tv_xl = Utils.castView(view, R.id.tv_xl, "field 'tv_xl'", TextView.class);
        view7f080698 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });

        target.tv_jg = Utils.findRequiredViewAsType(source, R.id.tv_jg, "field 'tv_jg'", TextView.class);
        // ic_jg is filled from the iv_jg id. Neither price view gets a listener; price clicks come
        // from lin_price below.
        target.ic_jg = Utils.findRequiredViewAsType(source, R.id.iv_jg, "field 'ic_jg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_news, "field 'tv_news' and method 'onclick'");
        target.tv_news = Utils.castView(view, R.id.tv_news, "field 'tv_news'", TextView.class);
        view7f0805c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_price, "method 'onclick'");
        view7f080277 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TopicUI target = this.target;
        // target acts as the bound flag and is cleared before the fields, so calling unbind twice
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefresh = null;
        target.tv_no_data = null;
        target.rv_data_list = null;
        target.iv_topic = null;
        target.tv_zh = null;
        target.tv_xl = null;
        target.tv_jg = null;
        target.ic_jg = null;
        target.tv_news = null;

        view7f08069f.setOnClickListener(null);
        view7f08069f = null;
        view7f080698.setOnClickListener(null);
        view7f080698 = null;
        view7f0805c2.setOnClickListener(null);
        view7f0805c2 = null;
        view7f080277.setOnClickListener(null);
        view7f080277 = null;
    }
}
