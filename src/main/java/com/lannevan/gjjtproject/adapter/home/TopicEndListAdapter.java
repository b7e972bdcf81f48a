/*
 * Lists topics, each row showing a name, a description and a four-column grid of that topic's
 * product images. loadView inflates the topic row. prepareData fills the text, builds a fresh grid
 * layout manager and a TopicImgsAdapter for the row's SKU list, and hooks the grid's clicks.
 * Tapping any image in a row opens TopicUI for the whole topic. The outer adapter's getActivity()
 * supplies the context for the grid, the nested adapter and the launched screen.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.home.TopicListBean;
import com.lannevan.gjjtproject.ui.home.topic.TopicUI;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

public class TopicEndListAdapter<T extends TopicListBean> extends BaseRecyclerAdapter<T> {



    @Override
    protected BaseViewHolder loadView(Context mContext, int viewType) {
        // Inflating with no parent drops the layout attributes of the XML root, so full-width,
        // content-height params are set by hand.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_topic, null);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    public class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_topicname)
        TextView tv_topicname;
        @BindView(R.id.tv_description)
        TextView tv_description;
        @BindView(R.id.rv_topic_goods)
        RecyclerViewUtil rv_topic_goods;


        public ViewHolder(View view) {
            super(view);

        }

        @Override
        protected void prepareData() {

            tv_topicname.setText(bean.getTopicname());
            tv_description.setText(bean.getDescription());
            // A new layout manager and adapter are created on every bind, so a recycled row never
            // keeps the previous topic's images. With four spans, 6 SKUs fill one full row of 4
            // and a second row of 2.
            GridLayoutManager manger = new GridLayoutManager(TopicEndListAdapter.this.getActivity(), 4);
            manger.setOrientation(RecyclerView.VERTICAL);        //设置为纵向滑动
            rv_topic_goods.setLayoutManager(manger);
            TopicImgsAdapter zxAdapter = new TopicImgsAdapter();
            // The nested adapter is given the outer adapter's activity before its list is set and
            // before it is attached to the grid.
            zxAdapter.setActivity(TopicEndListAdapter.this.getActivity());
            zxAdapter.setList(bean.getSkulist());
            rv_topic_goods.setAdapter(zxAdapter);


            zxAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position01) {
                    Intent intent = new Intent(TopicEndListAdapter.this.getActivity(), TopicUI.class);
                    Bundle bundle = new Bundle();
                    // Concatenation turns the topic id into text, and it goes into the bundle
                    // together with the topic image under the keys topicId and topicImg.
                    bundle.putString("topicId", bean.getTopicid() + "");
                    bundle.putString("topicImg", bean.getTopicimg());
                    intent.putExtras(bundle);
                    TopicEndListAdapter.this.getActivity().startActivity(intent);
                }
            });

        }

        @Override
        protected void reflectionView(View contentView) {
            ButterKnife.bind(this, contentView);
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {
        }
    }
}
