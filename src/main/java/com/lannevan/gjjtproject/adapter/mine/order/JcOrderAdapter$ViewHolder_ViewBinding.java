/*
 * Binds each view field of the jc order row holder to its view in the inflated row, and clears
 * those fields again on unbind. ButterKnife.bind, called from the holder's reflectionView, finds
 * this class by the holder's class name plus "_ViewBinding" and calls the constructor with the
 * holder and its root view. unbind may run only once, because it nulls the stored target.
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

public class JcOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private JcOrderAdapter.ViewHolder target;

  /**
   * Each lookup searches source's subtree for the id and casts the view to the given class. If a
   * view is missing or has another type, Utils throws and the quoted field name appears in the
   * message, so the row layout must contain all thirteen ids.
   */
  public JcOrderAdapter$ViewHolder_ViewBinding(JcOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rv_goods_child = Utils.findRequiredViewAsType(source, R.id.rv_goods_child, "field 'rv_goods_child'", RecyclerViewUtil.class);
    target.lin_one = Utils.findRequiredViewAsType(source, R.id.lin_one, "field 'lin_one'", LinearLayout.class);
    target.iv_goods_ico = Utils.findRequiredViewAsType(source, R.id.iv_goods_ico, "field 'iv_goods_ico'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_goods_specsvalue = Utils.findRequiredViewAsType(source, R.id.tv_goods_specsvalue, "field 'tv_goods_specsvalue'", BLTextView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target. tv_payprice= Utils.findRequiredViewAsType(source, R.id.tv_payprice, "field 'tv_payprice'", TextView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.tv_comfirmreceive_btn = Utils.findRequiredViewAsType(source, R.id.tv_comfirmreceive_btn, "field 'tv_comfirmreceive_btn'", BLTextView.class);
    target.tv_cancel_btn = Utils.findRequiredViewAsType(source, R.id.tv_cancel_btn, "field 'tv_cancel_btn'", BLTextView.class);
    target.tv_pay_btn = Utils.findRequiredViewAsType(source, R.id.tv_pay_btn, "field 'tv_pay_btn'", BLTextView.class);
    target.tv_ckxq_btn = Utils.findRequiredViewAsType(source, R.id.tv_ckxq_btn, "field 'tv_ckxq_btn'", BLTextView.class);
  }

  @Override
  public void unbind() {
    JcOrderAdapter.ViewHolder target = this.target;
    // A cleared target means unbind already ran, so a repeated call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so neither this object nor the holder
    // keeps the row's views alive.
    this.target = null;
    target.rv_goods_child = null;
    target.lin_one =null;
    target.iv_goods_ico=null;
    target.tv_goods_name=null;
    target.tv_goods_specsvalue=null;
    target.tv_shop_name=null;
    target.tv_order_status=null;
    target.tv_payprice=null;
    target.tv_total_count=null;
    target.tv_comfirmreceive_btn=null;
    target.tv_cancel_btn=null;
    target.tv_pay_btn=null;
    target.tv_ckxq_btn=null;
  }
}
