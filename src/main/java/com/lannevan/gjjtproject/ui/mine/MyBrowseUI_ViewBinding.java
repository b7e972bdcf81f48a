/*
 * Assigns MyBrowseUI's list and empty-state views from the given root and clears both on unbind;
 * no click listeners are bound here. The one-argument constructor searches the activity's decor
 * view, so it must run after the content view is set.
 */
package com.lannevan.gjjtproject.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class MyBrowseUI_ViewBinding implements Unbinder {
  private MyBrowseUI target;

  public MyBrowseUI_ViewBinding(MyBrowseUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBrowseUI_ViewBinding(MyBrowseUI target, View source) {
    this.target = target;

    target.rv_data_list = Utils.findRequiredViewAsType(source, R.id.rv_data_list, "field 'rv_data_list'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    MyBrowseUI target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data_list = null;
    target.tv_no_data = null;
  }
}
