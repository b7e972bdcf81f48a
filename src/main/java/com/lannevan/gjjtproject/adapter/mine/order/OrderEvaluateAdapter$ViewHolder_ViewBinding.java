/*
 * Attaches each view field of the order evaluation row holder to its view, and clears those fields
 * on unbind. ButterKnife.bind, called from the holder's reflectionView, reaches this class by
 * name. unbind may run only once, because it nulls the stored target first.
 */
package com.lannevan.gjjtproject.adapter.mine.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;
import com.lannevan.gjjtproject.widget.RatingBar;

public class OrderEvaluateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it is null once unbind has run.
   */
  private OrderEvaluateAdapter.ViewHolder target;

  public OrderEvaluateAdapter$ViewHolder_ViewBinding(OrderEvaluateAdapter.ViewHolder target, View source) {
    this.target = target;
    // Several fields are bound to ids whose names differ from the field names, such as iv_goods to
    // iv_shopcar_good_cover and et_goodscontent to edit_content. Renaming a layout id therefore
    // means changing it both here and in the holder's annotation. A missing id or a wrong view
    // type makes Utils throw with the quoted field name.
    target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_shopcar_good_cover, "field 'iv_goods'", ImageView.class);
    target.tv_goodsname = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_good_name, "field 'tv_goodsname'", TextView.class);
    target.tv_goodsnum = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tv_goodsnum'", TextView.class);
    target.tv_goodsprice = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_good_price, "field 'tv_goodsprice'", TextView.class);
    target.et_goodscontent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'et_goodscontent'", EditText.class);
    target.rv_evaluteimgs = Utils.findRequiredViewAsType(source, R.id.rv_comment_imgs, "field 'rv_evaluteimgs'", RecyclerViewUtil.class);
    target.rb_goods_star = Utils.findRequiredViewAsType(source, R.id.rb_goods_star, "field 'rb_goods_star'", RatingBar.class);
    target. tv_goods_specsvalue= Utils.findRequiredViewAsType(source, R.id.tv_goods_specsvalue, "field 'tv_goods_specsvalue'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderEvaluateAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.iv_goods= null;
    target.tv_goodsname=null;
    target.tv_goodsnum=null;
    target.tv_goodsprice=null;
    target.et_goodscontent=null;
    target.rv_evaluteimgs=null;
    target.rb_goods_star=null;
    target.tv_goods_specsvalue=null;
  }
}
