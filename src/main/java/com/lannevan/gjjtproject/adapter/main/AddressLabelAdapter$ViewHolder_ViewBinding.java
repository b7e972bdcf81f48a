/*
 * Binds the single label TextView of an AddressLabelAdapter row holder to the row view and
 * releases it again. The constructor stores the found view on the holder, and unbind drops both
 * the holder reference and that field.
 */
package com.lannevan.gjjtproject.adapter.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class AddressLabelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressLabelAdapter.ViewHolder target;

  public AddressLabelAdapter$ViewHolder_ViewBinding(AddressLabelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_lable_name = Utils.findRequiredViewAsType(source, R.id.tv_lable_name, "field 'tv_lable_name'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressLabelAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_lable_name = null;
  }
}
