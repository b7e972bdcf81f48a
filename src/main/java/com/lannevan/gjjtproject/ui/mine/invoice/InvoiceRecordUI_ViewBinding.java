/*
 * Binds InvoiceRecordUI's no-data text and record list from its layout into the activity's fields,
 * and nulls them on unbind. The one-argument constructor searches the window's decor view. A
 * second unbind throws because the target is cleared first.
 */
package com.lannevan.gjjtproject.ui.mine.invoice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class InvoiceRecordUI_ViewBinding implements Unbinder {
  private InvoiceRecordUI target;

  @UiThread
  public InvoiceRecordUI_ViewBinding(InvoiceRecordUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceRecordUI_ViewBinding(InvoiceRecordUI target, View source) {
    this.target = target;

    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.xrv_invoice_record = Utils.findRequiredViewAsType(source, R.id.xrv_invoice_record, "field 'xrv_invoice_record'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceRecordUI target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_no_data = null;
    target.xrv_invoice_record = null;
  }
}
