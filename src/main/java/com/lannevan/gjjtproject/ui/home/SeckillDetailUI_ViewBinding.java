/*
 * Binds the seckill detail activity's recycler, refresh layout and banner to their layout views,
 * and routes debounced clicks on flayout_back to its onClick. unbind clears those fields and the
 * listener and may be called only once; a second call throws.
 */
package com.lannevan.gjjtproject.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.lannevan.gjjtproject.R;

public class SeckillDetailUI_ViewBinding implements Unbinder {
  private SeckillDetailUI target;

  /**
   * Kept only so unbind can remove the back view's listener, since the activity has no field for
   * that view.
   */
  private View flayoutBackView;

  /**
   * Searches from the decor view, so the content view must already be set or the required lookups
   * fail.
   */
  public SeckillDetailUI_ViewBinding(SeckillDetailUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeckillDetailUI_ViewBinding(final SeckillDetailUI target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mXbanner = Utils.findRequiredViewAsType(source, R.id.mXbanner, "field 'mXbanner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.flayout_back, "method 'onClick'");
    flayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SeckillDetailUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.mSmartRefresh = null;
    target.mXbanner = null;

    flayoutBackView.setOnClickListener(null);
    flayoutBackView = null;
  }
}
