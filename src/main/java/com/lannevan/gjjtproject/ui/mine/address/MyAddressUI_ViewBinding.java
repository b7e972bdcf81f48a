/*
 * Assigns rv_address and ll_nodata in MyAddressUI from views found by id and routes clicks on the
 * add-address view to onViewClicked through a debouncing listener. unbind clears the two fields
 * and that listener, and throws if it is called a second time.
 */
package com.lannevan.gjjtproject.ui.mine.address;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class MyAddressUI_ViewBinding implements Unbinder {
  private MyAddressUI target;

  /**
   * Kept only so unbind can detach its click listener; the activity has no field for this view.
   */
  private View llAddressAddView;

  public MyAddressUI_ViewBinding(MyAddressUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAddressUI_ViewBinding(final MyAddressUI target, View source) {
    this.target = target;

    View view;
    target.rv_address = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rv_address'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_address_add, "method 'onViewClicked'");
    llAddressAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAddressUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_address = null;
    target.ll_nodata = null;

    llAddressAddView.setOnClickListener(null);
    llAddressAddView = null;
  }
}
