/*
 * Shows the user's point-exchange orders as a paged, pull-to-refresh list. initData registers on
 * EventBus, creates PointOrderP with this activity as its OrderFace callback, requests the first
 * page and builds the adapter. Pull-to-refresh, load-more and the REFRESH_POINT_ORDER event all
 * request pages through the same getOrder call. The OrderFace callbacks are setOrderList, which
 * replaces the rows and toggles the empty-state text, and addOrderList, which appends rows.
 * pageIndex is the shared state: it is reset to 1 on refresh or on the event, and incremented on
 * load-more. Tapping a row opens IntegralOrderDetailsUI with that row's order id.
 */
package com.lannevan.gjjtproject.ui.mine.integral;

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
import com.lannevan.gjjtproject.adapter.mine.order.IntegralOrderAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.PointOrderBean;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.eventbus.EventStatus;
import com.lannevan.gjjtproject.presenter.mine.PointOrderP;
import com.lannevan.gjjtproject.utils.RefreshUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述:
 * 我的积分订单
 *
 */
public class IntegralOrderUI extends SuperActivity implements OnRefreshLoadMoreListener, PointOrderP.OrderFace {
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;

    private PointOrderP pointOrderP;
    private IntegralOrderAdapter<PointOrderBean> integralOrderAdapter;
    /**
     * Page number sent with each request, starting at 1; pageSize is never changed from 10.
     */
    private int pageIndex = 1;// 页码
    private int pageSize = 10;// 每页大小
    /**
     * Never reassigned in this class, so every request sends the same status.
     */
    private String status = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_sale_order;
    }

    @Override
    protected void initData() {
        super.initData();
        // Paired with unregister in onDestroy; without this registration onEvent is never called.
        EventBus.getDefault().register(this);
        pointOrderP = new PointOrderP(this, this);
        // This request is made before initAdapter builds the adapter; setOrderList skips filling
        // the list while integralOrderAdapter is still null.
        pointOrderP.getOrder("" + status, pageIndex, pageSize);
        initAdapter();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("兑换记录");
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        RefreshUtils.initRefresh(this, mSmartRefresh, new int[]{R.color.colorF9F9F9, R.color.color999});
    }

    @Subscribe
    public void onEvent(EventBusType event) {
        // 104: 订单状态变化，重新加载
        if (event.getStatus() == EventStatus.REFRESH_POINT_ORDER) {
            // Reloads from page 1.
            pageIndex = 1;
            pointOrderP.getOrder("" + status, pageIndex, pageSize);
        }
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_order_list.setLayoutManager(linearLayoutManager);
        integralOrderAdapter = new IntegralOrderAdapter<>();
        integralOrderAdapter.setActivity(activity);
        rv_order_list.setAdapter(integralOrderAdapter);
        integralOrderAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Bundle bundle = new Bundle();
                // Concatenating with "" turns the id into a String whatever its type, and a null
                // id into "null".
                bundle.putString("orderid", "" + integralOrderAdapter.getList().get(position).getOrderid());

                startActivity(IntegralOrderDetailsUI.class, bundle);
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page before requesting: for example, once pages 1 and 2 are shown, the next
        // load asks for page 3.
        pageIndex++;
        pointOrderP.getOrder("" + status, pageIndex, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts at page 1, so the next load-more asks for page 2.
        pageIndex = 1;
        pointOrderP.getOrder("" + status, pageIndex, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setOrderList(ArrayList<PointOrderBean> list) {
        // A null list leaves both the refresh indicator and the current rows as they are.
        if (list != null) {
            // View fields are nulled by unbind, hence the null checks before each UI call.
            if (mSmartRefresh != null) {
                mSmartRefresh.finishRefresh();
            }
            if (integralOrderAdapter != null) {
                integralOrderAdapter.setList(list);
                // An empty list clears the rows and shows tv_no_data; any non-empty list hides it.
                if (list.size() == 0) {
                    if (tv_no_data != null)
                        tv_no_data.setVisibility(View.VISIBLE);
                } else {
                    if (tv_no_data != null)
                        tv_no_data.setVisibility(View.GONE);
                }
                integralOrderAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void addOrderList(ArrayList<PointOrderBean> list) {
        // Stops the load-more indicator before the null check, so it ends even when no list
        // arrives.
        if (mSmartRefresh != null) {
            mSmartRefresh.finishLoadMore();
        }
        if (list != null) {
            // Appends to the existing rows rather than replacing them.
            integralOrderAdapter.addList(list);
            integralOrderAdapter.notifyDataSetChanged();
        }
    }
}
