/*
 * Connects AddAddressUI's annotated fields and its click handler to the views of its layout, and
 * releases them again. The one-argument constructor uses the window's decor view as the root, and
 * each lookup throws when a required id is missing or has the wrong type. The area field, the
 * default switch, the submit button and the more button all route clicks to onViewClicked through
 * debouncing listeners that drop rapid repeat taps. unbind works only once: it nulls the fields,
 * detaches the four listeners and throws on a second call.
 */
package com.lannevan.gjjtproject.ui.mine.address;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddAddressUI_ViewBinding implements Unbinder {
  private AddAddressUI target;

  /**
   * Kept so that unbind can remove the listeners set on these views.
   */
  private View tvAreaView;
  private View ivIsdDefaultView;
  private View btnAddressView;
  private View tvMoreBtnView;

  public AddAddressUI_ViewBinding(AddAddressUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressUI_ViewBinding(final AddAddressUI target, View source) {
    this.target = target;

    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'onViewClicked'");
    target.tv_area = Utils.castView(view, R.id.tv_area, "field 'tv_area'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_isdDefault, "field 'iv_isdDefault' and method 'onViewClicked'");
    target.iv_isdDefault = Utils.castView(view, R.id.iv_isdDefault, "field 'iv_isdDefault'", ImageView.class);
    ivIsdDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.mTagFlowLayout, "field 'mTagFlowLayout'", TagFlowLayout.class);
    // The submit and more buttons are not fields of the activity, so they are looked up only to
    // attach the click listener.
    view = Utils.findRequiredView(source, R.id.btn_address, "method 'onViewClicked'");
    btnAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_btn, "method 'onViewClicked'");
    tvMoreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressUI target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_phone = null;
    target.tv_area = null;
    target.et_address = null;
    target.iv_isdDefault = null;
    target.mTagFlowLayout = null;

    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    ivIsdDefaultView.setOnClickListener(null);
    ivIsdDefaultView = null;
    btnAddressView.setOnClickListener(null);
    btnAddressView = null;
    tvMoreBtnView.setOnClickListener(null);
    tvMoreBtnView = null;
  }
}
