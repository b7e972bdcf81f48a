/*
 * Finds the title text and two RecyclerViewUtil lists in an inflated spec-group row and stores
 * them in a JcGoodsSpecsAdapter1.ViewHolder; unbind clears them, and a second call throws because
 * target is already null.
 */
package com.lannevan.gjjtproject.adapter.category;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

public class JcGoodsSpecsAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private JcGoodsSpecsAdapter1.ViewHolder target;

  public JcGoodsSpecsAdapter1$ViewHolder_ViewBinding(JcGoodsSpecsAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_headName = Utils.findRequiredViewAsType(source, R.id.tv_headName, "field 'tv_headName'", TextView.class);
    // Both lists are looked up as RecyclerViewUtil, so the layout must declare that view class for
    // these ids.
    target.rv_goodsSpecs = Utils.findRequiredViewAsType(source, R.id.rv_goodsSpecs, "field 'rv_goodsSpecs'", RecyclerViewUtil.class);
    target.rv_goodsSpecs_list = Utils.findRequiredViewAsType(source, R.id.rv_goodsSpecs_list, "field 'rv_goodsSpecs_list'", RecyclerViewUtil.class);
  }

  @Override
  public void unbind() {
    JcGoodsSpecsAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_headName = null;
    target.rv_goodsSpecs = null;
    target.rv_goodsSpecs_list = null;
  }
}
