/*
 * Renders recycler rows for SKU items, drawing prices and one promotion badge from each item's
 * protype. loadView inflates the row, and the ViewHolder's fields are filled by reflectionView.
 * prepareData then writes text, colours, paint flags and badge visibility for the bound bean. Rows
 * are reused, so each branch of prepareData resets the visibility of all four badge frames and
 * restyles both price views. Anything a branch leaves out keeps whatever value the previous item
 * set.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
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
import com.lannevan.gjjtproject.bean.home.TopicChildThemeSkuBean;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;
import com.lannevan.gjjtproject.utils.TimeUtils;

import java.text.ParseException;
import java.util.Date;

/**
 * Items are typed to SkuListDTO or a subclass, so prepareData can call its getters directly on
 * bean.
 */
public class GoodsAdapter_2<T extends TopicChildThemeSkuBean.SkuListDTO> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // The view is inflated with a null parent, so the layout params on the layout's root are
        // dropped. Width MATCH_PARENT and height WRAP_CONTENT are then set explicitly so the row
        // fills the list's width.
        View view = LayoutInflater.from(context).inflate(R.layout.item_topic2_recom_goods, null);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new ViewHolder(view);
    }


    /**
     * Inner, non-static class, so it shares the adapter's type parameter T.
     */
    public class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_goods_ico)
        ImageView iv_goods_ico;

        @BindView(R.id.flayout_zeng_point)
        FrameLayout flayout_zeng_point;

        @BindView(R.id.flayout_miaosha)
        FrameLayout flayout_miaosha;


        @BindView(R.id.flayout_zhekou)
        FrameLayout flayout_zhekou;

        @BindView(R.id.flayout_xiangou)
        FrameLayout flayout_xiangou;

        @BindView(R.id.tv_zeng_point_des)
        TextView tv_zeng_point_des;


        @BindView(R.id.img_xiangou)
        ImageView img_xiangou;
        @BindView(R.id.tv_xiangou_des)
        TextView tv_xiangou_des;

        @BindView(R.id.img_miaosha)
        ImageView img_miaosha;
        @BindView(R.id.tv_miaosha_des)
        TextView tv_miaosha_des;

        @BindView(R.id.img_zhekou)
        ImageView img_zhekou;
        @BindView(R.id.tv_zhekou_des)
        TextView tv_zhekou_des;

        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;

        @BindView(R.id.tv_old_price)
        TextView tv_old_price;
        @BindView(R.id.tv_vip_price)
        TextView tv_vip_price;
        @BindView(R.id.tv_vip_name)
        TextView tv_vip_name;

        /**
         * Caches the label text the layout had before any protype 23 bind overwrote it, so it can
         * be restored when the row is reused.
         */
        private CharSequence vipNameDefault;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            // Fills every @BindView field of this holder from the row view. prepareData
            // dereferences these fields, so this binding has to have happened before it runs.
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean bean) {
        }

        @Override
        protected void initFoot(BaseFootBean bean) {
        }

        @Override
        protected void prepareData() {
            // A null url makes Glide cancel the previous load and clear the image.
            ImageLoaderUtil.getInstance().LoadImage(bean.getImgurl(), iv_goods_ico);
            tv_goods_name.setText(bean.getName());
            tv_old_price.setText("￥" + DataFlageUtil.doubleToString(bean.getOldprice()));
            tv_vip_price.setText("￥" + DataFlageUtil.doubleToString(bean.getEmployeecomm()));
            // Captured only once, on the first bind. At that point the text still comes from the
            // layout, because only branch 23 changes it.
            if (vipNameDefault == null) {
                vipNameDefault = tv_vip_name.getText();
            }
            tv_vip_name.setText(vipNameDefault);
            // Removes the strike-through that branch 23 adds to the old price, keeping all other
            // paint flags. Without this, a reused row would show a crossed-out price for a
            // different protype.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            if (bean.getProtype() == 21) {//限购
                tv_vip_price.setText("¥" + DataFlageUtil.doubleToString(bean.getEmployeecomm()));// VIP价格
                tv_old_price.setText("¥" + DataFlageUtil.doubleToString(bean.getPrice()));// 原价（零售价）
                tv_old_price.setTextColor(Color.parseColor("#666666"));
                tv_old_price.setTextSize(12);
                tv_vip_price.setTextColor(Color.parseColor("#F96C24"));
                tv_vip_price.setTextSize(15);
                tv_vip_name.setVisibility(View.VISIBLE);
                // setFlags(0) clears every paint flag on the VIP price, not only strike-through.
                tv_vip_price.getPaint().setFlags(0);
                flayout_zeng_point.setVisibility(View.GONE);
                flayout_miaosha.setVisibility(View.GONE);
                flayout_zhekou.setVisibility(View.GONE);
                flayout_xiangou.setVisibility(View.VISIBLE);
                img_xiangou.setImageResource(R.mipmap.xiangou);

                // Both time strings must be non-null; otherwise the description is emptied at the
                // else branch, so a reused row does not keep the previous item's dates.
                if (bean.getEndTime() != null && bean.getStartTime() != null) {
                    try {
                        Date startDate = TimeUtils.stringToDate(bean.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                        Date endDate = TimeUtils.stringToDate(bean.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                        if (startDate != null) {
                            // Date.getMonth() counts from 0, hence the +1. A getMonth() of 0 with
                            // getDate() of 9 prints "1月9日".
                            tv_xiangou_des.setText("活动时间：" + (startDate.getMonth() + 1) + "月" + startDate.getDate() + "日-" + (endDate.getMonth() + 1) + "月" + endDate.getDate() + "日");
                        }

                    } catch (ParseException e) {
                        // On a parse failure the description is cleared.
                        tv_xiangou_des.setText("");
                        e.printStackTrace();
                    }

                } else {
                    tv_xiangou_des.setText("");
                }

            } else if (bean.getProtype() == 22) {//秒杀
                tv_vip_price.setText("¥" + DataFlageUtil.doubleToString(bean.getEmployeecomm()));// VIP价格
                tv_old_price.setText("¥" + DataFlageUtil.doubleToString(bean.getPrice()));// 原价（零售价）
                tv_old_price.setTextColor(Color.parseColor("#666666"));
                tv_old_price.setTextSize(12);
                tv_vip_price.setTextColor(Color.parseColor("#F96C24"));
                tv_vip_price.setTextSize(15);
                tv_vip_name.setVisibility(View.VISIBLE);
                tv_vip_price.getPaint().setFlags(0);
                flayout_zeng_point.setVisibility(View.GONE);
                flayout_miaosha.setVisibility(View.VISIBLE);
                flayout_zhekou.setVisibility(View.GONE);
                flayout_xiangou.setVisibility(View.GONE);

                // Unlike branch 21, this check also rejects empty strings. When either time is
                // missing or empty, the plain badge image is shown and the text is cleared.
                if (bean.getStartTime() != null && !bean.getStartTime().isEmpty() && bean.getEndTime() != null && !bean.getEndTime().isEmpty()) {
                    // The timed badge image is used only when both times are present.
                    img_miaosha.setImageResource(R.mipmap.miaosha_time);
                    try {
                        Date startDate = TimeUtils.stringToDate(bean.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                        Date endDate = TimeUtils.stringToDate(bean.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                        if (startDate != null) {
                            tv_miaosha_des.setText("活动时间：" + (startDate.getMonth() + 1) + "月" + startDate.getDate() + "日-" + (endDate.getMonth() + 1) + "月" + endDate.getDate() + "日");

                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                        // On a parse failure the description is cleared, but the timed badge image
                        // set above stays.
                        tv_miaosha_des.setText("");
                    }

                } else {
                    img_miaosha.setImageResource(R.mipmap.miaosha);
                    tv_miaosha_des.setText("");
                }

            } else if (bean.getProtype() == 23) {//折扣
                // Replaces the whole flag set with strike-through plus anti-aliasing, so the old
                // price shows crossed out.
                tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // The second price shows getDisPrice() here, where every other branch uses
                // getEmployeecomm().
                tv_vip_price.setText("¥" + DataFlageUtil.doubleToString(bean.getDisPrice()));// 折扣价
                tv_old_price.setText("¥" + DataFlageUtil.doubleToString(bean.getPrice()));// 原价（零售价）
                tv_old_price.setTextColor(Color.parseColor("#666666"));
                tv_old_price.setTextSize(12);
                tv_vip_price.setTextColor(Color.parseColor("#F96C24"));
                tv_vip_price.setTextSize(15);
                tv_vip_name.setVisibility(View.VISIBLE);
                // Overwrites the label. The cached vipNameDefault restores it when this row is
                // next bound to a different item.
                tv_vip_name.setText("折扣价：");
                flayout_zeng_point.setVisibility(View.GONE);
                flayout_miaosha.setVisibility(View.GONE);
                flayout_zhekou.setVisibility(View.VISIBLE);
                flayout_xiangou.setVisibility(View.GONE);
                img_zhekou.setImageResource(R.mipmap.zhekou);
                // The description is cleared because the discount badge shows only its image.
                tv_zhekou_des.setText("");

            } else if (bean.getProtype() == 24) {//积分
                tv_vip_price.setText("¥" + DataFlageUtil.doubleToString(bean.getEmployeecomm()));// VIP价格
                tv_old_price.setText("¥" + DataFlageUtil.doubleToString(bean.getPrice()));// 原价（零售价）
                tv_old_price.setTextColor(Color.parseColor("#666666"));
                tv_old_price.setTextSize(12);
                tv_vip_price.setTextColor(Color.parseColor("#F96C24"));
                tv_vip_price.setTextSize(15);
                tv_vip_name.setVisibility(View.VISIBLE);
                tv_vip_price.getPaint().setFlags(0);
                flayout_miaosha.setVisibility(View.GONE);
                flayout_zeng_point.setVisibility(View.VISIBLE);
                flayout_xiangou.setVisibility(View.GONE);
                flayout_zhekou.setVisibility(View.GONE);
                // The multiple is concatenated as is, followed by the fixed suffix, so a value of
                // 2 gives "2倍积分".
                tv_zeng_point_des.setText(bean.getMultiple() + "倍积分");
            } else {
                // For any protype other than 21 to 24, all four badge frames are hidden and the
                // rows use the same price styling as branches 21, 22 and 24.
                tv_vip_name.setVisibility(View.VISIBLE);
                flayout_zeng_point.setVisibility(View.GONE);
                flayout_miaosha.setVisibility(View.GONE);
                flayout_zhekou.setVisibility(View.GONE);
                flayout_xiangou.setVisibility(View.GONE);
                tv_vip_price.setText("¥" + DataFlageUtil.doubleToString(bean.getEmployeecomm()));// VIP价格
                tv_old_price.setText("¥" + DataFlageUtil.doubleToString(bean.getPrice()));// 原价（零售价）
                tv_old_price.setTextColor(Color.parseColor("#666666"));
                tv_old_price.setTextSize(12);
                tv_vip_price.setTextColor(Color.parseColor("#F96C24"));
                tv_vip_price.setTextSize(15);
                tv_vip_name.setVisibility(View.VISIBLE);
                tv_vip_price.getPaint().setFlags(0);
            }
        }
    }
}
