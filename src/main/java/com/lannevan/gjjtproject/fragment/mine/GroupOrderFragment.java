/*
 * Shows a pull-to-refresh, paged list of group orders for one order status, fetched through
 * GroupOrderP and shown by GroupOrderAdapter. initData reads the status argument, requests the
 * first page and sets up the adapter. The presenter calls back setGroupOrderList for a first page
 * or addGroupOrderList for a later one. pageIndex holds the last page shown and is shared by
 * refresh, load-more and those callbacks.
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
import com.lannevan.gjjtproject.adapter.mine.order.GroupOrderAdapter;
import com.lannevan.gjjtproject.base.SuperFragment;
import com.lannevan.gjjtproject.bean.mine.GroupOrderBean;
import com.lannevan.gjjtproject.presenter.mine.GroupOrderP;
import com.lannevan.gjjtproject.ui.mine.group.GroupOrderInfoWebUI;
import com.lannevan.gjjtproject.utils.RefreshUtils;

import java.util.List;

/**
 * @类描述：拼团订单
 */
public class GroupOrderFragment extends SuperFragment implements OnRefreshLoadMoreListener,GroupOrderP.IFace {

    private GroupOrderP groupOrderP;
    private GroupOrderAdapter<GroupOrderBean> groupOrderAdapter;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    /**
     * Last page loaded; starts at 1 and rises only when a further page arrives.
     */
    private int pageIndex=1;
    private int pageSize=10;
    /**
     * Status filter from the "type" argument, sent with every page request.
     */
    private int status;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initData() {
        super.initData();
        // Needs arguments set, as getInstance does; a fragment built any other way has none.
        status= getArguments().getInt("type");
        groupOrderP=new GroupOrderP(this,getActivity());
        getData();

        initAdapter();
    }

    private void getData() {
        // pageSize goes as a string, so 10 is sent as "10".
        groupOrderP.getTgList(pageIndex,pageSize+"",status);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        RefreshUtils.initRefresh(getActivity(), mSmartRefresh, new int[]{R.color.colorF9F9F9, R.color.color999});
    }

    private void initAdapter() {
        LinearLayoutManager linearManager = new LinearLayoutManager(activity);
        linearManager.setOrientation(RecyclerView.VERTICAL);
        rv_order_list.setLayoutManager(linearManager);
        groupOrderAdapter = new GroupOrderAdapter<>();
        groupOrderAdapter.setActivity(activity);
        rv_order_list.setAdapter(groupOrderAdapter);
        groupOrderAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                GroupOrderBean bean = groupOrderAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                // The tapped bean is passed as a Serializable extra under "groupOrderBean" for
                // GroupOrderInfoWebUI to read.
                bundle.putSerializable("groupOrderBean",bean);
                startActivity(GroupOrderInfoWebUI.class,bundle);
            }
        });

    }

    /**
     * Factory that stores the status under "type"; use it rather than the constructor so initData
     * finds its argument.
     */
    public static GroupOrderFragment getInstance(int i) {
        GroupOrderFragment quan = new GroupOrderFragment();
        Bundle args = new Bundle();
        args.putInt("type",i);
        quan.setArguments(args);
        return quan;
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is requested and the page advances only once its data arrives. Only
        // onRefresh resets it to 1.
        groupOrderP.getTgList(pageIndex+1,pageSize+"",status);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the request so the reply, through setGroupOrderList, replaces the list
        // starting from page 1.
        pageIndex=1;
        getData();
    }

    @Override
    public void setGroupOrderList(List<GroupOrderBean> data) {
        // The bound views are nulled on unbind, so a late reply skips them instead of failing; the
        // adapter check skips the update if it is not created yet.
        if (mSmartRefresh != null){
            mSmartRefresh.finishRefresh();
        }
        if (data!=null&&groupOrderAdapter!=null){
            groupOrderAdapter.setList(data);
            // An empty first page shows the no-data text, and any rows hide it again.
            if (data.size()==0){
                if (tv_no_data!=null){
                    tv_no_data.setVisibility(View.VISIBLE);
                }
            }else {
                if (tv_no_data!=null)
                    tv_no_data.setVisibility(View.GONE);
            }
            groupOrderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addGroupOrderList(List<GroupOrderBean> data) {
        if (mSmartRefresh != null){
            mSmartRefresh.finishLoadMore();
        }
        if (data!=null){
            // Advancing here, not in onLoadMore, keeps pageIndex in step: after page 1, a
            // load-more asks for 2 and pageIndex becomes 2 only once page 2 arrives, while a reply
            // that never comes leaves it at 1 so the next pull asks for 2 again.
            pageIndex++;
            groupOrderAdapter.addList(data);
            groupOrderAdapter.notifyDataSetChanged();
        }
    }
}
