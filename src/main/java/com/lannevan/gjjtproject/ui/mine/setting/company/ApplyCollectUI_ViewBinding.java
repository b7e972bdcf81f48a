/*
 * Attaches the collective-purchase form to its layout. The four BLEditText inputs are looked up by
 * id and written into the screen's fields. The apply button and the call view both get a
 * debouncing listener that calls onclick(View), which branches on the view id. Both clickable
 * views are held so unbind can clear their listeners; unbind also nulls the input fields and may
 * run only once.
 */
package com.lannevan.gjjtproject.ui.mine.setting.company;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLEditText;
import com.lannevan.gjjtproject.R;

public class ApplyCollectUI_ViewBinding implements Unbinder {
  private ApplyCollectUI target;

  private View applyView;

  private View callView;

  public ApplyCollectUI_ViewBinding(ApplyCollectUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyCollectUI_ViewBinding(final ApplyCollectUI target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field if the id is missing or the
    // view has another type.
    target.edit_company = Utils.findRequiredViewAsType(source, R.id.edit_company, "field 'edit_company'", BLEditText.class);
    target.edit_number = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'edit_number'", BLEditText.class);
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", BLEditText.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", BLEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onclick'");
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The local view variable is reused here, since applyView has already kept the first view.
    view = Utils.findRequiredView(source, R.id.tv_call_btn, "method 'onclick'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyCollectUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_company = null;
    target.edit_number = null;
    target.edit_name = null;
    target.edit_phone = null;

    applyView.setOnClickListener(null);
    applyView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
