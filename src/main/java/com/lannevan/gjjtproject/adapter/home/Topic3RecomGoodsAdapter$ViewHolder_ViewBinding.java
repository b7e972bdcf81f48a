/*
 * Binds and releases the two view fields of Topic3RecomGoodsAdapter.ViewHolder. The constructor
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

public class Topic3RecomGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Topic3RecomGoodsAdapter.ViewHolder target;

  public Topic3RecomGoodsAdapter$ViewHolder_ViewBinding(Topic3RecomGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    Topic3RecomGoodsAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tv_name = null;
  }
}
