/*
 * Binds and releases the two view fields of Topic2RecomGoods2Adapter.ViewHolder. The constructor
 * looks up img and tv_name in the row view by resource id, and unbind clears the stored holder
 * first and then both fields.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class Topic2RecomGoods2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Topic2RecomGoods2Adapter.ViewHolder target;

  public Topic2RecomGoods2Adapter$ViewHolder_ViewBinding(Topic2RecomGoods2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    Topic2RecomGoods2Adapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tv_name = null;
  }
}
