/*
 * Assigns GroupOrderUI's tab layout and view pager from views found by id inside the given root,
 * which defaults to the activity's decor view. unbind nulls both fields.
 */
package com.lannevan.gjjtproject.ui.mine.group;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.widget.CustomTabLayout;

public class GroupOrderUI_ViewBinding implements Unbinder {
  private GroupOrderUI target;

  @UiThread
  public GroupOrderUI_ViewBinding(GroupOrderUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupOrderUI_ViewBinding(GroupOrderUI target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has a different type,
    // so a layout mismatch fails at bind time rather than later.
    target.mCustomTabLayout = Utils.findRequiredViewAsType(source, R.id.mCustomTabLayout, "field 'mCustomTabLayout'", CustomTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GroupOrderUI target = this.target;
    // Guards against a double unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomTabLayout = null;
    target.mViewPager = null;
  }
}
