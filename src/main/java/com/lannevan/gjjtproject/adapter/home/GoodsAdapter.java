/*
 * Renders each TopicGoodsBean as a product card in a RecyclerView list and lets the user add it to
 * the cart. loadView inflates the item layout for each new row and wraps it in a ViewHolder, whose
 * reflectionView binds the layout's views through Butterknife. prepareData then writes the name,
 * image and prices, attaches the add-to-cart click, and picks one of four promotion looks from
 * getProtype (21, 22, 23, 24), or a plain look for any other value. Because a holder can later
 * show another bean, shared settings are reset before branching, and every branch sets the
 * visibility of all four promotion panels.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.lannevan.gjjtproject.bean.home.TopicGoodsBean;
import com.lannevan.gjjtproject.presenter.shopcar.AddCarUtils;
import com.lannevan.gjjtproject.ui.login.LoginUI;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;
import com.lannevan.gjjtproject.utils.TimeUtils;

import java.text.ParseException;
import java.util.Date;

/**
 * T is bounded by TopicGoodsBean so the holder can read goods fields such as prices, times and
 * protype from its bean.
 */
public class GoodsAdapter<T extends TopicGoodsBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context parent, int viewType) {
        // Inflating with a null parent leaves the row without RecyclerView layout params, so they
        // are set explicitly: full list width, height wrapping the content. viewType is not used,
        // so every row gets the same layout.
        View itemview = LayoutInflater.from(parent)
                .inflate(R.layout.item_home_goods, null);
        itemview.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(itemview);
    }

    /**
     * Field names must match those assigned directly in GoodsAdapter$ViewHolder_ViewBinding, so
     * renaming one here means renaming it there too.
     */
    public class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_goods_ico)
        ImageView iv_goods_ico;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_old_price)
        TextView tv_old_price;
        @BindView(R.id.tv_vip_price)
        TextView tv_vip_price;
        @BindView(R.id.iv_add_cart)
        ImageView iv_add_cart;
        @BindView(R.id.flayout_zeng_point)
        FrameLayout flayout_zeng_point;
        @BindView(R.id.tv_zeng_point_des)
        TextView tv_zeng_point_des;
        @BindView(R.id.flayout_miaosha)
        FrameLayout flayout_miaosha;
        @BindView(R.id.img_miaosha)
        ImageView img_miaosha;
        @BindView(R.id.tv_miaosha_des)
        TextView tv_miaosha_des;
        @BindView(R.id.flayout_zhekou)
        FrameLayout flayout_zhekou;//折扣
        @BindView(R.id.img_zhekou)
        ImageView img_zhekou;
        @BindView(R.id.tv_zhekou_des)
        TextView tv_zhekou_des;
        @BindView(R.id.flayout_xiangou)
        FrameLayout flayout_xiangou;//限购
        @BindView(R.id.img_xiangou)
        ImageView img_xiangou;
        @BindView(R.id.tv_xiangou_des)
        TextView tv_xiangou_des;
        @BindView(R.id.tv_vip_name)
        TextView tv_vip_name;

        /**
         * Holds the VIP label text the layout first showed, captured on the first prepareData
         * call, so the label can be restored after a type 23 row has replaced it on this reused
         * holder.
         */
        private CharSequence vipNameDefault;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            // The returned Unbinder is not kept, so the bindings stay in place for the holder's
            // lifetime.
            ButterKnife.bind(this, view);
        }

        /**
         * Fills the holder from bean. Since the same holder can show a different bean later, each
         * setting here must overwrite whatever the previous bean left.
         */
        @Override
        protected void prepareData() {
            ImageLoaderUtil.getInstance().LoadRadianImage(bean.getImgurl(),iv_goods_ico,4);
            tv_goods_name.setText(bean.getName());
            // These default prices are written again by most branches below, and type 23 replaces
            // the VIP price with the discount price.
            tv_vip_price.setText("¥"+ DataFlageUtil.doubleToString(bean.getEmployeecomm()));
            tv_old_price.setText("¥"+ DataFlageUtil.doubleToString(bean.getPrice()));
            // The listener reads bean when it is clicked, not when it is created, so it acts on
            // whichever bean the holder shows at that moment.
            iv_add_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty saved token counts as logged out: the login screen opens and no
                    // cart request is sent.
                    if(TextUtils.isEmpty(DataUtil.getStringData("token",""))){
                        getActivity().startActivity(new Intent(getActivity(),LoginUI.class));
                        return;
                    }
                    // Only the first entry of getSskulist is used, and an empty list sends 0. For
                    // example, entries with ids 7 and 9 send "7".
                    int sskuId = 0;
                    if(bean.getSskulist().size()>0){
                        sskuId = bean.getSskulist().get(0).getSskuid();
                    }
                    // Every id is turned into a String by concatenation, so a shop id of 12 is
                    // sent as "12".
                    AddCarUtils.getInstance().addCart("1", bean.getShopid() + "",  bean.getSkuid()+"",sskuId+"", bean.getProtype()+"",  bean.getActid()+"");
                }
            });

            // Setting the flags to anti-alias only removes any strike-through a type 23 row left
            // on this view, and branch 23 adds it back.
            tv_old_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            if (vipNameDefault == null) {
                vipNameDefault = tv_vip_name.getText();
            }
            tv_vip_name.setText(vipNameDefault);
            // 21优惠商品, 22秒杀, 23活动折扣、24增加积分
            if (bean.getProtype() == 21) {
                //优惠商品
                tv_vip_price.setText("¥"+ DataFlageUtil.doubleToString(bean.getEmployeecomm()));
                tv_old_price.setText("¥"+ DataFlageUtil.doubleToString(bean.getPrice()));
                tv_old_price.setTextColor(Color.parseColor("#666666"));
                tv_old_price.setTextSize(12f);
                tv_vip_price.setTextColor(Color.parseColor("#F96C24"));
                tv_vip_price.setTextSize(15f);
                tv_vip_name.setVisibility(View.VISIBLE);
                tv_vip_price.getPaint().setFlags(0);

                // Type 21 shows only the limited-purchase panel with its fixed icon, and the
                // caption gives the activity date range.
                flayout_zeng_point.setVisibility(View.GONE);
                flayout_miaosha.setVisibility(View.GONE);
                flayout_zhekou.setVisibility(View.GONE);
                flayout_xiangou.setVisibility(View.VISIBLE);
                img_xiangou.setImageResource(R.mipmap.xiangou);
                // A null start or end time blanks the caption. Unlike branch 22, an empty string
                // is not checked here and goes on to parsing.
                if (bean.getEndTime() == null || bean.getStartTime()==null) {
                    tv_xiangou_des.setText("");
                } else {
                    Date endDate=null;
                    Date starDate=null;
                    try {
                        starDate = TimeUtils.stringToDate(bean.getStartTime(),"yyyy-MM-dd HH:mm:ss");
                        endDate = TimeUtils.stringToDate(bean.getEndTime(),"yyyy-MM-dd HH:mm:ss");
                        if (starDate!=null) {
                            // Date.getMonth is zero-based, hence the +1, and getDate is the day of
                            // month. A start at month index 2, day 5 and an end at month index 2,
                            // day 20 give 活动时间：3月5日-3月20日. If the start parses to null, the
                            // caption keeps its earlier text.
                            tv_xiangou_des.setText("活动时间：" + (starDate.getMonth() + 1) + "月" + starDate.getDate() + "日-" + (endDate.getMonth() + 1) + "月" + endDate.getDate() + "日");
                        }
                    } catch (ParseException e) {
                        tv_xiangou_des.setText("");
                        e.printStackTrace();
                    }

                }
            } else if (bean.getProtype() == 22) {
                //秒杀
                tv_vip_price.setText("¥"+ DataFlageUtil.doubleToString(bean.getEmployeecomm()));
                tv_old_price.setText("¥"+ DataFlageUtil.doubleToString(bean.getPrice()));
                tv_old_price.setTextColor(Color.parseColor("#666666"));
                tv_old_price.setTextSize(12f);
                tv_vip_price.setTextColor(Color.parseColor("#F96C24"));
                tv_vip_price.setTextSize(15f);
                tv_vip_name.setVisibility(View.VISIBLE);
                tv_vip_price.getPaint().setFlags(0);

                // Type 22 shows only the flash-sale panel.
                flayout_zeng_point.setVisibility(View.GONE);
                flayout_miaosha.setVisibility(View.VISIBLE);
                flayout_zhekou.setVisibility(View.GONE);
                flayout_xiangou.setVisibility(View.GONE);
                // Null or empty times show the plain flash-sale icon with no caption. With both
                // times present, the timed icon and the same month and day range format are used.
                if(bean.getStartTime() == null || bean.getStartTime().isEmpty() || bean.getEndTime()==null || bean.getEndTime().isEmpty()){
                    img_miaosha.setImageResource(R.mipmap.miaosha);
                    tv_miaosha_des.setText("");
                }else{
                    img_miaosha.setImageResource(R.mipmap.miaosha_time);
                    Date endDate=null;
                    Date starDate=null;
                    try {
                        starDate = TimeUtils.stringToDate(bean.getStartTime(),"yyyy-MM-dd HH:mm:ss");
                        endDate = TimeUtils.stringToDate(bean.getEndTime(),"yyyy-MM-dd HH:mm:ss");
                        if (starDate!=null) {
                            tv_miaosha_des.setText("活动时间：" + (starDate.getMonth() + 1) + "月" + starDate.getDate() + "日-" + (endDate.getMonth() + 1) + "月" + endDate.getDate() + "日");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        tv_miaosha_des.setText("");
                    }
                }
            } else if(bean.getProtype() == 23){
                //活动折扣
                tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // Only type 23 strikes through the old price (set just above) and shows
                // getDisPrice rather than getEmployeecomm as the current price. It leaves the VIP
                // price paint flags as they were.
                tv_vip_price.setText("¥"+ DataFlageUtil.doubleToString(bean.getDisPrice()));
                tv_old_price.setText("¥"+ DataFlageUtil.doubleToString(bean.getPrice()));
                tv_old_price.setTextColor(Color.parseColor("#666666"));
                tv_old_price.setTextSize(12f);
                tv_vip_price.setTextColor(Color.parseColor("#F96C24"));
                tv_vip_price.setTextSize(15f);
                tv_vip_name.setVisibility(View.VISIBLE);
                // This label is undone for the next bean by the restore from vipNameDefault before
                // the branches.
                tv_vip_name.setText("折扣价：");

                flayout_zeng_point.setVisibility(View.GONE);
                flayout_miaosha.setVisibility(View.GONE);
                flayout_zhekou.setVisibility(View.VISIBLE);
                flayout_xiangou.setVisibility(View.GONE);
                img_zhekou.setImageResource(R.mipmap.zhekou);
                tv_zhekou_des.setText("");
            }  else if (bean.getProtype() == 24) {
                //积分倍数商品
                tv_vip_price.setText("¥"+ DataFlageUtil.doubleToString(bean.getEmployeecomm()));
                tv_old_price.setText("¥"+ DataFlageUtil.doubleToString(bean.getPrice()));
                tv_old_price.setTextColor(Color.parseColor("#666666"));
                tv_old_price.setTextSize(12f);
                tv_vip_price.setTextColor(Color.parseColor("#F96C24"));
                tv_vip_price.setTextSize(15f);
                tv_vip_name.setVisibility(View.VISIBLE);
                tv_vip_price.getPaint().setFlags(0);
                // Type 24 shows only the points panel, captioned from getMultiple, so a multiple
                // of 3 reads 3倍积分.
                flayout_miaosha.setVisibility(View.GONE);
                flayout_zeng_point.setVisibility(View.VISIBLE);
                flayout_xiangou.setVisibility(View.GONE);
                flayout_zhekou.setVisibility(View.GONE);
                tv_zeng_point_des.setText(bean.getMultiple() +"倍积分");
            } else {
                //普通
                tv_vip_name.setVisibility(View.VISIBLE);
                // Any other protype hides all four panels and shows the member price next to the
                // list price.
                flayout_zeng_point.setVisibility(View.GONE);
                flayout_miaosha.setVisibility(View.GONE);
                flayout_zhekou.setVisibility(View.GONE);
                flayout_xiangou.setVisibility(View.GONE);
                tv_vip_price.setText("¥"+ DataFlageUtil.doubleToString(bean.getEmployeecomm()));
                tv_old_price.setText("¥"+ DataFlageUtil.doubleToString(bean.getPrice()));
                tv_old_price.setTextColor(Color.parseColor("#666666"));
                tv_old_price.setTextSize(12f);
                tv_vip_price.setTextColor(Color.parseColor("#F96C24"));
                tv_vip_price.setTextSize(15f);
                tv_vip_name.setVisibility(View.VISIBLE);
                tv_vip_price.getPaint().setFlags(0);
            }
        }

        /**
         * Head and foot beans get no rendering from this holder.
         */
        @Override
        protected void initHead(BaseHeadBean bean) {

        }

        @Override
        protected void initFoot(BaseFootBean bean) {

        }
    }
}
