/*
 * Finds the views that CategoryUI needs in its window, stores them in the activity's fields, and
 * routes clicks from six views to the activity's single onclick(View). Each lookup is required, so
 * a missing id or the wrong widget type throws at once, and the message quotes the field
 * description. Views that only take clicks are kept in private fields. This lets unbind detach
 * their listeners after it has cleared the activity's fields and dropped its reference to the
 * activity.
 */
package com.lannevan.gjjtproject.ui.category;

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

import com.noober.background.view.BLView;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.gjjtproject.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CategoryUI_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs, then becomes null, and that null is how a repeated
   * unbind is detected.
   */
  private CategoryUI target;

  /**
   * These are the views that got a listener from this binding, kept so that unbind can remove the
   * listeners. Several of them, such as rl_zh or btn_msg, have no matching field in the activity.
   */
  private View rlCategory3View;
  private View rlZhView;
  private View rlXlView;
  private View rlJgView;
  private View btnMsgView;
  private View tvSreachBtnView;

  @UiThread
  public CategoryUI_ViewBinding(CategoryUI target) {
    // The decor view is the search root, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryUI_ViewBinding(final CategoryUI target, View source) {
    this.target = target;

    View view;
    target.rv_category_one = Utils.findRequiredViewAsType(source, R.id.rv_category_one, "field 'rv_category_one'", RecyclerView.class);
    target.xrv_mall_good = Utils.findRequiredViewAsType(source, R.id.xrv_mall_good, "field 'xrv_mall_good'", XRecyclerView.class);
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.mTagFlowLayout, "field 'mTagFlowLayout'", TagFlowLayout.class);
    // One lookup serves two uses: the view is cast to RelativeLayout for the field and kept
    // untyped for removing the listener later.
    view = Utils.findRequiredView(source, R.id.rl_category3, "field 'rl_category3' and method 'onclick'");
    target.rl_category3 = Utils.castView(view, R.id.rl_category3, "field 'rl_category3'", RelativeLayout.class);
    rlCategory3View = view;
    // Every listener here calls the same target.onclick, so that method must tell the sources
    // apart by view id. The debouncing base class drops repeated clicks that come in before it
    // re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_zh = Utils.findRequiredViewAsType(source, R.id.tv_zh, "field 'tv_zh'", TextView.class);
    // The field ic_zh is filled from the id iv_zh. The ic_xl and ic_jg fields below follow the
    // same pattern.
    target.ic_zh = Utils.findRequiredViewAsType(source, R.id.iv_zh, "field 'ic_zh'", ImageView.class);
    target.view_zh = Utils.findRequiredView(source, R.id.view_zh, "field 'view_zh'");
    target.tv_xl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'tv_xl'", TextView.class);
    target.ic_xl = Utils.findRequiredViewAsType(source, R.id.iv_xl, "field 'ic_xl'", ImageView.class);
    target.view_xl = Utils.findRequiredView(source, R.id.view_xl, "field 'view_xl'");
    target.tv_jg = Utils.findRequiredViewAsType(source, R.id.tv_jg, "field 'tv_jg'", TextView.class);
    target.ic_jg = Utils.findRequiredViewAsType(source, R.id.iv_jg, "field 'ic_jg'", ImageView.class);
    target.view_jg = Utils.findRequiredView(source, R.id.view_jg, "field 'view_jg'");
    // The layout element must be a BLView, or the typed lookup throws.
    target.iv_msg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'iv_msg'", BLView.class);
    // Views that only take clicks still use required lookups, so their ids must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_zh, "method 'onclick'");
    rlZhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xl, "method 'onclick'");
    rlXlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jg, "method 'onclick'");
    rlJgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_msg, "method 'onclick'");
    btnMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sreach_btn, "method 'onclick'");
    tvSreachBtnView = view;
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
    CategoryUI target = this.target;
    // Because this.target is nulled before anything else, any later call fails here instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_category_one = null;
    target.xrv_mall_good = null;
    target.mTagFlowLayout = null;
    target.rl_category3 = null;
    target.tv_zh = null;
    target.ic_zh = null;
    target.view_zh = null;
    target.tv_xl = null;
    target.ic_xl = null;
    target.view_xl = null;
    target.tv_jg = null;
    target.ic_jg = null;
    target.view_jg = null;
    target.iv_msg = null;

    // Removing each listener stops the view from holding an anonymous listener that captures the
    // activity.
    rlCategory3View.setOnClickListener(null);
    rlCategory3View = null;
    rlZhView.setOnClickListener(null);
    rlZhView = null;
    rlXlView.setOnClickListener(null);
    rlXlView = null;
    rlJgView.setOnClickListener(null);
    rlJgView = null;
    btnMsgView.setOnClickListener(null);
    btnMsgView = null;
    tvSreachBtnView.setOnClickListener(null);
    tvSreachBtnView = null;
  }
}
