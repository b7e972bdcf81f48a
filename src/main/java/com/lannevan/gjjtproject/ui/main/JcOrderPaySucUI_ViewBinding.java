/*
 * Attaches JcOrderPaySucUI's look-order click handler to its view by id and detaches it on unbind.
 */
package com.lannevan.gjjtproject.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class JcOrderPaySucUI_ViewBinding implements Unbinder {
  private JcOrderPaySucUI target;

  private View tvLookOrderView;

  public JcOrderPaySucUI_ViewBinding(JcOrderPaySucUI target) {
    // Without a source view, the lookup runs on the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public JcOrderPaySucUI_ViewBinding(final JcOrderPaySucUI target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no tv_look_order view.
    view = Utils.findRequiredView(source, R.id.tv_look_order, "method 'onclick'");
    tvLookOrderView = view;
    // Debouncing drops repeat taps before the next frame, so a fast double tap starts JcOrderUI
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JcOrderPaySucUI target = this.target;
    // Unbinding twice throws; removing the listener releases the captured target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvLookOrderView.setOnClickListener(null);
    tvLookOrderView = null;
  }
}
