/*
 * Lists second-level categories as plain name rows and colours the name of the row whose position
 * equals selectPosition. The selection lives in the adapter and is read only during binding.
 * Whoever calls setPos must therefore also refresh the list, as MallTypeOneAdapter does by calling
 * notifyDataSetChanged after a tap.
 */
package com.lannevan.gjjtproject.adapter.category;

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
import com.lannevan.gjjtproject.bean.category.CategoryList2Bean;

/**
 * <二级分类适配器>
 */
public class MallTypeTwoAdapter<T extends CategoryList2Bean> extends BaseRecyclerAdapter<T> {
    /**
     * -1 selects no row; MallTypeOneAdapter sets it to 0 right after creating this adapter, which
     * highlights the first entry.
     */
    private int selectPosition=-1;
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // The null parent leaves no layout params, so full width and content height are set by
        // hand.
        View mView = LayoutInflater.from(context).inflate(R.layout.item_mall_type_two, null);
        mView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT
                , RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(mView);
    }
    public int getPos(){
        return selectPosition;
    }
    public void setPos(int position){
        this.selectPosition = position;
    }
    protected class ViewHolder extends BaseViewHolder<T>{
        @BindView(R.id.tv_type_name)
        TextView tv_type_name;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this,itemView);
        }

        @Override
        protected void prepareData() {
            // Both branches set the text colour, so a recycled row cannot keep the highlight of
            // the row it showed before.
            if (selectPosition == position){
                tv_type_name.setTextColor(getActivity().getResources().getColor(R.color.colorF96C24));
            }else{
                tv_type_name.setTextColor(getActivity().getResources().getColor(R.color.color666));
            }
            tv_type_name.setText(bean.getName());
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
