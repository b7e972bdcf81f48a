/*
 * Paged news list with pull-to-refresh and load-more. page starts at 1; a refresh resets it to 1
 * and a load-more adds one, and each getData asks the presenter for that page at 10 items. Results
 * come back through setNewsList, which replaces the adapter's rows, or addNewsList, which appends
 * to them. Tapping a row opens MessageDetailUI with the news id and type "2".
 */
package com.lannevan.gjjtproject.ui.home.message;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.home.NewsAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.home.NewsListBean;
import com.lannevan.gjjtproject.presenter.home.NewsP;

import java.util.List;

/**
 * ClassName: NewsMoreListUI 新闻更多列表
 */
public class NewsMoreListUI extends SuperActivity implements NewsP.Face, OnRefreshLoadMoreListener {

    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.rv_data_list)
    RecyclerView rv_data_list;

    private NewsP newsP;
    /**
     * A 1-based page number shared by refresh and load-more; it is the only paging state on this
     * screen.
     */
    private int page = 1;
    private NewsAdapter<NewsListBean> newsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xrecycleview;
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter is built before the first request so it exists when results arrive.
        initAdapter();
        newsP = new NewsP(this, this);

        getData();
    }

    private void getData() {
        // The page size goes to this presenter as the string "10".
        newsP.getNewsList(page, "10");//分页获取全部新闻列表
    }

    private void initAdapter() {
        newsAdapter = new NewsAdapter<>();
        newsAdapter.setActivity(this);
        rv_data_list.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                // The id is turned into a string because MessageDetailUI reads it with getString.
                bundle.putString("id", "" + newsAdapter.getList().get(position).getId());
                // "2" makes MessageDetailUI fetch a news detail rather than a message.
                bundle.putString("type", "2");
                startActivity(MessageDetailUI.class, bundle);
            }
        });

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("活动列表");
        setBackBtn();
        // Refresh and load-more gestures call back into onRefresh and onLoadMore below.
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void setNewsList(List<NewsListBean> list) {
        if (mSmartRefresh != null) {
            // The spinner stops first, even when the list is null and nothing else changes.
            mSmartRefresh.finishRefresh();
        }
        if (list != null && newsAdapter != null) {
            newsAdapter.setList(list);
            // An empty first page still replaces the old rows, so the list clears and the no-data
            // label appears.
            if (list.size() == 0) {
                if (tv_no_data != null) {
                    tv_no_data.setVisibility(View.VISIBLE);
                }
            } else {
                if (tv_no_data != null) {
                    tv_no_data.setVisibility(View.GONE);
                }
            }
            newsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setNewsDetails(NewsListBean item) {

    }

    @Override
    public void addNewsList(List<NewsListBean> list) {
        if (mSmartRefresh != null) {
            mSmartRefresh.finishLoadMore();
        }
        // A null or empty page means the end was reached, so the footer is marked as having no
        // more data.
        if (list != null && list.size() > 0) {
            newsAdapter.addList(list);
            newsAdapter.notifyDataSetChanged();
        } else {
            mSmartRefresh.setNoMoreData(true);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page moves forward before the request; from page 1 the next call asks for page 2.
        page++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh starts again from the first page.
        page = 1;
        getData();
    }
}
