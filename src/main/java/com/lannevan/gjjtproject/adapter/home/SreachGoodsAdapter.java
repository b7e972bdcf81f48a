/*
 * Shows search-result goods as item_home_goods rows, each filled from a GoodsListBean. Each bind
 * chooses its prices, price styling and at most one badge from the bean's protype. Codes 21, 22,
 * 23 and 24 each show one badge and use their own price rules, and any other value shows no badge.
 * Rows are reused, so every bind resets each view it may have changed before. The adapter-wide
 * type decides whether the add-to-cart button shows. The button sends a not-logged-in user to
 * LoginUI and otherwise passes the bean's ids to AddCarUtils.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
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
import com.lannevan.gjjtproject.bean.category.GoodsListBean;
import com.lannevan.gjjtproject.presenter.shopcar.AddCarUtils;
import com.lannevan.gjjtproject.ui.login.LoginUI;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;
import com.lannevan.gjjtproject.utils.TimeUtils;

import java.text.ParseException;
import java.util.Date;

public class SreachGoodsAdapter<T extends GoodsListBean> extends BaseRecyclerAdapter<T> {


    // 1 hides the add-to-cart button
    private int type;


    /**
     * Every prepareData call reads this value, so a change shows only on rows bound afterwards;
     * the default 0 keeps the button visible.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // A null parent drops the root's XML layout params, so full-width, wrap-height params are
        // set explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_goods, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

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
        @BindView(R.id.tv_vip_name)
        TextView tv_vip_name;

        /**
         * Holds the label text from the layout, captured on first bind. Protype 23 overwrites the
         * label with 折扣价：, so each bind restores this value before the branch runs. It is kept per
         * holder because each holder owns its own view.
         */
        private CharSequence vipNameDefault;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean headBean) {

        }

        @Override
        protected void prepareData() {
            // Visibility is set in both cases because a recycled holder may still carry the state
            // from its previous row.
            if (type==1){
                iv_add_cart.setVisibility(View.GONE);
            }else {
                iv_add_cart.setVisibility(View.VISIBLE);
            }

            ImageLoaderUtil.getInstance().LoadRadianImage(
                    bean.getImgurl(), iv_goods_ico, 4
            );
            tv_goods_name.setText(bean.getName());
            // Clears any strike-through left by an earlier protype 23 row; only that branch sets
            // it again.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            if (vipNameDefault == null) {
                vipNameDefault = tv_vip_name.getText();
            }
            tv_vip_name.setText(vipNameDefault);
            // Protype 21 shows the xiangou badge with a date range, 22 the miaosha badge, 23 the
            // discount badge with a discount price and struck-out old price, and 24 the points
            // badge. Any other value hides all four badges.
            if (bean.getProtype() == 21) {
                tv_vip_price.setText("¥" + DataFlageUtil.doubleToString(bean.getEmployeecomm()));
                tv_old_price.setText("¥" + DataFlageUtil.doubleToString(bean.getPrice()));
                tv_old_price.setTextColor(Color.parseColor("#666666"));
                tv_old_price.setTextSize(12);
                tv_vip_price.setTextColor(Color.parseColor("#F96C24"));
                tv_vip_price.setTextSize(15);
                tv_vip_name.setVisibility(View.VISIBLE);
                // Sets every paint flag on the VIP price to zero, which also removes any
                // strike-through.
                tv_vip_price.getPaint().setFlags(0);

                flayout_zeng_point.setVisibility(View.GONE);
                flayout_miaosha.setVisibility(View.GONE);
                flayout_zhekou.setVisibility(View.GONE);
                flayout_xiangou.setVisibility(View.VISIBLE);
                img_xiangou.setImageResource(R.mipmap.xiangou);
                // Only null is checked here, so an empty string still goes to stringToDate and is
                // handled by the catch below.
                if (bean.getEndTime() != null && bean.getStartTime() != null) {
                    //活动时间转换
                    try {
                        // Both times must use the "yyyy-MM-dd HH:mm:ss" pattern. A ParseException
                        // prints the trace and clears the text.
                        Date date1 = TimeUtils.stringToDate(bean.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                        Date date2 = TimeUtils.stringToDate(bean.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                        if (date1 != null) {
                            // Date.getMonth counts from 0, hence the +1; getDate is the day of the
                            // month. The text is only set when date1 is non-null, and otherwise
                            // the previous text stays.
                            tv_xiangou_des.setText("活动时间：" + (date1.getMonth() + 1) + "月" + date1.getDate() + "日-" + (date2.getMonth() + 1) + "月" + date2.getDate() + "日");
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                        tv_xiangou_des.setText("");
                    }
                } else {
                    tv_xiangou_des.setText("");
                }

            } else if (bean.getProtype() == 22) {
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

                // Unlike protype 21, this branch also needs both strings to be non-empty. It shows
                // the miaosha_time icon with the date range in that case, and the plain miaosha
                // icon with empty text otherwise.
                if (bean.getStartTime() != null && !bean.getStartTime().isEmpty() && bean.getEndTime() != null && !bean.getEndTime().isEmpty()) {
                    img_miaosha.setImageResource(R.mipmap.miaosha_time);
                    try {
                        Date date1 = TimeUtils.stringToDate(bean.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                        Date date2 = TimeUtils.stringToDate(bean.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                        if (date1 != null) {
                            tv_miaosha_des.setText("活动时间：" + (date1.getMonth() + 1) + "月" + date1.getDate() + "日-" + (date2.getMonth() + 1) + "月" + date2.getDate() + "日");
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                        tv_miaosha_des.setText("");
                    }
                } else {
                    img_miaosha.setImageResource(R.mipmap.miaosha);
                    tv_miaosha_des.setText("");
                }

            } else if (bean.getProtype() == 23) {
                // Replaces the old price's paint flags with strike-through plus anti-aliasing, so
                // the regular price shows crossed out next to the discount price.
                tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);//中划线

                // In this branch the highlighted price is getDisPrice, not getEmployeecomm.
                tv_vip_price.setText("¥" + DataFlageUtil.doubleToString(bean.getDisPrice()));
                tv_old_price.setText("¥" + DataFlageUtil.doubleToString(bean.getPrice()));
                tv_old_price.setTextColor(Color.parseColor("#666666"));
                tv_old_price.setTextSize(12);
                tv_vip_price.setTextColor(Color.parseColor("#F96C24"));
                tv_vip_price.setTextSize(15);
                tv_vip_name.setVisibility(View.VISIBLE);
                // This label is overwritten here and restored from vipNameDefault on the next
                // bind.
                tv_vip_name.setText("折扣价：");

                flayout_zeng_point.setVisibility(View.GONE);
                flayout_miaosha.setVisibility(View.GONE);
                flayout_zhekou.setVisibility(View.VISIBLE);
                flayout_xiangou.setVisibility(View.GONE);
                img_zhekou.setImageResource(R.mipmap.zhekou);
                tv_zhekou_des.setText("");
            } else if (bean.getProtype() == 24) {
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
                // The multiple is joined to the text as is; for example, a multiple of 2 shows
                // 2倍积分.
                tv_zeng_point_des.setText(bean.getMultiple() + "倍积分");
            } else {
                // For all other types every badge is hidden and the default prices and styles are
                // applied, so a reused row loses any badge from its previous bean.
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

            // A new listener replaces the old one on each bind. It reads the holder's bean field
            // when clicked, so it acts on the row bound at that moment.
            iv_add_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty or missing stored token means no login, so the click opens LoginUI
                    // instead of adding to the cart.
                    if (TextUtils.isEmpty(DataUtil.getStringData("token", ""))) {
                        getActivity().startActivity(new Intent(getActivity(), LoginUI.class));
                    } else {
                        int sskuid = 0;
                        // The first sskulist entry supplies sskuid; with an empty list, 0 is sent.
                        if (bean.getSskulist().size() > 0) {
                            sskuid = bean.getSskulist().get(0).getSskuid();
                        }


                        // Every argument is converted to a string. The literal "1" goes first,
                        // followed by the shop, SKU, sskuid, protype and activity id.
                        AddCarUtils.getInstance().addCart("1", "" + bean.getShopid(), "" + bean.getSkuid(), "" + sskuid, "" + bean.getProtype(), "" + bean.getActid());
                    }


                }
            });

        }
    }
}
