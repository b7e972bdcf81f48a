/*
 * Connects an IntegralOrderDetailsUI to its layout. The constructor looks up each view by resource
 * id and stores it in the activity's fields. Eight views get a click listener that passes the
 * clicked view to target.onclick, so one method handles them all and tells them apart by the view
 * it receives. unbind reverses this: it clears the fields, removes the listeners and drops the
 * target, and it may run only once.
 */
package com.lannevan.gjjtproject.ui.mine.integral;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.lannevan.gjjtproject.R;

public class IntegralOrderDetailsUI_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, and that null is how a repeated unbind is
   * detected.
   */
  private IntegralOrderDetailsUI target;

  /**
   * Each m...View field keeps a clickable view so unbind can detach its listener; iv_back_btn and
   * tv_lxkf_btn are kept only here, since the activity has no fields for them.
   */
  private View mDelBtnView;

  private View mComfirmReceiveBtnView;

  private View mCkwlBtnView;

  private View mQxddBtnView;

  private View mLinLogisticsView;

  private View mPayView;

  private View mBackBtnView;

  private View mLxkfBtnView;

  public IntegralOrderDetailsUI_ViewBinding(IntegralOrderDetailsUI target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window; the
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralOrderDetailsUI_ViewBinding(final IntegralOrderDetailsUI target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text only goes into that error message.
    target.iv_order_status = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'iv_order_status'", ImageView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_logisticscode = Utils.findRequiredViewAsType(source, R.id.tv_logisticscode, "field 'tv_logisticscode'", TextView.class);
    target.tv_payprice = Utils.findRequiredViewAsType(source, R.id.tv_payprice, "field 'tv_payprice'", TextView.class);
    target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    target.tv_recaddress = Utils.findRequiredViewAsType(source, R.id.tv_recaddress, "field 'tv_recaddress'", TextView.class);
    target.img_goods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'img_goods'", ImageView.class);
    target.txt_goods_name = Utils.findRequiredViewAsType(source, R.id.txt_goods_name, "field 'txt_goods_name'", TextView.class);
    target.tv_propoint = Utils.findRequiredViewAsType(source, R.id.tv_propoint, "field 'tv_propoint'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    // A view that is both a field and a click target is found once, cast to the field's type, and
    // that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_del_btn, "field 'tv_del_btn' and method 'onclick'");
    target.tv_del_btn = Utils.castView(view, R.id.tv_del_btn, "field 'tv_del_btn'", TextView.class);
    mDelBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap calls onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comfirmreceive_btn, "field 'tv_comfirmreceive_btn' and method 'onclick'");
    // Cast to BLTextView, not TextView, so the layout must declare that class at this id or
    // castView throws.
    target.tv_comfirmreceive_btn = Utils.castView(view, R.id.tv_comfirmreceive_btn, "field 'tv_comfirmreceive_btn'", BLTextView.class);
    mComfirmReceiveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ckwl_btn, "field 'tv_ckwl_btn' and method 'onclick'");
    target.tv_ckwl_btn = Utils.castView(view, R.id.tv_ckwl_btn, "field 'tv_ckwl_btn'", BLTextView.class);
    mCkwlBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qxdd_btn, "field 'tv_qxdd_btn' and method 'onclick'");
    target.tv_qxdd_btn = Utils.castView(view, R.id.tv_qxdd_btn, "field 'tv_qxdd_btn'", BLTextView.class);
    mQxddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_logistics, "field 'lin_logistics' and method 'onclick'");
    target.lin_logistics = Utils.castView(view, R.id.lin_logistics, "field 'lin_logistics'", LinearLayout.class);
    mLinLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onclick'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    mPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The back button has no field; only its listener is bound, so mBackBtnView is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back_btn, "method 'onclick'");
    mBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lxkf_btn, "method 'onclick'");
    mLxkfBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing, so a second call hits the null
    // check and throws instead of clearing again.
    IntegralOrderDetailsUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view references so the views are no longer reachable through it after
    // unbinding.
    target.iv_order_status = null;
    target.tv_order_status = null;
    target.tv_logisticscode = null;
    target.tv_payprice = null;
    target.tv_createtime = null;
    target.tv_code = null;
    target.tv_contact = null;
    target.tv_recaddress = null;
    target.img_goods = null;
    target.txt_goods_name = null;
    target.tv_propoint = null;
    target.tv_count = null;
    target.tv_del_btn = null;
    target.tv_comfirmreceive_btn = null;
    target.tv_ckwl_btn = null;
    target.tv_qxdd_btn = null;
    target.lin_logistics = null;
    target.tv_pay = null;

    // Removing each listener cuts the link from the view to its anonymous listener, which holds
    // the final target reference.
    mDelBtnView.setOnClickListener(null);
    mDelBtnView = null;
    mComfirmReceiveBtnView.setOnClickListener(null);
    mComfirmReceiveBtnView = null;
    mCkwlBtnView.setOnClickListener(null);
    mCkwlBtnView = null;
    mQxddBtnView.setOnClickListener(null);
    mQxddBtnView = null;
    mLinLogisticsView.setOnClickListener(null);
    mLinLogisticsView = null;
    mPayView.setOnClickListener(null);
    mPayView = null;
    mBackBtnView.setOnClickListener(null);
    mBackBtnView = null;
    mLxkfBtnView.setOnClickListener(null);
    mLxkfBtnView = null;
  }
}
