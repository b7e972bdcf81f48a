/*
 * Connects the six JcCartGoodAdapter.MyViewholder fields (selection icon, cover image, sold-out
 * bar, name, minimum count and specs list) to views found by R.id in the inflated goods row.
 * unbind nulls them again and can run only once.
 */
package com.lannevan.gjjtproject.adapter.shopcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

public class JcCartGoodAdapter$MyViewholder_ViewBinding implements Unbinder {
  private JcCartGoodAdapter.MyViewholder target;

  public JcCartGoodAdapter$MyViewholder_ViewBinding(JcCartGoodAdapter.MyViewholder target,
      View source) {
    this.target = target;

    target.iv_selected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'iv_selected'", ImageView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.ll_soldOut = Utils.findRequiredViewAsType(source, R.id.ll_soldOut, "field 'll_soldOut'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_mincount = Utils.findRequiredViewAsType(source, R.id.tv_mincount, "field 'tv_mincount'", TextView.class);
    // The specs list field is typed as RecyclerViewUtil, so the layout view with this id must be
    // of that class, or the lookup fails with an exception naming the field.
    target.mrv_specs_list = Utils.findRequiredViewAsType(source, R.id.mrv_specs_list, "field 'mrv_specs_list'", RecyclerViewUtil.class);
  }

  @Override
  public void unbind() {
    JcCartGoodAdapter.MyViewholder target = this.target;
    // A repeat unbind throws here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_selected = null;
    target.iv_cover = null;
    target.ll_soldOut = null;
    target.tv_name = null;
    target.tv_mincount = null;
    target.mrv_specs_list = null;
  }
}
