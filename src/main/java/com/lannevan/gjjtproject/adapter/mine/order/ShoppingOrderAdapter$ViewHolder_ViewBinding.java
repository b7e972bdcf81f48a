/*
 * Wires the view fields of ShoppingOrderAdapter.ViewHolder to the views of one inflated order row,
 * and later releases them. The constructor looks up each id under the given source view and
 * assigns it, already typed, to the matching holder field. unbind clears those same fields and
 * marks this binding as used up. Binding must happen once, before the holder touches any of its
 * views, and unbind may be called at most once.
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
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

public class ShoppingOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null so that a second unbind can be
   * detected.
   */
  private ShoppingOrderAdapter.ViewHolder target;

  /**
   * Every lookup is required. Utils.findRequiredViewAsType throws, naming the quoted field, if an
   * id is missing from the row layout or the view there has another type, so a layout change shows
   * up at binding time rather than as a later null.
   */
  public ShoppingOrderAdapter$ViewHolder_ViewBinding(ShoppingOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The child list is looked up as the project's RecyclerViewUtil type, so the layout must use
    // that class for this id, not a plain RecyclerView.
    target.rv_goods_child = Utils.findRequiredViewAsType(source, R.id.rv_goods_child, "field 'rv_goods_child'", RecyclerViewUtil.class);
    target.lin_one = Utils.findRequiredViewAsType(source, R.id.lin_one, "field 'lin_one'", LinearLayout.class);
    target.iv_goods_ico = Utils.findRequiredViewAsType(source, R.id.iv_goods_ico, "field 'iv_goods_ico'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_goods_specsvalue = Utils.findRequiredViewAsType(source, R.id.tv_goods_specsvalue, "field 'tv_goods_specsvalue'", BLTextView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_payprice = Utils.findRequiredViewAsType(source, R.id.tv_payprice, "field 'tv_payprice'", TextView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.tv_make = Utils.findRequiredViewAsType(source, R.id.tv_make, "field 'tv_make'", BLTextView.class);
    target.tv_sale_btn = Utils.findRequiredViewAsType(source, R.id.tv_sale_btn, "field 'tv_sale_btn'", BLTextView.class);
    target.tv_del_btn = Utils.findRequiredViewAsType(source, R.id.tv_del_btn, "field 'tv_del_btn'", BLTextView.class);
    target.tv_cancel_sale_btn = Utils.findRequiredViewAsType(source, R.id.tv_cancel_sale_btn, "field 'tv_cancel_sale_btn'", BLTextView.class);
    target.tv_again_btn = Utils.findRequiredViewAsType(source, R.id.tv_again_btn, "field 'tv_again_btn'", BLTextView.class);
    target.tv_evaluate_btn = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_btn, "field 'tv_evaluate_btn'", BLTextView.class);
    target.tv_comfirmreceive_btn = Utils.findRequiredViewAsType(source, R.id.tv_comfirmreceive_btn, "field 'tv_comfirmreceive_btn'", BLTextView.class);
    target.tv_ckwl_btn = Utils.findRequiredViewAsType(source, R.id.tv_ckwl_btn, "field 'tv_ckwl_btn'", BLTextView.class);
    target.tv_cancel_btn = Utils.findRequiredViewAsType(source, R.id.tv_cancel_btn, "field 'tv_cancel_btn'", BLTextView.class);
    target.tv_cfh_btn = Utils.findRequiredViewAsType(source, R.id.tv_cfh_btn, "field 'tv_cfh_btn'", BLTextView.class);
    target.tv_pay_btn = Utils.findRequiredViewAsType(source, R.id.tv_pay_btn, "field 'tv_pay_btn'", BLTextView.class);
    target.tv_ckxq_btn = Utils.findRequiredViewAsType(source, R.id.tv_ckxq_btn, "field 'tv_ckxq_btn'", BLTextView.class);
    target.tv_sqfp_btn = Utils.findRequiredViewAsType(source, R.id.tv_sqfp_btn, "field 'tv_sqfp_btn'", BLTextView.class);
    target.tv_ckfp_btn = Utils.findRequiredViewAsType(source, R.id.tv_ckfp_btn, "field 'tv_ckfp_btn'", BLTextView.class);
    target.tv_scdh_btn = Utils.findRequiredViewAsType(source, R.id.tv_scdh_btn, "field 'tv_scdh_btn'", BLTextView.class);
  }

  @Override
  public void unbind() {
    ShoppingOrderAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice: after the first call target is null, so a second call throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views. This list must match the
    // constructor's, or a view left out would stay referenced.
    target.rv_goods_child = null;
    target.lin_one = null;
    target.iv_goods_ico = null;
    target.tv_goods_name = null;
    target.tv_goods_specsvalue = null;
    target.tv_shop_name = null;
    target.tv_order_status = null;
    target.tv_payprice = null;
    target.tv_total_count = null;
    target.tv_make = null;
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
    target.tv_ckxq_btn = null;
    target.tv_sqfp_btn = null;
    target.tv_ckfp_btn = null;
    target.tv_scdh_btn = null;
  }
}
