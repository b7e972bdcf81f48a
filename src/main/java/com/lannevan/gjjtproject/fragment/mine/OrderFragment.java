/*
 * Shows a pull-to-refresh, paged list of shopping orders for one status through OrderP and
 * ShoppingOrderAdapter. For status -1 or 0 it first asks OrderP to split orders and loads the list
 * only when setSplitSuc is called back; other statuses load page 1 at once. The presenter answers
 * with setOrderSuccess for a first page or addOrderSuccess for later pages. pageIndex holds the
 * last page shown and is shared by refresh, load-more, the EventBus handler and these callbacks. A
 * REFRESH_ORDER event reloads from page 1, and tapping a row opens a sale or shopping order detail
 * screen chosen by the order's status.
 */
package com.lannevan.gjjtproject.fragment.mine;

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
import com.lannevan.gjjtproject.base.SuperFragment;
import com.lannevan.gjjtproject.bean.mine.OrderBean;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.eventbus.EventStatus;
import com.lannevan.gjjtproject.presenter.mine.OrderP;
import com.lannevan.gjjtproject.ui.main.MainUI;
import com.lannevan.gjjtproject.ui.mine.order.SaleOrderDetailsUI;
import com.lannevan.gjjtproject.ui.mine.order.ShoppingOrderDetailsUI;
import com.lannevan.gjjtproject.utils.RefreshUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderFragment extends SuperFragment implements OnRefreshLoadMoreListener, OrderP.OrderListFace, OrderP.SplitFace {

    private OrderP orderP;
    private ShoppingOrderAdapter<OrderBean> shoppingOrderAdapter;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    private int pageIndex=1;
    private int pageSize=10;
    private int status;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initData() {
        super.initData();
        // Registration here is paired with the unregister in onDestroy; without that pairing a
        // destroyed fragment would keep receiving events.
        EventBus.getDefault().register(this);
        // Requires the "type" argument that getInstance sets.
        status= getArguments().getInt("type");
        orderP=new OrderP(this,getActivity());
        if (status==-1 || status==0){
            //分单的订单
            orderP.putSplitorderlist();
        }else {
            orderP.getOrder(status + "", pageIndex, pageSize);
        }

        initAdapter();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        RefreshUtils.initRefresh(getActivity(), mSmartRefresh, new int[]{R.color.colorF9F9F9, R.color.color999});
    }

    /**
     * REFRESH_ORDER resets pageIndex to 1 and reloads from the first page.
     */
    @Subscribe()
    public void onEvent(EventBusType eventBusType) {
        if(eventBusType.getStatus()== EventStatus.REFRESH_ORDER){
            pageIndex=1;
            // The reply comes through setOrderSuccess, so the shown list is replaced rather than
            // appended; for status -1 or 0 this skips the split step and fetches directly.
            orderP.getOrder(status + "", pageIndex, pageSize);
        }
    }

    private void initAdapter() {
        LinearLayoutManager linearManager = new LinearLayoutManager(activity);
        linearManager.setOrientation(RecyclerView.VERTICAL);
        rv_order_list.setLayoutManager(linearManager);
        shoppingOrderAdapter = new ShoppingOrderAdapter<>();
        shoppingOrderAdapter.setActivity(activity);
        rv_order_list.setAdapter(shoppingOrderAdapter);
        shoppingOrderAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // This local status is the tapped order's own state, not the fragment's list
                // filter.
                int status=shoppingOrderAdapter.getList().get(position).getStatus();

                // 状态9及10至22进入售卖订单详情，其余进入购物订单详情
                if(status==9){
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid",""+shoppingOrderAdapter.getList().get(position).getOid());
                    startActivity(SaleOrderDetailsUI.class,bundle);
                }else if(status==10||status==11||status==12||status==13||status==14||status==15||status==16||status==17||status==18||status==19||status==20||status==21||status==22){
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid",""+shoppingOrderAdapter.getList().get(position).getOid());
                    startActivity(SaleOrderDetailsUI.class,bundle);
                } else{
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid",""+shoppingOrderAdapter.getList().get(position).getOid());
                    startActivity(ShoppingOrderDetailsUI.class,bundle);
                }
            }
        });

        shoppingOrderAdapter.setOnBuyAgainClick(new ShoppingOrderAdapter.onBuyAgainClick() {
            @Override
            public void onBuyAgainClick() {
                // Buy-again switches MainUI's tab to index 2, then calls finishActivity.
                MainUI.getTabUI().setTab(2);
                finishActivity();
            }
        });


    }


    /**
     * Factory storing the status filter under "type", which initData reads.
     */
    public static OrderFragment getInstance(int i) {
        OrderFragment quan = new OrderFragment();
        Bundle args = new Bundle();
        args.putInt("type",i);
        quan.setArguments(args);
        return quan;
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is requested and the page advances only once its data arrives.
        orderP.getOrder(status + "", pageIndex + 1, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset first so the reply arrives through setOrderSuccess and replaces the list.
        pageIndex=1;
        orderP.getOrder(status + "", pageIndex, pageSize);
    }

    @Override
    public void setOrderSuccess(List<OrderBean> data) {
        // The bound views are nulled on unbind, so a reply arriving after that skips them.
        if (mSmartRefresh != null){
            mSmartRefresh.finishRefresh();
        }
        if (data!=null&&shoppingOrderAdapter!=null){
            shoppingOrderAdapter.setList(data);
            // With no orders the no-data text shows, and any orders hide it.
            if (data.size()==0){
                if (tv_no_data!=null){
                    tv_no_data.setVisibility(View.VISIBLE);
                }
            }else {
                if (tv_no_data!=null)
                    tv_no_data.setVisibility(View.GONE);
            }
            shoppingOrderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addOrderSuccess(List<OrderBean> data) {
        if (mSmartRefresh != null){
            mSmartRefresh.finishLoadMore();
        }
        if (data!=null){
            // Example: with pageIndex at 1, load-more requests 2, and pageIndex becomes 2 only
            // when page 2 arrives, so a lost reply makes the next pull ask for 2 again.
            pageIndex++;
            shoppingOrderAdapter.addList(data);
            shoppingOrderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setSplitSuc() {

        // Runs after the split for status -1 or 0 and fetches the page held in pageIndex, which is
        // 1 on first load.
        orderP.getOrder(status + "", pageIndex, pageSize);
    }
}
