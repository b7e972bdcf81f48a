/*
 * Connects UserInfoUI's eight view fields and sends taps on three views to its onclick. tv_name is
 * both a field and a tap source, so it is found once and then cast. The other two tap views,
 * lin_head and btn_goto, get no fields. unbind clears the fields and listeners and throws if it is
 * called twice.
 */
package com.lannevan.gjjtproject.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class UserInfoUI_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private UserInfoUI target;

  /**
   * These views are kept only so unbind can remove their listeners.
   */
  private View view2131231337;

  private View view2131230904;

  private View view2131232193;

  public UserInfoUI_ViewBinding(UserInfoUI target) {
    // The activity's content must already be set, since lookups start at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoUI_ViewBinding(final UserInfoUI target, View source) {
    this.target = target;

    View view;
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    // One lookup serves both the field and the click binding, and the text names both in any
    // error.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onclick'");
    // Throws if the view with id tv_name is not a TextView.
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    view2131231337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the tapped view, and onclick switches on its id.
        target.onclick(p0);
      }
    });
    target.lin_staff_info = Utils.findRequiredViewAsType(source, R.id.lin_staff_info, "field 'lin_staff_info'", LinearLayout.class);
    target.tv_realname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tv_realname'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_usercardno = Utils.findRequiredViewAsType(source, R.id.tv_usercardno, "field 'tv_usercardno'", TextView.class);
    target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
    target.tv_secondcompany = Utils.findRequiredViewAsType(source, R.id.tv_secondcompany, "field 'tv_secondcompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_head, "method 'onclick'");
    view2131230904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goto, "method 'onclick'");
    view2131232193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoUI target = this.target;
    // Blocks a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references.
    target.iv_head = null;
    target.tv_name = null;
    target.lin_staff_info = null;
    target.tv_realname = null;
    target.tv_mobile = null;
    target.tv_usercardno = null;
    target.tv_idcard = null;
    target.tv_secondcompany = null;

    // Removes each listener, since each one captures target.
    view2131231337.setOnClickListener(null);
    view2131231337 = null;
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
    view2131232193.setOnClickListener(null);
    view2131232193 = null;
  }
}
