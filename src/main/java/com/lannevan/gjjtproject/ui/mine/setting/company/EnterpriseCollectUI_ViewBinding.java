/*
 * Wires the btn_apply button in an EnterpriseCollectUI window to that activity's onclick method
 * and removes the wiring on unbind.
 */
package com.lannevan.gjjtproject.ui.mine.setting.company;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class EnterpriseCollectUI_ViewBinding implements Unbinder {
  private EnterpriseCollectUI target;

  private View btnApply;

  /**
   * The window's decor view is the search root, so the button must be inside the activity's own
   * view tree.
   */
  public EnterpriseCollectUI_ViewBinding(EnterpriseCollectUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseCollectUI_ViewBinding(final EnterpriseCollectUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onclick'");
    btnApply = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnApply.setOnClickListener(null);
    btnApply = null;
  }
}
