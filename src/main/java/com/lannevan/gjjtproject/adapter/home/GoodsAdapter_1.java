/*
 * Shows one goods entry per RecyclerView row. loadView inflates item_goods_1 with full-width
 * layout params, and ViewHolder.prepareData fills the image, name and two prices from a
 * TopicChildThemeSkuBean.SkuListDTO, then shows at most one of four badge frames based on
 * getProtype. Because holders are reused for other items, prepareData first undoes the state that
 * one branch changes, namely the strike-through on the old price and the tv_vip_name label. The
 * cart icon either opens LoginUI when no token is stored or passes the item's ids to AddCarUtils.
 * The @BindView fields are filled by ButterKnife.bind in reflectionView.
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

public class GoodsAdapter_1<T extends TopicChildThemeSkuBean.SkuListDTO> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflating with a null parent drops the layout params declared on the XML root, so
        // explicit params are set next: the row is as wide as the list and as tall as its content.
        View root = LayoutInflater.from(context).inflate(R.layout.item_goods_1, null);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT);
        root.setLayoutParams(params);
        // viewType is ignored; every row uses the same layout and holder class.
        return new ViewHolder(root);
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
        @BindView(R.id.iv_add_cart)
        ImageView iv_add_cart;

        @BindView(R.id.tv_vip_name)
        TextView tv_vip_name;

        /**
         * The label text taken from the layout on the first bind, kept so later binds can restore
         * it after protype 23 has replaced it with "折扣价：".
         */
        private CharSequence vipNameDefault;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // A null url makes Glide cancel the previous load and clear the image.
            ImageLoaderUtil.getInstance().LoadImage(bean.getImgurl(), iv_goods_ico);
            tv_goods_name.setText(bean.getName());

            tv_old_price.setText("￥" + DataFlageUtil.doubleToString(bean.getOldprice()));
            tv_vip_price.setText("￥" + DataFlageUtil.doubleToString(bean.getEmployeecomm()));

            // Removes only the strike-through bit and keeps the other paint flags. This matters
            // because protype 23 turns strike-through on, and a recycled holder would otherwise
            // still show it for an item of another type.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            if (vipNameDefault == null) {
                // Captured only once, while the view still shows the layout's own text, before any
                // branch has overwritten it.
                vipNameDefault = tv_vip_name.getText();
            }
            tv_vip_name.setText(vipNameDefault);
            // Exactly one branch runs per bind, and every branch sets the visibility of all four
            // badge frames. Protypes 21, 22, 23 and 24 each show one frame, and any other value,
            // including 0, hides them all.
            if(bean.getProtype()==21){
                tv_vip_price.setText("¥"+DataFlageUtil.doubleToString(bean.getEmployeecomm()));
                tv_old_price.setText("¥"+DataFlageUtil.doubleToString(bean.getPrice()));
                tv_old_price.setTextColor(Color.parseColor("#666666"));
                tv_old_price.setTextSize(12);
                tv_vip_price.setTextColor(Color.parseColor("#F96C24"));
                tv_vip_price.setTextSize(15);
                tv_vip_name.setVisibility(View.VISIBLE);

                //取消划线属性
                tv_vip_price.getPaint().setFlags(0);
                //直降价格
                flayout_zeng_point.setVisibility(View.GONE);
                flayout_miaosha.setVisibility(View.GONE);
                flayout_zhekou.setVisibility(View.GONE);
                flayout_xiangou.setVisibility(View.VISIBLE);
                img_xiangou.setImageResource(R.mipmap.xiangou);

                //显示开始时间和结束时间

                if (bean.getEndTime()!=null&&bean.getStartTime()!=null){
                    try {
                        Date d1=TimeUtils.stringToDate(bean.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                        Date d2=TimeUtils.stringToDate(bean.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                        // getMonth is zero-based and getDate is the day of the month, so a start
                        // with month index 2 and day 5 prints as 3月5日. When d1 is null, the text
                        // is left unchanged.
                        if (d1!=null){
                            tv_xiangou_des.setText("活动时间："+(d1.getMonth()+1)+"月"+d1.getDate()+"日-"+(d2.getMonth()+1)+"月"+d2.getDate()+"日");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        tv_xiangou_des.setText("");
                    }
                }else {
                    tv_xiangou_des.setText("");
                }
            }else if(bean.getProtype()==22){
                tv_vip_price.setText("¥"+DataFlageUtil.doubleToString(bean.getEmployeecomm()));
                tv_old_price.setText("¥"+DataFlageUtil.doubleToString(bean.getPrice()));
                tv_old_price.setTextColor(Color.parseColor("#666666"));
                tv_old_price.setTextSize(12);
                tv_vip_price.setTextColor(Color.parseColor("#F96C24"));
                tv_vip_price.setTextSize(15);
                tv_vip_name.setVisibility(View.VISIBLE);

                //取消划线属性
                tv_vip_price.getPaint().setFlags(0);
                //限时价格
                flayout_zeng_point.setVisibility(View.GONE);
                flayout_miaosha.setVisibility(View.VISIBLE);
                flayout_zhekou.setVisibility(View.GONE);
                flayout_xiangou.setVisibility(View.GONE);

                //显示开始时间和结束时间，同时图片也有变化
                if((bean.getStartTime()==null||bean.getStartTime().isEmpty())||(bean.getEndTime()==null||bean.getEndTime().isEmpty())){
                    //如果活动开始、结束时间为空，则显示不带时间的图片
                    img_miaosha.setImageResource(R.mipmap.miaosha);
                    tv_miaosha_des.setText("");
                }else{
                    img_miaosha.setImageResource(R.mipmap.miaosha_time);
                    try {
                        Date d1=TimeUtils.stringToDate(bean.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                        Date d2=TimeUtils.stringToDate(bean.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                        // Same formatting as protype 21: each month gets +1 because Date months
                        // start at 0, followed by the day of the month.
                        if (d1!=null){
                            tv_miaosha_des.setText("活动时间："+(d1.getMonth()+1)+"月"+d1.getDate()+"日-"+(d2.getMonth()+1)+"月"+d2.getDate()+"日");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        tv_miaosha_des.setText("");
                    }
                }

            }else if(bean.getProtype()==23){
                //原价加划线
                tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                // Protype 23 shows getDisPrice as the main price instead of getEmployeecomm. It is
                // the only branch that strikes through the old price and changes the tv_vip_name
                // label text.
                tv_vip_price.setText("¥"+DataFlageUtil.doubleToString(bean.getDisPrice()));
                tv_old_price.setText("¥"+DataFlageUtil.doubleToString(bean.getPrice()));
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
                // The discount badge never shows a time range; its description is always cleared,
                // so text from a previous item cannot remain.
                img_zhekou.setImageResource(R.mipmap.zhekou);
                //不显示时间
                tv_zhekou_des.setText("");

            }else if(bean.getProtype()==24){
                tv_vip_price.setText("¥"+DataFlageUtil.doubleToString(bean.getEmployeecomm()));
                tv_old_price.setText("¥"+DataFlageUtil.doubleToString(bean.getPrice()));
                tv_old_price.setTextColor(Color.parseColor("#666666"));
                tv_old_price.setTextSize(12);
                tv_vip_price.setTextColor(Color.parseColor("#F96C24"));
                tv_vip_price.setTextSize(15);
                tv_vip_name.setVisibility(View.VISIBLE);

                //取消划线属性
                tv_vip_price.getPaint().setFlags(0);
                //翻倍积分
                flayout_miaosha.setVisibility(View.GONE);
                // Of the badge frames, only the one holding tv_zeng_point_des is shown for protype
                // 24.
                flayout_zeng_point.setVisibility(View.VISIBLE);
                flayout_xiangou.setVisibility(View.GONE);
                flayout_zhekou.setVisibility(View.GONE);
                //显示活动倍数
                tv_zeng_point_des.setText(bean.getMultiple()+"倍积分");
            } else {
                // This branch covers every protype other than 21 to 24. It hides all four badges
                // and shows only the two prices.
                tv_vip_name.setVisibility(View.VISIBLE);

                //直接显示员工价
                flayout_zeng_point.setVisibility(View.GONE);
                flayout_miaosha.setVisibility(View.GONE);
                flayout_zhekou.setVisibility(View.GONE);
                flayout_xiangou.setVisibility(View.GONE);

                tv_vip_price.setText("¥"+DataFlageUtil.doubleToString(bean.getEmployeecomm()));
                tv_old_price.setText("¥"+DataFlageUtil.doubleToString(bean.getPrice()));
                tv_old_price.setTextColor(Color.parseColor("#666666"));
                tv_old_price.setTextSize(12);
                tv_vip_price.setTextColor(Color.parseColor("#F96C24"));
                tv_vip_price.setTextSize(15);
                tv_vip_name.setVisibility(View.VISIBLE);

                //取消划线属性
                tv_vip_price.getPaint().setFlags(0);
            }
            // A new listener is set on each bind, replacing the one from the item this holder
            // showed before. It reads bean when the click happens.
            iv_add_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A missing token (default "") or an empty one counts as logged out, and the
                    // click opens the login screen instead of adding to the cart.
                    if (TextUtils.isEmpty(DataUtil.getStringData("token", ""))) {
                        GoodsAdapter_1.this.getActivity().startActivity(new Intent(GoodsAdapter_1.this.getActivity(), LoginUI.class));
                    } else {
                        //只取第一个sskuid
                        int sskuid = bean.getSskulist().size() > 0 ? bean.getSskulist().get(0).getSskuid() : 0;
                        // Every argument is passed as a string built by concatenation with "", so
                        // numeric ids such as shopid 12 become "12".
                        AddCarUtils.getInstance().addCart("1", "" + bean.getShopid(), "" + bean.getSkuid(), "" + sskuid,
                                "" + bean.getProtype(), "" + bean.getActid());
                    }

                }
            });
        }

        @Override
        protected void reflectionView(View root) {
            // ButterKnife finds the binding class for this holder and runs its constructor, which
            // fills all @BindView fields from root. The returned Unbinder is not kept.
            ButterKnife.bind(this, root);
        }

        @Override
        protected void initHead(BaseHeadBean bean) {

        }

        @Override
        protected void initFoot(BaseFootBean bean) {

        }
    }
}
