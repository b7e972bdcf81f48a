/*
 * Binds the eleven view fields of InvoiceOrderAdapter.ViewHolder to the views in one order row,
 * and clears them on unbind. The constructor looks up every view by id in the given source view,
 * including the nested product RecyclerView and the single-product LinearLayout. unbind nulls all
 * eleven fields, and it can succeed only once for each binding object.
 */
package com.lannevan.gjjtproject.adapter.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class InvoiceOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvoiceOrderAdapter.ViewHolder target;

  public InvoiceOrderAdapter$ViewHolder_ViewBinding(InvoiceOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.order_img = Utils.findRequiredViewAsType(source, R.id.order_img, "field 'order_img'", ImageView.class);
    target.tv_ordername = Utils.findRequiredViewAsType(source, R.id.tv_ordername, "field 'tv_ordername'", TextView.class);
    target.tv_order_des = Utils.findRequiredViewAsType(source, R.id.tv_order_des, "field 'tv_order_des'", TextView.class);
    target.tv_orderprice = Utils.findRequiredViewAsType(source, R.id.tv_orderprice, "field 'tv_orderprice'", TextView.class);
    target.tv_order_count = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_orderallprice = Utils.findRequiredViewAsType(source, R.id.tv_orderallprice, "field 'tv_orderallprice'", TextView.class);
    // The nested list is bound like any other view. InvoiceOrderAdapter later gives it a layout
    // manager and child adapter when an order has more than one product.
    target.rv_orderlist = Utils.findRequiredViewAsType(source, R.id.rv_orderlist, "field 'rv_orderlist'", RecyclerView.class);
    target.lin_orderitem = Utils.findRequiredViewAsType(source, R.id.lin_orderitem, "field 'lin_orderitem'", LinearLayout.class);
    // The id here is checkbox while the field is named mCheckbox, so the two names do not match.
    // The quoted text names the field for error messages.
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    InvoiceOrderAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_img = null;
    target.tv_ordername = null;
    target.tv_order_des = null;
    target.tv_orderprice = null;
    target.tv_order_count = null;
    target.tv_order_time = null;
    target.tv_order_num = null;
    target.tv_orderallprice = null;
    target.rv_orderlist = null;
    target.lin_orderitem = null;
    target.mCheckbox = null;
  }
}
