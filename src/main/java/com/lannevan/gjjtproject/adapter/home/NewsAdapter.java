/*
 * Lists news items, one NewsListBean per row. loadView inflates the row layout and wraps it in
 * ViewHolder, and reflectionView binds its views with ButterKnife. prepareData copies the bean's
 * creation time and title into the texts and loads its image into the picture view. The header and
 * footer hooks do nothing.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.home.NewsListBean;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

public class NewsAdapter<T extends NewsListBean> extends BaseRecyclerAdapter<T> {


    @Override
    protected BaseViewHolder loadView(Context context, int type) {
        // item_home_pt_msg also holds the delete button and the row container that PtMsgAdapter
        // uses. This adapter binds only the time, the title and the image.
        View v = LayoutInflater.from(context).inflate(R.layout.item_home_pt_msg, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(v);
    }

    public class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_news_time) TextView tv_news_time;
        @BindView(R.id.tv_news_title) TextView tv_news_title;
        @BindView(R.id.iv_news) ImageView iv_news;

        public ViewHolder(View itemView) {
            super(itemView);
        }
        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this,view);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {
        }

        @Override
        protected void prepareData() {
            // The creation time is shown as the exact string the bean holds, with no formatting
            // here.
            tv_news_time.setText(bean.getCreatetime());
            tv_news_title.setText(bean.getTitle());
            // Loads the image with corner argument 4, the same call the goods adapter uses for its
            // icons.
            ImageLoaderUtil.getInstance().LoadRadianImage(bean.getImgurl(),iv_news, 4);
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {
        }
    }
}
