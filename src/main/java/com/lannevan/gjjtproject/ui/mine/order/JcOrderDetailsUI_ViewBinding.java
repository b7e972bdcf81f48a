/*
 * Connects the order-details screen to its layout. The constructor finds each required widget
 * under a root view, casts it, and stores it in the matching field of the JcOrderDetailsUI
 * instance. It then sends clicks from sixteen views to that instance's single onclick(View)
 * method. Each clickable view is also kept in a private field here, because unbind() needs it to
 * detach the listener later. The binding and the activity share state only through the assigned
 * fields, so the activity can rely on them only between construction and unbind(), and a second
 * unbind() throws.
 */
package com.lannevan.gjjtproject.ui.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

/**
 * Implements Unbinder, so the owner releases every view reference and click listener through one
 * unbind() call.
 */
public class JcOrderDetailsUI_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses the null value to detect a repeat
     * call and to drop its hold on the activity.
     */
    private JcOrderDetailsUI target;

    /**
     * Each of the sixteen View fields below holds one clickable view found in the constructor.
     * They exist only so unbind() can reach that view again and clear its listener; nothing else
     * reads them.
     */
    private View view2131231342;

    private View view2131232288;

    private View view2131232069;

    private View view2131232016;

    private View view2131231991;

    private View view2131232086;

    private View view2131232041;

    private View view2131232032;

    private View view2131232015;

    private View view2131232020;

    private View view2131232231;

    private View view2131232322;

    private View view2131232031;

    private View view2131231208;

    private View view2131232176;

    private View view2131232013;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set. Otherwise the required lookups find nothing and the constructor throws.
     */
    public JcOrderDetailsUI_ViewBinding(JcOrderDetailsUI target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup under source is required. A layout that lacks one of these ids, or holds a
     * widget of another type there, makes the constructor throw partway, with the earlier fields
     * of the target already assigned.
     */
    public JcOrderDetailsUI_ViewBinding(final JcOrderDetailsUI target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view: the view is found into it, cast into
        // the target field where one exists, saved in its own field, and then given a listener.
        View view;
        // The description strings appear only in the exception message when an id is missing or
        // has the wrong type.
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        // The goods list is cast to the project's RecyclerViewUtil type, so the layout must
        // declare that class for this id; a plain RecyclerView there fails the cast.
        target.rv_goods_list = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rv_goods_list'", RecyclerViewUtil.class);
        target.iv_order_status = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'iv_order_status'", ImageView.class);
        target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
        target.tv_logisticscode = Utils.findRequiredViewAsType(source, R.id.tv_logisticscode, "field 'tv_logisticscode'", TextView.class);
        target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
        target.tv_freight1 = Utils.findRequiredViewAsType(source, R.id.tv_freight1, "field 'tv_freight1'", TextView.class);
        target.tv_couponprice = Utils.findRequiredViewAsType(source, R.id.tv_couponprice, "field 'tv_couponprice'", TextView.class);
        target.tv_couponprice1 = Utils.findRequiredViewAsType(source, R.id.tv_couponprice1, "field 'tv_couponprice1'", TextView.class);
        target.tv_payprice = Utils.findRequiredViewAsType(source, R.id.tv_payprice, "field 'tv_payprice'", TextView.class);
        target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
        target.tv_createtime1 = Utils.findRequiredViewAsType(source, R.id.tv_createtime1, "field 'tv_createtime1'", TextView.class);
        target.tv_paytime = Utils.findRequiredViewAsType(source, R.id.tv_paytime, "field 'tv_paytime'", TextView.class);
        target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
        target.tv_code1 = Utils.findRequiredViewAsType(source, R.id.tv_code1, "field 'tv_code1'", TextView.class);
        target.tv_getpoint = Utils.findRequiredViewAsType(source, R.id.tv_getpoint, "field 'tv_getpoint'", TextView.class);
        target.tv_paytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tv_paytype'", TextView.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        target.tv_remark1 = Utils.findRequiredViewAsType(source, R.id.tv_remark1, "field 'tv_remark1'", TextView.class);
        target.tv_orderprice = Utils.findRequiredViewAsType(source, R.id.tv_orderprice, "field 'tv_orderprice'", TextView.class);
        target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
        target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
        target.tv_recaddress = Utils.findRequiredViewAsType(source, R.id.tv_recaddress, "field 'tv_recaddress'", TextView.class);
        // The logistics row is both a field and a click source, so it is found untyped first and
        // then cast; castView throws if the widget is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.lin_logistics, "field 'lin_logistics' and method 'onclick'");
        target.lin_logistics = Utils.castView(view, R.id.lin_logistics, "field 'lin_logistics'", LinearLayout.class);
        view2131231342 = view;
        // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs,
        // so a rapid double tap reaches onclick once. Every listener here forwards to the same
        // target.onclick, which must tell the views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // The views from here up to the sale button are display-only: each gets a field in the
        // target but no listener.
        target.lin_clerk = Utils.findRequiredViewAsType(source, R.id.lin_clerk, "field 'lin_clerk'", LinearLayout.class);
        target.tv_clerkname = Utils.findRequiredViewAsType(source, R.id.tv_clerkname, "field 'tv_clerkname'", TextView.class);
        target.tv_clerkphone = Utils.findRequiredViewAsType(source, R.id.tv_clerkphone, "field 'tv_clerkphone'", TextView.class);
        target.lin_no_pay = Utils.findRequiredViewAsType(source, R.id.lin_no_pay, "field 'lin_no_pay'", LinearLayout.class);
        target.lin_yes_pay = Utils.findRequiredViewAsType(source, R.id.lin_yes_pay, "field 'lin_yes_pay'", LinearLayout.class);
        target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
        target.lin_order_status = Utils.findRequiredViewAsType(source, R.id.lin_order_status, "field 'lin_order_status'", LinearLayout.class);
        target.rl_balance = Utils.findRequiredViewAsType(source, R.id.rl_balance, "field 'rl_balance'", RelativeLayout.class);
        target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
        target.rl_point = Utils.findRequiredViewAsType(source, R.id.rl_point, "field 'rl_point'", RelativeLayout.class);
        // From here through tv_ckfp_btn, each action button repeats the same steps: find, cast
        // into the target field, save for unbind(), attach a listener that calls onclick.
        view = Utils.findRequiredView(source, R.id.tv_sale_btn, "field 'tv_sale_btn' and method 'onclick'");
        target.tv_sale_btn = Utils.castView(view, R.id.tv_sale_btn, "field 'tv_sale_btn'", BLTextView.class);
        view2131232288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_del_btn, "field 'tv_del_btn' and method 'onclick'");
        // Unlike the other action buttons, which are cast to BLTextView, this one is cast to plain
        // TextView, so the layout may use either class for this id.
        target.tv_del_btn = Utils.castView(view, R.id.tv_del_btn, "field 'tv_del_btn'", TextView.class);
        view2131232069 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel_sale_btn, "field 'tv_cancel_sale_btn' and method 'onclick'");
        target.tv_cancel_sale_btn = Utils.castView(view, R.id.tv_cancel_sale_btn, "field 'tv_cancel_sale_btn'", BLTextView.class);
        view2131232016 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_again_btn, "field 'tv_again_btn' and method 'onclick'");
        target.tv_again_btn = Utils.castView(view, R.id.tv_again_btn, "field 'tv_again_btn'", BLTextView.class);
        view2131231991 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_evaluate_btn, "field 'tv_evaluate_btn' and method 'onclick'");
        target.tv_evaluate_btn = Utils.castView(view, R.id.tv_evaluate_btn, "field 'tv_evaluate_btn'", BLTextView.class);
        view2131232086 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comfirmreceive_btn, "field 'tv_comfirmreceive_btn' and method 'onclick'");
        target.tv_comfirmreceive_btn = Utils.castView(view, R.id.tv_comfirmreceive_btn, "field 'tv_comfirmreceive_btn'", BLTextView.class);
        view2131232041 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ckwl_btn, "field 'tv_ckwl_btn' and method 'onclick'");
        target.tv_ckwl_btn = Utils.castView(view, R.id.tv_ckwl_btn, "field 'tv_ckwl_btn'", BLTextView.class);
        view2131232032 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel_btn, "field 'tv_cancel_btn' and method 'onclick'");
        target.tv_cancel_btn = Utils.castView(view, R.id.tv_cancel_btn, "field 'tv_cancel_btn'", BLTextView.class);
        view2131232015 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cfh_btn, "field 'tv_cfh_btn' and method 'onclick'");
        target.tv_cfh_btn = Utils.castView(view, R.id.tv_cfh_btn, "field 'tv_cfh_btn'", BLTextView.class);
        view2131232020 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay_btn, "field 'tv_pay_btn' and method 'onclick'");
        target.tv_pay_btn = Utils.castView(view, R.id.tv_pay_btn, "field 'tv_pay_btn'", BLTextView.class);
        view2131232231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sqfp_btn, "field 'tv_sqfp_btn' and method 'onclick'");
        target.tv_sqfp_btn = Utils.castView(view, R.id.tv_sqfp_btn, "field 'tv_sqfp_btn'", BLTextView.class);
        view2131232322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ckfp_btn, "field 'tv_ckfp_btn' and method 'onclick'");
        target.tv_ckfp_btn = Utils.castView(view, R.id.tv_ckfp_btn, "field 'tv_ckfp_btn'", BLTextView.class);
        view2131232031 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // lin_finsh is display-only: it is found after the action buttons but gets no listener.
        target.lin_finsh = Utils.findRequiredViewAsType(source, R.id.lin_finsh, "field 'lin_finsh'", LinearLayout.class);
        // iv_back_btn, tv_lxkf_btn and tv_call_btn have no field in the target and are found only
        // to receive clicks. Their saved View field is the only reference unbind() has for
        // detaching them.
        view = Utils.findRequiredView(source, R.id.iv_back_btn, "method 'onclick'");
        view2131231208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lxkf_btn, "method 'onclick'");
        view2131232176 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_call_btn, "method 'onclick'");
        view2131232013 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target to a local before clearing the field, so the rest of the method can
        // still reach the activity while any later call sees null.
        JcOrderDetailsUI target = this.target;
        // A second unbind() fails loudly here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first means the binding no longer holds the activity, even if a later step
        // throws.
        this.target = null;

        // Nulling every bound field lets the layout's views be collected while the activity object
        // lives on; any later use of these fields in the activity meets null.
        target.mSmartRefresh = null;
        target.rv_goods_list = null;
        target.iv_order_status = null;
        target.tv_order_status = null;
        target.tv_logisticscode = null;
        target.tv_freight = null;
        target.tv_freight1 = null;
        target.tv_couponprice = null;
        target.tv_couponprice1 = null;
        target.tv_payprice = null;
        target.tv_createtime = null;
        target.tv_createtime1 = null;
        target.tv_paytime = null;
        target.tv_code = null;
        target.tv_code1 = null;
        target.tv_getpoint = null;
        target.tv_paytype = null;
        target.tv_remark = null;
        target.tv_remark1 = null;
        target.tv_orderprice = null;
        target.tv_discount = null;
        target.tv_contact = null;
        target.tv_recaddress = null;
        target.lin_logistics = null;
        target.lin_clerk = null;
        target.tv_clerkname = null;
        target.tv_clerkphone = null;
        target.lin_no_pay = null;
        target.lin_yes_pay = null;
        target.tv_pay_time = null;
        target.lin_order_status = null;
        target.rl_balance = null;
        target.tv_balance = null;
        target.rl_point = null;
        target.tv_sale_btn = null;
        target.tv_del_btn = null;
        target.tv_cancel_sale_btn = null;
        target.tv_again_btn = null;
        target.tv_evaluate_btn = null;
        target.tv_comfirmreceive_btn = null;
        target.tv_ckwl_btn = null;
        target.tv_cancel_btn = null;
        target.tv_cfh_btn = null;
        target.tv_pay_btn = null;
        target.tv_sqfp_btn = null;
        target.tv_ckfp_btn = null;
        target.lin_finsh = null;

        // None of these saved views is null here, because a constructor that fails to set any of
        // them throws and never yields a binding. Listeners are detached before the views are
        // dropped, since each anonymous listener holds the target. A listener left attached would
        // keep the activity reachable from the view tree and keep routing clicks to it.
        view2131231342.setOnClickListener(null);
        view2131231342 = null;
        view2131232288.setOnClickListener(null);
        view2131232288 = null;
        view2131232069.setOnClickListener(null);
        view2131232069 = null;
        view2131232016.setOnClickListener(null);
        view2131232016 = null;
        view2131231991.setOnClickListener(null);
        view2131231991 = null;
        view2131232086.setOnClickListener(null);
        view2131232086 = null;
        view2131232041.setOnClickListener(null);
        view2131232041 = null;
        view2131232032.setOnClickListener(null);
        view2131232032 = null;
        view2131232015.setOnClickListener(null);
        view2131232015 = null;
        view2131232020.setOnClickListener(null);
        view2131232020 = null;
        view2131232231.setOnClickListener(null);
        view2131232231 = null;
        view2131232322.setOnClickListener(null);
        view2131232322 = null;
        view2131232031.setOnClickListener(null);
        view2131232031 = null;
        view2131231208.setOnClickListener(null);
        view2131231208 = null;
        view2131232176.setOnClickListener(null);
        view2131232176 = null;
        // The last three views detached are the click-only ones that have no field in the target.
        view2131232013.setOnClickListener(null);
        view2131232013 = null;
    }
}
