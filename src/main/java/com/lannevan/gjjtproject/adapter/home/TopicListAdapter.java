/*
 * Adapter for the home page topic list, where every row uses the same item_home_topic layout
 * whatever the view type. loadView inflates a row and reflectionView binds its fields. prepareData
 * then fills the row's name and description and shows the row's sku list as a two-column grid
 * through TopicImgsAdapter. A tap on a grid tile or on the whole row opens one of six topic
 * screens, chosen by the row's themestyle, and passes topicId and topicImg to it. The outer type
 * field, set through setType, is shared by every holder and read during binding: type 1 caps each
 * grid at two goods.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.lannevan.gjjtproject.ui.home.topic.TopicUI_1;
import com.lannevan.gjjtproject.ui.home.topic.TopicUI_2;
import com.lannevan.gjjtproject.ui.home.topic.TopicUI_3;
import com.lannevan.gjjtproject.ui.home.topic.TopicUI_4;
import com.lannevan.gjjtproject.ui.home.topic.TopicUI_5;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

/**
 * 首页专题列表
 */
public class TopicListAdapter<T extends TopicListBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflating with a null parent drops the layout params declared on the XML root, so the
        // next line sets full width and wrapped height explicitly. Without it the row would not
        // stretch across the list.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_topic, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    /**
     * Non-static inner class, so each holder reads the adapter's current type value when it binds
     * data.
     */
    public class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_topicname)
        TextView tv_topicname;
        @BindView(R.id.tv_description)
        TextView tv_description;
        @BindView(R.id.rv_topic_goods)
        RecyclerViewUtil rv_topic_goods;
        @BindView(R.id.lin_item)
        LinearLayout lin_item;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            // The Unbinder returned here is discarded, so the bound fields stay set for the
            // holder's whole life.
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {
        }

        @Override
        protected void prepareData() {
            // Reads the row's bean, so bean must already hold this row's TopicListBean when
            // prepareData runs.
            tv_topicname.setText(bean.getTopicname());
            tv_description.setText(bean.getDescription());
            // A fresh two-column vertical grid manager and adapter are created every time the row
            // binds. A recycled row therefore never keeps the previous topic's goods.
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
            manager.setOrientation(GridLayoutManager.VERTICAL);
            rv_topic_goods.setLayoutManager(manager);
            TopicImgsAdapter adapter = new TopicImgsAdapter();
            adapter.setActivity(getActivity());
            // With type 1, at most the first two goods are shown. For example, five skus give
            // subList(0,2), which is items 0 and 1, while two or fewer pass the whole list.
            // subList is a view backed by the bean's list, not a copy. getSkulist() is
            // dereferenced, so it must return a list; an empty one gives an empty grid.
            if (type == 1) {
                if(bean.getSkulist().size()>2){
                    adapter.setList(bean.getSkulist().subList(0,2));
                }else{
                    adapter.setList(bean.getSkulist());
                }
            } else {
                adapter.setList(bean.getSkulist());
            }
            rv_topic_goods.setAdapter(adapter);
            // The clicked position is ignored, so every goods tile opens the same topic screen
            // rather than a single product. themestyle maps as follows: "1" to TopicUI_3, "2" to
            // TopicUI_2, "3" to TopicUI_4, "4" to TopicUI_1, "5" to TopicUI_5, and any other value
            // to TopicUI.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // Checking for null before equals avoids a NullPointerException. A null style
                    // falls through to TopicUI, the same screen as an unknown style.
                    if (bean.getThemestyle() != null) {
                        if (bean.getThemestyle().equals("1")) {
                            Intent intent = new Intent(getActivity(), TopicUI_3.class);
                            Bundle bundle = new Bundle();
                            // Concatenating with "" turns the id into text, so an id of 42 is
                            // stored as "42" through putString. The topic image is passed
                            // alongside it under topicImg.
                            bundle.putString("topicId", bean.getTopicid() + "");
                            bundle.putString("topicImg", bean.getTopicimg());
                            intent.putExtras(bundle);
                            getActivity().startActivity(intent);
                        } else if (bean.getThemestyle().equals("2")) {
                            Intent intent = new Intent(getActivity(), TopicUI_2.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("topicId", bean.getTopicid() + "");
                            bundle.putString("topicImg", bean.getTopicimg());
                            intent.putExtras(bundle);
                            getActivity().startActivity(intent);
                        } else if (bean.getThemestyle().equals("3")) {
                            Intent intent = new Intent(getActivity(), TopicUI_4.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("topicId", bean.getTopicid() + "");
                            bundle.putString("topicImg", bean.getTopicimg());
                            intent.putExtras(bundle);
                            getActivity().startActivity(intent);
                        } else if (bean.getThemestyle().equals("4")) {
                            Intent intent = new Intent(getActivity(), TopicUI_1.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("topicId", bean.getTopicid() + "");
                            bundle.putString("topicImg", bean.getTopicimg());
                            intent.putExtras(bundle);
                            getActivity().startActivity(intent);
                        } else if (bean.getThemestyle().equals("5")) {
                            Intent intent = new Intent(getActivity(), TopicUI_5.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("topicId", bean.getTopicid() + "");
                            bundle.putString("topicImg", bean.getTopicimg());
                            intent.putExtras(bundle);
                            getActivity().startActivity(intent);
                        } else {
                            // Unmatched styles such as "6" or "" land here on the plain TopicUI
                            // screen.
                            Intent intent = new Intent(getActivity(), TopicUI.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("topicId", bean.getTopicid() + "");
                            bundle.putString("topicImg", bean.getTopicimg());
                            intent.putExtras(bundle);
                            getActivity().startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), TopicUI.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("topicId", bean.getTopicid() + "");
                        bundle.putString("topicImg", bean.getTopicimg());
                        intent.putExtras(bundle);
                        getActivity().startActivity(intent);
                    }
                }
            });
            // Tapping anywhere on the row uses the same style-to-screen mapping and extras as the
            // grid tiles. A change to the mapping must be made in both listeners, or tiles and row
            // will open different screens.
            lin_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same null guard as the tile listener: a null themestyle opens TopicUI.
                    if (bean.getThemestyle() != null) {
                        if (bean.getThemestyle().equals("1")) {
                            Intent intent = new Intent(getActivity(), TopicUI_3.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("topicId", bean.getTopicid() + "");
                            bundle.putString("topicImg", bean.getTopicimg());
                            intent.putExtras(bundle);
                            getActivity().startActivity(intent);
                        } else if (bean.getThemestyle().equals("2")) {
                            Intent intent = new Intent(getActivity(), TopicUI_2.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("topicId", bean.getTopicid() + "");
                            bundle.putString("topicImg", bean.getTopicimg());
                            intent.putExtras(bundle);
                            getActivity().startActivity(intent);
                        } else if (bean.getThemestyle().equals("3")) {
                            Intent intent = new Intent(getActivity(), TopicUI_4.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("topicId", bean.getTopicid() + "");
                            bundle.putString("topicImg", bean.getTopicimg());
                            intent.putExtras(bundle);
                            getActivity().startActivity(intent);
                        } else if (bean.getThemestyle().equals("4")) {
                            Intent intent = new Intent(getActivity(), TopicUI_1.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("topicId", bean.getTopicid() + "");
                            bundle.putString("topicImg", bean.getTopicimg());
                            intent.putExtras(bundle);
                            getActivity().startActivity(intent);
                        } else if (bean.getThemestyle().equals("5")) {
                            Intent intent = new Intent(getActivity(), TopicUI_5.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("topicId", bean.getTopicid() + "");
                            bundle.putString("topicImg", bean.getTopicimg());
                            intent.putExtras(bundle);
                            getActivity().startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), TopicUI.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("topicId", bean.getTopicid() + "");
                            bundle.putString("topicImg", bean.getTopicimg());
                            intent.putExtras(bundle);
                            getActivity().startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), TopicUI.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("topicId", bean.getTopicid() + "");
                        bundle.putString("topicImg", bean.getTopicimg());
                        intent.putExtras(bundle);
                        getActivity().startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Defaults to 0, which shows every sku; only the value 1 limits the grid to two. The value is
     * read when a row binds, so rows bound before a setType call keep their old grid until they
     * are bound again.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
