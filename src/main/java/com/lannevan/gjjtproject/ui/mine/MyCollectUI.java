/*
 * Shows the user's favourites as a paged list, 10 items per page, starting with page 1 in
 * initData. Pull-to-refresh resets pageIndex to 1, and load-more increments it before sending the
 * request. setGoodsListSuc replaces the list, addGoodsListSuc appends to it, and both are where
 * the SmartRefresh animations are finished. pageIndex is the only paging state and both paths
 * share it.
 */
package com.lannevan.gjjtproject.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.mine.CollectGoodsAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.category.GoodsListBean;
import com.lannevan.gjjtproject.presenter.mine.CollectP;
import com.lannevan.gjjtproject.utils.RefreshUtils;

import java.util.List;

/**
 * 我的收藏：分页商品列表，下拉刷新、上拉加载。取消收藏由 CollectGoodsAdapter 在行内完成。
 */
public class MyCollectUI extends SuperActivity implements CollectP.GoodsFace, OnRefreshLoadMoreListener {

    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rv_data_list)
    RecyclerView rv_data_list;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    private CollectP collectP;
    private CollectGoodsAdapter<GoodsListBean> collectAdapter;
    /**
     * The last page requested; onLoadMore moves it forward before the request, and addGoodsListSuc
     * moves it back when that page comes back empty.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initData() {
        super.initData();
        collectP = new CollectP(this, activity);
        initAdapter();
        collectP.getCollectList(pageIndex, pageSize);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("我的收藏");
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        RefreshUtils.initRefresh(this, mSmartRefresh, new int[]{R.color.colorF9F9F9, R.color.color999});
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_data_list.setLayoutManager(manager);
        collectAdapter = new CollectGoodsAdapter<>();
        collectAdapter.setActivity(activity);
        rv_data_list.setAdapter(collectAdapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next load-more request page 2 again.
        pageIndex = 1;
        collectP.getCollectList(pageIndex, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request: with page 3 loaded, this asks for page 4.
        pageIndex += 1;
        collectP.getCollectList(pageIndex, pageSize);
    }

    /**
     * 第一页：替换整个列表，空列表显示暂无数据
     */
    @Override
    public void setGoodsListSuc(List<GoodsListBean> goodsListBeanList) {
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
            // Clearing the no-more-data flag after a refresh lets load-more work again after an
            // earlier empty page had switched it off.
            mSmartRefresh.setNoMoreData(false);
        }
        if (goodsListBeanList != null) {
            collectAdapter.setList(goodsListBeanList);
            collectAdapter.notifyDataSetChanged();
            // Visibility is set only for a non-null list; a null result keeps the previous list
            // and empty-state text.
            tv_no_data.setVisibility(goodsListBeanList.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 后续页：追加，空页视为没有更多数据
     */
    @Override
    public void addGoodsListSuc(List<GoodsListBean> goodsListBeanList) {
        if (mSmartRefresh != null) {
            mSmartRefresh.finishLoadMore();
        }
        if (goodsListBeanList != null && goodsListBeanList.size() > 0) {
            collectAdapter.addList(goodsListBeanList);
            collectAdapter.notifyDataSetChanged();
        } else {
            // Undoes the increment from onLoadMore: if page 4 comes back empty or null, pageIndex
            // returns to 3, so the next attempt asks for page 4 again rather than 5.
            pageIndex -= 1;
            if (mSmartRefresh != null) {
                mSmartRefresh.setNoMoreData(true);
            }
        }
    }
}
