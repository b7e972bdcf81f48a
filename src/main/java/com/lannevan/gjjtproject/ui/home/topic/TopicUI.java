/*
 * Shows a paged, sortable product list for one topic whose id and banner image arrive as intent
 * extras. initData loads the banner, builds the adapter and requests page 1 through TopicP, which
 * answers on setPtSkuListSuc to replace the list or on addPtSkuListSuc to append to it; both close
 * the matching refresh or load-more animation. The sort tabs, pull-to-refresh and load-more all
 * share the page, sortfield and sorttype fields, and each of them rebuilds the request from those
 * fields through getData. Tapping an item opens GoodsDetailUI with ids read from that item.
 */
package com.lannevan.gjjtproject.ui.home.topic;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.lannevan.gjjtproject.bean.home.TopicGoodsBean;
import com.lannevan.gjjtproject.presenter.home.TopicP;
import com.lannevan.gjjtproject.ui.category.GoodsDetailUI;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

import java.util.List;

public class TopicUI extends SuperActivity implements TopicP.PtSkuFace, OnRefreshLoadMoreListener {

    @BindView(R.id.rv_data_list)
    RecyclerView rv_data_list;
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tv_xl)
    TextView tv_xl;
    @BindView(R.id.tv_news)
    TextView tv_news;
    @BindView(R.id.tv_zh)
    TextView tv_zh;
    @BindView(R.id.tv_jg)
    TextView tv_jg;
    @BindView(R.id.iv_jg)
    ImageView ic_jg;
    @BindView(R.id.iv_topic)
    ImageView iv_topic;

    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    private GoodsAdapter<TopicGoodsBean> goodsAdapter;

    /**
     * One-based page number; every tab tap and pull-to-refresh reset it to 1, and only load-more
     * increments it.
     */
    private int page = 1;
    private int size = 10;
    /**
     * An empty value sends no sort field, which is what the 综合 tab uses.
     */
    private String sortfield = "";//1-销量，2-价格，3-上新
    private String sorttype = "";//1-升序，2-降序

    private TopicP topicP;
    private String topicId = "";
    /**
     * True means the next price tap sorts ascending, so the first tap gives ascending and the
     * second gives descending; other tabs leave this flag as it was.
     */
    private boolean is_jg = true;//价格，默认是升序

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_topic;
    }


    @Override
    protected void initData() {
        super.initData();
        // getStringExtra returns null when the extra is absent, and that null is passed unchanged
        // into every request.
        topicId = getIntent().getStringExtra("topicId");
        ImageLoaderUtil.getInstance().LoadImage(getIntent().getStringExtra("topicImg"), iv_topic);

        // The adapter is built before any request goes out, so the result callbacks already find
        // goodsAdapter set.
        initAdapter();

        topicP = new TopicP(this, this);

        getData();
    }

    private void getData() {
        // Every reload comes through here using the current page, the fixed size of 10 and the
        // sort fields, so callers must update those fields before calling it.
        topicP.getPtSkulist(page, size, topicId, sortfield, sorttype);
    }

    private void initAdapter() {
        goodsAdapter = new GoodsAdapter<>();
        goodsAdapter.setActivity(this);
        rv_data_list.setAdapter(goodsAdapter);

        // The item is read from the adapter's list at click time by position i, so the ids always
        // come from what is currently shown.
        goodsAdapter.setOnItemClickListener((view, i) -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", goodsAdapter.getList().get(i).getProtype() + "");
            bundle.putString("skuid", goodsAdapter.getList().get(i).getSkuid() + "");
            bundle.putString("actid", goodsAdapter.getList().get(i).getActid() + "");

            // 取与当前 skuid 匹配的最后一个子规格
            String sskuid = "";
            // There is no break, so the last match wins: with entries (skuid 5, sskuid 11) and
            // (skuid 5, sskuid 12) and item skuid 5, "12" is sent; with no match, "" is sent.
            for (TopicGoodsBean.SskulistBean dto : goodsAdapter.getList().get(i).getSskulist()) {
                if (dto.getSkuid() == goodsAdapter.getList().get(i).getSkuid()) {
                    sskuid = "" + dto.getSskuid();
                }
            }
            bundle.putString("sskuid", sskuid);
            startActivity(GoodsDetailUI.class, bundle);
        });
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("");
        setBackBtn();
        // This activity is the listener, so pull-to-refresh and load-more arrive at onRefresh and
        // onLoadMore below.
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Pads the status bar using the top_view view and keeps light status-bar icons over the
        // header.
        ImmersionBar.with(this).statusBarView(R.id.top_view).statusBarDarkFont(false).init();
    }

    /**
     * lin_price is the container around the price label and its arrow, so a tap on either one
     * reaches the price branch.
     */
    @OnClick({R.id.tv_zh, R.id.tv_xl, R.id.tv_news, R.id.lin_price})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.lin_price://价格
                // Each branch resets page to 1, so a new sort order starts again from the first
                // page rather than appending to the old one.
                page = 1;
                setSelectTab(tv_jg, tv_xl, tv_news, tv_zh);
                sortfield = "2";
                // Trace: with is_jg true, the tap sets sorttype "1" (ascending) and shows the up
                // arrow, then is_jg becomes false, so the next tap sends "2" with the down arrow.
                if (is_jg) {
                    is_jg = false;
                    ic_jg.setImageResource(R.mipmap.ic_jt_up);
                    sorttype = "1";
                } else {
                    is_jg = true;
                    ic_jg.setImageResource(R.mipmap.ic_jt_down);
                    sorttype = "2";
                }
                getData();
                break;
            case R.id.tv_news://上新
                page = 1;
                setSelectTab(tv_news, tv_xl, tv_zh, tv_jg);
                sortfield = "3";
                sorttype = "";
                // The tabs other than price switch the arrow back to the neutral ic_jt icon.
                ic_jg.setImageResource(R.mipmap.ic_jt);
                getData();
                break;
            case R.id.tv_xl://销量
                page = 1;
                setSelectTab(tv_xl, tv_zh, tv_news, tv_jg);
                sortfield = "1";
                sorttype = "";
                ic_jg.setImageResource(R.mipmap.ic_jt);
                getData();
                break;
            case R.id.tv_zh://综合
                page = 1;
                setSelectTab(tv_zh, tv_xl, tv_news, tv_jg);
                sortfield = "";
                getData();
                ic_jg.setImageResource(R.mipmap.ic_jt);
                break;
        }
    }

    /**
     * The first argument becomes the selected tab (dark and bold) and the other three become grey
     * and regular, so the order of the last three does not matter.
     */
    private void setSelectTab(TextView for1, TextView for2, TextView for3, TextView for4) {
        for1.setTextColor(getResources().getColor(R.color.color1A1A1A));
        for2.setTextColor(getResources().getColor(R.color.color666));
        for3.setTextColor(getResources().getColor(R.color.color666));
        for4.setTextColor(getResources().getColor(R.color.color666));
        for1.setTypeface(Typeface.DEFAULT_BOLD);
        for2.setTypeface(Typeface.DEFAULT);
        for3.setTypeface(Typeface.DEFAULT);
        for4.setTypeface(Typeface.DEFAULT);
    }


    @Override
    public void setPtSkuListSuc(List<TopicGoodsBean> list) {
        // A null result keeps the current items, while any non-null list, even an empty one,
        // replaces them.
        if (list != null) {
            goodsAdapter.setList(list);
            goodsAdapter.notifyDataSetChanged();
        }
        // tv_no_data appears for both a null and an empty result.
        if (list != null && list.size() > 0) {
            tv_no_data.setVisibility(View.GONE);
        } else {
            tv_no_data.setVisibility(View.VISIBLE);
        }
        // The null check covers a callback that arrives after the view bindings have been cleared.
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
        }
    }

    @Override
    public void addPtSkuListSuc(List<TopicGoodsBean> list) {
        // An empty or null page adds nothing, and page keeps its incremented value.
        if (list != null && list.size() > 0) {
            goodsAdapter.addList(list);
            goodsAdapter.notifyDataSetChanged();
        }
        if (mSmartRefresh != null) {
            mSmartRefresh.finishLoadMore();
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter moves forward before the request, e.g. from 1 to 2, so getData asks for the
        // next page.
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Going back to page 1 lets the set callback replace the whole list.
        page = 1;
        getData();
    }
}
