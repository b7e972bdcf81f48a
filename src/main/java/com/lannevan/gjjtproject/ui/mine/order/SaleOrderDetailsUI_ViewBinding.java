/*
 * Wires a SaleOrderDetailsUI's view fields to the widgets in its layout and sends clicks on seven
 * views to the activity's single onclick handler. The constructor looks up each view by id under a
 * source view and casts it to the declared type. It keeps the clickable views in its own fields so
 * that unbind can detach their listeners later. unbind reverses the work: it nulls every bound
 * field on the activity and clears the listeners. It can run only once per binding, because a
 * second call finds no target and throws.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

public class SaleOrderDetailsUI_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets this to null to mark the binding as spent.
     */
    private SaleOrderDetailsUI target;

    /**
     * Clickable views are held here so unbind can remove their listeners; backView and lxkfBtnView
     * are bound only for clicks and have no matching field on the activity.
     */
    private View saleDesView;
    private View delBtnView;
    private View scdhBtnView;
    private View cancelSaleBtnView;
    private View comfirmReceiveBtnView;
    private View backView;
    private View lxkfBtnView;

    public SaleOrderDetailsUI_ViewBinding(SaleOrderDetailsUI target) {
        // This form searches from the window's decor view, so any id anywhere in the activity's
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    public SaleOrderDetailsUI_ViewBinding(final SaleOrderDetailsUI target, View source) {
        this.target = target;

        // Each required lookup throws, naming the quoted field, if the id is missing or the view
        // has another type, so a layout change fails at bind time instead of showing up later as a
        // null field.
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.rv_goods_list = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rv_goods_list'", RecyclerViewUtil.class);
        target.ll_audit_content = Utils.findRequiredViewAsType(source, R.id.ll_audit_content, "field 'll_audit_content'", LinearLayout.class);
        target.iv_order_status = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'iv_order_status'", ImageView.class);
        target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
        target.tv_applycode = Utils.findRequiredViewAsType(source, R.id.tv_applycode, "field 'tv_applycode'", TextView.class);
        target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
        target.tv_applytime = Utils.findRequiredViewAsType(source, R.id.tv_applytime, "field 'tv_applytime'", TextView.class);
        target.tv_returntype = Utils.findRequiredViewAsType(source, R.id.tv_returntype, "field 'tv_returntype'", TextView.class);
        target.tv_returnreason = Utils.findRequiredViewAsType(source, R.id.tv_returnreason, "field 'tv_returnreason'", TextView.class);
        target.tv_servicetype = Utils.findRequiredViewAsType(source, R.id.tv_servicetype, "field 'tv_servicetype'", TextView.class);
        target.tv_returnrecaddress = Utils.findRequiredViewAsType(source, R.id.tv_returnrecaddress, "field 'tv_returnrecaddress'", TextView.class);
        target.tv_returncontact = Utils.findRequiredViewAsType(source, R.id.tv_returncontact, "field 'tv_returncontact'", TextView.class);
        target.tv_returnrecphone = Utils.findRequiredViewAsType(source, R.id.tv_returnrecphone, "field 'tv_returnrecphone'", TextView.class);
        target.tv_reture_price = Utils.findRequiredViewAsType(source, R.id.tv_reture_price, "field 'tv_reture_price'", TextView.class);
        target.tv_reture_zh = Utils.findRequiredViewAsType(source, R.id.tv_reture_zh, "field 'tv_reture_zh'", TextView.class);
        target.tv_payprice = Utils.findRequiredViewAsType(source, R.id.tv_payprice, "field 'tv_payprice'", TextView.class);
        // A view that is both a field and a click target is found once, cast into the field, and
        // then reused for the listener; the description names both uses so an error message shows
        // which one failed.
        View view = Utils.findRequiredView(source, R.id.tv_slae_des, "field 'tv_slae_des' and method 'onclick'");
        target.tv_slae_des = Utils.castView(view, R.id.tv_slae_des, "field 'tv_slae_des'", TextView.class);

        saleDesView = view;
        // ButterKnife's debouncing listener ignores later clicks on any debounced view until the
        // main thread has posted a re-enable, so a quick double tap calls onclick only once.
        saleDesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven handlers pass on the clicked view, so the activity has to tell the
                // buttons apart by view id.
                target.onclick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_del_btn, "field 'tv_del_btn' and method 'onclick'");
        target.tv_del_btn = Utils.castView(view, R.id.tv_del_btn, "field 'tv_del_btn'", TextView.class);

        delBtnView = view;
        delBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_scdh_btn, "field 'tv_scdh_btn' and method 'onclick'");
        target.tv_scdh_btn = Utils.castView(view, R.id.tv_scdh_btn, "field 'tv_scdh_btn'", TextView.class);


        scdhBtnView = view;
        scdhBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.tv_cancel_sale_btn, "field 'tv_cancel_sale_btn' and method 'onclick'");
        target.tv_cancel_sale_btn = Utils.castView(view, R.id.tv_cancel_sale_btn, "field 'tv_cancel_sale_btn'", TextView.class);

        cancelSaleBtnView = view;
        cancelSaleBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_comfirmreceive_btn, "field 'tv_comfirmreceive_btn' and method 'onclick'");
        target.tv_comfirmreceive_btn = Utils.castView(view, R.id.tv_comfirmreceive_btn, "field 'tv_comfirmreceive_btn'", TextView.class);

        comfirmReceiveBtnView = view;
        comfirmReceiveBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });

        target.lin_return_finsh = Utils.findRequiredViewAsType(source, R.id.lin_return_finsh, "field 'lin_return_finsh'", LinearLayout.class);
        target.lin_logistics = Utils.findRequiredViewAsType(source, R.id.lin_logistics, "field 'lin_logistics'", LinearLayout.class);
        target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
        target.rl_returncontact = Utils.findRequiredViewAsType(source, R.id.rl_returncontact, "field 'rl_returncontact'", RelativeLayout.class);
        target.tv_shop_address = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tv_shop_address'", TextView.class);

        // iv_back and tv_lxkf_btn are looked up only to attach listeners; the activity has no
        // field for either one.
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });

        lxkfBtnView = Utils.findRequiredView(source, R.id.tv_lxkf_btn, "method 'onclick'");
        lxkfBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });


    }

    @Override
    public void unbind() {
        SaleOrderDetailsUI target = this.target;
        // A repeated call throws instead of quietly doing nothing, which makes a double unbind
        // visible.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the field work means any later call reaches the check above
        // and throws.
        this.target = null;

        // Nulling these fields drops the activity's references to the views of the layout being
        // torn down.
        target.mSmartRefresh = null;
        target.rv_goods_list = null;
        target.ll_audit_content = null;
        target.iv_order_status = null;
        target.tv_order_status = null;
        target.tv_applycode = null;
        target.tv_code = null;
        target.tv_applytime = null;
        target.tv_returntype = null;
        target.tv_returnreason = null;
        target.tv_servicetype = null;
        target.tv_returnrecaddress = null;
        target.tv_returncontact = null;
        target.tv_returnrecphone = null;
        target.tv_reture_price = null;
        target.tv_reture_zh = null;
        target.tv_payprice = null;
        target.tv_slae_des = null;
        target.tv_del_btn = null;
        target.tv_scdh_btn = null;
        target.tv_cancel_sale_btn = null;
        target.tv_comfirmreceive_btn = null;
        target.lin_return_finsh = null;
        target.lin_logistics = null;
        target.rl_address = null;
        target.rl_returncontact = null;
        target.tv_shop_address = null;

        // Each anonymous listener captures target, so removing it breaks the reference from the
        // view back to the activity before the view field is dropped.
        saleDesView.setOnClickListener(null);
        saleDesView = null;
        delBtnView.setOnClickListener(null);
        delBtnView = null;
        scdhBtnView.setOnClickListener(null);
        scdhBtnView = null;
        cancelSaleBtnView.setOnClickListener(null);
        cancelSaleBtnView = null;
        comfirmReceiveBtnView.setOnClickListener(null);
        comfirmReceiveBtnView = null;
        backView.setOnClickListener(null);
        backView = null;
        lxkfBtnView.setOnClickListener(null);
        lxkfBtnView = null;


    }
}
