/*
 * Shows goods from a topic's sku list as full-width cards with an image, a name, a member price
 * and an original price, plus one promotion badge chosen by the bean's protype. loadView inflates
 * each card and wraps it in ViewHolder. Its reflectionView binds the view fields through
 * ButterKnife, and prepareData fills them from the holder's bean. Because holders are recycled,
 * prepareData first resets shared state (the vip label text and the strike-through on the old
 * price), and every protype branch sets the visibility of all four badge frames. The cart icon's
 * listener sends the item to AddCarUtils, or opens LoginUI when no token is stored.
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
import com.lannevan.gjjtproject.bean.home.TopicChildThemeSkuBean;
import com.lannevan.gjjtproject.presenter.shopcar.AddCarUtils;
import com.lannevan.gjjtproject.ui.login.LoginUI;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;
import com.lannevan.gjjtproject.utils.TimeUtils;

import java.text.ParseException;
import java.util.Date;

public class Topic1JingxuanAdapter<T extends TopicChildThemeSkuBean.SkuListDTO> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_topic1_jingxuan_goods, null);
        // Inflating with a null parent drops the layout root's own size, so the card is given
        // match-parent width (-1) and wrap-content height (-2) here.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ViewHolder(view);
    }

    /**
     * Holder for one card. Its field names must match the ones the generated
     * Topic1JingxuanAdapter$ViewHolder_ViewBinding writes, and prepareData reads the inherited
     * bean field.
     */
    public class ViewHolder extends BaseViewHolder<T> {
        //区分
        @BindView(R.id.flayout_zeng_point)
        FrameLayout flayout_zeng_point;

        @BindView(R.id.flayout_miaosha)
        FrameLayout flayout_miaosha;

        @BindView(R.id.flayout_zhekou)
        FrameLayout flayout_zhekou;

        @BindView(R.id.flayout_xiangou)
        FrameLayout flayout_xiangou;

        //---------------------------
        @BindView(R.id.tv_rexiao)
        TextView tv_rexiao;

        @BindView(R.id.tv_zeng_point_des)
        TextView tv_zeng_point_des;   //购买多少倍积分

        @BindView(R.id.img_xiangou)
        ImageView img_xiangou;  //限够
        @BindView(R.id.tv_xiangou_des)
        TextView tv_xiangou_des;

        @BindView(R.id.img_miaosha)
        ImageView img_miaosha;   //秒杀时间展示 秒杀
        @BindView(R.id.tv_miaosha_des)
        TextView tv_miaosha_des;

        @BindView(R.id.img_zhekou)
        ImageView img_zhekou;  //折扣
        @BindView(R.id.tv_zhekou_des)
        TextView tv_zhekou_des;


        //--------------------------

        @BindView(R.id.iv_goods_ico)
        ImageView iv_goods_ico;  //商品画像
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;   //商品名字

        @BindView(R.id.tv_vip_name)
        TextView tv_vip_name;   //商品  会员价  折扣价
        /**
         * Text of tv_vip_name as inflated, captured on the first bind before any branch can
         * overwrite it.
         */
        private CharSequence vipNameDefault;

        @BindView(R.id.tv_vip_price)
        TextView tv_vip_price;
        @BindView(R.id.tv_old_price)
        TextView tv_old_price; //原价格  TextView中间的一条线样式
        @BindView(R.id.iv_add_cart)
        ImageView iv_add_cart;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            // Fills the @BindView fields from itemView through the generated binding class; until
            // this runs they are null and prepareData would fail on them.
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

            ImageLoaderUtil.getInstance().LoadImage(bean.getImgurl(), iv_goods_ico); //图片
            tv_goods_name.setText(bean.getName()); //名字
            // The protype 23 branch replaces the label with "折扣价：". Without restoring the captured
            // text here, a recycled holder would keep that label for goods of other types.
            if (vipNameDefault == null) {
                vipNameDefault = tv_vip_name.getText();
            }
            tv_vip_name.setText(vipNameDefault);

            tv_old_price.setText("￥" + DataFlageUtil.doubleToString(bean.getPrice()));  //原价
            tv_vip_price.setText("￥" + DataFlageUtil.doubleToString(bean.getEmployeecomm()));  //会员价

            // Only the protype 23 branch strikes through the old price. Clearing the flag here
            // stops a recycled holder from striking through prices of other types.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            // Branch by promotion type. Types 21, 22 and 24 show employeecomm as the member price
            // next to a plain old price. Type 23 shows getDisPrice against a struck-through old
            // price. Any other value shows no badge.
            if (bean.getProtype() == 21) {       //   21限够
                tv_vip_price.setText("¥" + DataFlageUtil.doubleToString(bean.getEmployeecomm()));
                tv_old_price.setText("¥" + DataFlageUtil.doubleToString(bean.getPrice()));
                tv_old_price.setTextColor(Color.parseColor("#666666"));
                tv_old_price.setTextSize(12);
                tv_vip_price.setTextColor(Color.parseColor("#F96C24"));
                tv_vip_price.setTextSize(15);
                tv_vip_name.setVisibility(View.VISIBLE);

                // Resets every paint flag of the member price text, not only the strike-through
                // flag.
                tv_vip_price.getPaint().setFlags(0);

                flayout_zeng_point.setVisibility(View.GONE);
                flayout_miaosha.setVisibility(View.GONE);
                flayout_zhekou.setVisibility(View.GONE);
                // flayout_xiangou is the only badge frame left visible for type 21.
                flayout_xiangou.setVisibility(View.VISIBLE);
                img_xiangou.setImageResource(R.mipmap.xiangou);
                // The date label needs both times. If either one is null, the label is cleared so
                // no text from an earlier item remains.
                if (bean.getEndTime() != null && bean.getStartTime() != null) {
                    try {
                        // Both times must match "yyyy-MM-dd HH:mm:ss". If parsing throws, the
                        // catch logs it and clears the label.
                        Date startDate = TimeUtils.stringToDate(bean.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                        Date endDate = TimeUtils.stringToDate(bean.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                        if (startDate != null) {
                            // Date.getMonth is zero-based, hence the +1. A start in March gives
                            // getMonth() 2 and shows as 3月, followed by the day of month from
                            // getDate().
                            tv_xiangou_des.setText("活动时间：" + (startDate.getMonth() + 1) + "月" + startDate.getDate() + "日-" + (endDate.getMonth() + 1) + "月" + endDate.getDate() + "日");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        tv_xiangou_des.setText("");
                    }
                } else {
                    tv_xiangou_des.setText("");
                }

            } else if (bean.getProtype() == 22) {
                //        秒杀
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
                // Type 22 also requires both strings to be non-empty. With them, the timed icon
                // and the date range are shown; otherwise the plain icon and an empty label are
                // shown.
                if (bean.getStartTime() != null  && !bean.getStartTime().isEmpty() && bean.getEndTime() != null && !bean.getEndTime().isEmpty()) {
                    img_miaosha.setImageResource(R.mipmap.miaosha_time);
                    try {
                        Date startDate = TimeUtils.stringToDate(bean.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                        Date endDate = TimeUtils.stringToDate(bean.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                        if (startDate != null) {
                            tv_miaosha_des.setText("活动时间：" + (startDate.getMonth() + 1) + "月" + startDate.getDate() + "日-" + (endDate.getMonth() + 1) + "月" + endDate.getDate() + "日");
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

//        折扣
                tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);  //原价中间的线
                // Type 23 takes the shown price from getDisPrice rather than employeecomm. The old
                // price above is struck through with anti-aliasing, which replaces all its other
                // paint flags until the reset at the top of prepareData on the next bind.
                tv_vip_price.setText("¥" + DataFlageUtil.doubleToString(bean.getDisPrice()));
                tv_old_price.setText("¥" + DataFlageUtil.doubleToString(bean.getPrice()));
                tv_old_price.setTextColor(Color.parseColor("#666666"));
                tv_old_price.setTextSize(12);
                tv_vip_price.setTextColor(Color.parseColor("#F96C24"));
                tv_vip_price.setTextSize(15);
                tv_vip_name.setVisibility(View.VISIBLE);
                // This label change is undone on the next bind by restoring vipNameDefault.
                tv_vip_name.setText("折扣价：");

                flayout_zeng_point.setVisibility(View.GONE);
                flayout_miaosha.setVisibility(View.GONE);
                flayout_zhekou.setVisibility(View.VISIBLE);
                flayout_xiangou.setVisibility(View.GONE);

                img_zhekou.setImageResource(R.mipmap.zhekou);
                // The discount badge carries no text; clearing it keeps none over from an earlier
                // bind.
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

                // getMultiple() is concatenated unformatted in front of 倍积分.
                tv_zeng_point_des.setText(bean.getMultiple()+"倍积分");
            } else {
                // Any other protype hides all four badge frames and shows employeecomm as the
                // member price.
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

            // A new listener replaces the previous one on every bind. It reads the holder's bean
            // field at click time, so it acts on the item last bound to this holder.
            iv_add_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // An empty or missing stored token opens LoginUI through the adapter's
                    // activity and skips the add.
                    if (TextUtils.isEmpty(DataUtil.getStringData("token", ""))) {
                        Topic1JingxuanAdapter.this.getActivity().startActivity(new Intent(Topic1JingxuanAdapter.this.getActivity(), LoginUI.class));
                        return;
                    }
                    // Uses the first sub-sku's id, or 0 when the list is empty.
                    int sskuid = bean.getSskulist().size() > 0 ? bean.getSskulist().get(0).getSskuid() : 0;
                    // Every argument is passed as a string: the literal "1" first, then the shop
                    // id, the sku id, the chosen sskuid, the protype and the actid.
                    AddCarUtils.getInstance().addCart("1", bean.getShopid() + "", bean.getSkuid() + "", sskuid + "", "" + bean.getProtype(), "" + bean.getActid());
                }
            });
        }


    }
}
