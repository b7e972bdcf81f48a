/*
 * Binds the single tv_name TextView of a product-parameter row holder and nulls it on unbind. The
 * target is cleared as well, so calling unbind twice throws.
 */
package com.lannevan.gjjtproject.adapter.category;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class GoodsValueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsValueAdapter.ViewHolder target;

  public GoodsValueAdapter$ViewHolder_ViewBinding(GoodsValueAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsValueAdapter.ViewHolder target = this.target;
    // This guard turns a repeated unbind into an IllegalStateException instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
  }
}
