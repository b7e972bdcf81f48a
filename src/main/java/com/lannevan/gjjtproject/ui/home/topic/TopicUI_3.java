/*
 * Shows a topic page: a header image and title from the theme info, and a list of child themes
 * that is split by index across three tabs, a recommended-goods row, five sort categories and a
 * list of the remaining themes. initData sets up the adapters and the default tab and category,
 * reads topicId from the intent, and asks TopicP for the theme info and the child-theme SKUs. The
 * presenter answers through the three Face callbacks this activity implements. The child-theme
 * list is kept in data, and the click handlers use it to swap adapter contents by the 1-based
 * tab1Position and typePosition. Tapping a goods item opens GoodsDetailUI with type, skuid, actid
 * and sskuid strings, and both pull-to-refresh and load-more send the two requests again.
 */
package com.lannevan.gjjtproject.ui.home.topic;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.home.GoodsAdapter_1;
import com.lannevan.gjjtproject.adapter.home.JingXuanAdapter_2;
import com.lannevan.gjjtproject.adapter.home.Topic3RecomGoodsAdapter;
import com.lannevan.gjjtproject.adapter.home.Topic3ZhuanTiGoodsAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.home.ThemeInfoBean;
import com.lannevan.gjjtproject.bean.home.TopicChildThemeSkuBean;
import com.lannevan.gjjtproject.presenter.home.TopicP;
import com.lannevan.gjjtproject.ui.category.GoodsDetailUI;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for TopicP, receiving theme-info and child-theme-SKU results and failures, and
 * keeps the current tab and category selection so a later response can fill the matching lists.
 */
public class TopicUI_3 extends SuperActivity implements TopicP.Face,TopicP.TopicThemeInfoFace, TopicP.TopicChildThemeSkuFace {

    @BindView(R.id.icon_back)
    FrameLayout icon_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;

    @BindView(R.id.llayout_tab_1)
    LinearLayout llayout_tab_1;
    @BindView(R.id.tv_tab_1)
    TextView tv_tab_1;
    @BindView(R.id.line_tab_1)
    View line_tab_1;
    @BindView(R.id.llayout_tab_2)
    LinearLayout llayout_tab_2;
    @BindView(R.id.tv_tab_2)
    TextView tv_tab_2;
    @BindView(R.id.line_tab_2)
    View line_tab_2;
    @BindView(R.id.llayout_tab_3)
    LinearLayout llayout_tab_3;
    @BindView(R.id.tv_tab_3)
    TextView tv_tab_3;
    @BindView(R.id.line_tab_3)
    View line_tab_3;
    @BindView(R.id.tv_nodata_1)
    TextView tv_nodata_1;

    @BindView(R.id.rv_zhuanti_goods)
    RecyclerView rv_zhuanti_goods;
    /**
     * Holds the SKU list of whichever of the first three child themes is selected by tab1Position.
     */
    private Topic3ZhuanTiGoodsAdapter<TopicChildThemeSkuBean.SkuListDTO> zhuanTiGoodsAdapter;

    @BindView(R.id.tv_title_4)
    TextView tv_title_4;
    @BindView(R.id.rv_recom_goods)
    RecyclerView rv_recom_goods;
    /**
     * Holds the SKU list of the fourth child theme (index 3), filled only when the response has at
     * least four entries.
     */
    private Topic3RecomGoodsAdapter<TopicChildThemeSkuBean.SkuListDTO> recomGoodsAdapter;

    @BindView(R.id.llayout_jingxuan)
    LinearLayout llayout_jingxuan;
    @BindView(R.id.tv_jingxuan)
    TextView tv_jingxuan;
    @BindView(R.id.line_jingxuan)
    View line_jingxuan;
    @BindView(R.id.llayout_miaosha)
    LinearLayout llayout_miaosha;
    @BindView(R.id.tv_miaosha)
    TextView tv_miaosha;
    @BindView(R.id.line_miaosha)
    View line_miaosha;
    @BindView(R.id.llayout_xinpin)
    LinearLayout llayout_xinpin;
    @BindView(R.id.tv_xinpin)
    TextView tv_xinpin;
    @BindView(R.id.line_xinpin)
    View line_xinpin;
    @BindView(R.id.llayout_shihui)
    LinearLayout llayout_shihui;
    @BindView(R.id.tv_shihui)
    TextView tv_shihui;
    @BindView(R.id.line_shihui)
    View line_shihui;
    @BindView(R.id.llayout_jicai)
    LinearLayout llayout_jicai;
    @BindView(R.id.tv_jicai)
    TextView tv_jicai;
    @BindView(R.id.line_jicai)
    View line_jicai;
    @BindView(R.id.rv_sort_goods)
    RecyclerView rv_sort_goods;
    @BindView(R.id.tv_nodata_2)
    TextView tv_nodata_2;
    /**
     * Holds the SKU list of the child theme at typePosition - 1, one of indices 4 to 8.
     */
    private GoodsAdapter_1<TopicChildThemeSkuBean.SkuListDTO> sortGoodsAdapter;

    @BindView(R.id.tv_jingxuan_title)
    TextView tv_jingxuan_title;
    @BindView(R.id.tv_miaosha_title)
    TextView tv_miaosha_title;
    @BindView(R.id.tv_xinpin_title)
    TextView tv_xinpin_title;
    @BindView(R.id.tv_shihui_title)
    TextView tv_shihui_title;
    @BindView(R.id.tv_jicai_title)
    TextView tv_jicai_title;
    @BindView(R.id.tv_jingxuan_sort_goods)
    RecyclerView tv_jingxuan_sort_goods;
    /**
     * Receives whole child-theme beans rather than SKUs, taken from index 9 to the end of the
     * response.
     */
    private JingXuanAdapter_2<TopicChildThemeSkuBean> jingXuanAdapter;

    /**
     * Read from the intent extra "topicId" and passed to every presenter request, including those
     * sent on refresh and load-more.
     */
    private String topicId;
    private String topicImg;

    private TopicP topicP;
    /**
     * 1-based position of the selected top tab. Values 1 to 3 map to data indices 0 to 2, and 1
     * matches the tab tabDefault highlights.
     */
    private int tab1Position = 1;
    /**
     * 1-based position of the selected sort category. Values 5 to 9 map to data indices 4 to 8,
     * and 5 matches the category typeDefault highlights.
     */
    private int typePosition = 5;
    /**
     * Starts empty so a click before the first response shows the no-data views. The success
     * callback replaces it with the presenter's list, which may be null, so the click handlers
     * check it for null.
     */
    private List<TopicChildThemeSkuBean> data = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic3;
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapters are attached before the presenter requests go out, so the callbacks never
        // reach an adapter field that is still null.
        initZhuanTiGoodsAdapter();
        initRecomGoodsAdapter();
        initSortGoodsAdapter();
        initJXSortGoodsAdapter();
        // Resetting all tabs and then highlighting tab 1 keeps the view in step with
        // tab1Position's starting value. initSort and typeDefault do the same for typePosition.
        initTab();
        tabDefault();
        initSort();
        typeDefault();

        topicId = getIntent().getStringExtra("topicId");
        topicImg = getIntent().getStringExtra("topicImg");

        // This activity is passed as the callback target, so TopicP reports results through
        // getThemeInfoSuc, getChildThemeSkuSuc and their failure methods.
        topicP = new TopicP(this, activity);
        // The two requests run independently. Each callback stops both the refresh and the
        // load-more indicators, so the indicator ends when the first response of the pair comes
        // back.
        topicP.getThemeInfo(topicId);
        topicP.getChildThemeSkuList(topicId);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                topicP.getThemeInfo(topicId);
                topicP.getChildThemeSkuList(topicId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                topicP.getThemeInfo(topicId);
                topicP.getChildThemeSkuList(topicId);
            }
        });
    }

    private void initZhuanTiGoodsAdapter() {
        zhuanTiGoodsAdapter = new Topic3ZhuanTiGoodsAdapter<>();
        zhuanTiGoodsAdapter.setActivity(activity);
        rv_zhuanti_goods.setAdapter(zhuanTiGoodsAdapter);
        // Clicking an item turns the item's fields into strings for GoodsDetailUI. The same steps
        // repeat in the other two goods adapters.
        zhuanTiGoodsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", zhuanTiGoodsAdapter.getList().get(position).getProtype() + "");
                bundle1.putString("skuid", zhuanTiGoodsAdapter.getList().get(position).getSkuid() + "");
                bundle1.putString("actid", zhuanTiGoodsAdapter.getList().get(position).getActid() + "");
                // Stays empty when no entry in the item's sskulist has the item's own skuid, and
                // GoodsDetailUI then receives "" as sskuid.
                String sskuid = "";
                for (TopicChildThemeSkuBean.SkuListDTO.SskulistDTO dto : zhuanTiGoodsAdapter.getList().get(position).getSskulist()) {
                    // Every entry is checked and the loop doesn't stop at a match, so if several
                    // entries share the item's skuid, the last one's sskuid is used.
                    if (dto.getSkuid() == zhuanTiGoodsAdapter.getList().get(position).getSkuid()) {
                        sskuid = dto.getSskuid() + "";
                    }
                }
                bundle1.putString("sskuid", sskuid);
                startActivity(GoodsDetailUI.class, bundle1);
            }
        });
    }

    private void initRecomGoodsAdapter() {
        recomGoodsAdapter = new Topic3RecomGoodsAdapter<>();
        recomGoodsAdapter.setActivity(activity);
        rv_recom_goods.setAdapter(recomGoodsAdapter);
        // Same navigation as the topic-goods click above, reading from the recommended list
        // instead.
        recomGoodsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", recomGoodsAdapter.getList().get(position).getProtype() + "");
                bundle1.putString("skuid", recomGoodsAdapter.getList().get(position).getSkuid() + "");
                bundle1.putString("actid", recomGoodsAdapter.getList().get(position).getActid() + "");
                String sskuid = "";
                for (TopicChildThemeSkuBean.SkuListDTO.SskulistDTO dto : recomGoodsAdapter.getList().get(position).getSskulist()) {
                    if (dto.getSkuid() == recomGoodsAdapter.getList().get(position).getSkuid()) {
                        sskuid = dto.getSskuid() + "";
                    }
                }
                bundle1.putString("sskuid", sskuid);
                startActivity(GoodsDetailUI.class, bundle1);
            }
        });
    }

    private void initSortGoodsAdapter() {
        sortGoodsAdapter = new GoodsAdapter_1<>();
        sortGoodsAdapter.setActivity(activity);
        rv_sort_goods.setAdapter(sortGoodsAdapter);
        // Same navigation again, reading from the list of the selected sort category.
        sortGoodsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("type", sortGoodsAdapter.getList().get(position).getProtype() + "");
                bundle.putString("skuid", sortGoodsAdapter.getList().get(position).getSkuid() + "");
                bundle.putString("actid", sortGoodsAdapter.getList().get(position).getActid() + "");
                String sskuid = "";
                for (TopicChildThemeSkuBean.SkuListDTO.SskulistDTO dto : sortGoodsAdapter.getList().get(position).getSskulist()) {
                    if (dto.getSkuid() == sortGoodsAdapter.getList().get(position).getSkuid()) {
                        sskuid = dto.getSskuid() + "";
                    }
                }
                bundle.putString("sskuid", sskuid);
                startActivity(GoodsDetailUI.class, bundle);
            }
        });
    }

    private void initJXSortGoodsAdapter() {
        // Disabling nested scrolling makes the list move with its scrolling parent rather than
        // scrolling on its own.
        tv_jingxuan_sort_goods.setNestedScrollingEnabled(false);
        jingXuanAdapter = new JingXuanAdapter_2<>();
        jingXuanAdapter.setActivity(activity);
        tv_jingxuan_sort_goods.setAdapter(jingXuanAdapter);
    }

    private void initTab() {
        // Puts all three tabs into the unselected look: the plain color, text size 12 and a hidden
        // underline. INVISIBLE keeps the underline's space, so the layout doesn't shift when a tab
        // is selected.
        tv_tab_1.setTextColor(Color.parseColor("#9FA0A0"));
        tv_tab_1.setTextSize(12);
        line_tab_1.setVisibility(View.INVISIBLE);
        tv_tab_2.setTextColor(Color.parseColor("#9FA0A0"));
        tv_tab_2.setTextSize(12);
        line_tab_2.setVisibility(View.INVISIBLE);
        tv_tab_3.setTextColor(Color.parseColor("#9FA0A0"));
        tv_tab_3.setTextSize(12);
        line_tab_3.setVisibility(View.INVISIBLE);
    }

    private void tabDefault() {
        // Gives tab 1 the selected look, text size 14 and a visible underline. Call it after
        // initTab, because initTab would undo it.
        tv_tab_1.setTextColor(Color.parseColor("#E87A04"));
        tv_tab_1.setTextSize(14);
        line_tab_1.setVisibility(View.VISIBLE);
    }

    private void initSort() {
        // Only the text color and underline change for the sort categories. Unlike the top tabs,
        // their text size stays the same.
        tv_jingxuan.setTextColor(Color.parseColor("#9FA0A0"));
        line_jingxuan.setVisibility(View.INVISIBLE);
        tv_miaosha.setTextColor(Color.parseColor("#9FA0A0"));
        line_miaosha.setVisibility(View.INVISIBLE);
        tv_xinpin.setTextColor(Color.parseColor("#9FA0A0"));
        line_xinpin.setVisibility(View.INVISIBLE);
        tv_shihui.setTextColor(Color.parseColor("#9FA0A0"));
        line_shihui.setVisibility(View.INVISIBLE);
        tv_jicai.setTextColor(Color.parseColor("#9FA0A0"));
        line_jicai.setVisibility(View.INVISIBLE);
    }

    private void typeDefault() {
        tv_jingxuan.setTextColor(Color.parseColor("#EA003B"));
        line_jingxuan.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.icon_back, R.id.llayout_tab_1, R.id.llayout_tab_2, R.id.llayout_tab_3, R.id.llayout_jingxuan, R.id.llayout_miaosha,
            R.id.llayout_xinpin, R.id.llayout_shihui, R.id.llayout_jicai})
    public void onClick(View v) {
        // Every tab and category case follows the same order: reset all styles, highlight the
        // clicked one, store its 1-based position, then show data.get(position - 1) or the no-data
        // view. For example, with a response of 7 entries, tapping the shihui category sets
        // typePosition to 8, and since 7 >= 8 fails, tv_nodata_2 is shown and sortGoodsAdapter
        // keeps its previous list.
        switch (v.getId()) {
            case R.id.icon_back:
                finishActivity();
                break;
            case R.id.llayout_tab_1:
                initTab();
                tabDefault();
                tab1Position = 1;
                // When data is null, none of the views are touched, so the no-data view keeps
                // whatever visibility it had.
                if (data != null) {
                    // The size check keeps get(tab1Position - 1) within bounds. A response of 2
                    // entries passes for tabs 1 and 2 and fails for tab 3.
                    if (data.size() >= tab1Position) {
                        // The click path notifies the adapter itself after swapping the list,
                        // while the response callback only calls setList.
                        zhuanTiGoodsAdapter.setList(data.get(tab1Position - 1).getSkuList());
                        zhuanTiGoodsAdapter.notifyDataSetChanged();
                        tv_nodata_1.setVisibility(View.GONE);
                    } else {
                        tv_nodata_1.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.llayout_tab_2:
                initTab();
                tv_tab_2.setTextColor(Color.parseColor("#E87A04"));
                tv_tab_2.setTextSize(14);
                line_tab_2.setVisibility(View.VISIBLE);
                tab1Position = 2;
                if (data != null) {
                    if (data.size() >= tab1Position) {
                        zhuanTiGoodsAdapter.setList(data.get(tab1Position - 1).getSkuList());
                        zhuanTiGoodsAdapter.notifyDataSetChanged();
                        tv_nodata_1.setVisibility(View.GONE);
                    } else {
                        tv_nodata_1.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.llayout_tab_3:
                initTab();
                tv_tab_3.setTextColor(Color.parseColor("#E87A04"));
                tv_tab_3.setTextSize(14);
                line_tab_3.setVisibility(View.VISIBLE);
                tab1Position = 3;
                if (data != null) {
                    if (data.size() >= tab1Position) {
                        zhuanTiGoodsAdapter.setList(data.get(tab1Position - 1).getSkuList());
                        zhuanTiGoodsAdapter.notifyDataSetChanged();
                        tv_nodata_1.setVisibility(View.GONE);
                    } else {
                        tv_nodata_1.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.llayout_jingxuan:
                initSort();
                typeDefault();
                typePosition = 5;
                if (data != null) {
                    // Categories start at position 5, so a category needs a response of at least 5
                    // entries, and the first category reads index 4.
                    if (data.size() >= typePosition) {
                        sortGoodsAdapter.setList(data.get(typePosition - 1).getSkuList());
                        sortGoodsAdapter.notifyDataSetChanged();
                        tv_nodata_2.setVisibility(View.GONE);
                    } else {
                        tv_nodata_2.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.llayout_miaosha:
                initSort();
                tv_miaosha.setTextColor(Color.parseColor("#EA003B"));
                line_miaosha.setVisibility(View.VISIBLE);
                typePosition = 6;
                if (data != null) {
                    if (data.size() >= typePosition) {
                        sortGoodsAdapter.setList(data.get(typePosition - 1).getSkuList());
                        sortGoodsAdapter.notifyDataSetChanged();
                        tv_nodata_2.setVisibility(View.GONE);
                    } else {
                        tv_nodata_2.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.llayout_xinpin:
                initSort();
                tv_xinpin.setTextColor(Color.parseColor("#EA003B"));
                line_xinpin.setVisibility(View.VISIBLE);
                typePosition = 7;
                if (data != null) {
                    if (data.size() >= typePosition) {
                        sortGoodsAdapter.setList(data.get(typePosition - 1).getSkuList());
                        sortGoodsAdapter.notifyDataSetChanged();
                        tv_nodata_2.setVisibility(View.GONE);
                    } else {
                        tv_nodata_2.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.llayout_shihui:
                initSort();
                tv_shihui.setTextColor(Color.parseColor("#EA003B"));
                line_shihui.setVisibility(View.VISIBLE);
                typePosition = 8;
                if (data != null) {
                    if (data.size() >= typePosition) {
                        sortGoodsAdapter.setList(data.get(typePosition - 1).getSkuList());
                        sortGoodsAdapter.notifyDataSetChanged();
                        tv_nodata_2.setVisibility(View.GONE);
                    } else {
                        tv_nodata_2.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.llayout_jicai:
                initSort();
                tv_jicai.setTextColor(Color.parseColor("#EA003B"));
                line_jicai.setVisibility(View.VISIBLE);
                typePosition = 9;
                if (data != null) {
                    if (data.size() >= typePosition) {
                        sortGoodsAdapter.setList(data.get(typePosition - 1).getSkuList());
                        sortGoodsAdapter.notifyDataSetChanged();
                        tv_nodata_2.setVisibility(View.GONE);
                    } else {
                        tv_nodata_2.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    @Override
    public void getThemeInfoSuc(ThemeInfoBean dto) {
        // With a null bean, the header keeps its previous image and title, but the refresh
        // indicators are still stopped below.
        if (dto != null) {
            if (dto.getImgurl() != null && !dto.getImgurl().isEmpty()) {
                // The image is loaded only for a non-empty URL, so a blank URL leaves the previous
                // image in place. The 8 is passed to the loader together with the URL and the
                // target view.
                ImageLoaderUtil.getInstance().LoadRadianImage(dto.getImgurl(), img, 8);
            }
            if (dto.getName() != null) {
                title.setText(dto.getName());
            } else {
                // A null name clears the title so it doesn't keep text from an earlier response.
                title.setText("");
            }
        }
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore();
        }
    }

    @Override
    public void getThemeInfoFailed(String msg) {
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore();
        }
    }

    /**
     * Child themes by index: 0-2 tabs, 3 recommended goods, 4-8 sort categories, 9 and later selected lists.
     */
    @Override
    public void getChildThemeSkuSuc(List<TopicChildThemeSkuBean> dto) {
        // Stored before the empty check, so an empty or null response still replaces data, and
        // later clicks then show the no-data views.
        data = dto;
        // An empty or null response leaves every list, label and tab visibility as it was and only
        // stops the refresh indicators.
        if (dto != null && dto.size() > 0) {
            // Uses the tab the user last selected, not always tab 1, so a refresh keeps the
            // current tab's goods. With 2 entries and tab 3 selected, tv_nodata_1 is shown.
            if (dto.size() >= tab1Position) {
                zhuanTiGoodsAdapter.setList(dto.get(tab1Position - 1).getSkuList());
                tv_nodata_1.setVisibility(View.GONE);
            } else {
                tv_nodata_1.setVisibility(View.VISIBLE);
            }

            // Tab labels are set only for entries that exist. Tabs without an entry keep their
            // earlier text and stay visible.
            if (dto.size() >= 1) {
                tv_tab_1.setText(dto.get(0).getName());
            }
            if (dto.size() >= 2) {
                tv_tab_2.setText(dto.get(1).getName());
            }
            if (dto.size() >= 3) {
                tv_tab_3.setText(dto.get(2).getName());
            }

            // The recommended row and its title are updated only when index 3 exists. Otherwise
            // they keep their earlier contents.
            if (dto.size() >= 4) {
                recomGoodsAdapter.setList(dto.get(3).getSkuList());
                tv_title_4.setText(dto.get(3).getName());
            }

            // Unlike the tab path, this branch has no else, so a response too short for the
            // selected category leaves sortGoodsAdapter and tv_nodata_2 unchanged.
            if (dto.size() >= typePosition) {
                sortGoodsAdapter.setList(dto.get(typePosition - 1).getSkuList());
            }

            if (dto.size() >= 10) {
                // subList returns a view backed by dto, so the adapter shares entries 9 onward
                // with data, not a separate copy. With 12 entries it gets indices 9, 10 and 11.
                jingXuanAdapter.setList(dto.subList(9, dto.size()));
            }
            // Each category needs its own entry. The name goes to the title view and the
            // description to the tab label. A missing entry hides that category's tab, and a
            // later, longer response shows it again.
            if (dto.size() >= 5) {
                tv_jingxuan_title.setText(dto.get(4).getName());
                tv_jingxuan.setText(dto.get(4).getDescription());
                llayout_jingxuan.setVisibility(View.VISIBLE);
            } else {
                llayout_jingxuan.setVisibility(View.GONE);
            }
            if (dto.size() >= 6) {
                tv_miaosha_title.setText(dto.get(5).getName());
                tv_miaosha.setText(dto.get(5).getDescription());
                llayout_miaosha.setVisibility(View.VISIBLE);
            } else {
                llayout_miaosha.setVisibility(View.GONE);
            }
            if (dto.size() >= 7) {
                tv_xinpin_title.setText(dto.get(6).getName());
                tv_xinpin.setText(dto.get(6).getDescription());
                llayout_xinpin.setVisibility(View.VISIBLE);
            } else {
                llayout_xinpin.setVisibility(View.GONE);
            }
            if (dto.size() >= 8) {
                tv_shihui_title.setText(dto.get(7).getName());
                tv_shihui.setText(dto.get(7).getDescription());
                llayout_shihui.setVisibility(View.VISIBLE);
            } else {
                llayout_shihui.setVisibility(View.GONE);
            }
            if (dto.size() >= 9) {
                tv_jicai_title.setText(dto.get(8).getName());
                tv_jicai.setText(dto.get(8).getDescription());
                llayout_jicai.setVisibility(View.VISIBLE);
            } else {
                llayout_jicai.setVisibility(View.GONE);
            }
        }
        // Reached on both the empty and non-empty paths, so the indicators stop whatever the
        // response held.
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore();
        }
    }

    @Override
    public void getChildThemeSkuFailed(String msg) {
        // The failure message is not shown. The lists keep their last contents, and only the
        // refresh and load-more indicators are stopped.
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore();
        }
    }
}
