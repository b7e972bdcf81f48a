/*
 * Binds the thirteen views of a points-order row holder: each field is looked up by id in the row
 * view and cast to its type, and unbind clears them all. The lookups are required ones, so a
 * layout missing any of these ids, or holding a view of another type under one, fails while the
 * binding is built rather than later during a bind. Unbind works only once; the target reference
 * is nulled first, so a second call throws.
 */
package com.lannevan.gjjtproject.adapter.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.lannevan.gjjtproject.R;

public class IntegralOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntegralOrderAdapter.ViewHolder target;

  public IntegralOrderAdapter$ViewHolder_ViewBinding(IntegralOrderAdapter.ViewHolder target,
      View source) {
    // The holder is kept so unbind can clear the same fields later.
    this.target = target;

    target.lin_one = Utils.findRequiredViewAsType(source, R.id.lin_one, "field 'lin_one'", LinearLayout.class);
    target.iv_goods_ico = Utils.findRequiredViewAsType(source, R.id.iv_goods_ico, "field 'iv_goods_ico'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_goods_specsvalue = Utils.findRequiredViewAsType(source, R.id.tv_goods_specsvalue, "field 'tv_goods_specsvalue'", TextView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_payprice = Utils.findRequiredViewAsType(source, R.id.tv_payprice, "field 'tv_payprice'", TextView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    // The five action buttons are bound as BLTextView, so the layout must declare them with that
    // class for the typed lookup to succeed.
    target.tv_del_btn = Utils.findRequiredViewAsType(source, R.id.tv_del_btn, "field 'tv_del_btn'", BLTextView.class);
    target.tv_comfirmreceive_btn = Utils.findRequiredViewAsType(source, R.id.tv_comfirmreceive_btn, "field 'tv_comfirmreceive_btn'", BLTextView.class);
    target.tv_ckwl_btn = Utils.findRequiredViewAsType(source, R.id.tv_ckwl_btn, "field 'tv_ckwl_btn'", BLTextView.class);
    target.tv_qxdd_btn = Utils.findRequiredViewAsType(source, R.id.tv_qxdd_btn, "field 'tv_qxdd_btn'", BLTextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", BLTextView.class);
  }

  @Override
  public void unbind() {
    IntegralOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops this holder's references to the row views so they are not kept
    // alive through it.
    target.lin_one = null;
    target.iv_goods_ico = null;
    target.tv_goods_name = null;
    target.tv_goods_specsvalue = null;
    target.tv_shop_name = null;
    target.tv_order_status = null;
    target.tv_payprice = null;
    target.tv_total_count = null;
    target.tv_del_btn = null;
    target.tv_comfirmreceive_btn = null;
    target.tv_ckwl_btn = null;
    target.tv_qxdd_btn = null;
    target.tv_pay = null;
  }
}
