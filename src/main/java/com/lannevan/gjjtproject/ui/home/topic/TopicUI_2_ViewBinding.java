/*
 * Wires the views of a TopicUI_2 screen to its fields and connects five clickable layouts to the
 * screen's onClick handler. The constructor looks up each view by its resource id inside a root
 * view and assigns it to the matching field on the target. It also keeps its own references to the
 * five clickable layouts. unbind, called once when the screen no longer needs its views, nulls
 * those fields and removes the click listeners. After that call the binding cannot be reused.
 */
package com.lannevan.gjjtproject.ui.home.topic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.lannevan.gjjtproject.R;

public class TopicUI_2_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null first and uses that null as the marker that
   * bindings were already cleared.
   */
  private TopicUI_2 target;

  /**
   * This and the next four fields hold the five layouts that get click listeners, so unbind can
   * detach those listeners after the target's own fields are nulled.
   */
  private View viewJingxuan;

  private View viewMiaosha;

  private View viewXinpin;

  private View viewShihui;

  private View viewJicai;

  /**
   * Uses the window's decor view as the search root, so every id below must resolve somewhere in
   * the screen's whole window hierarchy.
   */
  public TopicUI_2_ViewBinding(TopicUI_2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; passing a narrower root makes any id outside it fail
   * the lookup.
   */
  public TopicUI_2_ViewBinding(final TopicUI_2 target, View source) {
    this.target = target;

    // Reused for each clickable layout, which is fetched as a plain View first so the same
    // instance can be cast into the field, stored for unbind and given a listener.
    View view;
    // Each required lookup throws if the id is missing from source or the view has the wrong
    // class; the quoted text names the field in that error.
    target.rv_recommend_goods = Utils.findRequiredViewAsType(source, R.id.rv_recommend_goods, "field 'rv_recommend_goods'", RecyclerView.class);
    target.rv_recom_goods_2 = Utils.findRequiredViewAsType(source, R.id.rv_recom_goods_2, "field 'rv_recom_goods_2'", RecyclerView.class);
    target.rv_sort_goods = Utils.findRequiredViewAsType(source, R.id.rv_sort_goods, "field 'rv_sort_goods'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon_back = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'icon_back'", FrameLayout.class);
    target.mXbanner_2 = Utils.findRequiredViewAsType(source, R.id.mXbanner_2, "field 'mXbanner_2'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.llayout_jingxuan, "field 'llayout_jingxuan' and method 'onClick'");
    target.llayout_jingxuan = Utils.castView(view, R.id.llayout_jingxuan, "field 'llayout_jingxuan'", LinearLayout.class);
    viewJingxuan = view;
    // The debouncing listener drops a repeated click until its reset runs, then passes the clicked
    // view to target.onClick, which tells the five layouts apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_jingxuan = Utils.findRequiredViewAsType(source, R.id.tv_jingxuan, "field 'tv_jingxuan'", TextView.class);
    // The line_ views are stored as plain View with no cast, so any view class is accepted for
    // these ids.
    target.line_jingxuan = Utils.findRequiredView(source, R.id.line_jingxuan, "field 'line_jingxuan'");
    view = Utils.findRequiredView(source, R.id.llayout_miaosha, "field 'llayout_miaosha' and method 'onClick'");
    target.llayout_miaosha = Utils.castView(view, R.id.llayout_miaosha, "field 'llayout_miaosha'", LinearLayout.class);
    viewMiaosha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_miaosha = Utils.findRequiredViewAsType(source, R.id.tv_miaosha, "field 'tv_miaosha'", TextView.class);
    target.line_miaosha = Utils.findRequiredView(source, R.id.line_miaosha, "field 'line_miaosha'");
    view = Utils.findRequiredView(source, R.id.llayout_xinpin, "field 'llayout_xinpin' and method 'onClick'");
    target.llayout_xinpin = Utils.castView(view, R.id.llayout_xinpin, "field 'llayout_xinpin'", LinearLayout.class);
    viewXinpin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_xinpin = Utils.findRequiredViewAsType(source, R.id.tv_xinpin, "field 'tv_xinpin'", TextView.class);
    target.line_xinpin = Utils.findRequiredView(source, R.id.line_xinpin, "field 'line_xinpin'");
    view = Utils.findRequiredView(source, R.id.llayout_shihui, "field 'llayout_shihui' and method 'onClick'");
    target.llayout_shihui = Utils.castView(view, R.id.llayout_shihui, "field 'llayout_shihui'", LinearLayout.class);
    viewShihui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_shihui = Utils.findRequiredViewAsType(source, R.id.tv_shihui, "field 'tv_shihui'", TextView.class);
    target.line_shihui = Utils.findRequiredView(source, R.id.line_shihui, "field 'line_shihui'");
    view = Utils.findRequiredView(source, R.id.llayout_jicai, "field 'llayout_jicai' and method 'onClick'");
    target.llayout_jicai = Utils.castView(view, R.id.llayout_jicai, "field 'llayout_jicai'", LinearLayout.class);
    viewJicai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_jicai = Utils.findRequiredViewAsType(source, R.id.tv_jicai, "field 'tv_jicai'", TextView.class);
    target.line_jicai = Utils.findRequiredView(source, R.id.line_jicai, "field 'line_jicai'");
    // From here on, the lookups only fill fields, and none of these views gets a listener.
    target.llayout_sort = Utils.findRequiredViewAsType(source, R.id.llayout_sort, "field 'llayout_sort'", LinearLayout.class);
    target.tv_no_data_1 = Utils.findRequiredViewAsType(source, R.id.tv_no_data_1, "field 'tv_no_data_1'", TextView.class);
    target.rv_selected_sort = Utils.findRequiredViewAsType(source, R.id.rv_selected_sort, "field 'rv_selected_sort'", RecyclerView.class);
    target.flayout_recom_2 = Utils.findRequiredViewAsType(source, R.id.flayout_recom_2, "field 'flayout_recom_2'", FrameLayout.class);
    target.tv_model_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_model_title_1, "field 'tv_model_title_1'", TextView.class);
    target.tv_jingxuan_title = Utils.findRequiredViewAsType(source, R.id.tv_jingxuan_title, "field 'tv_jingxuan_title'", TextView.class);
    target.tv_miaosha_title = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_title, "field 'tv_miaosha_title'", TextView.class);
    target.tv_xinpin_title = Utils.findRequiredViewAsType(source, R.id.tv_xinpin_title, "field 'tv_xinpin_title'", TextView.class);
    target.tv_shihui_title = Utils.findRequiredViewAsType(source, R.id.tv_shihui_title, "field 'tv_shihui_title'", TextView.class);
    target.tv_jicai_title = Utils.findRequiredViewAsType(source, R.id.tv_jicai_title, "field 'tv_jicai_title'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the field be cleared before the target's fields are touched.
    TopicUI_2 target = this.target;
    // A second call to unbind fails here instead of nulling fields on a target that is no longer
    // bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_recommend_goods = null;
    target.rv_recom_goods_2 = null;
    target.rv_sort_goods = null;
    target.title = null;
    target.icon_back = null;
    target.mXbanner_2 = null;
    target.llayout_jingxuan = null;
    target.tv_jingxuan = null;
    target.line_jingxuan = null;
    target.llayout_miaosha = null;
    target.tv_miaosha = null;
    target.line_miaosha = null;
    target.llayout_xinpin = null;
    target.tv_xinpin = null;
    target.line_xinpin = null;
    target.llayout_shihui = null;
    target.tv_shihui = null;
    target.line_shihui = null;
    target.llayout_jicai = null;
    target.tv_jicai = null;
    target.line_jicai = null;
    target.llayout_sort = null;
    target.tv_no_data_1 = null;
    target.rv_selected_sort = null;
    target.flayout_recom_2 = null;
    target.tv_model_title_1 = null;
    target.tv_jingxuan_title = null;
    target.tv_miaosha_title = null;
    target.tv_xinpin_title = null;
    target.tv_shihui_title = null;
    target.tv_jicai_title = null;

    // Removing each listener stops these views from holding the anonymous listener, which captures
    // target; the stored references are dropped right after.
    viewJingxuan.setOnClickListener(null);
    viewJingxuan = null;
    viewMiaosha.setOnClickListener(null);
    viewMiaosha = null;
    viewXinpin.setOnClickListener(null);
    viewXinpin = null;
    viewShihui.setOnClickListener(null);
    viewShihui = null;
    viewJicai.setOnClickListener(null);
    viewJicai = null;
  }
}
