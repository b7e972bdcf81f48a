/*
 * Connects a TopicUI_5 instance to its layout. It looks up the three RecyclerViews, the title and
 * the image by id and stores them in the activity's fields, and it sends back-button clicks to
 * onClick through a debouncing listener. unbind reverses this by nulling those fields and
 * detaching the listener, and it can run only once.
 */
package com.lannevan.gjjtproject.ui.home.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class TopicUI_5_ViewBinding implements Unbinder {
    private TopicUI_5 target;
    private View view7f0801b8;

    public TopicUI_5_ViewBinding(TopicUI_5 target) {
        // The one-argument form searches the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public TopicUI_5_ViewBinding(final TopicUI_5 target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when an id is absent from the layout or has another view
        // type, so a mismatched layout fails here at bind time.
        target.rv_hot_goods_sort = Utils.findRequiredViewAsType(source, R.id.rv_hot_goods_sort, "field 'rv_hot_goods_sort'", RecyclerView.class);
        target.rv_coupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rv_coupon'", RecyclerView.class);
        target.rv_jingxuan_sort = Utils.findRequiredViewAsType(source, R.id.rv_selected_sort, "field 'rv_jingxuan_sort'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.icon_back, "method 'onClick'");
        // view7f0801b8 keeps the back view only so unbind can remove its listener.
        view7f0801b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TopicUI_5 target = this.target;
        // target doubles as the bound flag; it is cleared before anything else, so a second call
        // fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_hot_goods_sort = null;
        target.rv_coupon = null;
        target.rv_jingxuan_sort = null;
        target.title = null;
        target.img = null;

        view7f0801b8.setOnClickListener(null);
        view7f0801b8 = null;
    }
}
