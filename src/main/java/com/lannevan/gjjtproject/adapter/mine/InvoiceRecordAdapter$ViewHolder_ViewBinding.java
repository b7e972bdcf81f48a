/*
 * Binds the six views of an invoice record row to the fields of InvoiceRecordAdapter.ViewHolder
 * through ButterKnife's Unbinder contract, and clears them again on unbind.
 */
package com.lannevan.gjjtproject.adapter.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class InvoiceRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvoiceRecordAdapter.ViewHolder target;

  /**
   * Each lookup searches the row view by id and casts it; ButterKnife's findRequiredViewAsType
   * throws if the id is absent or the view has another type, and names the field from the quoted
   * description string.
   */
  public InvoiceRecordAdapter$ViewHolder_ViewBinding(InvoiceRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_invoice_content = Utils.findRequiredViewAsType(source, R.id.tv_invoice_content, "field 'tv_invoice_content'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_invoic_status = Utils.findRequiredViewAsType(source, R.id.tv_invoic_status, "field 'tv_invoic_status'", TextView.class);
    target.lin_item = Utils.findRequiredViewAsType(source, R.id.lin_item, "field 'lin_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceRecordAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_createtime = null;
    target.tv_type = null;
    target.tv_invoice_content = null;
    target.tv_money = null;
    target.tv_invoic_status = null;
    target.lin_item = null;
  }
}
