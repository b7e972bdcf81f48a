/*
 * Shows a paged, sortable goods list with a banner above it. initData requests the banner list and
 * the first page through TopicP.getUserSkulist(page, size, sortfield, sorttype). The sort tabs,
 * pull-to-refresh and load-more each reset or advance page and call getData again. Replies return
 * through setUserSkuListSuc, which replaces the rows, or addUserSkuListSuc, which appends them,
 * while setUserSkuListFail rolls page back. Tapping a goods row or a banner opens a detail screen
 * with a Bundle built from the tapped bean.
 */
package com.lannevan.gjjtproject.ui.home.topic;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.home.GoodsAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.home.BannerBean;
import com.lannevan.gjjtproject.bean.home.TopicGoodsBean;
import com.lannevan.gjjtproject.presenter.home.BannerP;
import com.lannevan.gjjtproject.presenter.home.TopicP;
import com.lannevan.gjjtproject.ui.category.GoodsDetailUI;
import com.lannevan.gjjtproject.ui.main.AdDetailUI;
import com.lannevan.gjjtproject.ui.main.WebviewUI;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;
import com.lannevan.gjjtproject.widget.bannerView.BannerView;
import com.lannevan.gjjtproject.widget.bannerView.creator.impl.BannerItemCreatorImpl;

import java.util.List;

public class VipTopicUI extends SuperActivity implements TopicP.UserSkuFace, BannerP.Face,OnRefreshLoadMoreListener {
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.rv_data_list)
    RecyclerView rv_data_list;
    @BindView(R.id.tv_zh)
    TextView tv_zh;
    @BindView(R.id.tv_xl)
    TextView tv_xl;
    @BindView(R.id.tv_jg)
    TextView tv_jg;
    @BindView(R.id.iv_jg)
    ImageView ic_jg;
    @BindView(R.id.tv_news)
    TextView tv_news;
    @BindView(R.id.mBannerView)
    BannerView mBannerView;

    private GoodsAdapter<TopicGoodsBean> goodsAdapter;
    private TopicP topicP;
    private BannerP bannerP;

    /**
     * Starts at 1. Every sort tab and every refresh reset it to 1, load-more increments it, and a
     * failed load past page 1 decrements it. size stays 10 for every request.
     */
    private  int page = 1;
    private int size = 10;

    /**
     * Stays empty for the tv_zh tab; tv_xl sets "1", lin_price sets "2" and tv_news sets "3".
     */
    private String sortfield = "";
    /**
     * Only the price tab sets sorttype. The sales and newest tabs reset it to empty.
     */
    private String sorttype = "";
    private String topicId = "";
    /**
     * Direction toggle for the price tab. true means the next price tap sends sorttype "1" and
     * shows the up arrow; false means it sends "2" and shows the down arrow.
     */
    private boolean is_jg = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_vip_topic;
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter must exist before getData runs, because the reply handlers write into it.
        initAdapter();
        topicP = new TopicP(this, this);
        bannerP = new BannerP(this, this);
        bannerP.getBannerList("2", "");
        getData();
    }
    private void getData() {
        topicP.getUserSkulist(page,size, sortfield, sorttype);
    }

    private void initAdapter() {
        goodsAdapter = new GoodsAdapter<>();
        goodsAdapter.setActivity(this);
        rv_data_list.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View item, int position) {
                // sskuid comes from the tapped item's sskulist entry whose skuid matches the
                // item's own skuid. The loop does not stop early, so with several matches the last
                // one wins, and with none an empty string is sent. All values travel as strings.
                Bundle bundle = new Bundle();
                bundle.putString("type", goodsAdapter.getList().get(position).getProtype()+"");
                bundle.putString("skuid", goodsAdapter.getList().get(position).getSkuid()+"");
                bundle.putString("actid", goodsAdapter.getList().get(position).getActid()+"");
                String _sskuid = "";
                if (goodsAdapter.getList().get(position).getSskulist().size() > 0) {
                    for (int i = 0; goodsAdapter.getList().get(position).getSskulist().size() > i; i++) {
                        if (goodsAdapter.getList().get(position).getSskulist().get(i).getSkuid() == goodsAdapter.getList().get(position).getSkuid()) {
                            _sskuid = "" + goodsAdapter.getList().get(position).getSskulist().get(i).getSskuid();
                        }
                    }
                }
                bundle.putString("sskuid", _sskuid);
                startActivity(GoodsDetailUI.class, bundle);
            }
        });
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("");
        setBackBtn();
        // Registers this activity for both pull-to-refresh and load-more, which arrive in
        // onRefresh and onLoadMore.
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // The status bar space is taken by the top_view view, and its icons stay light because
        // statusBarDarkFont is false.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarDarkFont(false)
                .init();
    }

    @OnClick({R.id.tv_zh, R.id.tv_xl, R.id.tv_news, R.id.lin_price})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_zh:
                page = 1;
                setSelectTab(tv_zh, tv_xl, tv_news, tv_jg);
                // This tab changes only sortfield; sorttype keeps whatever the price tab last set.
                sortfield = "";
                getData();
                ic_jg.setImageResource(R.mipmap.ic_jt);
                break;
            case R.id.tv_xl:
                page = 1;
                sortfield = "1";
                sorttype = "";
                setSelectTab(tv_xl, tv_zh, tv_news, tv_jg);
                ic_jg.setImageResource(R.mipmap.ic_jt);
                getData();
                break;
            case R.id.tv_news:
                page = 1;
                sortfield = "3";
                sorttype = "";
                setSelectTab(tv_news, tv_xl, tv_zh, tv_jg);
                ic_jg.setImageResource(R.mipmap.ic_jt);
                getData();
                break;
            case R.id.lin_price:
                page = 1;
                setSelectTab(tv_jg, tv_xl, tv_news, tv_zh);
                sortfield = "2";
                // Example: starting with is_jg true, the first price tap sends sorttype "1" with
                // the up arrow, the second sends "2" with the down arrow, and later taps keep
                // alternating.
                if (is_jg) {
                    is_jg = false;
                    sorttype = "1";
                    ic_jg.setImageResource(R.mipmap.ic_jt_up);
                } else {
                    is_jg = true;
                    sorttype = "2";
                    ic_jg.setImageResource(R.mipmap.ic_jt_down);
                }
                getData();
                break;

        }
    }


    /**
     * The first argument becomes the selected tab in dark bold text; the other three turn grey and
     * regular.
     */
    private void setSelectTab(TextView select1, TextView select2, TextView select3, TextView select4) {
        select1.setTextColor(getResources().getColor(R.color.color1A1A1A));
        select2.setTextColor(getResources().getColor(R.color.color666));
        select3.setTextColor(getResources().getColor(R.color.color666));
        select4.setTextColor(getResources().getColor(R.color.color666));

        select1.setTypeface(Typeface.DEFAULT_BOLD);
        select2.setTypeface(Typeface.DEFAULT);
        select3.setTypeface(Typeface.DEFAULT);
        select4.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void setUserSkuListSuc(List<TopicGoodsBean> list) {
        // A null reply keeps the old rows but still shows the no-data text. An empty list is
        // handed to the adapter and also shows the no-data text.
        if (list != null) {
            goodsAdapter.setList(list);
            goodsAdapter.notifyDataSetChanged();
        }
        if (list != null && list.size() > 0) {
            tv_no_data.setVisibility(View.GONE);
        } else {
            tv_no_data.setVisibility(View.VISIBLE);
        }
        // mSmartRefresh can be null once the bindings are cleared, so a late reply skips it.
        if (mSmartRefresh != null)
            mSmartRefresh.finishRefresh();
    }

    @Override
    public void addUserSkuListSuc(List<TopicGoodsBean> list) {
        // A null or empty page appends nothing, but finishLoadMore still runs so the layout leaves
        // its loading state.
        if (list != null) {
            if (list.size() > 0) {
                goodsAdapter.addList(list);
                goodsAdapter.notifyDataSetChanged();
            }
        }
        if (mSmartRefresh != null)
            mSmartRefresh.finishLoadMore();
    }



    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before the request, and setUserSkuListFail undoes this if the request
        // fails.
        page++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    @Override
    public void setBannerListSuc(List<BannerBean> list) {
        if (list != null) setupBannerData(list);
    }

    private void setupBannerData(List<BannerBean> list) {
        // Each banner page is a center-cropped ImageView loaded with corner radius 4, and the page
        // indicators sit at the right.
        mBannerView.setPages(new BannerItemCreatorImpl<BannerBean>(list) {
            @Override
            public View onCreateView(Context context) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return imageView;
            }

            @Override
            public void getItemView(View view, int position, BannerBean entity) {
                ImageLoaderUtil.getInstance().LoadRadianImage(
                        entity.getImgurl(), (ImageView) view, 4
                );
            }
        }).setOnItemClickListener(position -> {
            // jumptype picks the target. Type 1 opens WebviewUI with the entry's linkurl and a
            // fixed title, 2 opens AdDetailUI with the entry's id, and 5 opens GoodsDetailUI for
            // the SKU in jumpid with type "0" and empty actid and sskuid. Any other value does
            // nothing.
            switch (list.get(position).getJumptype()) {
                case 1:
                    //h5外链跳转
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("url", list.get(position).getLinkurl());
                    bundle1.putString("title", "广告详情");
                    startActivity(WebviewUI.class, bundle1);
                    break;
                case 2:
                    //app内链跳转
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list.get(position).getId());
                    startActivity(AdDetailUI.class, bundle);
                    break;
                case 5:
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("type", "0");
                    bundle2.putString("actid", "");
                    bundle2.putString("sskuid", "");
                    bundle2.putString("skuid", "" + list.get(position).getJumpid());
                    startActivity(GoodsDetailUI.class, bundle2);
                    break;
            }
        }).setPageIndicatorAlign(BannerView.PageIndicatorAlign.ALIGN_PARENT_RIGHT).start();
    }

    @Override
    public void setFails() {

    }

    @Override
    public void setUserSkuListFail() {
        // Example: if loading page 3 fails, page returns to 2, so the next load-more asks for page
        // 3 again; page 1 never drops to 0. Both finish calls run because this callback does not
        // say whether a refresh or a load-more failed.
        if (page > 1) page--;
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore();
        }
    }

    @Override
    public void setBannerDetails(BannerBean bean) {

    }
}
