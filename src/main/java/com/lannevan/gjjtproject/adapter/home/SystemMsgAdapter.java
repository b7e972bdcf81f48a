/*
 * RecyclerView adapter for system messages, built on BaseRecyclerAdapter. loadView inflates the
 * same row layout for every view type. Each ViewHolder is bound by ButterKnife in reflectionView
 * and filled in prepareData from its bean. A click on the row's container passes the holder's
 * position to the listener set with setonItemClick. The head and foot hooks do nothing.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.mine.SystemMsgBean;

/**
 * 系统消息列表：每行显示时间、标题和内容（系统消息没有详情页，内容直接显示在列表里），
 * 点击整行通过 onItemClick 回调位置。
 */
public class SystemMsgAdapter<T extends SystemMsgBean> extends BaseRecyclerAdapter<T> {

    /**
     * 为null时忽略点击
     */
    private onItemClick onItemClick;

    @Override
    protected BaseViewHolder loadView(Context context, int type) {
        // Inflating with a null parent drops the root's layout params, so they are set here: full
        // width, with height following the content.
        View v = LayoutInflater.from(context).inflate(R.layout.item_home_system_msg, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(v);
    }

    public void setonItemClick(SystemMsgAdapter.onItemClick onI) {
        this.onItemClick = onI;
    }

    /**
     * 收到点击时的位置
     */
    public interface onItemClick {
        /**
         * Despite its setter-like name, this is the callback, and it receives the clicked row's
         * position.
         */
        public void setonItemClick(int position);
    }

    public class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.lin_item) LinearLayout lin_item;
        @BindView(R.id.tv_msg_time) TextView tv_msg_time;
        @BindView(R.id.tv_msg_title) TextView tv_msg_title;
        @BindView(R.id.tv_msg_content) TextView tv_msg_content;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {
        }

        @Override
        protected void prepareData() {
            tv_msg_time.setText(bean.getCreatetime());
            tv_msg_title.setText(bean.getTitle());
            // 内容是服务端的HTML片段，列表里只显示其中的文字
            String content = bean.getContent();
            // Null content shows an empty string. Otherwise Html.fromHtml strips the markup and
            // trim removes surrounding whitespace, so "<p>Hi</p>" shows as "Hi".
            tv_msg_content.setText(content == null ? "" : Html.fromHtml(content).toString().trim());

            // A new listener replaces the old one on every bind, so a recycled row reports its
            // current position. onItemClick is read at click time, so a listener set after binding
            // still takes effect.
            lin_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick != null) {
                        onItemClick.setonItemClick(position);
                    }
                }
            });
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {
        }
    }
}
