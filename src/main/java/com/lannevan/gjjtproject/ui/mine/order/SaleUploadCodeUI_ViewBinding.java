/*
 * Connects the SaleUploadCodeUI screen's views to its fields and clicks through ButterKnife. The
 * constructor finds the required views, fills in the logistics-name text and the code input, and
 * sends clicks on that text and on the submit button to the screen's onclick. unbind undoes this
 * and works only once.
 */
package com.lannevan.gjjtproject.ui.mine.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class SaleUploadCodeUI_ViewBinding implements Unbinder {
  private SaleUploadCodeUI target;

  /**
   * Kept so unbind can later detach this view's click listener.
   */
  private View view7f0805ac;

  private View view7f08064c;

  public SaleUploadCodeUI_ViewBinding(SaleUploadCodeUI target) {
    // Searches from the window's decor view, so the screen's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SaleUploadCodeUI_ViewBinding(final SaleUploadCodeUI target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description string goes into that error message.
    view = Utils.findRequiredView(source, R.id.tv_logisticsname, "field 'tv_logisticsname' and method 'onclick'");
    target.tv_logisticsname = Utils.castView(view, R.id.tv_logisticsname, "field 'tv_logisticsname'", TextView.class);
    view7f0805ac = view;
    // The debouncing listener ignores rapid repeat clicks before delegating to onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_button, "method 'onclick'");
    view7f08064c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SaleUploadCodeUI target = this.target;
    // A second unbind fails here instead of reaching the already-cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_logisticsname = null;
    target.edit_code = null;

    // Removing the listeners drops the anonymous classes' hold on the target.
    view7f0805ac.setOnClickListener(null);
    view7f0805ac = null;
    view7f08064c.setOnClickListener(null);
    view7f08064c = null;
  }
}
