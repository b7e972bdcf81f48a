/*
 * Wires ApplySaleSubmintOneUI to its layout through ButterKnife. The constructor looks up each
 * required view under the source view and stores the typed views in the activity's fields. Clicks
 * on the two service buttons, the submit button and the reason row all go to the single
 * target.onclick method, wrapped in DebouncingOnClickListener so rapid repeat taps are collapsed.
 * The clickable views are also kept in this binding so unbind can detach their listeners. unbind
 * may run only once, because a second call throws IllegalStateException.
 */
package com.lannevan.gjjtproject.ui.mine.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

public class ApplySaleSubmintOneUI_ViewBinding implements Unbinder {
  private ApplySaleSubmintOneUI target;

  private View btnReturnsGoodsServiceView;

  private View btnHhGoodsServiceView;

  private View tvSubmitButtonView;

  private View linReasonView;

  /**
   * Uses the activity's window decor view as the search root, so the activity's content view must
   * already be set before this runs or the required lookups fail.
   */
  public ApplySaleSubmintOneUI_ViewBinding(ApplySaleSubmintOneUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplySaleSubmintOneUI_ViewBinding(final ApplySaleSubmintOneUI target, View source) {
    this.target = target;

    View view;
    target.mrv_goods_list = Utils.findRequiredViewAsType(source, R.id.mrv_goods_list, "field 'mrv_goods_list'", RecyclerViewUtil.class);
    // findRequiredView throws with this description when the id is missing from the layout; the
    // text names both the field and the click method that depend on the view.
    view = Utils.findRequiredView(source, R.id.btn_returns_goods_service, "field 'btn_returns_goods_service' and method 'onclick'");
    target.btn_returns_goods_service = Utils.castView(view, R.id.btn_returns_goods_service, "field 'btn_returns_goods_service'", TextView.class);
    btnReturnsGoodsServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hh_goods_service, "field 'btn_hh_goods_service' and method 'onclick'");
    target.btn_hh_goods_service = Utils.castView(view, R.id.btn_hh_goods_service, "field 'btn_hh_goods_service'", TextView.class);
    btnHhGoodsServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.edit_content = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edit_content'", EditText.class);
    target.mrv_aftersale_imgs = Utils.findRequiredViewAsType(source, R.id.mrv_aftersale_imgs, "field 'mrv_aftersale_imgs'", RecyclerViewUtil.class);
    target.txt_num = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txt_num'", TextView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    // The submit button and the reason row are bound only for clicks and have no field in the
    // activity, so only this binding keeps their views.
    view = Utils.findRequiredView(source, R.id.tv_submit_button, "method 'onclick'");
    tvSubmitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_reason, "method 'onclick'");
    linReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplySaleSubmintOneUI target = this.target;
    // Clearing target first marks the binding as used, so a repeated unbind is rejected here
    // instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_goods_list = null;
    target.btn_returns_goods_service = null;
    target.btn_hh_goods_service = null;
    target.edit_content = null;
    target.mrv_aftersale_imgs = null;
    target.txt_num = null;
    target.tv_reason = null;

    // Removing the listeners stops the views from holding the activity through the anonymous click
    // handlers after unbind.
    btnReturnsGoodsServiceView.setOnClickListener(null);
    btnReturnsGoodsServiceView = null;
    btnHhGoodsServiceView.setOnClickListener(null);
    btnHhGoodsServiceView = null;
    tvSubmitButtonView.setOnClickListener(null);
    tvSubmitButtonView = null;
    linReasonView.setOnClickListener(null);
    linReasonView = null;
  }
}
