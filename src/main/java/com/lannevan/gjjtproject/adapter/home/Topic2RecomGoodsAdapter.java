/*
 * Renders goods rows with an image, a name, two prices, a price label and at most one promotion
 * badge, chosen by the item's protype. loadView inflates a full-width row and returns a
 * ViewHolder. The holder binds its views through ButterKnife in reflectionView; prepareData then
 * reads the inherited bean and sets the views' text, style and visibility. Because a holder is
 * reused for other items, prepareData first restores shared defaults. Each protype branch then
 * sets all four badge containers explicitly, so no badge or label from an earlier item survives.
 * Head and foot beans get no display here.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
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
 * 专题专场商品推荐列表
 */
public class Topic2RecomGoodsAdapter<T extends TopicChildThemeSkuBean.SkuListDTO> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // The null parent means the XML root's own width and height are ignored, so the params set
        // below decide the size: full width, with height taken from the content.
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.item_topic2_recom_goods, null);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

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
        @BindView(R.id.tv_rexiao)
        TextView tv_rexiao;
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
         * Holds the text tv_vip_name had from the layout, captured on this holder's first bind.
         * The 23 branch overwrites the label, so every later bind restores it from here.
         */
        private CharSequence vipNameDefault;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            // Fills the seventeen @BindView fields. prepareData uses them without null checks, so
            // binding has to happen before any data is shown.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void prepareData() {
            // setFlags replaces the paint's entire flag set rather than adding to it, leaving
            // exactly strike-through and anti-aliasing on the old price.
            tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            ImageLoaderUtil.getInstance().LoadImage(bean.getImgurl(), iv_goods_ico);
            tv_goods_name.setText(bean.getName());
            tv_old_price.setText("\uFFE5" + DataFlageUtil.doubleToString(bean.getOldprice()));
            tv_vip_price.setText(DataFlageUtil.doubleToString(bean.getEmployeecomm()));
            // The null check makes the capture happen only once, on the first bind, before any
            // branch has changed the text. For example, after a 23 item sets "折扣价：", the next item
            // bound to this holder gets the layout's label back.
            if (vipNameDefault == null) {
                vipNameDefault = tv_vip_name.getText();
            }
            tv_vip_name.setText(vipNameDefault);

            // Branches 21, 22 and 24 show employeecomm as the highlighted price and price as the
            // old price. setFlags(0) then clears every flag on the highlighted price's paint,
            // anti-aliasing included. Each branch sets all four badge containers and keeps only
            // its own visible.
            if (bean.getProtype() == 21) {//24：积分，22：限时秒杀，23：特卖，21：限购
                tv_vip_price.setText("¥" + DataFlageUtil.doubleToString(bean.getEmployeecomm()));
                tv_old_price.setText("¥" + DataFlageUtil.doubleToString(bean.getPrice()));

                tv_old_price.setTextColor(Color.parseColor("#666666"));
                // setTextSize with a plain number uses scaled pixels, so 12 and 15 follow the
                // user's font-size setting.
                tv_old_price.setTextSize(12);
                tv_vip_price.setTextColor(Color.parseColor("#F96C24"));
                tv_vip_price.setTextSize(15);
                tv_vip_name.setVisibility(View.VISIBLE);
                tv_vip_price.getPaint().setFlags(0);

                flayout_zeng_point.setVisibility(View.GONE);
                flayout_miaosha.setVisibility(View.GONE);
                flayout_zhekou.setVisibility(View.GONE);
                flayout_xiangou.setVisibility(View.VISIBLE);

                // This badge always uses the same icon; only its description depends on the two
                // times.
                img_xiangou.setImageResource(R.mipmap.xiangou);

                // Dates are formatted only when both times are non-null; otherwise the description
                // is cleared. On a ParseException the text is cleared too; on a null parsed start
                // date the text keeps whatever it held before.
                if (bean.getEndTime() != null && bean.getStartTime() != null) {
                    try {
                        Date startDate = TimeUtils.stringToDate(bean.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                        Date endDate = TimeUtils.stringToDate(bean.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                        if (startDate != null) {
                            // Date.getMonth() counts from zero, hence the +1: a parsed month index
                            // of 2 prints as 3月. getDate() gives the day of the month.
                            tv_xiangou_des.setText("活动时间：" + (startDate.getMonth() + 1) + "月" + startDate.getDate() + "日-" + (endDate.getMonth() + 1) + "月" + endDate.getDate() + "日");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        tv_xiangou_des.setText("");
                    }
                } else {
                    tv_xiangou_des.setText("");
                }

            } else if (bean.getProtype() == 22) {//24：积分，22：限时秒杀，23：特卖，21：限购
                tv_vip_price.setText("¥" + DataFlageUtil.doubleToString(bean.getEmployeecomm()));
                tv_old_price.setText("¥" + DataFlageUtil.doubleToString(bean.getPrice()));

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

                // Unlike the 21 branch, empty strings count as missing here as well as null. The
                // icon itself also switches: miaosha when either time is missing, miaosha_time
                // when both are present.
                if (bean.getStartTime() == null || bean.getStartTime().isEmpty() || bean.getEndTime() == null || bean.getEndTime().isEmpty()) {
                    img_miaosha.setImageResource(R.mipmap.miaosha);
                    tv_miaosha_des.setText("");
                } else {
                    img_miaosha.setImageResource(R.mipmap.miaosha_time);
                    try {
                        Date startDate = TimeUtils.stringToDate(bean.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                        Date endDate = TimeUtils.stringToDate(bean.getEndTime(), "yyyy-MM-dd HH:mm:ss");

                        // As in the 21 branch, a null parsed start leaves the description with
                        // whatever an earlier item put there, while a ParseException clears it.
                        if (startDate != null) {
                            tv_miaosha_des.setText("活动时间：" + (startDate.getMonth() + 1) + "月" + startDate.getDate() + "日-" + (endDate.getMonth() + 1) + "月" + endDate.getDate() + "日");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        tv_miaosha_des.setText("");
                    }
                }
            } else if (bean.getProtype() == 23) {//24：积分，22：限时秒杀，23：特卖，21：限购
                // Shows disPrice as the highlighted price. This is the only branch that relabels
                // tv_vip_name; the cached default undoes that on the next bind.
                tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                tv_vip_price.setText("¥" + DataFlageUtil.doubleToString(bean.getDisPrice()));
                tv_old_price.setText("¥" + DataFlageUtil.doubleToString(bean.getPrice()));

                tv_old_price.setTextColor(Color.parseColor("#666666"));
                tv_old_price.setTextSize(12);
                tv_vip_price.setTextColor(Color.parseColor("#F96C24"));
                tv_vip_price.setTextSize(15);
                tv_vip_name.setVisibility(View.VISIBLE);
                tv_vip_name.setText("折扣价：");

                flayout_zeng_point.setVisibility(View.GONE);
                flayout_miaosha.setVisibility(View.GONE);
                flayout_zhekou.setVisibility(View.VISIBLE);
                flayout_xiangou.setVisibility(View.GONE);

                img_zhekou.setImageResource(R.mipmap.zhekou);
                // The discount badge has no description, so its text is emptied, discarding
                // whatever the layout gave it.
                tv_zhekou_des.setText("");
            } else if (bean.getProtype() == 24) {//24：积分，22：限时秒杀，23：特卖，21：限购
                tv_vip_price.setText("¥" + DataFlageUtil.doubleToString(bean.getEmployeecomm()));
                tv_old_price.setText("¥" + DataFlageUtil.doubleToString(bean.getPrice()));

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
                // The badge text is the multiple followed by 倍积分; for example, a multiple of 2
                // shows 2倍积分.
                tv_zeng_point_des.setText(bean.getMultiple() + "倍积分");
            } else {
                // Any other protype value shows both prices with no badge: all four containers are
                // hidden.
                tv_vip_name.setVisibility(View.VISIBLE);

                flayout_zeng_point.setVisibility(View.GONE);
                flayout_miaosha.setVisibility(View.GONE);
                flayout_zhekou.setVisibility(View.GONE);
                flayout_xiangou.setVisibility(View.GONE);

                tv_vip_price.setText("¥" + DataFlageUtil.doubleToString(bean.getEmployeecomm()));
                tv_old_price.setText("¥" + DataFlageUtil.doubleToString(bean.getPrice()));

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
