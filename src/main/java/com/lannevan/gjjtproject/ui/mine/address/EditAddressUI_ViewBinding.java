/*
 * Looks up each required view by id in the given root, the window's decor view by default, and
 * assigns it to the matching EditAddressUI field. Clicks on the back, area, default-switch, save
 * and more-label views all go to onViewClicked through debouncing listeners. unbind clears the
 * fields and detaches the listeners, and it works only once.
 */
package com.lannevan.gjjtproject.ui.mine.address;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EditAddressUI_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as cleared.
   */
  private EditAddressUI target;

  /**
   * Views kept only so unbind can remove their click listeners; the save and more-label views have
   * no field in the activity.
   */
  private View btnBackView;
  private View tvAreaView;
  private View ivIsdDefaultView;
  private View btnAddressView;
  private View tvMoreBtnView;

  public EditAddressUI_ViewBinding(EditAddressUI target) {
    // The description strings in the lookups below name the field or method in the error that is
    // raised when a required id is missing.
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressUI_ViewBinding(final EditAddressUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onViewClicked'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", LinearLayout.class);
    btnBackView = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    EditAddressUI target = this.target;
    // A second unbind throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.et_name = null;
    target.et_phone = null;
    target.tv_area = null;
    target.et_address = null;
    target.iv_isdDefault = null;
    target.mTagFlowLayout = null;

    // Detaching listeners stops the views from keeping a reference to the released activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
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
