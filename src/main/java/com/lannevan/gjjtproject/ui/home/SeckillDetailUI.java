/*
 * Shows the seckill goods page: a paged list fed by SeckillP and a banner carousel fed by BannerP.
 * Both are requested in initData and answered through the Face callbacks this activity implements.
 * The page field is shared state: pull-to-refresh resets it to 1 and load-more increments it. The
 * success callback uses page to choose between replacing and appending rows, and the failure
 * callback rolls it back. Tapping a row opens the seckill goods detail, tapping a banner routes by
 * its jump type, and row countdowns are stopped in onDestroy.
 */
package com.lannevan.gjjtproject.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.home.HomeSeckillDetailAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.home.BannerBean;
import com.lannevan.gjjtproject.bean.home.HomeSeckillGoodsBean;
import com.lannevan.gjjtproject.enumer.MainTabEnum;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.presenter.home.BannerP;
import com.lannevan.gjjtproject.presenter.home.SeckillP;
import com.lannevan.gjjtproject.ui.category.GoodsDetailUI;
import com.lannevan.gjjtproject.ui.category.SeckillGoodsDetailUI;
import com.lannevan.gjjtproject.ui.home.message.MessageDetailUI;
import com.lannevan.gjjtproject.ui.home.topic.TopicUI;
import com.lannevan.gjjtproject.ui.main.AdDetailUI;
import com.lannevan.gjjtproject.ui.main.MainUI;
import com.lannevan.gjjtproject.ui.main.WebviewUI;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 秒杀详情
 */
public class SeckillDetailUI extends SuperActivity implements SeckillP.Face, BannerP.Face {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.mXbanner)
    XBanner mXbanner;
    /**
     * One-based page number, starting at 1 and sent as a string; for example, page 3 is sent as
     * "3".
     */
    private int page = 1;

    private SeckillP seckillP;
    private HomeSeckillDetailAdapter<HomeSeckillGoodsBean> adapter;

    private BannerP bannerP; //广告

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_seckill_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle("");
        setBackBtn();

        // The adapter must exist before the first request, since setSeckillListSuc writes straight
        // into it.
        initAdapter();
        seckillP = new SeckillP(this, this);
        seckillP.getHomeSeckill(page + "", "10");
        //广告轮播图
        bannerP = new BannerP(this, activity);
        // Requests banners with the arguments "10" and an empty string; the answer arrives in
        // setBannerListSuc.
        bannerP.getBannerList("10", "");

        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments before requesting so the success callback sees page > 1 and appends;
                // a failed request steps it back.
                page++;
                seckillP.getHomeSeckill(page + "", "10");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success callback replace the whole list rather than
                // append to it.
                page = 1;
                seckillP.getHomeSeckill(page + "", "10");
            }
        });
    }

    /*轮播图数据设置*/
    private void setBannerData(final List<BannerBean> advertisDatas) {
        mXbanner.setPageTransformer(Transformer.Alpha);

        // Indicator dots are hidden only for exactly one banner; any other count, zero included,
        // shows them.
        if (advertisDatas.size() == 1) {
            mXbanner.setPointsIsVisible(false);
        } else {
            mXbanner.setPointsIsVisible(true);
        }
        mXbanner.setBannerData(R.layout.view_banner_info, advertisDatas);
        // The listener closes over advertisDatas, so position indexes the same list that was
        // passed to setBannerData.
        mXbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object o, View view, final int position) {
                // Jump types 1, 2, 5, 11, 12 and 13 each open a different destination; any other
                // value makes the tap do nothing.
                switch (advertisDatas.get(position).getJumptype()) {
                    case 1:
                        Bundle data1 = new Bundle();
                        // Type 1 opens the banner's link URL in WebviewUI with a fixed title.
                        data1.putString("url", advertisDatas.get(position).getLinkurl());
                        data1.putString("title", "广告详情");
                        startActivity(WebviewUI.class, data1);
                        break;
                    case 2:
                        Bundle data2 = new Bundle();
                        // Type 2 passes the banner's own id, while types 5, 11 and 12 pass its
                        // jumpid instead.
                        data2.putString("id", advertisDatas.get(position).getId());
                        startActivity(AdDetailUI.class, data2);
                        break;
                    case 5:
                        //跳转到商品详情页
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "0");
                        bundle.putString("actid", "");
                        bundle.putString("sskuid", "");
                        // Appending "" turns the jumpid into a string whatever its type; type is
                        // "0" and actid and sskuid are left empty.
                        bundle.putString("skuid", advertisDatas.get(position).getJumpid() + "");
                        startActivity(GoodsDetailUI.class, bundle);
                        break;
                    case 11:
                        // Unlike the other cases, this builds an Intent directly and passes the
                        // banner image URL along with the topic id.
                        Intent intent = new Intent(activity, TopicUI.class);
                        Bundle data11 = new Bundle();
                        data11.putString("topicId", advertisDatas.get(position).getJumpid() + "");
                        data11.putString("topicImg", advertisDatas.get(position).getImgurl() + "");
                        intent.putExtras(data11);
                        startActivity(intent);
                        break;
                    case 12:
                        Bundle data12 = new Bundle();
                        data12.putString("id", advertisDatas.get(position).getJumpid() + "");
                        data12.putString("type", "2");
                        startActivity(MessageDetailUI.class, data12);
                        break;
                    case 13:
                        //切换到第二个标签页并通知其位置
                        MainUI.getTabUI().setCurrentTabByTag(MainTabEnum.TAB2);
                        EventBus.getDefault().post(new EventBusType(108, Integer.valueOf(position)));
                        break;
                }
            }
        });
        mXbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each slot inflated from view_banner_info gets its iv_info image loaded from the
                // banner's imgurl through LoadRadianImage.
                BannerBean advertisData = (BannerBean) model;
                ImageView infoImage = view.findViewById(R.id.iv_info);
                ImageLoaderUtil.getInstance().LoadRadianImage(advertisData.getImgurl(), infoImage, 8);
            }
        });
    }

    private void initAdapter() {
        adapter = new HomeSeckillDetailAdapter<>();
        adapter.setActivity(activity);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Sends type "22" plus skuId, id and sskuId read from the adapter's current list
                // at the tapped position, so that list must match the rows on screen.
                bundle.putString("type", "22");
                bundle.putString("skuid", adapter.getList().get(position).getSkuId() + "");
                bundle.putString("actid", "");
                bundle.putString("id", adapter.getList().get(position).getId() + "");
                bundle.putString("sskuid", adapter.getList().get(position).getSskuId() + "");
                startActivity(SeckillGoodsDetailUI.class, bundle);
            }
        });

    }

    /**
     * flayout_back is the only id handled here; it closes the page through finishActivity.
     */
    @OnClick({R.id.flayout_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.flayout_back:
                finishActivity();
                break;
        }
    }


    @Override
    public void setFails() {

    }

    @Override
    public void setSeckillListSuc(List<HomeSeckillGoodsBean> list) {
        // A null list leaves the adapter untouched, but the spinners below are still stopped.
        if (list != null) {
            // On page 1 the rows are replaced, and an empty result clears them with a fresh empty
            // list. On later pages rows are appended, and an empty later page adds nothing and
            // leaves page incremented. So if page 2 comes back empty, the next load-more asks for
            // page 3.
            if (page == 1) {
                if (list.size() > 0) {
                    adapter.setList(list);
                } else {
                    adapter.setList(new ArrayList<HomeSeckillGoodsBean>());
                }
            } else {
                if (list.size() > 0) {
                    adapter.addList(list);
                }
            }
        }
        // The null check covers a callback that arrives after the binding's unbind has cleared
        // this field.
        if (mSmartRefresh != null) {
            // Both finishers are called because one callback answers both refresh and load-more,
            // and which of them is running is not tracked.
            mSmartRefresh.finishLoadMore();
            mSmartRefresh.finishRefresh();
        }
    }

    @Override
    public void setSeckillListFiled(String msg) {
        // A failure stops the spinners and steps a failed later page back so it is requested
        // again. The list stays as it was.
        if (page > 1) {
            // For example, a failed page 3 sets page back to 2, so the next load-more asks for 3
            // again; page 1 is never stepped below 1.
            page--;
        }
        if (mSmartRefresh != null) {
            mSmartRefresh.finishLoadMore();
            mSmartRefresh.finishRefresh();
        }
    }

    /*广告轮播图*/
    @Override
    public void setBannerListSuc(List<BannerBean> list) {
        // A null banner list leaves the carousel unconfigured.
        if (list != null) {
            setBannerData(list);
        }
    }

    @Override
    public void setBannerDetails(BannerBean banner) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // Stops the rows' countdowns when the page is destroyed.
            adapter.cancelAllTimers();
        }
    }
}
