/*
 * Connects the company-details screen to its layout. Five text views are looked up by id and
 * assigned to the screen's fields, and clicks on the apply button go through a debouncing listener
 * to onclick(View). The button is stored so unbind can remove its listener. unbind then nulls all
 * five text fields and refuses a second call with IllegalStateException.
 */
package com.lannevan.gjjtproject.ui.mine.setting.company;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class AuthPassUI_ViewBinding implements Unbinder {
  private AuthPassUI target;

  private View applyView;

  public AuthPassUI_ViewBinding(AuthPassUI target) {
    // Lookup starts at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AuthPassUI_ViewBinding(final AuthPassUI target, View source) {
    this.target = target;

    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_company_code = Utils.findRequiredViewAsType(source, R.id.tv_company_code, "field 'tv_company_code'", TextView.class);
    target.tv_contact_name = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tv_contact_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_mailbox = Utils.findRequiredViewAsType(source, R.id.tv_mailbox, "field 'tv_mailbox'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onclick'");
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthPassUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind fail at the check above.
    this.target = null;

    target.tv_company_name = null;
    target.tv_company_code = null;
    target.tv_contact_name = null;
    target.tv_phone = null;
    target.tv_mailbox = null;

    applyView.setOnClickListener(null);
    applyView = null;
  }
}
