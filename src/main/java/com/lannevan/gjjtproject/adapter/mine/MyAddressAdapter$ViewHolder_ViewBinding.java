/*
 * Links the nine views of an address row to MyAddressAdapter.ViewHolder by id, using ButterKnife's
 * Unbinder contract, and drops those references on unbind.
 */
package com.lannevan.gjjtproject.adapter.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class MyAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyAddressAdapter.ViewHolder target;

  public MyAddressAdapter$ViewHolder_ViewBinding(MyAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order, and the first missing id or wrong view type throws from
    // findRequiredViewAsType, with the quoted field name in its message. btn_addressEdit and
    // lin_address are cast to LinearLayout, and the rest to TextView.
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_userPhone = Utils.findRequiredViewAsType(source, R.id.tv_userPhone, "field 'tv_userPhone'", TextView.class);
    target.tv_isdDefault = Utils.findRequiredViewAsType(source, R.id.tv_isdDefault, "field 'tv_isdDefault'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.btn_addressEdit = Utils.findRequiredViewAsType(source, R.id.btn_addressEdit, "field 'btn_addressEdit'", LinearLayout.class);
    target.btn_isdDefault = Utils.findRequiredViewAsType(source, R.id.btn_isdDefault, "field 'btn_isdDefault'", TextView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    target.lin_address = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'lin_address'", LinearLayout.class);
    target.tv_lable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tv_lable'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local and cleared before the fields are nulled, so a repeated
    // unbind meets null and throws instead of clearing twice.
    MyAddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_userName = null;
    target.tv_userPhone = null;
    target.tv_isdDefault = null;
    target.tv_address = null;
    target.btn_addressEdit = null;
    target.btn_isdDefault = null;
    target.btn_delete = null;
    target.lin_address = null;
    target.tv_lable = null;
  }
}
