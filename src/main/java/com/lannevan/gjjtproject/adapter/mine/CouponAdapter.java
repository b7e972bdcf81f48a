/*
 * Shows a user's usable coupons as rows in a RecyclerView, built on BaseRecyclerAdapter. loadView
 * creates one holder per row from item_my_coupons. reflectionView binds the holder's views through
 * ButterKnife, and prepareData fills them from the holder's bean. A press on any row's use button
 * goes to the single UseInterface listener stored on the adapter, if one has been set.
 */
package com.lannevan.gjjtproject.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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

public class CouponAdapter<T extends CouponListBean> extends BaseRecyclerAdapter<T> {

    /**
     * Each CouponAdapter instance keeps its own listener, set by setUseInterface.
     */
    private UseInterface useInterface;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {

        // Inflating with a null parent drops the root's layout attributes. That is why the next
        // line sets full width and wrap-content height itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_coupons, null);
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

        protected void prepareData() {

            // Appending "" turns the face value into text, so setText receives a CharSequence.
            tv_money.setText(bean.getFacevalue() + "");
            tv_title.setText(bean.getCouponname());
            // A threshold of 0 means there is no minimum spend, and the row shows "无限制" (no
            // restriction). Otherwise, with a threshold of 100 and a face value of 10, the row
            // reads "满100减10", meaning "spend 100, get 10 off".
            if (bean.getFullreductionvalue() == 0) {
                tv_fullreduction.setText("无限制");
            } else {
                tv_fullreduction.setText("满" + bean.getFullreductionvalue() + "减" + bean.getFacevalue());
            }
            // The prefix means "valid until:", and outtime is shown exactly as the bean returns
            // it.
            tv_time.setText("有效期：" + bean.getOuttime());

            // The listener is replaced on every bind, so a recycled row never keeps an earlier
            // one. It reads useInterface at click time, so a listener set after binding still
            // takes effect. onClickUse carries no coupon or position, so the receiver cannot tell
            // which row was pressed.
            tv_use_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (useInterface != null) {
                        useInterface.onClickUse();
                    }
                }
            });
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Sets the listener for this adapter instance only.
     */
    public void setUseInterface(UseInterface useInterface) {
        this.useInterface = useInterface;
    }

    /**
     * Callback with no arguments, fired by the use button of whichever row is pressed.
     */
    public interface UseInterface {
        void onClickUse();
    }
}
