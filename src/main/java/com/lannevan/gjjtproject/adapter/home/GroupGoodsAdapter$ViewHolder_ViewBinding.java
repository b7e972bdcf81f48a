/*
 * Assigns each view field of a GroupGoodsAdapter.ViewHolder from the row view by id in the
 * constructor, and sets them back to null in unbind. The instance keeps the target holder between
 * those calls, and clearing it makes any second unbind fail.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class GroupGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupGoodsAdapter.ViewHolder target;

  public GroupGoodsAdapter$ViewHolder_ViewBinding(GroupGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing or the
    // view has a different class. A layout change that drops one of these ids therefore fails at
    // bind time.
    target.iv_goods_ico = Utils.findRequiredViewAsType(source, R.id.iv_goods_ico, "field 'iv_goods_ico'", ImageView.class);
    target.tv_group_pirce = Utils.findRequiredViewAsType(source, R.id.tv_group_pirce, "field 'tv_group_pirce'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.lin_time = Utils.findRequiredViewAsType(source, R.id.lin_time, "field 'lin_time'", LinearLayout.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_gcount = Utils.findRequiredViewAsType(source, R.id.tv_gcount, "field 'tv_gcount'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupGoodsAdapter.ViewHolder target = this.target;
    // Once the target has been cleared, any further unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the row's views.
    target.iv_goods_ico = null;
    target.tv_group_pirce = null;
    target.tv_price = null;
    target.tv_day = null;
    target.tv_hour = null;
    target.tv_min = null;
    target.tv_second = null;
    target.lin_time = null;
    target.tv_goods_name = null;
    target.tv_gcount = null;
  }
}
