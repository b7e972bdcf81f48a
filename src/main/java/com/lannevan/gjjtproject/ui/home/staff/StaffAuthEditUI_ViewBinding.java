/*
 * Connects StaffAuthEditUI's form fields to its layout and routes taps on the birthday label and
 * the submit button to the activity's single onclick method. Each required lookup throws if its
 * view is missing or has the wrong type. unbind clears the fields and removes both listeners, and
 * it throws if called a second time.
 */
package com.lannevan.gjjtproject.ui.home.staff;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class StaffAuthEditUI_ViewBinding implements Unbinder {
  private StaffAuthEditUI target;

  /**
   * Keeps the tv_brith view so unbind can remove its click listener.
   */
  private View view7f08050b;

  /**
   * Keeps the submit button only for unbinding its listener; the activity has no field for it.
   */
  private View view7f080506;

  public StaffAuthEditUI_ViewBinding(StaffAuthEditUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffAuthEditUI_ViewBinding(final StaffAuthEditUI target, View source) {
    this.target = target;

    View view;
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    target.edit_idcard = Utils.findRequiredViewAsType(source, R.id.edit_idcard, "field 'edit_idcard'", EditText.class);
    // tv_brith is both a field and a click target, so the error description names both.
    view = Utils.findRequiredView(source, R.id.tv_brith, "field 'tv_brith' and method 'onclick'");
    target.tv_brith = Utils.castView(view, R.id.tv_brith, "field 'tv_brith'", TextView.class);
    view7f08050b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.edit_secondcompany = Utils.findRequiredViewAsType(source, R.id.edit_secondcompany, "field 'edit_secondcompany'", EditText.class);
    // Both click targets call the same onclick, which branches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_bind_btn, "method 'onclick'");
    view7f080506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StaffAuthEditUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_name = null;
    target.edit_code = null;
    target.edit_idcard = null;
    target.tv_brith = null;
    target.edit_secondcompany = null;

    // Clearing both listeners drops their captured references to the activity.
    view7f08050b.setOnClickListener(null);
    view7f08050b = null;
    view7f080506.setOnClickListener(null);
    view7f080506 = null;
  }
}
