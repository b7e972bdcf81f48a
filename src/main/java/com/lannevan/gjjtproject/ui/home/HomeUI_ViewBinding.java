/*
 * Connects the home screen activity to its layout. The constructor looks up each required view by
 * id and stores most of them in the activity's fields. It also attaches debounced click listeners
 * that all forward to the activity's single onclick method, which must then branch on the clicked
 * view's id. Views that only need a click handler are kept in this object's own fields, so unbind
 * can later detach their listeners. Construction must come after the layout is in place, and
 * unbind may be called only once; after it the activity's view fields are null.
 */
package com.lannevan.gjjtproject.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;
import com.lannevan.gjjtproject.widget.bannerView.BannerView;

public class HomeUI_ViewBinding implements Unbinder {
  private HomeUI target;

  /**
   * These six view references exist so unbind can remove the listener set on each; four of them
   * are never exposed to the activity.
   */
  private View tvMoreView;

  private View tvSigninBtnView;

  private View btnMsgView;

  private View ivNewsButtonView;

  private View tvSreachBtnView;

  private View ivKefuBtnView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view has to be set
   * before this runs or every required lookup fails.
   */
  public HomeUI_ViewBinding(HomeUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeUI_ViewBinding(final HomeUI target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view is not of the given
    // class; the quoted string names the field in that error message.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.mBannerView, "field 'mBannerView'", BannerView.class);
    // Six of the lists are typed as the project's RecyclerViewUtil, while rv_seckill below is a
    // plain RecyclerView.
    target.rv_tab_list = Utils.findRequiredViewAsType(source, R.id.rv_tab_list, "field 'rv_tab_list'", RecyclerViewUtil.class);
    target.mViewFilpper = Utils.findRequiredViewAsType(source, R.id.mViewFilpper, "field 'mViewFilpper'", ViewFlipper.class);
    target.rv_topic_list = Utils.findRequiredViewAsType(source, R.id.rv_topic_list, "field 'rv_topic_list'", RecyclerViewUtil.class);
    target.rv_end_list = Utils.findRequiredViewAsType(source, R.id.rv_end_list, "field 'rv_end_list'", RecyclerViewUtil.class);
    target.rv_recommend_list = Utils.findRequiredViewAsType(source, R.id.rv_recommend_list, "field 'rv_recommend_list'", RecyclerViewUtil.class);
    target.rv_category_list = Utils.findRequiredViewAsType(source, R.id.rv_category_list, "field 'rv_category_list'", RecyclerViewUtil.class);
    target.rv_goods_list = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rv_goods_list'", RecyclerViewUtil.class);
    target.iv_msg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'iv_msg'", BLView.class);
    target.rv_seckill = Utils.findRequiredViewAsType(source, R.id.rv_seckill, "field 'rv_seckill'", RecyclerView.class);
    target.llayout_seckill = Utils.findRequiredViewAsType(source, R.id.llayout_seckill, "field 'llayout_seckill'", LinearLayout.class);
    // A view that is both a field and a click target is found once untyped, then cast for the
    // field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onclick'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    tvMoreView = view;
    // The debouncing listener drops a second click that arrives before its re-enable post has run
    // on the main thread, so a fast double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signin_btn, "field 'tv_signin_btn' and method 'onclick'");
    target.tv_signin_btn = Utils.castView(view, R.id.tv_signin_btn, "field 'tv_signin_btn'", ImageView.class);
    tvSigninBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_msg, "method 'onclick'");
    btnMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_news_button, "method 'onclick'");
    ivNewsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sreach_btn, "method 'onclick'");
    tvSreachBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kefu_btn, "method 'onclick'");
    ivKefuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeUI target = this.target;
    // A second call fails here instead of dereferencing the already-cleared listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means the check above detects reuse even if a later line throws.
    this.target = null;

    target.mSmartRefresh = null;
    target.mBannerView = null;
    target.rv_tab_list = null;
    target.mViewFilpper = null;
    target.rv_topic_list = null;
    target.rv_end_list = null;
    target.rv_recommend_list = null;
    target.rv_category_list = null;
    target.rv_goods_list = null;
    target.iv_msg = null;
    target.rv_seckill = null;
    target.llayout_seckill = null;
    target.tv_more = null;
    target.tv_signin_btn = null;

    // Removing each listener drops the anonymous class that captured the activity, so the views no
    // longer hold a reference to it.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvSigninBtnView.setOnClickListener(null);
    tvSigninBtnView = null;
    btnMsgView.setOnClickListener(null);
    btnMsgView = null;
    ivNewsButtonView.setOnClickListener(null);
    ivNewsButtonView = null;
    tvSreachBtnView.setOnClickListener(null);
    tvSreachBtnView = null;
    ivKefuBtnView.setOnClickListener(null);
    ivKefuBtnView = null;
  }
}
