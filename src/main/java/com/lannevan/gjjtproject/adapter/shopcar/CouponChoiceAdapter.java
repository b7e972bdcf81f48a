/*
 * Shows coupons in a recycler list with a single selection marker. setPos records which position
 * is chosen and whether it is checked, and each row's prepareData compares its own position with
 * that record to pick the icon before filling in title, face value, threshold text and validity
 * period. getItemId returns the position itself as the row id.
 */
package com.lannevan.gjjtproject.adapter.shopcar;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.mine.CouponListBean;

public class CouponChoiceAdapter<T extends CouponListBean> extends BaseRecyclerAdapter<T> {
    /**
     * -1 matches no row, so nothing is marked until setPos is called.
     */
    private int selectPos = -1;
    private  boolean isSelect = false;

    @Override
    protected BaseViewHolder loadView(Context context, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon_choice, parent, false));
    }

    /**
     * Only stores the choice; visible rows show it when they are next bound, so the caller must
     * trigger a redraw.
     */
    public void setPos(int pos, boolean isChecked){
        selectPos = pos;
        isSelect = isChecked;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_des)
        TextView tv_des;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_selector)
        ImageView iv_selector;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void prepareData() {
            // Both conditions are needed, e.g. setPos(2, false) leaves row 2 with the empty icon.
            if (selectPos == position && isSelect){
                iv_selector.setBackgroundResource(R.mipmap.ic_select_true);
            }else {
                iv_selector.setBackgroundResource(R.mipmap.no_select);
            }
            tv_title.setText(bean.getCouponname());
            tv_money.setText(bean.getFacevalue()+"");
            // Coupon type 1 shows the minimum spend, e.g. fullreductionvalue 100 gives 满100元使用;
            // any other type shows 无门槛.
            if (bean.getCoupontype()==1) {
                tv_des.setText("满" + bean.getFullreductionvalue() + "元使用");
            }else {
                tv_des.setText("无门槛");
            }
            // With an empty outtime, tv_time is cleared.
            if (!TextUtils.isEmpty(bean.getOuttime())){
                // The period is printed as providetime, 至, then outtime.
                tv_time.setText(bean.getProvidetime() + "至" + bean.getOuttime());
            }else {
                tv_time.setText("");
            }
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
