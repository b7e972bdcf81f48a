/*
 * Lists site-construction purchase orders with paging of 10, refresh and load-more, and opens the
 * detail screen for a tapped order. initData registers with EventBus, builds the presenter and
 * adapter, then asks the server to split orders. No start-up step other than setSplitSuc requests
 * a list. Refresh, a REFRESH_ORDER event and the split callback all reload page 1 through
 * getJcOrderList. Its results arrive in setOrderSuccess, which replaces the list, or
 * addOrderSuccess, which appends. EventBus registration is undone in onDestroy.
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
import com.lannevan.gjjtproject.adapter.mine.order.JcOrderAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.OrderBean;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.eventbus.EventStatus;
import com.lannevan.gjjtproject.presenter.mine.JcOrderP;
import com.lannevan.gjjtproject.utils.RefreshUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 场建（集采）订单列表。先让服务器自动拆单，拆单回调后再取第一页；
 * 下拉刷新、上拉加载，取消/签收/支付后（事件101）重新加载。与 SaleOrderUI 共用布局 activity_my_sale_order。
 */
public class JcOrderUI extends SuperActivity implements OnRefreshLoadMoreListener, JcOrderP.OrderListFace, JcOrderP.SplitFace {

    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;

    private JcOrderAdapter<OrderBean> jcOrderAdapter;
    private JcOrderP jcOrderP;
    /**
     * Holds the last page that actually returned data: onLoadMore asks for pageIndex + 1, and
     * addOrderSuccess advances it only when that page has items.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_sale_order;
    }

    @Override
    protected void initData() {
        super.initData();
        // Registered before any request so a refresh event posted while the first page loads is
        // not missed; onDestroy must unregister it.
        EventBus.getDefault().register(this);
        jcOrderP = new JcOrderP(this, activity);
        initAdapter();
        //自动拆单，完成后在 setSplitSuc 中取列表
        jcOrderP.getJcSplitOrderList();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        RefreshUtils.initRefresh(this, mSmartRefresh, new int[]{R.color.colorF9F9F9, R.color.color999});
        setBackBtn();
        setTitle("场建订单");
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_order_list.setLayoutManager(manager);
        jcOrderAdapter = new JcOrderAdapter<>();
        jcOrderAdapter.setActivity(activity);
        rv_order_list.setAdapter(jcOrderAdapter);
        jcOrderAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the adapter's current list, so it only matches the tapped
                // row while that list is what is displayed; concatenating with "" turns the id
                // into text for the extra.
                bundle.putString("orderid", "" + jcOrderAdapter.getList().get(position).getOid());
                startActivity(JcOrderDetailsUI.class, bundle);
            }
        });
    }

    /**
     * With the default thread mode, EventBus runs this on the thread that posted the event.
     */
    @Subscribe
    public void onEvent(EventBusType event) {
        // Other statuses are ignored; only REFRESH_ORDER reloads the first page.
        if (event.getStatus() == EventStatus.REFRESH_ORDER) {
            pageIndex = 1;
            jcOrderP.getJcOrderList(pageIndex, pageSize);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        jcOrderP.getJcOrderList(pageIndex, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with pages 1 and 2 shown, pageIndex is 2 and this asks for page 3; pageIndex
        // becomes 3 only once addOrderSuccess receives items, so a failed request needs no
        // rollback.
        jcOrderP.getJcOrderList(pageIndex + 1, pageSize);
    }

    @Override
    public void setSplitSuc() {
        pageIndex = 1;
        jcOrderP.getJcOrderList(pageIndex, pageSize);
    }

    @Override
    public void setOrderSuccess(List<OrderBean> list) {
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
            // Clearing the no-more-data flag lets load-more work again after an empty page had
            // switched it off.
            mSmartRefresh.setNoMoreData(false);
        }
        // The null checks let a late callback pass without a crash when the views or the adapter
        // are gone.
        if (list != null && jcOrderAdapter != null) {
            jcOrderAdapter.setList(list);
            jcOrderAdapter.notifyDataSetChanged();
            if (tv_no_data != null) {
                tv_no_data.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void addOrderSuccess(List<OrderBean> list) {
        if (mSmartRefresh != null) {
            mSmartRefresh.finishLoadMore();
        }
        // Only a non-empty page advances pageIndex and is appended.
        if (list != null && list.size() > 0) {
            pageIndex += 1;
            jcOrderAdapter.addList(list);
            jcOrderAdapter.notifyDataSetChanged();
        } else {
            if (mSmartRefresh != null) {
                mSmartRefresh.setNoMoreData(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without unregistering, EventBus would keep a reference to the destroyed activity and
        // keep delivering REFRESH_ORDER events to it.
        EventBus.getDefault().unregister(this);
    }
}
