/*
 * Shows a list of plain strings, one per row, each in the tv_name label of
 * view_item_good_reason_value. loadView inflates the row against the adapter's parent,
 * reflectionView binds the label, and prepareData sets the bound string as its text.
 */
package com.lannevan.gjjtproject.adapter.mine.order;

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
 * String is final, so T can only be String itself, and the bound item is passed directly to
 * setText.
 */
public class ReasonValueAdapter<T extends String> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context ct, int viewType) {
        return new ViewHolder(LayoutInflater.from(ct).inflate(R.layout.view_item_good_reason_value,parent,false));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_name)
        TextView tv_name;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean mHead) {

        }

        @Override
        protected void prepareData() {
            tv_name.setText(bean);
        }

        @Override
        protected void initFoot(BaseFootBean mFoot) {

        }
    }
}
