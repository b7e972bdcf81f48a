/*
 * Binds GuideUI's pager, enter button and position counter to the layout by id, and clears them on
 * unbind.
 */
package com.lannevan.gjjtproject.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class GuideUI_ViewBinding implements Unbinder {
  private GuideUI target;

  public GuideUI_ViewBinding(GuideUI target) {
    // The one-argument form searches the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GuideUI_ViewBinding(GuideUI target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view type does not match, so all three ids
    // must be in the layout.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.btn_enterApp = Utils.findRequiredViewAsType(source, R.id.btn_enterApp, "field 'btn_enterApp'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
  }

  @Override
  public void unbind() {
    GuideUI target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.btn_enterApp = null;
    target.tv_position = null;
  }
}
