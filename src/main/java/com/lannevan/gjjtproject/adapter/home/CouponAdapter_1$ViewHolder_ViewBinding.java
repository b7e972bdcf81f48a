/*
 * Looks up a coupon row's price text, description text, background image and currency label by
 * resource id and stores them in the holder's fields, then nulls them in unbind. unbind works
 * once, since it clears the target it checks.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class CouponAdapter_1$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private CouponAdapter_1.ViewHolder target;

  public CouponAdapter_1$ViewHolder_ViewBinding(CouponAdapter_1.ViewHolder target, View source) {
    this.target = target;

    // The quoted name appears in the error raised when the id is absent from the layout.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.bg_img = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bg_img'", ImageView.class);
    target.tv_rmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tv_rmb'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponAdapter_1.ViewHolder target = this.target;
    // Throws on a second call rather than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;
    target.tv_des = null;
    target.bg_img = null;
    target.tv_rmb = null;
  }
}
