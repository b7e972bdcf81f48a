/*
 * Binds the view fields of IntegralGoodsAdapter.ViewHolder to the six views in one goods row, and
 * clears them on unbind. The constructor looks up each view by id in the source view and assigns
 * it to the holder. unbind nulls the same six fields and throws if called a second time.
 */
package com.lannevan.gjjtproject.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.lannevan.gjjtproject.R;

public class IntegralGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntegralGoodsAdapter.ViewHolder target;

  public IntegralGoodsAdapter$ViewHolder_ViewBinding(IntegralGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in the order listed here, not in the holder's field order. The first missing or
    // wrongly typed view throws, and the fields after it are left unassigned.
    target.tv_isuserexchange = Utils.findRequiredViewAsType(source, R.id.tv_isuserexchange, "field 'tv_isuserexchange'", TextView.class);
    target.iv_goods_ico = Utils.findRequiredViewAsType(source, R.id.iv_goods_ico, "field 'iv_goods_ico'", ImageView.class);
    target.tv_goods_point = Utils.findRequiredViewAsType(source, R.id.tv_goods_point, "field 'tv_goods_point'", TextView.class);
    target.tv_exchange_btn = Utils.findRequiredViewAsType(source, R.id.tv_exchange_btn, "field 'tv_exchange_btn'", BLTextView.class);
    target.tv_ispoints = Utils.findRequiredViewAsType(source, R.id.tv_ispoints, "field 'tv_ispoints'", TextView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralGoodsAdapter.ViewHolder target = this.target;
    // target doubles as the "still bound" flag. Once it is null, unbind refuses to run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_isuserexchange = null;
    target.iv_goods_ico = null;
    target.tv_goods_point = null;
    target.tv_exchange_btn = null;
    target.tv_ispoints = null;
    target.tv_goods_name = null;
  }
}
