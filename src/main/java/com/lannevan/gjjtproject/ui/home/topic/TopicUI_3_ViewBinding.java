/*
 * Binds the views of a TopicUI_3 screen to the activity's fields and routes clicks on the nine
 * clickable containers to the activity's single onClick method. The constructor finds each view by
 * id under a root view and stores it in a target field. Each clickable view is also kept in a
 * private field of this binding. unbind() clears the target's fields and removes those listeners.
 * Binding happens once per instance, and unbind() may run only once after it.
 */
package com.lannevan.gjjtproject.ui.home.topic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.gjjtproject.R;

public class TopicUI_3_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); the null check there uses this to detect a second call.
   */
  private TopicUI_3 target;

  /**
   * This field and the eight like it below hold the clickable views so unbind() can remove their
   * listeners after the target's own fields have been cleared.
   */
  private View llayoutTab1View;

  private View llayoutTab2View;

  private View llayoutTab3View;

  private View llayoutJingxuanView;

  private View llayoutMiaoshaView;

  private View llayoutXinpinView;

  private View llayoutShihuiView;

  private View llayoutJicaiView;

  private View iconBackView;

  /**
   * Uses the activity's window decor view as the search root, so every id is looked up across the
   * whole window; the content view must already be set when this runs.
   */
  public TopicUI_3_ViewBinding(TopicUI_3 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: Utils throws IllegalStateException when an id is missing from the
   * source view or the view has the wrong class, and the quoted description names the field or
   * method in that message.
   */
  public TopicUI_3_ViewBinding(final TopicUI_3 target, View source) {
    this.target = target;

    View view;
    target.rv_zhuanti_goods = Utils.findRequiredViewAsType(source, R.id.rv_zhuanti_goods, "field 'rv_zhuanti_goods'", RecyclerView.class);
    target.rv_recom_goods = Utils.findRequiredViewAsType(source, R.id.rv_recom_goods, "field 'rv_recom_goods'", RecyclerView.class);
    target.rv_sort_goods = Utils.findRequiredViewAsType(source, R.id.rv_sort_goods, "field 'rv_sort_goods'", RecyclerView.class);
    // Bound as a RecyclerView despite its prefix, so the field in TopicUI_3 and the layout element
    // must both be a RecyclerView.
    target.tv_jingxuan_sort_goods = Utils.findRequiredViewAsType(source, R.id.tv_jingxuan_sort_goods, "field 'tv_jingxuan_sort_goods'", RecyclerView.class);
    // The view is found once as a plain View and then cast for the field. The uncast reference is
    // kept, so the same view can later have its listener removed without going through the target.
    view = Utils.findRequiredView(source, R.id.llayout_tab_1, "field 'llayout_tab_1' and method 'onClick'");
    target.llayout_tab_1 = Utils.castView(view, R.id.llayout_tab_1, "field 'llayout_tab_1'", LinearLayout.class);
    llayoutTab1View = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread
    // re-enables it, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls the same onClick, so the activity must tell them apart
        // by view id.
        target.onClick(p0);
      }
    });
    target.tv_tab_1 = Utils.findRequiredViewAsType(source, R.id.tv_tab_1, "field 'tv_tab_1'", TextView.class);
    // Bound as a plain View with no cast, so any widget type in the layout is accepted.
    target.line_tab_1 = Utils.findRequiredView(source, R.id.line_tab_1, "field 'line_tab_1'");
    view = Utils.findRequiredView(source, R.id.llayout_tab_2, "field 'llayout_tab_2' and method 'onClick'");
    target.llayout_tab_2 = Utils.castView(view, R.id.llayout_tab_2, "field 'llayout_tab_2'", LinearLayout.class);
    llayoutTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_tab_2 = Utils.findRequiredViewAsType(source, R.id.tv_tab_2, "field 'tv_tab_2'", TextView.class);
    target.line_tab_2 = Utils.findRequiredView(source, R.id.line_tab_2, "field 'line_tab_2'");
    view = Utils.findRequiredView(source, R.id.llayout_tab_3, "field 'llayout_tab_3' and method 'onClick'");
    target.llayout_tab_3 = Utils.castView(view, R.id.llayout_tab_3, "field 'llayout_tab_3'", LinearLayout.class);
    llayoutTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_tab_3 = Utils.findRequiredViewAsType(source, R.id.tv_tab_3, "field 'tv_tab_3'", TextView.class);
    target.line_tab_3 = Utils.findRequiredView(source, R.id.line_tab_3, "field 'line_tab_3'");
    view = Utils.findRequiredView(source, R.id.llayout_jingxuan, "field 'llayout_jingxuan' and method 'onClick'");
    target.llayout_jingxuan = Utils.castView(view, R.id.llayout_jingxuan, "field 'llayout_jingxuan'", LinearLayout.class);
    llayoutJingxuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_jingxuan = Utils.findRequiredViewAsType(source, R.id.tv_jingxuan, "field 'tv_jingxuan'", TextView.class);
    target.line_jingxuan = Utils.findRequiredView(source, R.id.line_jingxuan, "field 'line_jingxuan'");
    view = Utils.findRequiredView(source, R.id.llayout_miaosha, "field 'llayout_miaosha' and method 'onClick'");
    target.llayout_miaosha = Utils.castView(view, R.id.llayout_miaosha, "field 'llayout_miaosha'", LinearLayout.class);
    llayoutMiaoshaView = view;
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
    llayoutXinpinView = view;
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
    llayoutShihuiView = view;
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
    llayoutJicaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_jicai = Utils.findRequiredViewAsType(source, R.id.tv_jicai, "field 'tv_jicai'", TextView.class);
    target.line_jicai = Utils.findRequiredView(source, R.id.line_jicai, "field 'line_jicai'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The back control is cast to FrameLayout, so the layout element with this id must be a
    // FrameLayout or a subclass.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onClick'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", FrameLayout.class);
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tv_nodata_1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_1, "field 'tv_nodata_1'", TextView.class);
    target.tv_nodata_2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_2, "field 'tv_nodata_2'", TextView.class);
    // The refresh container is looked up like the other views; its refresh behaviour is set up
    // elsewhere.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.tv_title_4 = Utils.findRequiredViewAsType(source, R.id.tv_title_4, "field 'tv_title_4'", TextView.class);
    target.tv_jingxuan_title = Utils.findRequiredViewAsType(source, R.id.tv_jingxuan_title, "field 'tv_jingxuan_title'", TextView.class);
    target.tv_miaosha_title = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_title, "field 'tv_miaosha_title'", TextView.class);
    target.tv_xinpin_title = Utils.findRequiredViewAsType(source, R.id.tv_xinpin_title, "field 'tv_xinpin_title'", TextView.class);
    target.tv_shihui_title = Utils.findRequiredViewAsType(source, R.id.tv_shihui_title, "field 'tv_shihui_title'", TextView.class);
    target.tv_jicai_title = Utils.findRequiredViewAsType(source, R.id.tv_jicai_title, "field 'tv_jicai_title'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local first, so the fields can still be cleared after this.target
    // has been set to null.
    TopicUI_3 target = this.target;
    // A second unbind() fails here with a clear message instead of a NullPointerException further
    // down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no references to its views after unbinding.
    target.rv_zhuanti_goods = null;
    target.rv_recom_goods = null;
    target.rv_sort_goods = null;
    target.tv_jingxuan_sort_goods = null;
    target.llayout_tab_1 = null;
    target.tv_tab_1 = null;
    target.line_tab_1 = null;
    target.llayout_tab_2 = null;
    target.tv_tab_2 = null;
    target.line_tab_2 = null;
    target.llayout_tab_3 = null;
    target.tv_tab_3 = null;
    target.line_tab_3 = null;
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
    target.title = null;
    target.icon_back = null;
    target.img = null;
    target.tv_nodata_1 = null;
    target.tv_nodata_2 = null;
    target.mSmartRefresh = null;
    target.tv_title_4 = null;
    target.tv_jingxuan_title = null;
    target.tv_miaosha_title = null;
    target.tv_xinpin_title = null;
    target.tv_shihui_title = null;
    target.tv_jicai_title = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures the target activity.
    llayoutTab1View.setOnClickListener(null);
    llayoutTab1View = null;
    llayoutTab2View.setOnClickListener(null);
    llayoutTab2View = null;
    llayoutTab3View.setOnClickListener(null);
    llayoutTab3View = null;
    llayoutJingxuanView.setOnClickListener(null);
    llayoutJingxuanView = null;
    llayoutMiaoshaView.setOnClickListener(null);
    llayoutMiaoshaView = null;
    llayoutXinpinView.setOnClickListener(null);
    llayoutXinpinView = null;
    llayoutShihuiView.setOnClickListener(null);
    llayoutShihuiView = null;
    llayoutJicaiView.setOnClickListener(null);
    llayoutJicaiView = null;
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
