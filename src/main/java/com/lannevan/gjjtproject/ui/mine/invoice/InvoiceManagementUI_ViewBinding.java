/*
 * Binds InvoiceManagementUI's layout views into its fields and routes four clickable views to its
 * onclick method. The constructor finds each view under a root view; the three clickable views
 * that are also fields are cast once and stored in both places. Each clickable view gets a
 * DebouncingOnClickListener that forwards to onclick, which tells the buttons apart by view id.
 * The four view fields keep those clickable views so unbind can detach their listeners, after
 * nulling the activity's fields and dropping the target.
 */
package com.lannevan.gjjtproject.ui.mine.invoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class InvoiceManagementUI_ViewBinding implements Unbinder {
  private InvoiceManagementUI target;

  /**
   * Holds the select-all view only so unbind can remove its click listener.
   */
  private View view7f0801e5;

  private View view7f0805fb;

  private View view7f080590;

  private View view7f0805c6;

  @UiThread
  public InvoiceManagementUI_ViewBinding(InvoiceManagementUI target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceManagementUI_ViewBinding(final InvoiceManagementUI target, View source) {
    this.target = target;

    View view;
    target.rv_order_list = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rv_order_list'", RecyclerView.class);
    // A single required lookup serves both purposes: the view is cast into the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_all_selecte, "field 'iv_all_selecte' and method 'onclick'");
    target.iv_all_selecte = Utils.castView(view, R.id.iv_all_selecte, "field 'iv_all_selecte'", ImageView.class);
    view7f0801e5 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click has
    // been released, so a quick double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onclick method, which switches on p0's id.
        target.onclick(p0);
      }
    });
    target.tv_invoice_price = Utils.findRequiredViewAsType(source, R.id.tv_invoice_price, "field 'tv_invoice_price'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ptdd_btn, "field 'tv_ptdd_btn' and method 'onclick'");
    target.tv_ptdd_btn = Utils.castView(view, R.id.tv_ptdd_btn, "field 'tv_ptdd_btn'", TextView.class);
    view7f0805fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jcdd_btn, "field 'tv_jcdd_btn' and method 'onclick'");
    target.tv_jcdd_btn = Utils.castView(view, R.id.tv_jcdd_btn, "field 'tv_jcdd_btn'", TextView.class);
    view7f080590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The next button is not bound to a field; it is only looked up to attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_next_btn, "method 'onclick'");
    view7f0805c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceManagementUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_order_list = null;
    target.iv_all_selecte = null;
    target.tv_invoice_price = null;
    target.tv_count = null;
    target.tv_no_data = null;
    target.rl_bottom = null;
    target.tv_ptdd_btn = null;
    target.tv_jcdd_btn = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity before the stored
    // views are released.
    view7f0801e5.setOnClickListener(null);
    view7f0801e5 = null;
    view7f0805fb.setOnClickListener(null);
    view7f0805fb = null;
    view7f080590.setOnClickListener(null);
    view7f080590 = null;
    view7f0805c6.setOnClickListener(null);
    view7f0805c6 = null;
  }
}
