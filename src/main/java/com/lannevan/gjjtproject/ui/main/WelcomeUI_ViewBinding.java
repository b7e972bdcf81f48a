/*
 * Binds the ImageView with id iv_welcomeBg into WelcomeUI.iv_welcomeBg and clears it on unbind.
 * The one-argument constructor searches the activity's decor view, and a second unbind throws
 * because the target is already null.
 */
package com.lannevan.gjjtproject.ui.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class WelcomeUI_ViewBinding implements Unbinder {
  private WelcomeUI target;

  public WelcomeUI_ViewBinding(WelcomeUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeUI_ViewBinding(WelcomeUI target, View source) {
    this.target = target;

    target.iv_welcomeBg = Utils.findRequiredViewAsType(source, R.id.iv_welcomeBg, "field 'iv_welcomeBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    WelcomeUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_welcomeBg = null;
  }
}
