/*
 * Shows a paged list of group-buy goods under a banner, with pull-to-refresh and load-more.
 * initData builds the adapter, the goods presenter and the banner presenter, then asks each for
 * data. Their callbacks fill the list or banner and stop the refresh spinners. The shared page
 * counter moves forward on load-more and back to 1 on refresh. On a failed request it steps back
 * one, so the next load-more asks for the same page again.
 */
package com.lannevan.gjjtproject.ui.home.group;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.home.GroupGoodsAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.home.BannerBean;
import com.lannevan.gjjtproject.bean.home.GroupGoodsBean;
import com.lannevan.gjjtproject.presenter.home.BannerP;
import com.lannevan.gjjtproject.presenter.home.GroupP;
import com.lannevan.gjjtproject.ui.category.GoodsDetailUI;
import com.lannevan.gjjtproject.ui.main.AdDetailUI;
import com.lannevan.gjjtproject.ui.main.WebviewUI;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;
import com.lannevan.gjjtproject.widget.bannerView.BannerView;
import com.lannevan.gjjtproject.widget.bannerView.creator.impl.BannerItemCreatorImpl;

import java.util.List;

/**
 * 拼团专区
 */
public class GroupAreaUI extends SuperActivity implements GroupP.ListFace, BannerP.Face, OnRefreshLoadMoreListener {
    @BindView(R.id.mBannerView)
    BannerView mBannerView;//轮播图
    @BindView(R.id.iv_Default)
    ImageView iv_Default;
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;//下拉刷新控件
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;//暂无数据
    @BindView(R.id.rv_data_list)
    RecyclerView rv_data_list;//拼团商品列表

    /**
     * One-based page number sent with each goods request; it never drops below 1.
     */
    private int page = 1;
    /**
     * Number of goods asked for per page.
     */
    private int size = 10;
    private GroupP groupP;
    private GroupGoodsAdapter<GroupGoodsBean> groupGoodsAdapter;

    private BannerP bannerP;

    @Override
    protected void initData() {
        super.initData();
        //适配器初始化
        initAdapter();
        //Presenter层实例化
        groupP = new GroupP(this, this);
        // Runs after initAdapter and after groupP is created, because getData dereferences groupP
        // and the result is written into the adapter.
        getData();//页面数据获取
        bannerP = new BannerP(this, this);
        // The banner request uses fixed arguments; its result arrives in setBannerListSuc.
        bannerP.getBannerList("4", "");

    }

    //页面数据获取
    private void getData() {
        groupP.getSkuGroupon(page, size);
    }

    //适配器初始化
    private void initAdapter() {
        groupGoodsAdapter = new GroupGoodsAdapter<>();//实例化适配器
        groupGoodsAdapter.setActivity(this);
        rv_data_list.setAdapter(groupGoodsAdapter);
        // Opens the group-goods detail for the tapped row, reading ids from the adapter's current
        // list at that position; the + "" turns each id into a string whatever its type.
        groupGoodsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "5");
                bundle.putString("skuid", groupGoodsAdapter.getList().get(position).getSkuid() + "");
                bundle.putString("actid", groupGoodsAdapter.getList().get(position).getMarketid() + "");
                bundle.putString("sskuid", groupGoodsAdapter.getList().get(position).getSskuid() + "");
                startActivity(GroupGoodsDetailUI.class, bundle);
            }
        });
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("");
        setGotoBtn("规则介绍");
        setBackBtn();
        tv_no_data.setText("");
        //设置状态栏
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarDarkFont(false)
                .init();
        // Without this listener, pulling or scrolling to the end never calls onRefresh or
        // onLoadMore.
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
    }


    @Override
    protected void gotoClick() {
        super.gotoClick();
        Bundle bundle = new Bundle();
        bundle.putString("title", "规则介绍");
        // The rules page URL is the H5 host string resource with "single.html?type=5" appended.
        bundle.putString("url", getResources().getString(R.string.service_host_h5_address) + "single.html?type=5");
        startActivity(WebviewUI.class, bundle);
    }

    @Override
    public void setGoodsListSuc(List<GroupGoodsBean> groupGoodsBeans) {
        // A null result leaves the old rows in place, while an empty list replaces them with
        // nothing; in both cases the no-data view is shown below.
        if (groupGoodsBeans != null) {
            groupGoodsAdapter.setList(groupGoodsBeans);
            groupGoodsAdapter.notifyDataSetChanged();
        }
        if (groupGoodsBeans != null && groupGoodsBeans.size() > 0) {//如果有数据，隐藏暂无数据
            tv_no_data.setVisibility(View.GONE);
        } else {//如果无数据，显示暂无数据
            tv_no_data.setVisibility(View.VISIBLE);
        }
        if (mSmartRefresh != null) {
            // Also ends the spinner for the first load, even though no pull started it.
            mSmartRefresh.finishRefresh();//刷新成功
        }
    }

    @Override
    public void addGoodsListSuc(List<GroupGoodsBean> groupGoodsBeans) {
        // A non-empty page is appended; an empty or null page marks the list as having no more
        // data, which stops further load-more calls.
        if (groupGoodsBeans != null && groupGoodsBeans.size() > 0) {
            groupGoodsAdapter.addList(groupGoodsBeans);
            groupGoodsAdapter.notifyDataSetChanged();
        } else {
            mSmartRefresh.setNoMoreData(true);
        }
        if (mSmartRefresh != null) {
            mSmartRefresh.finishLoadMore();//加载成功
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {//加载更多
        // The counter moves forward before the request, so a failure must undo it (see
        // setGoodsListFail).
        page = page + 1;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {//刷新
        // Refresh goes back to the first page; setGoodsListSuc then replaces the whole list.
        page = 1;
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (groupGoodsAdapter != null) {
            // Stops the adapter's timers so they don't outlive the screen.
            groupGoodsAdapter.cancelAllTimers();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_group;
    }


    @Override
    public void setFails() {

    }

    @Override
    public void setGoodsListFail() {
        // Undo the load-more increment: if page 3 fails, page goes back to 2 and the next
        // load-more asks for 3 again. On page 1 nothing changes.
        if (page > 1) {
            page = page - 1;
        }
        if (mSmartRefresh != null) {
            // Both spinners are ended because the callback can't tell whether a refresh or a
            // load-more failed.
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore();
        }
    }

    @Override
    public void setBannerDetails(BannerBean bannerBean) {

    }

    @Override
    public void setBannerListSuc(List<BannerBean> list) {
        // With no banners, a default image takes the carousel's place.
        if (list == null || list.size() == 0) {
            iv_Default.setVisibility(View.VISIBLE);
            mBannerView.setVisibility(View.GONE);
        } else {
            iv_Default.setVisibility(View.GONE);
            mBannerView.setVisibility(View.VISIBLE);
            setupBannerData(list);
        }
    }


    private void setupBannerData(List<BannerBean> list) {//轮播图
        // Each page is a center-cropped ImageView, and its image loads when the page is bound.
        mBannerView.setPages(new BannerItemCreatorImpl<BannerBean>(list) {
                    @Override
                    public View onCreateView(Context context) {
                        ImageView v = new ImageView(context);
                        v.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return v;
                    }

                    @Override
                    public void getItemView(View view, int position, BannerBean itemData) {
                        ImageLoaderUtil.getInstance().LoadRadianImage(itemData.getImgurl(), (ImageView) view, 4);
                    }
                }).setOnItemClickListener(position -> {
                    // Click routing by jumptype: 1 opens the link URL in the web view, 2 opens the
                    // ad detail by id, and 5 opens plain goods detail with type "0", empty
                    // actid/sskuid and jumpid as skuid. Any other value does nothing.
                    switch (list.get(position).getJumptype()) {
                        case 1:// 跳转外部链接
                            Bundle webViewBundle = new Bundle();
                            webViewBundle.putString("url", list.get(position).getLinkurl());
                            webViewBundle.putString("title", "广告详情");
                            startActivity(WebviewUI.class, webViewBundle);
                            break;
                        case 2:// 跳转广告Id（app内地址）
                            Bundle bundle = new Bundle();
                            bundle.putString("id", list.get(position).getId());
                            startActivity(AdDetailUI.class, bundle);
                            break;
                        case 5:// 跳转商品Id
                            Bundle bundle05 = new Bundle();
                            bundle05.putString("type", "0");
                            bundle05.putString("actid", "");
                            bundle05.putString("sskuid", "");
                            bundle05.putString("skuid", list.get(position).getJumpid() + "");
                            startActivity(GoodsDetailUI.class, bundle05);
                            break;
                    }
                }).setPageIndicatorAlign(BannerView.PageIndicatorAlign.ALIGN_PARENT_RIGHT).
                start();
    }
}
