/*
 * Shows the user's points record in a pull-to-refresh list, asking IntegralP for pages of 10
 * entries. Both refresh and load-more adjust page and then go through getData. The presenter
 * answers through setIntegralListSuc, which replaces the adapter's list, or addIntegralListSuc,
 * which appends to it. initData builds the adapter before the first request, so the first reply
 * finds recordAdapter set.
 */
package com.lannevan.gjjtproject.ui.home.signin;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.home.IntegralRecordAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.RecordListBean;
import com.lannevan.gjjtproject.presenter.mine.IntegralP;

import java.util.List;

/**
 * @ClassName: IntegralRecordUI.java 积分记录界面
 */
public class IntegralRecordUI extends SuperActivity implements IntegralP.IFace , OnRefreshLoadMoreListener {
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rv_data_list)
    RecyclerView rv_data_list;
    private IntegralP integralP;
    private IntegralRecordAdapter recordAdapter;
    /**
     * 1-based page number sent with each request. onRefresh resets it to 1 and onLoadMore raises
     * it before asking, so the second load-more requests page 3.
     */
    private int page = 1;
    private int size = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xrecycleview;
    }

    @Override
    protected void initData() {
        super.initData();
        initAdapter();
        integralP = new IntegralP(this,this);
        getData();
    }

    private void getData(){
        integralP.getIntegralList(page,size);
    }

    private void initAdapter() {
        recordAdapter = new IntegralRecordAdapter();
        recordAdapter.setActivity(this);
        rv_data_list.setAdapter(recordAdapter);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("积分记录");
        setBackBtn();
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void setIntegralListSuc(List<RecordListBean> beanList) {
        // The null check covers a reply that arrives after unbind has cleared the bound views.
        if (mSmartRefresh!=null){
            mSmartRefresh.finishRefresh();
        }
        if (beanList != null) {
            recordAdapter.setList(beanList);
            recordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addIntegralListSuc(List<RecordListBean> beanList) {
        // A null or empty page leaves the list as it is, but the load-more spinner is still
        // stopped below so the footer does not keep spinning.
        if (beanList != null && beanList.size() > 0) {
            recordAdapter.addList(beanList);
            recordAdapter.notifyDataSetChanged();
        }
        if (mSmartRefresh!=null){
            mSmartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }
}
