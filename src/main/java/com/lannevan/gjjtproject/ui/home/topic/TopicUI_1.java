/*
 * Builds a topic landing screen from three independent requests: a category list for the hot-sort
 * row, theme info for the title and two banner images, and child themes, where the first entry
 * fills the new-people row and the rest fill the selected-sort list. init starts all three at
 * once, and both pull-to-refresh and load-more repeat the same three calls instead of paging.
 * Tapping a category switches MainUI to TAB2, posts the tapped position on EventBus and closes
 * this screen, while tapping a new-people item opens GoodsDetailUI. The refresh animations are
 * closed only from the two theme-info callbacks.
 */
package com.lannevan.gjjtproject.ui.home.topic;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.home.Topic1HotSortAdapter;
import com.lannevan.gjjtproject.adapter.home.Topic1JingxuanAdapter;
import com.lannevan.gjjtproject.adapter.home.Topic1_NewPeopleAdapter;
import com.lannevan.gjjtproject.adapter.home.TopicJingXuanAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.category.CategoryList1Bean;
import com.lannevan.gjjtproject.bean.home.ThemeInfoBean;
import com.lannevan.gjjtproject.bean.home.TopicChildThemeSkuBean;
import com.lannevan.gjjtproject.enumer.MainTabEnum;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.presenter.category.CategoryP;
import com.lannevan.gjjtproject.presenter.home.TopicP;
import com.lannevan.gjjtproject.ui.category.GoodsDetailUI;
import com.lannevan.gjjtproject.ui.main.MainUI;
import com.lannevan.gjjtproject.utils.CommonDataUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * CategoryP and TopicP each receive this activity as the first constructor argument, and it
 * implements their callback interfaces to get their results.
 */
public class TopicUI_1 extends SuperActivity implements CategoryP.Face, TopicP.Face, TopicP.TopicThemeInfoFace, TopicP.TopicChildThemeSkuFace, CategoryP.CategoryFace {


    @BindView(R.id.rv_hot_sort)
    RecyclerView rv_hot_sort;
    @BindView(R.id.rv_new_people)
    RecyclerView rv_new_people;
    @BindView(R.id.rv_selected_sort)
    RecyclerView rv_selected_sort;


    @BindView(R.id.img_1)
    ImageView img_1;
    @BindView(R.id.img_2)
    ImageView img_2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.icon_back)
    FrameLayout icon_back;

    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;

    @BindView(R.id.tv_strnewpeop)
    TextView tv_strnewpeop;

    private Topic1HotSortAdapter<CategoryList1Bean> hotSortAdapter;
    private TopicJingXuanAdapter<TopicChildThemeSkuBean> jingXuanAdapter;
    private Topic1JingxuanAdapter jxAdapter;

    private CategoryP categoryP;
    private TopicP topic;
    /**
     * Read once from the intent and reused unchanged by every reload.
     */
    private String topicId;
    private String topicImg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_1;
    }


    @Override
    protected void initData() {
        super.initData();
        topicId = getIntent().getStringExtra("topicId");
        topicImg = getIntent().getStringExtra("topicImg");

        // All three adapters exist before init sends requests, so the callbacks that fill them
        // never see a null adapter.
        initNewPeopleAdapter();
        initJingXuanAdapter();
        initHotSortAdapter();

        init();
    }

    private void init() {
        // Both banners stay hidden until getThemeInfoSuc supplies a non-empty URL for them.
        img_1.setVisibility(View.GONE);
        img_2.setVisibility(View.GONE);

        categoryP = new CategoryP(this, activity);
        categoryP.getClalist();

        topic = new TopicP(this, activity);
        topic.getThemeInfo(topicId);
        topic.getChildThemeSkuList(topicId);

        // The two handlers are identical: load-more reloads all three sections from scratch and
        // appends nothing.
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                categoryP.getClalist();
                topic.getThemeInfo(topicId);
                topic.getChildThemeSkuList(topicId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                categoryP.getClalist();
                topic.getThemeInfo(topicId);
                topic.getChildThemeSkuList(topicId);
            }
        });
    }


    private void initNewPeopleAdapter() {
        newPeopleAdapter = new Topic1_NewPeopleAdapter<>();
        newPeopleAdapter.setActivity(activity);
        rv_new_people.setAdapter(newPeopleAdapter);

        // The lookup matches TopicUI: the last sub-spec whose skuid equals the item's skuid
        // supplies sskuid, and "" is sent when none match.
        newPeopleAdapter.setOnItemClickListener(((view, i) -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", newPeopleAdapter.getList().get(i).getProtype() + "");
            bundle.putString("skuid", newPeopleAdapter.getList().get(i).getSkuid() + "");
            bundle.putString("actid", newPeopleAdapter.getList().get(i).getActid() + "");

            // 取与当前 skuid 匹配的最后一个子规格
            String sskuid = "";
            for (TopicChildThemeSkuBean.SkuListDTO.SskulistDTO dto : newPeopleAdapter.getList().get(i).getSskulist()) {
                if (dto.getSkuid() == newPeopleAdapter.getList().get(i).getSkuid()) {
                    sskuid = "" + dto.getSskuid();
                }
            }
            bundle.putString("sskuid", sskuid);
            this.startActivity(GoodsDetailUI.class, bundle);
        }));
    }


    private void initJingXuanAdapter() {
        // With nested scrolling turned off, this list does not run its own nested scroll and
        // instead moves with its parent.
        rv_selected_sort.setNestedScrollingEnabled(false);
        jingXuanAdapter = new TopicJingXuanAdapter<>();
        jingXuanAdapter.setActivity(activity);
        rv_selected_sort.setAdapter(jingXuanAdapter);
    }


    /**
     * Holds the sku list of the first child theme only, as set by getChildThemeSkuSuc.
     */
    private Topic1_NewPeopleAdapter<TopicChildThemeSkuBean.SkuListDTO> newPeopleAdapter;

    /**
     * At most four server categories, followed by the entries from CommonDataUtil.getHomeTabValue.
     */
    private List<CategoryList1Bean> categoryList;


    private void initHotSortAdapter() {
        hotSortAdapter = new Topic1HotSortAdapter<>();
        hotSortAdapter.setActivity(activity);
        rv_hot_sort.setAdapter(hotSortAdapter);

        hotSortAdapter.setOnItemClickListener(((view, i) -> {
            // The tab is switched before the event is posted; the event carries code 108 and the
            // tapped position i, and then this screen finishes.
            MainUI.getTabUI().setCurrentTabByTag(MainTabEnum.TAB2);
            EventBus.getDefault().post(new EventBusType(108, i));
            finishActivity();
        }));
    }

    @Override
    public void setCategoryList(List<CategoryList1Bean> data) {
        // When data is null, categoryList stays empty and the adapter is left untouched.
        categoryList = new ArrayList<>();
        if (data != null) {
            //取前四个
            if (data.size() > 4) {
                // Example: 6 categories come back, the first 4 are kept, and then the home-tab
                // values are appended after them.
                categoryList = data.subList(0, 4);
            } else {
                categoryList = data;
            }
            List<CategoryList1Bean> list = CommonDataUtil.getHomeTabValue();
            categoryList.addAll(list);

            hotSortAdapter.setList(categoryList);
            hotSortAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getThemeInfoSuc(ThemeInfoBean resBean) {
        if (resBean != null) {
            // A missing name leaves the title blank, so a title from an earlier load does not
            // linger.
            if (resBean.getName() != null) {
                title.setText(resBean.getName());
            } else {
                title.setText("");
            }

            // Each banner is shown only with a non-empty URL and is loaded with a corner radius of
            // 16; otherwise it is hidden again on reload.
            if (resBean.getImgurl() != null && !resBean.getImgurl().isEmpty()) {
                img_1.setVisibility(View.VISIBLE);
                ImageLoaderUtil.getInstance().LoadRadianImage(resBean.getImgurl(), img_1, 16);
            } else {
                img_1.setVisibility(View.GONE);
            }

            if (resBean.getImgurltwo() != null && !resBean.getImgurltwo().isEmpty()) {
                img_2.setVisibility(View.VISIBLE);
                ImageLoaderUtil.getInstance().LoadRadianImage(resBean.getImgurltwo(), img_2, 16);
            } else {
                img_2.setVisibility(View.GONE);
            }
        }

        // Both animations are closed because either a refresh or a load-more may have started this
        // reload.
        if (mSmartRefresh != null) {
            mSmartRefresh.finishLoadMore();
            mSmartRefresh.finishRefresh();
        }
    }

    @Override
    public void getThemeInfoFailed(String msg) {
        if (mSmartRefresh != null) {
            mSmartRefresh.finishLoadMore();
            mSmartRefresh.finishRefresh();
        }
    }


    @Override
    public void getChildThemeSkuSuc(List<TopicChildThemeSkuBean> resBean) {
        if (resBean != null) {
            // Example: with 3 child themes, index 0 fills the new-people row and its name labels
            // that row, while indices 1 and 2 go to the selected list; an empty result leaves the
            // new-people row unchanged and clears the selected list.
            if (resBean.size() > 0) {
                newPeopleAdapter.setList(resBean.get(0).getSkuList());

                tv_strnewpeop.setText(resBean.get(0).getName());
            }

            if (resBean.size() > 0) {
                jingXuanAdapter.setList(resBean.subList(1, resBean.size()));
            } else {
                jingXuanAdapter.setList(new ArrayList<>());
            }
        }
    }

    @Override
    public void getChildThemeSkuFailed(String msg) {
        // A failure empties both child-theme sections but leaves the title, the banners and the
        // categories as they were.
        jingXuanAdapter.setList(new ArrayList<>());
        newPeopleAdapter.setList(new ArrayList<>());
    }

    /**
     * Only the back button is routed here, and it closes the screen.
     */
    @OnClick({R.id.icon_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finishActivity();
                break;
        }
    }
}
