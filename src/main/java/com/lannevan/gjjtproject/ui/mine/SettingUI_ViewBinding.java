/*
 * Connects the settings screen's views to fields on SettingUI and sends taps on eleven views to
 * its one onclick method, then undoes all of it in unbind. The constructor first fills six view
 * fields, then for each clickable view finds it, keeps it in a field and gives it a
 * DebouncingOnClickListener that calls target.onclick with the tapped view, so onclick must tell
 * the views apart by id. unbind may run only once per binding: it clears the target first, so a
 * second call throws.
 */
package com.lannevan.gjjtproject.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.widget.MySwitchButton;

public class SettingUI_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private SettingUI target;

  /**
   * Each of these view fields holds one tap source only so unbind can later remove its listener;
   * nothing else reads them.
   */
  private View view2131230908;

  private View view2131230970;

  private View view2131230885;

  private View view2131231020;

  private View view2131231034;

  private View view2131231027;

  private View view2131231033;

  private View view2131231050;

  private View view2131231051;

  private View view2131231044;

  private View view2131231047;

  /**
   * Searches from the window's decor view, so the activity's content must already be set, or every
   * required lookup below fails.
   */
  public SettingUI_ViewBinding(SettingUI target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every findRequired call throws if its id is missing under source or the view has the wrong
   * type, and the quoted text names the field or method in that error.
   */
  public SettingUI_ViewBinding(final SettingUI target, View source) {
    this.target = target;

    View view;
    // The field tv_cache is filled from the view with id tv_clear, so the field and id names do
    // not match.
    target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tv_cache'", TextView.class);
    target.tv_auth_status = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'tv_auth_status'", TextView.class);
    target.tv_wx_status = Utils.findRequiredViewAsType(source, R.id.tv_wx_status, "field 'tv_wx_status'", TextView.class);
    target.tv_qq_status = Utils.findRequiredViewAsType(source, R.id.tv_qq_status, "field 'tv_qq_status'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.switch_btn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switch_btn'", MySwitchButton.class);
    // Views from here on get no field on the target; they are only tap sources.
    view = Utils.findRequiredView(source, R.id.btn_update_phone, "method 'onclick'");
    view2131230908 = view;
    // The debouncing listener drops a repeat tap that arrives before its reset, so a fast double
    // tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners pass the same call, so onclick must switch on p0's id to act.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_pwd, "method 'onclick'");
    view2131230970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit_login, "method 'onclick'");
    view2131230885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear, "method 'onclick'");
    view2131231020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qycj, "method 'onclick'");
    view2131231034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wx_bind, "method 'onclick'");
    view2131231027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qq_bind, "method 'onclick'");
    view2131231033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhxy_btn, "method 'onclick'");
    view2131231050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yszc_btn, "method 'onclick'");
    view2131231051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version, "method 'onclick'");
    view2131231044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yjfk_btn, "method 'onclick'");
    view2131231047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingUI target = this.target;
    // Stops a second unbind from running against the already cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so even a partly failed unbind makes later calls throw.
    this.target = null;

    // Drops the activity's references to these views so it no longer keeps the view tree after
    // unbinding.
    target.tv_cache = null;
    target.tv_auth_status = null;
    target.tv_wx_status = null;
    target.tv_qq_status = null;
    target.tv_version = null;
    target.switch_btn = null;

    // Each anonymous listener captures target, so removing it cuts the link from the view back to
    // the activity.
    view2131230908.setOnClickListener(null);
    view2131230908 = null;
    view2131230970.setOnClickListener(null);
    view2131230970 = null;
    view2131230885.setOnClickListener(null);
    view2131230885 = null;
    view2131231020.setOnClickListener(null);
    view2131231020 = null;
    view2131231034.setOnClickListener(null);
    view2131231034 = null;
    view2131231027.setOnClickListener(null);
    view2131231027 = null;
    view2131231033.setOnClickListener(null);
    view2131231033 = null;
    view2131231050.setOnClickListener(null);
    view2131231050 = null;
    view2131231051.setOnClickListener(null);
    view2131231051 = null;
    view2131231044.setOnClickListener(null);
    view2131231044 = null;
    view2131231047.setOnClickListener(null);
    view2131231047 = null;
  }
}
