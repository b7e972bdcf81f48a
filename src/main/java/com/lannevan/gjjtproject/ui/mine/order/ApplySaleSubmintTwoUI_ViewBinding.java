/*
 * Connects ApplySaleSubmintTwoUI to its layout with ButterKnife. The address row and the submit
 * button forward debounced clicks to target.onclick, while the address container and the name and
 * address texts are only stored in the activity's fields. Both clickable views are held here so
 * unbind can clear their listeners. unbind nulls the activity fields and throws
 * IllegalStateException if it runs a second time.
 */
package com.lannevan.gjjtproject.ui.mine.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class ApplySaleSubmintTwoUI_ViewBinding implements Unbinder {
  private ApplySaleSubmintTwoUI target;

  private View rlAddrssView;

  private View tvSubmitButtonView;

  /**
   * Searches from the window decor view, so the activity's layout must already be set when this
   * runs.
   */
  public ApplySaleSubmintTwoUI_ViewBinding(ApplySaleSubmintTwoUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplySaleSubmintTwoUI_ViewBinding(final ApplySaleSubmintTwoUI target, View source) {
    this.target = target;

    View view;
    // The row is both stored in the activity and made clickable, so one lookup serves the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.rl_addrss, "field 'rl_addrss' and method 'onclick'");
    target.rl_addrss = Utils.castView(view, R.id.rl_addrss, "field 'rl_addrss'", RelativeLayout.class);
    rlAddrssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.lin_address = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'lin_address'", LinearLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The submit button is bound only for its click and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_submit_button, "method 'onclick'");
    tvSubmitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplySaleSubmintTwoUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_addrss = null;
    target.lin_address = null;
    target.tv_address = null;
    target.tv_name = null;

    rlAddrssView.setOnClickListener(null);
    rlAddrssView = null;
    tvSubmitButtonView.setOnClickListener(null);
    tvSubmitButtonView = null;
  }
}
