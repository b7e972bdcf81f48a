/*
 * Connects InviteGiftUI to its layout. It fills three view fields (iv_scan, tv_invite_name,
 * rl_invite) from the root view. Clicks on tv_save_btn and tv_invite_btn both go to the single
 * onclick method, which tells them apart by the view passed in. The two button views are not
 * stored on the activity, so they are held here only so that unbind can remove their listeners.
 * unbind may run once.
 */
package com.lannevan.gjjtproject.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class InviteGiftUI_ViewBinding implements Unbinder {
  private InviteGiftUI target;

  private View tvSaveBtnView;

  private View tvInviteBtnView;

  public InviteGiftUI_ViewBinding(InviteGiftUI target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source defaults to the decor view through the one-argument constructor. Every lookup is
   * required and throws if its id is missing from the layout.
   */
  public InviteGiftUI_ViewBinding(final InviteGiftUI target, View source) {
    this.target = target;

    View view;
    target.iv_scan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
    target.tv_invite_name = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'tv_invite_name'", TextView.class);
    target.rl_invite = Utils.findRequiredViewAsType(source, R.id.rl_invite, "field 'rl_invite'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save_btn, "method 'onclick'");
    tvSaveBtnView = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables it, so
    // a quick double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_btn, "method 'onclick'");
    tvInviteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call fails here, since target is already null after the first.
    InviteGiftUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_scan = null;
    target.tv_invite_name = null;
    target.rl_invite = null;

    tvSaveBtnView.setOnClickListener(null);
    tvSaveBtnView = null;
    tvInviteBtnView.setOnClickListener(null);
    tvInviteBtnView = null;
  }
}
