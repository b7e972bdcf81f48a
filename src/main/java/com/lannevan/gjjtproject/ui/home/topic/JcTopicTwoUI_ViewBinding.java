/*
 * Connects JcTopicTwoUI's annotated view fields and its onclick handler to views in the inflated
 * layout, and undoes this in unbind. The constructor looks up each id under source. The required
 * lookups throw if an id is missing or has the wrong type, so the layout must contain every one.
 * The four clickable views are kept in fields so unbind can detach their listeners. lin_price is
 * kept only for that purpose, since the activity has no field for it.
 */
package com.lannevan.gjjtproject.ui.home.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.gjjtproject.R;

public class JcTopicTwoUI_ViewBinding implements Unbinder {
  private JcTopicTwoUI target;

  private View tvZhView;

  private View tvXlView;

  private View tvNewsView;

  private View linPriceView;

  /**
   * Uses the window's decor view as the search root, so it only works once the activity's content
   * view has been set.
   */
  public JcTopicTwoUI_ViewBinding(JcTopicTwoUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public JcTopicTwoUI_ViewBinding(final JcTopicTwoUI target, View source) {
    this.target = target;

    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.rv_data_list = Utils.findRequiredViewAsType(source, R.id.rv_data_list, "field 'rv_data_list'", RecyclerView.class);
    target.iv_topic = Utils.findRequiredViewAsType(source, R.id.iv_topic, "field 'iv_topic'", ImageView.class);
    // The same local holds each clickable view, because each one needs both a field cast and a
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_zh, "field 'tv_zh' and method 'onclick'");
    target.tv_zh = Utils.castView(view, R.id.tv_zh, "field 'tv_zh'", TextView.class);
    tvZhView = view;
    // All four listeners call the one onclick, which tells the taps apart by view id.
    // ButterKnife's debouncing listener drops a click that comes while another debounced click is
    // still pending in the same frame.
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
    target.tv_jg = Utils.findRequiredViewAsType(source, R.id.tv_jg, "field 'tv_jg'", TextView.class);
    // The view with id iv_jg is stored in the activity field ic_jg.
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
    // Only a click handler is bound here, so the view is not cast or stored on the activity.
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
  public void unbind() {
    JcTopicTwoUI target = this.target;
    // A second unbind throws. target is cleared first, so later calls detect the cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.tv_no_data = null;
    target.rv_data_list = null;
    target.iv_topic = null;
    target.tv_zh = null;
    target.tv_xl = null;
    target.tv_jg = null;
    target.ic_jg = null;
    target.tv_news = null;

    // Detaching the listeners stops the views from keeping references to the activity through the
    // handlers.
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
