/*
 * Connects a VipTopicUI screen to its layout. The constructor looks up each required view by id
 * under the source view, casts it and stores it in the target's fields. It also attaches debounced
 * click listeners, and every listener routes to target.onclick. The four clicked views are also
 * kept in this object's own fields so that unbind can detach their listeners later. unbind nulls
 * the target's view fields and those listeners, and it works only once; a second call throws
 * IllegalStateException.
 */
package com.lannevan.gjjtproject.ui.home.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.widget.bannerView.BannerView;

public class VipTopicUI_ViewBinding implements Unbinder {
  private VipTopicUI target;

  /**
   * Each clicked view is held here only so that unbind can clear its listener. The price row has
   * no target field, so this is its only reference.
   */
  private View tvZhView;

  private View tvXlView;

  private View tvNewsView;

  private View linPriceView;

  @UiThread
  public VipTopicUI_ViewBinding(VipTopicUI target) {
    // In the activity form the window's decor view is the root, so every id is searched across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipTopicUI_ViewBinding(final VipTopicUI target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, and names
    // the field in the message. A layout change therefore fails at bind time instead of surfacing
    // later as a null.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.rv_data_list = Utils.findRequiredViewAsType(source, R.id.rv_data_list, "field 'rv_data_list'", RecyclerView.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.mBannerView, "field 'mBannerView'", BannerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_zh, "field 'tv_zh' and method 'onclick'");
    target.tv_zh = Utils.castView(view, R.id.tv_zh, "field 'tv_zh'", TextView.class);
    tvZhView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call, so a double tap runs
    // onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xl, "field 'tv_xl' and method 'onclick'");
    target.tv_xl = Utils.castView(view, R.id.tv_xl, "field 'tv_xl'", TextView.class);
    tvXlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // tv_jg and ic_jg are bound as fields but get no listener. Note that ic_jg is looked up by the
    // id iv_jg.
    target.tv_jg = Utils.findRequiredViewAsType(source, R.id.tv_jg, "field 'tv_jg'", TextView.class);
    target.ic_jg = Utils.findRequiredViewAsType(source, R.id.iv_jg, "field 'ic_jg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_news, "field 'tv_news' and method 'onclick'");
    target.tv_news = Utils.castView(view, R.id.tv_news, "field 'tv_news'", TextView.class);
    tvNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Only a listener is attached here; the view is never stored on the target.
    view = Utils.findRequiredView(source, R.id.lin_price, "method 'onclick'");
    linPriceView = view;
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
    VipTopicUI target = this.target;
    // Clearing this.target right after the check makes unbind single-use, because a repeat call
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.tv_no_data = null;
    target.rv_data_list = null;
    target.mBannerView = null;
    target.tv_zh = null;
    target.tv_xl = null;
    target.tv_jg = null;
    target.ic_jg = null;
    target.tv_news = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that point back at the target.
    tvZhView.setOnClickListener(null);
    tvZhView = null;
    tvXlView.setOnClickListener(null);
    tvXlView = null;
    tvNewsView.setOnClickListener(null);
    tvNewsView = null;
    linPriceView.setOnClickListener(null);
    linPriceView = null;
  }
}
