/*
 * Lists the user's group-buy orders, one item_my_group_order row per GroupOrderBean. prepareData
 * fills the image, title, price, quantity and specification, then uses the bean's status to choose
 * the action button's label and whether the view-order link shows. The action button opens a share
 * popup with an invitation link only while status is 0, and the view-order link starts
 * ShoppingOrderDetailsUI with the order id. Both listeners read bean when tapped, so they act on
 * whatever bean the holder holds at that moment.
 */
package com.lannevan.gjjtproject.adapter.mine.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLTextView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.mine.GroupOrderBean;
import com.lannevan.gjjtproject.pop.SharePopUtil;
import com.lannevan.gjjtproject.ui.mine.order.ShoppingOrderDetailsUI;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

public class GroupOrderAdapter<T extends GroupOrderBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_group_order, null);
        // Set by hand because a null-parent inflate drops the root's layout_ attributes.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.rel_click)
        RelativeLayout relClick;
        @BindView(R.id.img_good)
        ImageView imgHead;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_spec)
        BLTextView tvSpec;
        @BindView(R.id.tv_look_order)
        TextView tvLookOrder;
        @BindView(R.id.tv_play)
        TextView tvPlay;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void prepareData() {

            ImageLoaderUtil.getInstance().LoadRadianImage(bean.getProimg(),imgHead, 4);
            tvTitle.setText(bean.getProname());
            // The price is prefixed with ¥ after DataFlageUtil.doubleToString formats the double,
            // and the count with ×, so procount 3 shows ×3.
            tvMoney.setText("¥" + DataFlageUtil.doubleToString(bean.getPrice()));
            tvNum.setText("×" + bean.getProcount());
            // The text is set before the visibility check, so an empty spec leaves the view gone
            // rather than shown blank.
            tvSpec.setText(bean.getSpecsinfo());

            if (!TextUtils.isEmpty(bean.getSpecsinfo())){
                tvSpec.setVisibility(View.VISIBLE);
            }else {
                tvSpec.setVisibility(View.GONE);
            }

            // Status 0 hides the view-order link and offers sharing, 1 shows the link, and 2 hides
            // it. Any other value matches no case and keeps the label and visibility left from the
            // row's previous bind.
            switch (bean.getStatus()){
                case 0:
                    tvLookOrder.setVisibility(View.GONE);
                    tvPlay.setText("分享");
                    break;
                case 1:
                    tvLookOrder.setVisibility(View.VISIBLE);
                    tvPlay.setText("拼团成功");
                    break;
                case 2:
                    tvLookOrder.setVisibility(View.GONE);
                    tvPlay.setText("拼团失败");
                    break;
            }

            tvPlay.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    // Sharing is only offered while the group is still open
                    if (bean.getStatus()!=0){
                        return;
                    }
                    // The link appends the bean's ids to the host from service_host_h5_address.
                    // With skuid 12, gid 3, sskuid 40 and ugnum 2, it ends in
                    // groupDetail.html?skuid=12&actid=3&sskuid=40&isShare=true&ugnum=2.
                    SharePopUtil popUtil = new SharePopUtil(null,
                            getActivity(), "1", getActivity().getResources().getString(R.string.service_host_h5_address)+
                            "groupDetail.html?skuid="+bean.getSkuid()+"&actid="+bean.getGid()+"&sskuid="+bean.getSskuid()+"&isShare=true&ugnum="+bean.getUgnum(), "邀请拼团","邀请好友一同拼团",null,null);

                    // All three share callbacks are empty, so the outcome of a share is not acted
                    // on here.
                    popUtil.setShareClick(new SharePopUtil.ShareInterface() {
                        @Override
                        public void shareSucc(SHARE_MEDIA platform) {

                        }

                        @Override
                        public void shareError(SHARE_MEDIA platform, Throwable t) {

                        }

                        @Override
                        public void shareCancel(SHARE_MEDIA platform) {

                        }
                    });

                    popUtil.showAtLocation();
                }
            });


            tvLookOrder.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    // The order id goes in as a string extra under the key orderid. The link that
                    // triggers this is visible only for status 1, though the listener is set on
                    // every row.
                    Intent intent = new Intent(getActivity(), ShoppingOrderDetailsUI.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid",bean.getOrderid()+"");
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            });

        }


        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initFoot(BaseFootBean modle) {

        }
        @Override
        protected void initHead(BaseHeadBean modle) {

        }
    }


}
