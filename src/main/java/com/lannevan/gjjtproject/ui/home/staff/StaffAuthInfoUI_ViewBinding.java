/*
 * Looks up the five text views that StaffAuthInfoUI fills, searching the window decor view unless
 * another root is given.
 */
package com.lannevan.gjjtproject.ui.home.staff;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class StaffAuthInfoUI_ViewBinding implements Unbinder {
  private StaffAuthInfoUI target;

  public StaffAuthInfoUI_ViewBinding(StaffAuthInfoUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffAuthInfoUI_ViewBinding(StaffAuthInfoUI target, View source) {
    this.target = target;

    // Each lookup throws with its description if the view is missing or is not a TextView.
    target.tv_staff_name = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'tv_staff_name'", TextView.class);
    target.tv_staff_code = Utils.findRequiredViewAsType(source, R.id.tv_staff_code, "field 'tv_staff_code'", TextView.class);
    target.tv_brith = Utils.findRequiredViewAsType(source, R.id.tv_brith, "field 'tv_brith'", TextView.class);
    target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
    target.tv_secondcompany = Utils.findRequiredViewAsType(source, R.id.tv_secondcompany, "field 'tv_secondcompany'", TextView.class);
  }

  @Override
  public void unbind() {
    StaffAuthInfoUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of nulling fields twice.
    this.target = null;

    target.tv_staff_name = null;
    target.tv_staff_code = null;
    target.tv_brith = null;
    target.tv_idcard = null;
    target.tv_secondcompany = null;
  }
}
