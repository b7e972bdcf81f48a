/*
 * Wires ShopCarUI to its cart layout in one pass by assigning the activity's view fields. The cart
 * controls come in two matching sets, one with a _jc suffix, plus the empty-state and
 * recommendation views. Nine views also get debouncing listeners, and all nine forward to
 * ShopCarUI.onclick, so that one method receives every click and only the view tells them apart.
 * unbind nulls each field and listener and refuses to run twice.
 */
package com.lannevan.gjjtproject.ui.shopcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

public class ShopCarUI_ViewBinding implements Unbinder {
  private ShopCarUI target;

  private View view2131233023;

  private View view2131233026;

  private View view2131233015;

  private View view2131230932;

  private View view2131230911;

  private View view2131233076;

  private View view2131230885;

  private View view2131233079;

  private View view2131230898;

  /**
   * Uses the window's decor view as the lookup root, so this must run after the content view is
   * set, or the required lookups fail.
   */
  public ShopCarUI_ViewBinding(ShopCarUI target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent from source, and the message names the field
   * or method. A layout missing any of these ids therefore fails at bind time rather than later.
   */
  public ShopCarUI_ViewBinding(final ShopCarUI target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast to its field type, kept
    // in a private View field for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_edit_btn, "field 'tv_edit_btn' and method 'onclick'");
    target.tv_edit_btn = Utils.castView(view, R.id.tv_edit_btn, "field 'tv_edit_btn'", TextView.class);
    view2131233023 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // first one, so a rapid double tap reaches onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopcar_count, "field 'tv_shopcar_count' and method 'onclick'");
    target.tv_shopcar_count = Utils.castView(view, R.id.tv_shopcar_count, "field 'tv_shopcar_count'", TextView.class);
    view2131233026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The jc count text is wired exactly like the regular count text above and shares onclick with
    // it.
    view = Utils.findRequiredView(source, R.id.tv_jc_car_count, "field 'tv_jc_car_count' and method 'onclick'");
    target.tv_jc_car_count = Utils.castView(view, R.id.tv_jc_car_count, "field 'tv_jc_car_count'", TextView.class);
    view2131233015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Display-only views are fetched and cast in one step. They get no listener, so unbind only
    // nulls their fields.
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // The cart lists are typed as RecyclerViewUtil, so the layout must declare that class for
    // these ids, or the cast throws.
    target.mrv_cart = Utils.findRequiredViewAsType(source, R.id.mrv_cart, "field 'mrv_cart'", RecyclerViewUtil.class);
    target.mrv_jc_cart = Utils.findRequiredViewAsType(source, R.id.mrv_jc_cart, "field 'mrv_jc_cart'", RecyclerViewUtil.class);
    target.lin_botton_cart = Utils.findRequiredViewAsType(source, R.id.lin_botton_cart, "field 'lin_botton_cart'", LinearLayout.class);
    target.ll_bottom_normal = Utils.findRequiredViewAsType(source, R.id.ll_bottom_normal, "field 'll_bottom_normal'", LinearLayout.class);
    target.btn_allSelNomal = Utils.findRequiredViewAsType(source, R.id.btn_allSelNomal, "field 'btn_allSelNomal'", ImageView.class);
    target.lin_allSelNomal_btn = Utils.findRequiredViewAsType(source, R.id.lin_allSelNomal_btn, "field 'lin_allSelNomal_btn'", LinearLayout.class);
    target.ll_bottom_delete = Utils.findRequiredViewAsType(source, R.id.ll_bottom_delete, "field 'll_bottom_delete'", LinearLayout.class);
    target.btn_allSelDelete = Utils.findRequiredViewAsType(source, R.id.btn_allSelDelete, "field 'btn_allSelDelete'", ImageView.class);
    target.lin_allSelDelete_btn = Utils.findRequiredViewAsType(source, R.id.lin_allSelDelete_btn, "field 'lin_allSelDelete_btn'", LinearLayout.class);
    target.tv_totalMoney = Utils.findRequiredViewAsType(source, R.id.tv_totalMoney, "field 'tv_totalMoney'", TextView.class);
    target.tv_delMoney = Utils.findRequiredViewAsType(source, R.id.tv_delMoney, "field 'tv_delMoney'", TextView.class);
    // The regular pay button is both a field and a click source, like the edit and count texts
    // above.
    view = Utils.findRequiredView(source, R.id.btn_goPay, "field 'btn_goPay' and method 'onclick'");
    target.btn_goPay = Utils.castView(view, R.id.btn_goPay, "field 'btn_goPay'", TextView.class);
    view2131230932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The _jc bottom-bar views mirror the regular set above, one for one.
    target.lin_botton_cart_jc = Utils.findRequiredViewAsType(source, R.id.lin_botton_cart_jc, "field 'lin_botton_cart_jc'", LinearLayout.class);
    target.ll_bottom_normal_jc = Utils.findRequiredViewAsType(source, R.id.ll_bottom_normal_jc, "field 'll_bottom_normal_jc'", LinearLayout.class);
    target.btn_allSelNomal_jc = Utils.findRequiredViewAsType(source, R.id.btn_allSelNomal_jc, "field 'btn_allSelNomal_jc'", ImageView.class);
    target.lin_allSelNomal_jc_btn = Utils.findRequiredViewAsType(source, R.id.lin_allSelNomal_jc_btn, "field 'lin_allSelNomal_jc_btn'", LinearLayout.class);
    target.ll_bottom_delete_jc = Utils.findRequiredViewAsType(source, R.id.ll_bottom_delete_jc, "field 'll_bottom_delete_jc'", LinearLayout.class);
    target.btn_allSelDelete_jc = Utils.findRequiredViewAsType(source, R.id.btn_allSelDelete_jc, "field 'btn_allSelDelete_jc'", ImageView.class);
    target.lin_allSelDelete_jc_btn = Utils.findRequiredViewAsType(source, R.id.lin_allSelDelete_jc_btn, "field 'lin_allSelDelete_jc_btn'", LinearLayout.class);
    target.tv_jc_totalMoney = Utils.findRequiredViewAsType(source, R.id.tv_jc_totalMoney, "field 'tv_jc_totalMoney'", TextView.class);
    // The jc pay button mirrors btn_goPay, with a field plus an onclick listener.
    view = Utils.findRequiredView(source, R.id.btn_jc_goPay, "field 'btn_jc_goPay' and method 'onclick'");
    target.btn_jc_goPay = Utils.castView(view, R.id.btn_jc_goPay, "field 'btn_jc_goPay'", TextView.class);
    view2131230911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mrv_recommend_list = Utils.findRequiredViewAsType(source, R.id.mrv_recommend_list, "field 'mrv_recommend_list'", RecyclerViewUtil.class);
    target.lin_recommd = Utils.findRequiredViewAsType(source, R.id.lin_recommd, "field 'lin_recommd'", LinearLayout.class);
    // The clear and delete controls are click-only: no field is assigned, and the View is kept
    // solely so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_clearCart, "method 'onclick'");
    view2131233076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_deleteCart, "method 'onclick'");
    view2131230885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jc_clearCart, "method 'onclick'");
    view2131233079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jc_deleteCart, "method 'onclick'");
    view2131230898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing this.target, so the field writes below still reach
    // the activity. A second call sees null and throws.
    ShopCarUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the views, and any later use of them in ShopCarUI throws
    // NullPointerException.
    target.tv_edit_btn = null;
    target.tv_shopcar_count = null;
    target.tv_jc_car_count = null;
    target.ll_empty = null;
    target.mrv_cart = null;
    target.mrv_jc_cart = null;
    target.lin_botton_cart = null;
    target.ll_bottom_normal = null;
    target.btn_allSelNomal = null;
    target.lin_allSelNomal_btn = null;
    target.ll_bottom_delete = null;
    target.btn_allSelDelete = null;
    target.lin_allSelDelete_btn = null;
    target.tv_totalMoney = null;
    target.tv_delMoney = null;
    target.btn_goPay = null;
    target.lin_botton_cart_jc = null;
    target.ll_bottom_normal_jc = null;
    target.btn_allSelNomal_jc = null;
    target.lin_allSelNomal_jc_btn = null;
    target.ll_bottom_delete_jc = null;
    target.btn_allSelDelete_jc = null;
    target.lin_allSelDelete_jc_btn = null;
    target.tv_jc_totalMoney = null;
    target.btn_jc_goPay = null;
    target.mrv_recommend_list = null;
    target.lin_recommd = null;

    // Listeners are cleared on the stored views too, because each anonymous listener captures
    // target and would otherwise keep the activity reachable.
    view2131233023.setOnClickListener(null);
    view2131233023 = null;
    view2131233026.setOnClickListener(null);
    view2131233026 = null;
    view2131233015.setOnClickListener(null);
    view2131233015 = null;
    view2131230932.setOnClickListener(null);
    view2131230932 = null;
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
    view2131233076.setOnClickListener(null);
    view2131233076 = null;
    view2131230885.setOnClickListener(null);
    view2131230885 = null;
    view2131233079.setOnClickListener(null);
    view2131233079 = null;
    view2131230898.setOnClickListener(null);
    view2131230898 = null;
  }
}
