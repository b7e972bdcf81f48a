/*
 * Binds ShoppingOrderUI's tab strip and pager fields to views found by id, throwing
 * IllegalStateException if either view is missing or of another type. unbind clears both fields
 * and may run only once.
 */
package com.lannevan.gjjtproject.ui.mine.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.widget.CustomTabLayout;

public class ShoppingOrderUI_ViewBinding implements Unbinder {
  private ShoppingOrderUI target;

  public ShoppingOrderUI_ViewBinding(ShoppingOrderUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingOrderUI_ViewBinding(ShoppingOrderUI target, View source) {
    this.target = target;

    target.mCustomTabLayout = Utils.findRequiredViewAsType(source, R.id.mCustomTabLayout, "field 'mCustomTabLayout'", CustomTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // A null target marks the bindings as already cleared, so a second unbind throws instead of
    // silently doing nothing.
    ShoppingOrderUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomTabLayout = null;
    target.mViewPager = null;
  }
}
