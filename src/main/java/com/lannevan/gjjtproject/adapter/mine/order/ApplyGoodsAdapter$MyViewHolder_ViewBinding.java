/*
 * Connects the five goods-row fields of ApplyGoodsAdapter.MyViewHolder to views inside an inflated
 * row and clears them on unbind. Each lookup throws when the id is absent from source or the view
 * has another type. After unbind has nulled the saved target, any further call throws
 * IllegalStateException.
 */
package com.lannevan.gjjtproject.adapter.mine.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class ApplyGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ApplyGoodsAdapter.MyViewHolder target;

  public ApplyGoodsAdapter$MyViewHolder_ViewBinding(ApplyGoodsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // cb_good and iv_enter are bound even though ApplyGoodsAdapter hides both on every bind.
    target.cb_good = Utils.findRequiredViewAsType(source, R.id.cb_good, "field 'cb_good'", CheckBox.class);
    target.iv_goods_ico = Utils.findRequiredViewAsType(source, R.id.iv_goods_ico, "field 'iv_goods_ico'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.iv_enter = Utils.findRequiredViewAsType(source, R.id.iv_enter, "field 'iv_enter'", ImageView.class);
  }

  @Override
  public void unbind() {
    ApplyGoodsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_good = null;
    target.iv_goods_ico = null;
    target.tv_goods_name = null;
    target.tv_code = null;
    target.iv_enter = null;
  }
}
