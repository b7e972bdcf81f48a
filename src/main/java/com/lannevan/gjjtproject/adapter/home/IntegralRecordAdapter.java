/*
 * Adapter for the points record list, where each full-width row shows the record's content, its
 * creation time and a signed points amount. loadView inflates the row, reflectionView binds it
 * with ButterKnife, and prepareData fills the views from the bean.
 */
package com.lannevan.gjjtproject.adapter.home;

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
import com.lannevan.gjjtproject.bean.mine.RecordListBean;

public class IntegralRecordAdapter<T extends RecordListBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int i) {
        // With a null parent the row root's layout_* attributes are ignored, so the params below
        // set full width and wrapped height.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_integral_record,null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }


    public class ViewHolder extends BaseViewHolder<T> {


        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_point)
        TextView tv_point;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initFoot(BaseFootBean bean) {

        }

        @Override
        protected void initHead(BaseHeadBean bean) {

        }

        @Override
        protected void prepareData() {

            tv_name.setText(bean.getContent());
            // Type 1 is shown as a deduction, with a minus sign in black. Every other type value,
            // including 0, is shown as a gain with a plus sign in colorF96C24. Example: type 1
            // with 20 points gives "-20" followed by the points suffix. The color is set in both
            // branches so a recycled row never keeps the other branch's color.
            if (bean.getType()==1){
                tv_point.setText("-"+bean.getPoints()+"积分");
                tv_point.setTextColor(getActivity().getResources().getColor(R.color.black));
            }else {
                tv_point.setText("+"+bean.getPoints()+"积分");
                tv_point.setTextColor(getActivity().getResources().getColor(R.color.colorF96C24));
            }
            tv_time.setText(bean.getCreatetime());

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
