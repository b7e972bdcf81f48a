/*
 * Builds a topic page from a topic id passed in the Intent: a banner and title from the theme
 * info, two fixed product sections, and a strip of up to five tabs that switch one shared product
 * list. initData sets up the tab styling and the adapters before it asks TopicP for the theme info
 * and the child-theme list, and the results come back through getThemeInfoSuc and
 * getChildThemeSkuSuc. The child-theme list is kept in data and is read by position: entry 0 feeds
 * the first section, entry 1 the second, and entries 2 to 6 feed the five tabs. sizeNum records
 * which tab is selected, and both the tab clicks and the list callback read it. Tapping a product
 * in any of the three adapters opens GoodsDetailUI with that product's ids.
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

import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.Topic2SortGoodsAdapter;
import com.lannevan.gjjtproject.adapter.home.JingXuanAdapter_2;
import com.lannevan.gjjtproject.adapter.home.Topic2RecomGoods2Adapter;
import com.lannevan.gjjtproject.adapter.home.Topic2RecomGoodsAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.home.BannerBean;
import com.lannevan.gjjtproject.bean.home.ThemeInfoBean;
import com.lannevan.gjjtproject.bean.home.TopicChildThemeSkuBean;
import com.lannevan.gjjtproject.presenter.home.TopicP;
import com.lannevan.gjjtproject.ui.category.GoodsDetailUI;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the three TopicP callback interfaces so that the presenter, built with this as its
 * target, can deliver theme info and child-theme results straight back to this activity.
 */
public class TopicUI_2 extends SuperActivity implements TopicP.Face, TopicP.TopicThemeInfoFace, TopicP.TopicChildThemeSkuFace {

    @BindView(R.id.icon_back)
    FrameLayout icon_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mXbanner_2)
    XBanner mXbanner_2;

    @BindView(R.id.rv_recommend_goods)
    RecyclerView rv_recommend_goods;
    /**
     * Holds the skus of the first child theme (data index 0), whose name is shown in
     * tv_model_title_1.
     */
    private Topic2RecomGoodsAdapter<TopicChildThemeSkuBean.SkuListDTO> recomGoodsAdapter;
    @BindView(R.id.tv_model_title_1)
    TextView tv_model_title_1;

    @BindView(R.id.flayout_recom_2)     //至少有两个子专题时显示
    FrameLayout flayout_recom_2;
    @BindView(R.id.rv_recom_goods_2)
    RecyclerView rv_recom_goods_2;
    private Topic2RecomGoods2Adapter<TopicChildThemeSkuBean.SkuListDTO> recomGoods2Adapter;

    @BindView(R.id.llayout_sort)
    LinearLayout llayout_sort;
    //精选
    @BindView(R.id.llayout_jingxuan)
    LinearLayout llayout_jingxuan;
    /**
     * Each of the five tabs below has the same four views: the container that is clicked or
     * hidden, a title that gets the child theme's name, a text that gets its description and
     * changes colour to mark the selection, and an underline shown only under the selected tab.
     */
    @BindView(R.id.tv_jingxuan_title)
    TextView tv_jingxuan_title;
    @BindView(R.id.tv_jingxuan)
    TextView tv_jingxuan;
    @BindView(R.id.line_jingxuan)
    View line_jingxuan;
    //秒杀
    @BindView(R.id.llayout_miaosha)
    LinearLayout llayout_miaosha;
    @BindView(R.id.tv_miaosha_title)
    TextView tv_miaosha_title;
    @BindView(R.id.tv_miaosha)
    TextView tv_miaosha;
    @BindView(R.id.line_miaosha)
    View line_miaosha;
    //新品
    @BindView(R.id.llayout_xinpin)
    LinearLayout llayout_xinpin;
    @BindView(R.id.tv_xinpin_title)
    TextView tv_xinpin_title;
    @BindView(R.id.tv_xinpin)
    TextView tv_xinpin;
    @BindView(R.id.line_xinpin)
    View line_xinpin;
    //时惠
    @BindView(R.id.llayout_shihui)
    LinearLayout llayout_shihui;
    @BindView(R.id.tv_shihui_title)
    TextView tv_shihui_title;
    @BindView(R.id.tv_shihui)
    TextView tv_shihui;
    @BindView(R.id.line_shihui)
    View line_shihui;
    //集采
    @BindView(R.id.llayout_jicai)
    LinearLayout llayout_jicai;
    @BindView(R.id.tv_jicai_title)
    TextView tv_jicai_title;
    @BindView(R.id.tv_jicai)
    TextView tv_jicai;
    @BindView(R.id.line_jicai)
    View line_jicai;

    /**
     * Shows the skus of the child theme that belongs to the selected tab, which is data index
     * sizeNum - 1.
     */
    @BindView(R.id.rv_sort_goods)
    RecyclerView rv_sort_goods;
    private Topic2SortGoodsAdapter<TopicChildThemeSkuBean.SkuListDTO> sortGoodsAdapter;
    /**
     * Shown instead of the sort list when fewer child themes exist than the selected tab needs.
     */
    @BindView(R.id.tv_no_data_1)
    TextView tv_no_data_1;


    @BindView(R.id.rv_selected_sort)
    RecyclerView rv_selected_sort;
    private JingXuanAdapter_2<TopicChildThemeSkuBean> jingXuanAdapter;


    /**
     * Read from the Intent and passed to both presenter requests.
     */
    private String topicId;
    private String topicImg;

    private TopicP topicP;
    /**
     * The 1-based position in data of the selected tab's child theme: 3 for the first tab, rising
     * by one per tab up to 7. For example, the second tab sets 4 and reads data.get(3).
     */
    private int sizeNum = 3;
    /**
     * Starts empty, so a tab tapped before the child themes load shows the no-data text. It is
     * replaced by the list from getChildThemeSkuSuc.
     */
    private List<TopicChildThemeSkuBean> data = new ArrayList<>(); //显示的数据

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic2;
    }

    @Override
    protected void initData() {
        super.initData();

        // Grey out every tab first, then highlight the first one, so the initial look matches the
        // initial sizeNum of 3.
        initSort();
        typeDefault();

        topicId = getIntent().getStringExtra("topicId");    //专题id
        topicImg = getIntent().getStringExtra("topicImg");  //专题背景图

        // The adapters must exist before the presenter calls below, because the success callbacks
        // call setList on them.
        initRecomGoodsAdapter();
        initRecomGoods2Adapter();

        initSortGoodsAdapter();
        initJingXuanAdapter();

        topicP = new TopicP(this, activity);
        // Both requests use the same topicId, and each result is handled by its own callback.
        topicP.getThemeInfo(topicId);   //专题详情
        topicP.getChildThemeSkuList(topicId);   //子专题列表
    }

    //第一个模版商品
    private void initRecomGoodsAdapter() {
        recomGoodsAdapter = new Topic2RecomGoodsAdapter<>();
        recomGoodsAdapter.setActivity(activity);
        rv_recommend_goods.setAdapter(recomGoodsAdapter);
        // Opens the goods detail page for the tapped sku, passing type, skuid and actid as strings
        // built with "" + value.
        recomGoodsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "" + recomGoodsAdapter.getList().get(position).getProtype());
                bundle.putString("skuid", "" + recomGoodsAdapter.getList().get(position).getSkuid());
                bundle.putString("actid", "" + recomGoodsAdapter.getList().get(position).getActid());

                // Looks for the sub-sku entry whose skuid matches the tapped item's. If several
                // match, the last one wins. If none match, or the list is empty, an empty sskuid
                // is passed.
                String sskuid = "";
                List<TopicChildThemeSkuBean.SkuListDTO.SskulistDTO> sskulist = recomGoodsAdapter.getList().get(position).getSskulist();
                for (TopicChildThemeSkuBean.SkuListDTO.SskulistDTO dto : sskulist) {
                    if (dto.getSkuid() == recomGoodsAdapter.getList().get(position).getSkuid()) {
                        sskuid = "" + dto.getSskuid();
                    }
                }

                bundle.putString("sskuid", sskuid);
                startActivity(GoodsDetailUI.class, bundle);
            }
        });
    }

    //第二个模版商品
    private void initRecomGoods2Adapter() {
        recomGoods2Adapter = new Topic2RecomGoods2Adapter<>();
        recomGoods2Adapter.setActivity(activity);
        rv_recom_goods_2.setAdapter(recomGoods2Adapter);
        // Same detail-opening logic as the first section, but it reads the item from
        // recomGoods2Adapter.
        recomGoods2Adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "" + recomGoods2Adapter.getList().get(position).getProtype());
                bundle.putString("skuid", "" + recomGoods2Adapter.getList().get(position).getSkuid());
                bundle.putString("actid", "" + recomGoods2Adapter.getList().get(position).getActid());

                String sskuid = "";
                List<TopicChildThemeSkuBean.SkuListDTO.SskulistDTO> sskulist = recomGoods2Adapter.getList().get(position).getSskulist();
                for (TopicChildThemeSkuBean.SkuListDTO.SskulistDTO dto : sskulist) {
                    if (dto.getSkuid() == recomGoods2Adapter.getList().get(position).getSkuid()) {
                        sskuid = "" + dto.getSskuid();
                    }
                }

                bundle.putString("sskuid", sskuid);
                startActivity(GoodsDetailUI.class, bundle);
            }
        });
    }

    //其他Tab商品
    private void initSortGoodsAdapter() {
        sortGoodsAdapter = new Topic2SortGoodsAdapter<>();
        sortGoodsAdapter.setActivity(activity);
        rv_sort_goods.setAdapter(sortGoodsAdapter);
        // Same detail-opening logic again, reading from whichever list the selected tab last
        // loaded into sortGoodsAdapter.
        sortGoodsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "" + sortGoodsAdapter.getList().get(position).getProtype());
                bundle.putString("skuid", "" + sortGoodsAdapter.getList().get(position).getSkuid());
                bundle.putString("actid", "" + sortGoodsAdapter.getList().get(position).getActid());

                String sskuid = "";
                List<TopicChildThemeSkuBean.SkuListDTO.SskulistDTO> sskulist = sortGoodsAdapter.getList().get(position).getSskulist();
                for (TopicChildThemeSkuBean.SkuListDTO.SskulistDTO dto : sskulist) {
                    if (dto.getSkuid() == sortGoodsAdapter.getList().get(position).getSkuid()) {
                        sskuid = "" + dto.getSskuid();
                    }
                }

                bundle.putString("sskuid", sskuid);
                startActivity(GoodsDetailUI.class, bundle);
            }
        });
    }


    private void initJingXuanAdapter() {
        // This adapter is attached here, but no code in this class gives it a list.
        rv_selected_sort.setNestedScrollingEnabled(false);
        jingXuanAdapter = new JingXuanAdapter_2<>();
        jingXuanAdapter.setActivity(activity);
        rv_selected_sort.setAdapter(jingXuanAdapter);
    }

    /**
     * Puts all five tabs in the unselected state: grey text and an underline set to INVISIBLE,
     * which still takes up its space so the tab layout does not shift when the selection moves.
     */
    private void initSort() {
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

    /**
     * Highlights the first tab. The other tabs do the same styling inline in onClick.
     */
    private void typeDefault() {
        tv_jingxuan.setTextColor(Color.parseColor("#EA003B"));
        line_jingxuan.setVisibility(View.VISIBLE);
    }

    //设置背景图
    private void setBannerData2(List<BannerBean> bannerBeans) {
        mXbanner_2.setPageTransformer(Transformer.Alpha);
        if (bannerBeans.size() == 1) {
            mXbanner_2.setPointsIsVisible(false);
        } else {
            mXbanner_2.setPointsIsVisible(true);
        }
        mXbanner_2.setBannerData(R.layout.view_banner_info, bannerBeans);
        mXbanner_2.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {

            }
        });

        mXbanner_2.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {

                ImageView imageView = view.findViewById(R.id.iv_info);

                // The model is an element of the list given to setBannerData, so the cast to
                // BannerBean holds.
                BannerBean bean = (BannerBean) model;
                ImageLoaderUtil.getInstance().LoadRadianImage(bean.getImgurl(),
                        imageView, 8);
            }
        });
    }

    /**
     * Each tab resets all tab styles, highlights itself, sets sizeNum to its child-theme position,
     * and then shows that theme's skus or the no-data text. For example, the third tab sets
     * sizeNum to 5, needs data.size() >= 5, and shows data.get(4). If that check fails, only the
     * no-data text changes, and the adapter keeps whatever list it held before.
     */
    @OnClick({R.id.llayout_jingxuan, R.id.llayout_miaosha, R.id.llayout_xinpin, R.id.llayout_shihui, R.id.llayout_jicai})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llayout_jingxuan:
                initSort();
                typeDefault();
                sizeNum = 3;

                if (data.size() >= sizeNum) {
                    sortGoodsAdapter.setList(data.get(sizeNum - 1).getSkuList());
                    sortGoodsAdapter.notifyDataSetChanged();

                    tv_no_data_1.setVisibility(View.GONE);
                } else {
                    tv_no_data_1.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.llayout_miaosha:
                initSort();
                tv_miaosha.setTextColor(Color.parseColor("#EA003B"));
                line_miaosha.setVisibility(View.VISIBLE);
                sizeNum = 4;

                if (data.size() >= sizeNum) {
                    sortGoodsAdapter.setList(data.get(sizeNum - 1).getSkuList());
                    sortGoodsAdapter.notifyDataSetChanged();

                    tv_no_data_1.setVisibility(View.GONE);
                } else {
                    tv_no_data_1.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.llayout_xinpin:
                initSort();
                tv_xinpin.setTextColor(Color.parseColor("#EA003B"));
                line_xinpin.setVisibility(View.VISIBLE);
                sizeNum = 5;

                if (data.size() >= sizeNum) {
                    sortGoodsAdapter.setList(data.get(sizeNum - 1).getSkuList());
                    sortGoodsAdapter.notifyDataSetChanged();

                    tv_no_data_1.setVisibility(View.GONE);
                } else {
                    tv_no_data_1.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.llayout_shihui:
                initSort();
                tv_shihui.setTextColor(Color.parseColor("#EA003B"));
                line_shihui.setVisibility(View.VISIBLE);
                sizeNum = 6;

                if (data.size() >= sizeNum) {
                    sortGoodsAdapter.setList(data.get(sizeNum - 1).getSkuList());
                    sortGoodsAdapter.notifyDataSetChanged();

                    tv_no_data_1.setVisibility(View.GONE);
                } else {
                    tv_no_data_1.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.llayout_jicai:
                initSort();
                tv_jicai.setTextColor(Color.parseColor("#EA003B"));
                line_jicai.setVisibility(View.VISIBLE);
                sizeNum = 7;

                if (data.size() >= sizeNum) {
                    sortGoodsAdapter.setList(data.get(sizeNum - 1).getSkuList());
                    sortGoodsAdapter.notifyDataSetChanged();

                    tv_no_data_1.setVisibility(View.GONE);
                } else {
                    tv_no_data_1.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void getThemeInfoFailed(String error) {

    }

    @Override
    public void getThemeInfoSuc(ThemeInfoBean data) {
        if (data != null) {
            //设置活动背景轮播图
            List<BannerBean> info = new ArrayList<>();
            if (data.getImgurl() != null && !data.getImgurl().isEmpty()) {
                // Example: "a.jpg,b.jpg" gives two pages with dots shown. "a.jpg" takes the else
                // branch and gives one page with dots hidden. "a.jpg," also gives one page,
                // because String.split drops trailing empty strings.
                if (data.getImgurl().contains(",")) {
                    String[] strings = data.getImgurl().split(",");
                    for (int i = 0; i < strings.length; i++) {
                        BannerBean bannerBean = new BannerBean();
                        bannerBean.setImgurl(strings[i]);
                        info.add(bannerBean);
                    }
                } else {
                    BannerBean bannerBean = new BannerBean();
                    bannerBean.setImgurl(data.getImgurl());
                    info.add(bannerBean);
                }

                // Only reached with at least one entry, so setBannerData2 never receives an empty
                // list from here.
                setBannerData2(info);
            }

            // A null name clears the title instead of leaving its layout text in place.
            if (data.getName() != null) {
                title.setText(data.getName());
            } else {
                title.setText("");
            }
        }
    }

    @Override
    public void getChildThemeSkuSuc(List<TopicChildThemeSkuBean> data) {
        // Stored before the checks, so later tab clicks read this list even when it is empty.
        this.data = data;

        // An empty list skips every branch below, leaving all sections and tabs as they were laid
        // out.
        if (data != null && data.size() > 0) {
            //第一个模版商品及标题
            if (data.size() >= 1) {
                recomGoodsAdapter.setList(data.get(0).getSkuList());
                tv_model_title_1.setText(data.get(0).getName());
            }

            //第二个模版商品，至少有两个子专题时显示
            if (data.size() >= 2) {
                recomGoods2Adapter.setList(data.get(1).getSkuList());
                flayout_recom_2.setVisibility(View.VISIBLE);
            } else {
                flayout_recom_2.setVisibility(View.GONE);    //隐藏
            }

            // Uses the current sizeNum, so if a tab was tapped before this result arrived, that
            // tab's child theme is the one loaded.
            if (data.size() >= sizeNum) {
                sortGoodsAdapter.setList(data.get(sizeNum - 1).getSkuList());
                tv_no_data_1.setVisibility(View.GONE);
            } else {
                tv_no_data_1.setVisibility(View.VISIBLE);
            }

            // A tab hidden here is set to GONE, and nothing in this class sets it back to VISIBLE,
            // even if a later call brings more child themes.
            if (data.size() >= 3) {
                tv_jingxuan_title.setText(data.get(2).getName());
                tv_jingxuan.setText(data.get(2).getDescription());
            } else {
                llayout_jingxuan.setVisibility(View.GONE);
            }

            if (data.size() >= 4) {
                tv_miaosha_title.setText(data.get(3).getName());
                tv_miaosha.setText(data.get(3).getDescription());
            } else {
                llayout_miaosha.setVisibility(View.GONE);
            }

            if (data.size() >= 5) {
                tv_xinpin_title.setText(data.get(4).getName());
                tv_xinpin.setText(data.get(4).getDescription());
            } else {
                llayout_xinpin.setVisibility(View.GONE);
            }

            if (data.size() >= 6) {
                tv_shihui_title.setText(data.get(5).getName());
                tv_shihui.setText(data.get(5).getDescription());
            } else {
                llayout_shihui.setVisibility(View.GONE);
            }

            if (data.size() >= 7) {
                tv_jicai_title.setText(data.get(6).getName());
                tv_jicai.setText(data.get(6).getDescription());
            } else {
                llayout_jicai.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getChildThemeSkuFailed(String error) {

    }


}
