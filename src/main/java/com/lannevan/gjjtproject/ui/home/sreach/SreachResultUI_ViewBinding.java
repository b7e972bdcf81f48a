/*
 * Connects SreachResultUI's view fields to the views in its layout and routes taps on the tv_goto
 * label to onViewClicked. unbind undoes both, so the views no longer reference the activity.
 */
package com.lannevan.gjjtproject.ui.home.sreach;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.gjjtproject.R;

public class SreachResultUI_ViewBinding implements Unbinder {
  private SreachResultUI target;

  /**
   * Keeps the tv_goto view so unbind can remove the click listener set on it.
   */
  private View view7f080573;

  public SreachResultUI_ViewBinding(SreachResultUI target) {
    // With only the activity given, its window decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SreachResultUI_ViewBinding(final SreachResultUI target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the id is missing or the view has the wrong type, so a
    // layout mismatch fails at bind time.
    target.btn_goto = Utils.findRequiredViewAsType(source, R.id.btn_goto, "field 'btn_goto'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_goto, "field 'tv_goto' and method 'onViewClicked'");
    target.tv_goto = Utils.castView(view, R.id.tv_goto, "field 'tv_goto'", TextView.class);
    view7f080573 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on the label does not
    // fire two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.rv_data_list = Utils.findRequiredViewAsType(source, R.id.rv_data_list, "field 'rv_data_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SreachResultUI target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_goto = null;
    target.tv_goto = null;
    target.et_search = null;
    target.mSmartRefresh = null;
    target.tv_no_data = null;
    target.rv_data_list = null;

    // Removing the listener drops its captured reference to the target activity.
    view7f080573.setOnClickListener(null);
    view7f080573 = null;
  }
}
