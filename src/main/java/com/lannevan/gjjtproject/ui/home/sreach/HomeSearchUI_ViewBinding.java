/*
 * Binds HomeSearchUI's six view fields by id and wires both tv_goto and btn_clear to the single
 * onViewClicked method, which tells them apart by view id. Each clickable view is also stored in
 * its own field so that unbind can remove its listener after nulling the activity's fields.
 * Lookups throw if an id is missing or the view has another type, and unbind throws if it is
 * called a second time.
 */
package com.lannevan.gjjtproject.ui.home.sreach;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HomeSearchUI_ViewBinding implements Unbinder {
  private HomeSearchUI target;

  private View tvGotoView;

  private View btnClearView;

  public HomeSearchUI_ViewBinding(HomeSearchUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeSearchUI_ViewBinding(final HomeSearchUI target, View source) {
    this.target = target;

    target.btn_goto = Utils.findRequiredViewAsType(source, R.id.btn_goto, "field 'btn_goto'", LinearLayout.class);
    View view;
    // The description names both the field and the method, so a failed lookup reports every
    // binding that needs this view.
    view = Utils.findRequiredView(source, R.id.tv_goto, "field 'tv_goto' and method 'onViewClicked'");
    target.tv_goto = Utils.castView(view, R.id.tv_goto, "field 'tv_goto'", TextView.class);
    tvGotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.fl_lsss = Utils.findRequiredViewAsType(source, R.id.fl_lsss, "field 'fl_lsss'", TagFlowLayout.class);
    target.fl_rmss = Utils.findRequiredViewAsType(source, R.id.fl_rmss, "field 'fl_rmss'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btn_clear' and method 'onViewClicked'");
    target.btn_clear = Utils.castView(view, R.id.btn_clear, "field 'btn_clear'", LinearLayout.class);
    btnClearView = view;
    // The two listeners are separate DebouncingOnClickListener instances but share the library's
    // debounce state, so a click on one briefly ignores clicks on the other.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HomeSearchUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_goto = null;
    target.tv_goto = null;
    target.et_search = null;
    target.fl_lsss = null;
    target.fl_rmss = null;
    target.btn_clear = null;

    tvGotoView.setOnClickListener(null);
    tvGotoView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
  }
}
