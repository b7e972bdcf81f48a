/*
 * Paged list of system messages, 10 per page, with pull-to-refresh and load-more, shown in its own
 * layout whose container gets a light background. Refresh sets page to 1 and load-more adds one;
 * setMsgList replaces the rows and addMsgList appends them. Tapping a message does not open
 * anything, it only asks the presenter to mark that message read.
 */
package com.lannevan.gjjtproject.ui.home.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.home.SystemMsgAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.SystemMsgBean;
import com.lannevan.gjjtproject.presenter.mine.MessageP;

import java.util.List;

/**
 * ClassName: SystemMessageUI 系统消息
 */
public class SystemMessageUI extends SuperActivity implements MessageP.XtListFace, OnRefreshLoadMoreListener {

    /**
     * The outer container is bound only so codeLogic can set its background colour.
     */
    @BindView(R.id.lin_layout)
    LinearLayout lin_layout;
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.rv_data_list)
    RecyclerView rv_data_list;

    private MessageP messageP;
    /**
     * The page number is 1-based and the page size is fixed at 10.
     */
    private int page = 1;
    private int size = 10;
    private SystemMsgAdapter<SystemMsgBean> systemMsgAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void initData() {
        super.initData();
        initAdapter();
        messageP = new MessageP(this, this);
        getData();
    }

    private void getData() {
        // System messages use their own list request, but the same paging fields as the other list
        // screens.
        messageP.getMsgXtlist(page, size);
    }

    private void initAdapter() {
        systemMsgAdapter = new SystemMsgAdapter<>();
        systemMsgAdapter.setActivity(this);
        rv_data_list.setAdapter(systemMsgAdapter);
        systemMsgAdapter.setonItemClick(new SystemMsgAdapter.onItemClick() {
            @Override
            public void setonItemClick(int position) {
                // Tapping only sends the message id to be marked read; the user stays on this
                // list.
                messageP.putReadTsMessage(systemMsgAdapter.getList().get(position).getMessageid() + "");//已读消息

            }
        });
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("系统消息");
        // The container's background colour is set here from a colour resource.
        lin_layout.setBackgroundColor(getResources().getColor(R.color.colorF9F9F9));

        mSmartRefresh.setOnRefreshLoadMoreListener(this);

    }

    @Override
    public void setMsgList(List<SystemMsgBean> list) {
        // The rows are replaced with the new page and the view is refreshed.
        if (list != null) {
            systemMsgAdapter.setList(list);
            systemMsgAdapter.notifyDataSetChanged();
        }
        // An empty page shows the no-data label and a non-empty one hides it.
        if (list.size() > 0) {
            tv_no_data.setVisibility(View.GONE);
        } else {
            tv_no_data.setVisibility(View.VISIBLE);
        }
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
        }
    }

    @Override
    public void addMsgList(List<SystemMsgBean> list) {
        // A null or empty page marks the footer as having no more data instead of appending.
        if (list != null && list.size() > 0) {
            systemMsgAdapter.addList(list);
            systemMsgAdapter.notifyDataSetChanged();
        } else {
            mSmartRefresh.setNoMoreData(true);
        }
        if (mSmartRefresh != null) {
            mSmartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more moves to the next page, for example from 1 to 2, before asking for it.
        page++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh returns to page 1, and setMsgList then replaces the rows.
        page = 1;
        getData();
    }
}
