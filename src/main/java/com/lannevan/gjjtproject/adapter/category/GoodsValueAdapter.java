/*
 * A RecyclerView adapter shows product parameters. Each item is a String displayed as it is in the
 * tv_name view of view_item_good_detail_value. The header and footer hooks do nothing.
 */
package com.lannevan.gjjtproject.adapter.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;

/**
 * 商品详情--产品参数
 */
public class GoodsValueAdapter<T extends String> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_good_detail_value, parent, false));
    }


    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_name)
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // The bean is the String item itself. Because T extends String, it can be passed
            // straight to setText.
            tv_name.setText(bean);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }

    /**
     * The position serves as the id, so ids identify slots rather than strings.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
