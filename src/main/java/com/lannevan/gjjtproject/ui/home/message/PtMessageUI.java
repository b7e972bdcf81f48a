/*
 * Paged list of platform messages, 10 per page, with pull-to-refresh and load-more. Refresh sets
 * page to 1 and load-more adds one; setMsgList replaces the adapter's rows and addMsgList appends
 * them. A tap chooses its target by rtype: 1 opens TopicUI with the topic id and image, any other
 * value opens MessageDetailUI with the message id and type "1". In both cases the presenter is
 * then asked to mark the message read.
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
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.home.PtMsgAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.MessageBean;
import com.lannevan.gjjtproject.presenter.mine.MessageP;
import com.lannevan.gjjtproject.ui.home.topic.TopicUI;

import java.util.List;

/**
 * ClassName: PtMessageUI //平台
 */
public class PtMessageUI extends SuperActivity implements MessageP.ListFace, OnRefreshLoadMoreListener {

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
    private PtMsgAdapter<MessageBean> ptMsgAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xrecycleview;
    }

    @Override
    protected void initData() {
        super.initData();
        initAdapter();
        messageP = new MessageP(this, this);
        getData();
    }

    private void getData() {
        messageP.getMsgTslist(page, size);
    }

    private void initAdapter() {
        ptMsgAdapter = new PtMsgAdapter<>();
        ptMsgAdapter.setActivity(this);
        rv_data_list.setAdapter(ptMsgAdapter);
        ptMsgAdapter.setonItemClick(new PtMsgAdapter.onItemClick() {
            @Override
            public void setonItemClick(int position) {
                Bundle bundle = new Bundle();
                // rtype 1 marks a message that points to a topic; its rid is used as the topic id.
                if (ptMsgAdapter.getList().get(position).getRtype() == 1) {
                    bundle.putString("topicId", "" + ptMsgAdapter.getList().get(position).getRid());
                    bundle.putString("topicImg", ptMsgAdapter.getList().get(position).getTopicimg());
                    startActivity(TopicUI.class, bundle);
                    // In the topic case the read mark is sent with rid, not messageid.
                    messageP.putReadTsMessage(ptMsgAdapter.getList().get(position).getRid() + "");//已读消息
                } else {
                    bundle.putString("id", "" + ptMsgAdapter.getList().get(position).getMessageid());
                    // Any type other than "2" makes MessageDetailUI load a message detail, and
                    // this screen sends "1".
                    bundle.putString("type", "1");
                    startActivity(MessageDetailUI.class, bundle);
                    // The message is marked read after its detail screen has been started.
                    messageP.putReadTsMessage(ptMsgAdapter.getList().get(position).getMessageid() + "");//已读消息
                }

            }
        });
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("平台推送");
        setBackBtn();
        mSmartRefresh.setOnRefreshLoadMoreListener(this);

    }

    @Override
    public void setMsgList(List<MessageBean> list) {
        // A null result leaves the current rows in place, but the check below still shows the
        // no-data label.
        if (list != null) {
            ptMsgAdapter.setList(list);
            ptMsgAdapter.notifyDataSetChanged();
        }
        // A null or empty list both count as no data.
        if (list != null && list.size() > 0) {
            tv_no_data.setVisibility(View.GONE);
        } else {
            tv_no_data.setVisibility(View.VISIBLE);
        }
        // The refresh spinner is stopped last, after the rows and label have been updated.
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
        }
    }

    @Override
    public void addMsgList(List<MessageBean> list) {
        // A null or empty page marks the footer as having no more data instead of appending.
        if (list != null && list.size() > 0) {
            ptMsgAdapter.addList(list);
            ptMsgAdapter.notifyDataSetChanged();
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
