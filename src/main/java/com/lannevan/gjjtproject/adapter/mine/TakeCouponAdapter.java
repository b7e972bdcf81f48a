/*
 * Lists coupons the user can claim, drawing one item_my_coupons row per CouponListBean. loadView
 * inflates a row and wraps it in ViewHolder. Its reflectionView binds the row's views, and its
 * prepareData fills them from the current bean and wires the claim button. A tap sends the coupon
 * id through CouponP; on success a REFRESH_COUPON event goes to the default EventBus and a toast
 * confirms the claim.
 */
package com.lannevan.gjjtproject.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLTextView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.mine.CouponListBean;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.eventbus.EventStatus;
import com.lannevan.gjjtproject.presenter.mine.CouponP;

import org.greenrobot.eventbus.EventBus;

public class TakeCouponAdapter<T extends CouponListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_coupons, null);
        // Inflating with a null parent drops the root's layout_ attributes, so full width and
        // wrapped height are set here.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_fullreduction)
        TextView tv_fullreduction;
        @BindView(R.id.tv_use_btn)
        BLTextView tv_use_btn;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void prepareData() {
            tv_money.setText(bean.getFacevalue()+"");

            tv_title.setText(bean.getCouponname());

            // A threshold of 0 shows no minimum. Otherwise, for threshold 100 and face value 10,
            // the text reads 满100减10.
            if(bean.getFullreductionvalue()==0)
                tv_fullreduction.setText("无限制");
            else
                tv_fullreduction.setText("满"+bean.getFullreductionvalue()+"减"+bean.getFacevalue());

            tv_time.setText("有效期："+bean.getOuttime());

            // Only isreceive 1 shows the claimed label; every other value shows the claim label,
            // and the click listener below is attached either way.
            if (bean.getIsreceive() == 1) {
                tv_use_btn.setText("已领取");
            } else {
                tv_use_btn.setText("立即领取");
            }


            // Each bind replaces the listener, so a recycled row claims the coupon it currently
            // shows.
            tv_use_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CouponP(new CouponP.TakeFace() {
                        @Override
                        public void takeCouponSuccess(String msg) {
                            EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_COUPON));
                            Toast.makeText(getActivity(),"领取成功！",Toast.LENGTH_SHORT).show();
                        }
                    },getActivity()).putTakeCoupon(bean.getId()+"");

                }
            });

        }


        @Override
        protected void reflectionView(View view) {
            // Fills the @BindView fields through the generated binding; prepareData dereferences
            // them, so this has to have run first.
            ButterKnife.bind(this, view);
        }


        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }
    }
}
