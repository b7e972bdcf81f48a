/*
 * Binds the background image, price and period views of VipServiceUI by id, and routes clicks on
 * the buy and auth buttons to its onclick, which switches on the view id. unbind clears the three
 * fields and both listeners; a second call throws because target is null by then.
 */
package com.lannevan.gjjtproject.ui.mine.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class VipServiceUI_ViewBinding implements Unbinder {
  private VipServiceUI target;

  /**
   * The button views are kept here, not on the activity, so unbind can detach their listeners.
   */
  private View tvBuyBtn;

  private View tvAuthBtn;

  public VipServiceUI_ViewBinding(VipServiceUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipServiceUI_ViewBinding(final VipServiceUI target, View source) {
    this.target = target;

    View view;
    target.iv_vip_bg = Utils.findRequiredViewAsType(source, R.id.iv_vip_bg, "field 'iv_vip_bg'", ImageView.class);
    target.tv_vip_price = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tv_vip_price'", TextView.class);
    target.tv_vip_time = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tv_vip_time'", TextView.class);
    // Both buttons share one handler; the view passed in lets onclick tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_buy_btn, "method 'onclick'");
    tvBuyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auth_btn, "method 'onclick'");
    tvAuthBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled.
    VipServiceUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_vip_bg = null;
    target.tv_vip_price = null;
    target.tv_vip_time = null;

    tvBuyBtn.setOnClickListener(null);
    tvBuyBtn = null;
    tvAuthBtn.setOnClickListener(null);
    tvAuthBtn = null;
  }
}
