/*
 * Shows one topic's goods as a paged, sortable list. initData reads the topicId and topicImg
 * extras, loads the header image, builds the adapter and a TopicP presenter, then asks for the
 * first page. Every request goes through getData, which sends the page, size, topicId, sortfield
 * and sorttype fields to TopicP.getJcSkulist. The presenter answers through setJcSkuListSuc, which
 * replaces the list, or addJcSkuListSuc, which appends to it. Sort taps and pull-to-refresh set
 * page back to 1 before requesting, and load-more raises it.
 */
package com.lannevan.gjjtproject.ui.home.topic;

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
import com.lannevan.gjjtproject.adapter.home.JcGoodsAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.category.GoodsListBean;
import com.lannevan.gjjtproject.presenter.home.TopicP;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *   专题详情
 */
public class JcTopicTwoUI extends SuperActivity implements TopicP.JcSkuFace, OnRefreshLoadMoreListener {
    /**
     * These view fields are filled by JcTopicTwoUI_ViewBinding and set to null again on unbind,
     * which is why the result callbacks null-check them.
     */
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.rv_data_list)
    RecyclerView rv_data_list;
    @BindView(R.id.iv_topic)
    ImageView iv_topic;
    @BindView(R.id.tv_zh)
    TextView tv_zh;
    @BindView(R.id.tv_xl)
    TextView tv_xl;
    @BindView(R.id.tv_jg)
    TextView tv_jg;
    /**
     * The field is named ic_jg but bound to view id iv_jg, and the binding class assigns it under
     * that field name.
     */
    @BindView(R.id.iv_jg)
    ImageView ic_jg;
    @BindView(R.id.tv_news)
    TextView tv_news;
    private JcGoodsAdapter<GoodsListBean> goodsAdapter;
    /**
     * Page numbers start at 1 and are shared by every request path.
     */
    private int page=1;
    private int size=10;
    private String sortfield="";//排序字段（1：按销量排序；2：按价格排序；3：按新品上架时间排序）
    /**
     * Only the price tab sets a non-empty sorttype; the tv_xl and tv_news tabs clear it.
     */
    private String sorttype="";//排序类型（1：升序；2：降序）
    private TopicP topicP;
    private String topicId="";
    /**
     * While true, the next price tap requests sorttype "1" and shows the up arrow; while false, it
     * requests "2" with the down arrow.
     */
    private boolean is_jg=true;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_topic;
    }
    @Override
    protected void initData() {
        super.initData();
        // The key matches the extra put by JcTopicUI's item click; getStringExtra returns null if
        // the extra is absent.
        topicId=getIntent().getStringExtra("topicId");
        ImageLoaderUtil.getInstance().LoadImage(getIntent().getStringExtra("topicImg"),iv_topic);
        // The adapter is set up before the presenter and the first request, so a result always has
        // an adapter to fill.
        initAdapter();
        topicP=new TopicP(this,this);
        getData();

    }

    /**
     *  集采专题商品列表
     */
    private void getData() {
        // The two empty-string arguments are always sent empty from this screen.
        topicP.getJcSkulist(page,size,"",topicId,"",
                sortfield,sorttype);
    }

    private void initAdapter() {
        goodsAdapter = new JcGoodsAdapter<>();
        goodsAdapter.setActivity(this);
        rv_data_list.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Bundle bundle=new Bundle();
                // Concatenating with "" turns the skuid into the string extra JcGoodsDetailUI is
                // started with.
                bundle.putString("skuid",""+ goodsAdapter.getList().get(position).getSkuid());
                startActivity(JcGoodsDetailUI.class, bundle);
            }
        });
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("");
        setBackBtn();
        // Both pull-to-refresh and load-more are routed to this activity's onRefresh and
        // onLoadMore.
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).statusBarDarkFont(false).init();
    }

    /**
     * Price taps arrive through the lin_price container; tv_jg itself is only restyled.
     */
    @OnClick({R.id.tv_zh,R.id.tv_xl,R.id.tv_news,R.id.lin_price})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_zh:
                // Each sort branch restarts at page 1, so the new ordering is fetched from its
                // first page.
                page=1;
                setSelectTab(tv_zh,tv_xl,tv_news,tv_jg);
                sortfield="";
                getData();
                // The price arrow goes back to its neutral icon whenever a non-price tab is
                // chosen.
                ic_jg.setImageResource(R.mipmap.ic_jt);
                break;
            case R.id.tv_xl:
                page=1;
                setSelectTab(tv_xl,tv_zh,tv_news,tv_jg);
                sortfield="1";
                sorttype="";
                ic_jg.setImageResource(R.mipmap.ic_jt);
                getData();
                break;
            case R.id.lin_price:
                page=1;
                setSelectTab(tv_jg,tv_xl,tv_news,tv_zh);
                sortfield="2";
                // is_jg toggles on each price tap. First tap: is_jg true gives sorttype "1" and
                // the up arrow, then is_jg becomes false. Second tap: sorttype "2", the down
                // arrow, and is_jg is true again.
                if(is_jg){
                    is_jg=false;
                    ic_jg.setImageResource(R.mipmap.ic_jt_up);
                    sorttype="1";
                    getData();
                }else{
                    is_jg=true;
                    ic_jg.setImageResource(R.mipmap.ic_jt_down);
                    sorttype="2";
                    getData();
                }
                break;
            case R.id.tv_news:
                page=1;
                setSelectTab(tv_news,tv_xl,tv_zh,tv_jg);
                sortfield="3";
                sorttype="";
                ic_jg.setImageResource(R.mipmap.ic_jt);
                getData();
                break;
        }
    }


    /**
     * The first argument becomes bold and dark, the other three regular and grey, so callers pass
     * the tapped tab first.
     */
    private void setSelectTab(TextView view,TextView view1,TextView view2,TextView view3) {
        view.setTextColor(getResources().getColor(R.color.color1A1A1A));
        view1.setTextColor(getResources().getColor(R.color.color666));
        view2.setTextColor(getResources().getColor(R.color.color666));
        view3.setTextColor(getResources().getColor(R.color.color666));
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view1.setTypeface(Typeface.DEFAULT);
        view2.setTypeface(Typeface.DEFAULT);
        view3.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before getData so the request asks for the next page.
        ++page;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh keeps the current sortfield and sorttype and only restarts paging.
        page=1;
        getData();
    }

    @Override
    public void setJcSkuListSuc(List<GoodsListBean> list) {
        // A null or empty result clears the list and shows the no-data view, and the refresh
        // indicator is still finished.
        if(list!= null && list.size()>0){
            goodsAdapter.setList(list);
            goodsAdapter.notifyDataSetChanged();
            if(tv_no_data!= null){tv_no_data.setVisibility(View.GONE); }
        }else{
            goodsAdapter.setList(new ArrayList<GoodsListBean>());
            goodsAdapter.notifyDataSetChanged();
            if(tv_no_data!= null){tv_no_data.setVisibility(View.VISIBLE); }
        }
        if(mSmartRefresh!= null){mSmartRefresh.finishRefresh(); }
    }

    @Override
    public void addJcSkuListSuc(List<GoodsListBean> list) {
        // A null or empty page leaves the shown items unchanged, and the load-more indicator is
        // still finished.
        if(list != null && list.size()>0){
            goodsAdapter.addList(list);
            goodsAdapter.notifyDataSetChanged();
        }
        if(mSmartRefresh!= null){mSmartRefresh.finishLoadMore(); }
    }


}
