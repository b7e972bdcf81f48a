/*
 * Shows a paged list of orders requested with status 4 on a screen titled as refund and
 * after-sales, with pull-to-refresh and load-more. initData registers with EventBus and asks
 * OrderP for the first page. The setOrderSuccess callback replaces the adapter's list, and
 * addOrderSuccess appends a page to it. pageIndex is the shared cursor: a refresh and the refresh
 * event reset it to 1, and load-more increments it. Tapping a row opens SaleOrderDetailsUI for
 * that order.
 */
package com.lannevan.gjjtproject.ui.mine.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.mine.order.ShoppingOrderAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.OrderBean;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.eventbus.EventStatus;
import com.lannevan.gjjtproject.presenter.mine.OrderP;
import com.lannevan.gjjtproject.utils.RefreshUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SaleOrderUI  extends SuperActivity implements OnRefreshLoadMoreListener, OrderP.OrderListFace, OrderP.SplitFace{


    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;




    private ShoppingOrderAdapter<OrderBean> shoppingOrderAdapter;



    private OrderP orderP;

    /**
     * Pages start at 1, and each request sends the current value; for example, after two
     * load-mores the request is for page 3 with 10 rows.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Sent as the text "4" in every order request from this screen.
     */
    private int status = 4;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_sale_order;
    }

    @Override
    protected void initData() {
        super.initData();

        // Paired with the unregister in onDestroy; without it the bus would keep delivering events
        // to this activity.
        EventBus.getDefault().register(this);

        orderP = new OrderP(this,this);
        // The first page is requested before initAdapter runs; setOrderSuccess skips the update
        // while the adapter is still null.
        orderP.getOrder(status+"",pageIndex,pageSize);

        initAdapter();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        mSmartRefresh.setOnRefreshLoadMoreListener(this);

        RefreshUtils.initRefresh(this,mSmartRefresh,new int[]{R.color.colorF9F9F9, R.color.color999});

        setBackBtn();
        setTitle("退款/售后");
    }


    @Subscribe
    public void onEvent(EventBusType event){
        switch (event.getStatus()){
            // Event 101 reloads from page one. SaleUploadCodeUI posts it after a
            // successful submission.
            case EventStatus.REFRESH_ORDER:
                pageIndex = 1;
                orderP.getOrder(status+"",pageIndex,pageSize);
                break;
        }

    }

    private void initAdapter() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(activity);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_order_list.setLayoutManager(mLinearLayoutManager);

        shoppingOrderAdapter = new ShoppingOrderAdapter<>();
        shoppingOrderAdapter.setActivity(activity);
        rv_order_list.setAdapter(shoppingOrderAdapter);


        shoppingOrderAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {

                Bundle bundle = new Bundle();
                // Reads the order id from the adapter's current list at the tapped position and
                // passes it as the string extra "orderid".
                bundle.putString("orderid",""+shoppingOrderAdapter.getList().get(pos).getOid());
                startActivity(SaleOrderDetailsUI.class,bundle);
            }
        });

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The increment happens before the request, so the request asks for the page after the
        // last one loaded.
        pageIndex += 1;
        orderP.getOrder(status+"",pageIndex,pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 restarts paging, so later load-mores count up again from the first page.
        pageIndex = 1;
        orderP.getOrder(status+"",pageIndex,pageSize);
    }




    @Override
    public void setOrderSuccess(List<OrderBean> list) {
        // Every view is null-checked here; a null list leaves both the adapter and the no-data
        // label unchanged.
        if(mSmartRefresh != null)
            mSmartRefresh.finishRefresh();

        if(list != null && shoppingOrderAdapter != null){
            shoppingOrderAdapter.setList(list);


            // An empty result shows the no-data text, and any rows hide it.
            if(list.size() == 0){
                if(tv_no_data != null)
                    tv_no_data.setVisibility(View.VISIBLE);
            }else{
                if(tv_no_data != null)
                    tv_no_data.setVisibility(View.GONE);
            }


            shoppingOrderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addOrderSuccess(List<OrderBean> list) {
        if(mSmartRefresh != null)
            mSmartRefresh.finishLoadMore();
        // A null or empty page marks the footer as having no more data instead of appending.
        if(list != null && list.size() > 0){
            shoppingOrderAdapter.addList(list);
            shoppingOrderAdapter.notifyDataSetChanged();
        }else{
            mSmartRefresh.setNoMoreData(true);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setSplitSuc() {
        // Reloads using the current pageIndex rather than resetting it to 1.
        orderP.getOrder(status+"",pageIndex,pageSize);
    }
}
