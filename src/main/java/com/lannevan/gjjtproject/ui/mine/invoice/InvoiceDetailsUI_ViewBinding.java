/*
 * Binds the views of the InvoiceDetailsUI screen into that activity's fields, and clears them
 * again on unbind. The constructor looks up each view by resource id under a root view and casts
 * it to TextView or LinearLayout. It writes each result straight into the activity's
 * package-visible fields. unbind nulls those same fields and drops the target. The binding must be
 * created after the activity's layout is in place, and unbind can succeed only once.
 */
package com.lannevan.gjjtproject.ui.mine.invoice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class InvoiceDetailsUI_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays set until unbind runs, and null then marks the bindings as
   * cleared.
   */
  private InvoiceDetailsUI target;

  @UiThread
  public InvoiceDetailsUI_ViewBinding(InvoiceDetailsUI target) {
    // Uses the window's decor view as the search root. The activity's content view must already be
    // set, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceDetailsUI_ViewBinding(InvoiceDetailsUI target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class. The quoted description names the field in that exception's message.
    target.tv_invoic_status = Utils.findRequiredViewAsType(source, R.id.tv_invoic_status, "field 'tv_invoic_status'", TextView.class);
    target.tv_invoic_title = Utils.findRequiredViewAsType(source, R.id.tv_invoic_title, "field 'tv_invoic_title'", TextView.class);
    target.tv_invoic_num = Utils.findRequiredViewAsType(source, R.id.tv_invoic_num, "field 'tv_invoic_num'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
    target.tv_addrss = Utils.findRequiredViewAsType(source, R.id.tv_addrss, "field 'tv_addrss'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.tv_banknum = Utils.findRequiredViewAsType(source, R.id.tv_banknum, "field 'tv_banknum'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_invoice_type = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tv_invoice_type'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
    target.tv_user_addrss = Utils.findRequiredViewAsType(source, R.id.tv_user_addrss, "field 'tv_user_addrss'", TextView.class);
    target.tv_user_email = Utils.findRequiredViewAsType(source, R.id.tv_user_email, "field 'tv_user_email'", TextView.class);
    // These LinearLayout fields are bound as containers rather than text views. The activity can
    // show or hide a whole row through them.
    target.lin_dw = Utils.findRequiredViewAsType(source, R.id.lin_dw, "field 'lin_dw'", LinearLayout.class);
    target.lin_email = Utils.findRequiredViewAsType(source, R.id.lin_email, "field 'lin_email'", LinearLayout.class);
    target.lin_address = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'lin_address'", LinearLayout.class);
    target.lin_phone = Utils.findRequiredViewAsType(source, R.id.lin_phone, "field 'lin_phone'", LinearLayout.class);
    target.tv_fpzz = Utils.findRequiredViewAsType(source, R.id.tv_fpzz, "field 'tv_fpzz'", TextView.class);
    target.lin_name = Utils.findRequiredViewAsType(source, R.id.lin_name, "field 'lin_name'", LinearLayout.class);
    target.tv_invoic_content = Utils.findRequiredViewAsType(source, R.id.tv_invoic_content, "field 'tv_invoic_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceDetailsUI target = this.target;
    // A second unbind call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before touching the fields is what makes any later call hit the guard
    // above.
    this.target = null;

    // Nulling every bound field means the activity keeps no references to the old view tree after
    // unbinding.
    target.tv_invoic_status = null;
    target.tv_invoic_title = null;
    target.tv_invoic_num = null;
    target.tv_order_status = null;
    target.tv_createtime = null;
    target.tv_addrss = null;
    target.tv_phone = null;
    target.tv_bank = null;
    target.tv_banknum = null;
    target.tv_content = null;
    target.tv_code = null;
    target.tv_invoice_type = null;
    target.tv_username = null;
    target.tv_user_phone = null;
    target.tv_user_addrss = null;
    target.tv_user_email = null;
    target.lin_dw = null;
    target.lin_email = null;
    target.lin_address = null;
    target.lin_phone = null;
    target.tv_fpzz = null;
    target.lin_name = null;
    target.tv_invoic_content = null;
  }
}
