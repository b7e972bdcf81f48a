/*
 * Connects CartActivityAdapter.MyViewholder to its promotion row layout. The constructor looks up
 * each view by id in the inflated row and stores it in the holder's matching field, and unbind
 * clears those fields again. Each instance serves one holder, and unbind may run only once.
 */
package com.lannevan.gjjtproject.adapter.shopcar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

public class CartActivityAdapter$MyViewholder_ViewBinding implements Unbinder {
  private CartActivityAdapter.MyViewholder target;

  public CartActivityAdapter$MyViewholder_ViewBinding(CartActivityAdapter.MyViewholder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so a layout change that drops or retypes one of these views fails here and not
    // later in prepareData.
    target.ll_activity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", TextView.class);
    target.mrv_good = Utils.findRequiredViewAsType(source, R.id.mrv_good, "field 'mrv_good'", RecyclerView.class);
    target.mrv_gift = Utils.findRequiredViewAsType(source, R.id.mrv_gift, "field 'mrv_gift'", RecyclerViewUtil.class);
  }

  @Override
  public void unbind() {
    CartActivityAdapter.MyViewholder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_activity = null;
    target.tv_type = null;
    target.tv_intro = null;
    target.btn_add = null;
    target.mrv_good = null;
    target.mrv_gift = null;
  }
}
