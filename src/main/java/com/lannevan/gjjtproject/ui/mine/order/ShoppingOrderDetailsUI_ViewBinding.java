/*
 * Binds the order-details screen's views into fields of a ShoppingOrderDetailsUI and sends every
 * click on its fifteen clickable views to that screen's single onclick method, following
 * ButterKnife's Unbinder contract. The constructor looks up each view by resource id under a root
 * view, casts it to the expected class and stores it on the target. For each clickable view it
 * also keeps its own reference and installs a debounced listener. unbind reverses all of this: it
 * clears the target's view fields, detaches every listener and drops its own references, so it may
 * run only once after construction.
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

public class ShoppingOrderDetailsUI_ViewBinding implements Unbinder {
  /**
   * The screen whose fields are filled. unbind sets it to null, and that null is what makes a
   * second unbind call fail.
   */
  private ShoppingOrderDetailsUI target;

  /**
   * Each of the fifteen ...ClickView fields keeps the exact View that received a listener, so
   * unbind can remove that listener even where the target has no field for the view.
   */
  private View linLogisticsClickView;

  private View tvSaleBtnClickView;

  private View tvDelBtnClickView;

  private View tvCancelSaleBtnClickView;

  private View tvAgainBtnClickView;

  private View tvEvaluateBtnClickView;

  private View tvComfirmreceiveBtnClickView;

  private View tvCkwlBtnClickView;

  private View tvCancelBtnClickView;

  private View tvCfhBtnClickView;

  private View tvPayBtnClickView;

  private View tvSqfpBtnClickView;

  private View tvCkfpBtnClickView;

  /**
   * The back and lxkf views are kept only here and in the next field; the target gets no field for
   * them, only their clicks.
   */
  private View backBtnClickView;

  private View lxkfBtnClickView;

  /**
   * Uses the activity window's decor view as the search root, so every id below must already be
   * inflated into the screen. It only works after the activity's content view has been set.
   */
  public ShoppingOrderDetailsUI_ViewBinding(ShoppingOrderDetailsUI target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it and forwards clicks to it.
   * Every lookup searches the tree under source. A missing id or an incompatible view class makes
   * ButterKnife's Utils throw IllegalStateException, and the quoted description text is used only
   * in that error message. A layout edit that drops or retypes a view therefore fails here, at
   * bind time, rather than later as a null field.
   */
  public ShoppingOrderDetailsUI_ViewBinding(final ShoppingOrderDetailsUI target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable view; each assignment replaces the previous view
    // once that view's listener has been installed.
    View view;
    // Plain bindings: findRequiredViewAsType does the lookup and the cast in one step, for views
    // that this class only exposes and never listens to.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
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
    // Clickable views are looked up untyped first because the same View is used three times: cast
    // into the target field, kept in linLogisticsClickView, and given a listener.
    view = Utils.findRequiredView(source, R.id.lin_logistics, "field 'lin_logistics' and method 'onclick'");
    target.lin_logistics = Utils.castView(view, R.id.lin_logistics, "field 'lin_logistics'", LinearLayout.class);
    linLogisticsClickView = view;
    // DebouncingOnClickListener keeps one enabled flag shared by all its instances and re-enables
    // it by posting a task to the view. A second tap on any bound view before that task runs is
    // dropped; for example, tapping tv_pay_btn and then tv_cancel_btn in quick succession delivers
    // only the pay click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clicks share one handler, so ShoppingOrderDetailsUI.onclick must tell the views
        // apart by v's id.
        target.onclick(v);
      }
    });
    target.lin_no_pay = Utils.findRequiredViewAsType(source, R.id.lin_no_pay, "field 'lin_no_pay'", LinearLayout.class);
    target.lin_yes_pay = Utils.findRequiredViewAsType(source, R.id.lin_yes_pay, "field 'lin_yes_pay'", LinearLayout.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.lin_order_status = Utils.findRequiredViewAsType(source, R.id.lin_order_status, "field 'lin_order_status'", LinearLayout.class);
    target.rl_balance = Utils.findRequiredViewAsType(source, R.id.rl_balance, "field 'rl_balance'", RelativeLayout.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.rl_point = Utils.findRequiredViewAsType(source, R.id.rl_point, "field 'rl_point'", RelativeLayout.class);
    // From here, each button repeats the same steps: an untyped lookup, a cast into its field, a
    // stored reference, and a forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_sale_btn, "field 'tv_sale_btn' and method 'onclick'");
    target.tv_sale_btn = Utils.castView(view, R.id.tv_sale_btn, "field 'tv_sale_btn'", BLTextView.class);
    tvSaleBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // tv_del_btn is cast to plain TextView while its neighbours use BLTextView. The cast only
    // needs the inflated view to be an instance of the given class or a subclass of it.
    view = Utils.findRequiredView(source, R.id.tv_del_btn, "field 'tv_del_btn' and method 'onclick'");
    target.tv_del_btn = Utils.castView(view, R.id.tv_del_btn, "field 'tv_del_btn'", TextView.class);
    tvDelBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_sale_btn, "field 'tv_cancel_sale_btn' and method 'onclick'");
    target.tv_cancel_sale_btn = Utils.castView(view, R.id.tv_cancel_sale_btn, "field 'tv_cancel_sale_btn'", BLTextView.class);
    tvCancelSaleBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_again_btn, "field 'tv_again_btn' and method 'onclick'");
    target.tv_again_btn = Utils.castView(view, R.id.tv_again_btn, "field 'tv_again_btn'", BLTextView.class);
    tvAgainBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate_btn, "field 'tv_evaluate_btn' and method 'onclick'");
    target.tv_evaluate_btn = Utils.castView(view, R.id.tv_evaluate_btn, "field 'tv_evaluate_btn'", BLTextView.class);
    tvEvaluateBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comfirmreceive_btn, "field 'tv_comfirmreceive_btn' and method 'onclick'");
    target.tv_comfirmreceive_btn = Utils.castView(view, R.id.tv_comfirmreceive_btn, "field 'tv_comfirmreceive_btn'", BLTextView.class);
    tvComfirmreceiveBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ckwl_btn, "field 'tv_ckwl_btn' and method 'onclick'");
    target.tv_ckwl_btn = Utils.castView(view, R.id.tv_ckwl_btn, "field 'tv_ckwl_btn'", BLTextView.class);
    tvCkwlBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_btn, "field 'tv_cancel_btn' and method 'onclick'");
    target.tv_cancel_btn = Utils.castView(view, R.id.tv_cancel_btn, "field 'tv_cancel_btn'", BLTextView.class);
    tvCancelBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cfh_btn, "field 'tv_cfh_btn' and method 'onclick'");
    target.tv_cfh_btn = Utils.castView(view, R.id.tv_cfh_btn, "field 'tv_cfh_btn'", BLTextView.class);
    tvCfhBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_btn, "field 'tv_pay_btn' and method 'onclick'");
    target.tv_pay_btn = Utils.castView(view, R.id.tv_pay_btn, "field 'tv_pay_btn'", BLTextView.class);
    tvPayBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sqfp_btn, "field 'tv_sqfp_btn' and method 'onclick'");
    target.tv_sqfp_btn = Utils.castView(view, R.id.tv_sqfp_btn, "field 'tv_sqfp_btn'", BLTextView.class);
    tvSqfpBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ckfp_btn, "field 'tv_ckfp_btn' and method 'onclick'");
    target.tv_ckfp_btn = Utils.castView(view, R.id.tv_ckfp_btn, "field 'tv_ckfp_btn'", BLTextView.class);
    tvCkfpBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // lin_finsh binds a field only and gets no listener.
    target.lin_finsh = Utils.findRequiredViewAsType(source, R.id.lin_finsh, "field 'lin_finsh'", LinearLayout.class);
    // The description names only the method, so no target field holds this view; backBtnClickView
    // is the sole reference that lets unbind detach it.
    view = Utils.findRequiredView(source, R.id.iv_back_btn, "method 'onclick'");
    backBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Same as the back view: this view gets click routing only, with no target field.
    view = Utils.findRequiredView(source, R.id.tv_lxkf_btn, "method 'onclick'");
    lxkfBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method can still use
    // it while a repeat call sees null and throws.
    ShoppingOrderDetailsUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the target no longer references its views. Code in
    // ShoppingOrderDetailsUI that reads these fields after unbind gets null.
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

    // Detaching listeners matters because each listener holds the target through its captured
    // reference; a view that outlived the screen would otherwise keep it reachable. Every stored
    // view is non-null here, since the constructor either set it or threw.
    linLogisticsClickView.setOnClickListener(null);
    linLogisticsClickView = null;
    tvSaleBtnClickView.setOnClickListener(null);
    tvSaleBtnClickView = null;
    tvDelBtnClickView.setOnClickListener(null);
    tvDelBtnClickView = null;
    tvCancelSaleBtnClickView.setOnClickListener(null);
    tvCancelSaleBtnClickView = null;
    tvAgainBtnClickView.setOnClickListener(null);
    tvAgainBtnClickView = null;
    tvEvaluateBtnClickView.setOnClickListener(null);
    tvEvaluateBtnClickView = null;
    tvComfirmreceiveBtnClickView.setOnClickListener(null);
    tvComfirmreceiveBtnClickView = null;
    tvCkwlBtnClickView.setOnClickListener(null);
    tvCkwlBtnClickView = null;
    tvCancelBtnClickView.setOnClickListener(null);
    tvCancelBtnClickView = null;
    tvCfhBtnClickView.setOnClickListener(null);
    tvCfhBtnClickView = null;
    tvPayBtnClickView.setOnClickListener(null);
    tvPayBtnClickView = null;
    tvSqfpBtnClickView.setOnClickListener(null);
    tvSqfpBtnClickView = null;
    tvCkfpBtnClickView.setOnClickListener(null);
    tvCkfpBtnClickView = null;
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    lxkfBtnClickView.setOnClickListener(null);
    lxkfBtnClickView = null;
  }
}
