/*
 * Shows a list of strings as label rows in a RecyclerView built on BaseRecyclerAdapter. loadView
 * inflates the row layout and wraps it in ViewHolder. reflectionView hands the row to ButterKnife
 * so tv_lable_name is filled in, and prepareData then writes the bound item's toString() text into
 * it.
 */
package com.lannevan.gjjtproject.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;

public class AddressLabelAdapter<T extends String> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int ViewType) {
        // No parent is passed to inflate, so the layout's root size is not applied; the next line
        // sets full width and content height instead.
        View view = LayoutInflater.from(context).inflate(R.layout.item_adddress_lable, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id follows the slot, not the string: removing item 0 gives
        // the old item 1 the id 0.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_lable_name)
        TextView tv_lable_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void prepareData() {
            tv_lable_name.setText(bean.toString());
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
