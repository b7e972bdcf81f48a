/*
 * Connects ApplySaleChooseUI's view fields and its next-button click to the views of a layout. The
 * constructor looks up each required view by id and assigns it to the activity, then routes clicks
 * on the button through a debouncing listener to onclick. unbind undoes both steps.
 */
package com.lannevan.gjjtproject.ui.mine.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

public class ApplySaleChooseUI_ViewBinding implements Unbinder {
  private ApplySaleChooseUI target;

  private View view7f0806a4;

  public ApplySaleChooseUI_ViewBinding(ApplySaleChooseUI target) {
    // Without an explicit root view, the lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ApplySaleChooseUI_ViewBinding(final ApplySaleChooseUI target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_apply_sale, "field 'recyclerView'", RecyclerViewUtil.class);
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_next, "method 'onclick'");
    view7f0806a4 = view;
    // The debouncing listener passes clicks to onclick, which forwards the order to the next
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplySaleChooseUI target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_order_code = null;
    target.tv_createtime = null;

    // Removing the listener drops the button's reference back to the activity.
    view7f0806a4.setOnClickListener(null);
    view7f0806a4 = null;
  }
}
