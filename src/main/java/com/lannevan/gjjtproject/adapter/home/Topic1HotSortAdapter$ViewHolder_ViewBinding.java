/*
 * Binds img and tv_name of Topic1HotSortAdapter.ViewHolder to their views by id. Both are
 * required, so a row layout lacking either fails on construction.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class Topic1HotSortAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Topic1HotSortAdapter.ViewHolder target;

  public Topic1HotSortAdapter$ViewHolder_ViewBinding(Topic1HotSortAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    Topic1HotSortAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tv_name = null;
  }
}
