/*
 * Binds tv_price in VipServicePaySucUI by id and fails at once if the view is missing or is not a
 * TextView. The field is cleared on unbind.
 */
package com.lannevan.gjjtproject.ui.mine.vip;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class VipServicePaySucUI_ViewBinding implements Unbinder {
  private VipServicePaySucUI target;

  public VipServicePaySucUI_ViewBinding(VipServicePaySucUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipServicePaySucUI_ViewBinding(VipServicePaySucUI target, View source) {
    this.target = target;

    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    VipServicePaySucUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field drops the activity's hold on the view; unbind can run only once.
    target.tv_price = null;
  }
}
