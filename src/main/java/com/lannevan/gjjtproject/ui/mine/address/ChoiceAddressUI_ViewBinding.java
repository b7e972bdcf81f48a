/*
 * Binds ChoiceAddressUI's list and empty-state views and routes taps on the add-address row to
 * onViewClicked through a listener that drops rapid repeat taps; lookups throw when an id is
 * missing or has the wrong type.
 */
package com.lannevan.gjjtproject.ui.mine.address;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class ChoiceAddressUI_ViewBinding implements Unbinder {
  private ChoiceAddressUI target;

  private View llAddressAddView;

  public ChoiceAddressUI_ViewBinding(ChoiceAddressUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceAddressUI_ViewBinding(final ChoiceAddressUI target, View source) {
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
    ChoiceAddressUI target = this.target;
    // unbind works only once: it clears both view fields and the add row's listener, and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_address = null;
    target.ll_nodata = null;

    llAddressAddView.setOnClickListener(null);
    llAddressAddView = null;
  }
}
