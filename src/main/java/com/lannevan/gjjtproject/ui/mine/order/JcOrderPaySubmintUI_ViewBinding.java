/*
 * Connects JcOrderPaySubmintUI to its layout: six views are written into the activity's fields,
 * and two click sources feed the same onclick handler. Views are searched under the source root,
 * by default the activity's decor view, so the activity must already have its content view. unbind
 * clears the fields first, then detaches both listeners, and can run only once.
 */
package com.lannevan.gjjtproject.ui.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

/**
 * Binds JcOrderPaySubmintUI's @BindView fields and sends clicks on the voucher image and the
 * submit button to onclick.
 */
public class JcOrderPaySubmintUI_ViewBinding implements Unbinder {
  private JcOrderPaySubmintUI target;

  /**
   * Held only so unbind can detach the listener from the voucher image.
   */
  private View ivPayvoucherView;

  private View tvSubmitButtonView;

  public JcOrderPaySubmintUI_ViewBinding(JcOrderPaySubmintUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public JcOrderPaySubmintUI_ViewBinding(final JcOrderPaySubmintUI target, View source) {
    this.target = target;

    View view;
    // iv_payvoucher is fetched once as a plain View and then cast; if the layout's view is not an
    // ImageView, castView throws here instead of a ClassCastException happening later.
    view = Utils.findRequiredView(source, R.id.iv_payvoucher, "field 'iv_payvoucher' and method 'onclick'");
    target.iv_payvoucher = Utils.castView(view, R.id.iv_payvoucher, "field 'iv_payvoucher'", ImageView.class);
    ivPayvoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The five text views are display-only; none of them gets a listener.
    target.tv_fk_company_code = Utils.findRequiredViewAsType(source, R.id.tv_fk_company_code, "field 'tv_fk_company_code'", TextView.class);
    target.tv_fk_company_name = Utils.findRequiredViewAsType(source, R.id.tv_fk_company_name, "field 'tv_fk_company_name'", TextView.class);
    target.tv_company_code = Utils.findRequiredViewAsType(source, R.id.tv_company_code, "field 'tv_company_code'", TextView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_bank_info = Utils.findRequiredViewAsType(source, R.id.tv_bank_info, "field 'tv_bank_info'", TextView.class);
    // The submit button only needs its listener, so no field is written for it.
    view = Utils.findRequiredView(source, R.id.tv_submit_button, "method 'onclick'");
    tvSubmitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JcOrderPaySubmintUI target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_payvoucher = null;
    target.tv_fk_company_code = null;
    target.tv_fk_company_name = null;
    target.tv_company_code = null;
    target.tv_company_name = null;
    target.tv_bank_info = null;

    // Removing the listeners matters because they hold the final target captured in the
    // constructor; otherwise a click after unbind would still reach an activity whose fields are
    // null.
    ivPayvoucherView.setOnClickListener(null);
    ivPayvoucherView = null;
    tvSubmitButtonView.setOnClickListener(null);
    tvSubmitButtonView = null;
  }
}
