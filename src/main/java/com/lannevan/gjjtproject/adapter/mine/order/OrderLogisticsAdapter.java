/*
 * Fills a timeline of logistics records from LogisticBean.DataBean items. loadView inflates
 * item_my_order_logistics and wraps it in ViewHolder, whose reflectionView binds the annotated
 * fields through ButterKnife. prepareData then writes the current bean into those fields. The row
 * at position 0 gets a different point icon from every later row, and only the time and the status
 * text come from the bean.
 */
package com.lannevan.gjjtproject.adapter.mine.order;

import android.content.Context;
import android.text.TextUtils;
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
import com.lannevan.gjjtproject.bean.mine.LogisticBean;

public class OrderLogisticsAdapter<T extends LogisticBean.DataBean> extends BaseRecyclerAdapter<T> {


    @Override
    protected BaseViewHolder loadView(Context ct, int viewType) {
        // Inflating with a null root discards the root element's layout parameters, so the next
        // line sets full width and content height explicitly.
        View view=LayoutInflater.from(ct).inflate(R.layout.item_my_order_logistics,null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_point)
        ImageView iv_point;
        @BindView(R.id.tv_logistics_status)
        TextView tv_logistics_status;
        @BindView(R.id.tv_logistics_content)
        TextView tv_logistics_content;
        @BindView(R.id.tv_logistics_line)
        TextView tv_logistics_line;
        @BindView(R.id.tvTopLine)
        TextView tvTopLine;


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
            // Position 0 takes ic_order_point and every other row takes ic_default_point. Rows are
            // reused, so both branches must set the image or a stale icon would remain.
            if (position==0){
                iv_point.setImageResource(R.mipmap.ic_order_point);
            }else {
                iv_point.setImageResource(R.mipmap.ic_default_point);
            }

            String time=bean.getTime();
            // A non-empty time must contain a space. Text before the first space becomes the first
            // line, and the rest, keeping its leading space, the second: "d t" shows "d" over "
            // t". An empty time clears the label.
            if (!TextUtils.isEmpty(time)){
                String day=time.substring(0,time.indexOf(" "));
                String mini=time.substring(time.indexOf(" "));
                tv_time.setText(day+"\n"+mini);
            }else {
                tv_time.setText("");
            }
            // The status label shows the bean's context text. The content, line and top-line views
            // are bound but not written here.
            tv_logistics_status.setText(bean.getContext());
        }

        @Override
        protected void initFoot(BaseFootBean mFoot) {

        }
    }
}
