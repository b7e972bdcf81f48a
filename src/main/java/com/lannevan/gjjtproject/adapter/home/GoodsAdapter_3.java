/*
 * Shows product rows for a topic list. Each row is inflated from item_goods_3, and its ViewHolder
 * fills the image, the name and two price lines from a TopicChildThemeSkuBean.SkuListDTO.
 * prepareData chooses one of four promotion layouts by the bean's protype (21, 22, 23 or 24), or a
 * plain layout otherwise, and shows at most one of the four badge frames. Holders are reused for
 * different beans, so prepareData first resets state that one branch may have changed: the
 * strike-through on the old price and the label of tv_vip_name. Only then does it apply the
 * branch. Views are filled by ButterKnife in reflectionView, so they are usable only after that
 * binding has run.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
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

public class GoodsAdapter_3<T extends TopicChildThemeSkuBean.SkuListDTO> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int type) {
        // Inflating with a null parent drops the layout parameters of the XML root. The row is
        // therefore given match-parent width and wrap-content height explicitly before the holder
        // is built.
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_3, null);
        RecyclerView.LayoutParams p = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(p);
        return new ViewHolder(view);
    }

    /**
     * Holds one row's views and fills them from the bound bean each time prepareData runs. The
     * fields are package-visible so the generated binding class can assign them.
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
         * The label text that tv_vip_name had in the inflated layout. It is kept so that the
         * discount label written by protype 23 can be undone when this holder is rebound to
         * another bean.
         */
        private CharSequence vipNameDefault;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // bean is the item supplied by the base holder. The common fields are written first,
            // and every protype branch below then overwrites both price texts and their colors and
            // sizes.
            ImageLoaderUtil.getInstance().LoadImage(bean.getImgurl(), iv_goods_ico);
            tv_goods_name.setText(bean.getName());
            tv_old_price.setText("￥" + DataFlageUtil.doubleToString(bean.getOldprice()));
            tv_vip_price.setText("" + DataFlageUtil.doubleToString(bean.getEmployeecomm()));
            // Clears only the strike-through bit and keeps the other paint flags. Protype 23 sets
            // this bit, so without this clear a reused holder would strike through the price of
            // the next item.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            // Read once, on the first bind, while the text still comes from the layout; later
            // binds only restore it.
            if (vipNameDefault == null) {
                vipNameDefault = tv_vip_name.getText();
            }
            tv_vip_name.setText(vipNameDefault);
            // Protype 21 shows the xiangou frame with the xiangou icon. The vip line shows
            // getEmployeecomm and the old price line shows getPrice.
            if (bean.getProtype() == 21) {
                tv_vip_price.setText("¥" + DataFlageUtil.doubleToString(bean.getEmployeecomm()));
                tv_old_price.setText("¥" + DataFlageUtil.doubleToString(bean.getPrice()));
                tv_old_price.setTextColor(Color.parseColor("#666666"));
                tv_old_price.setTextSize(12.0f);
                tv_vip_price.setTextColor(Color.parseColor("#F96C24"));
                tv_vip_price.setTextSize(15.0f);
                tv_vip_name.setVisibility(View.VISIBLE);
                // Setting the flags to 0 removes every paint flag of tv_vip_price, including any
                // strike-through, not just one bit.
                tv_vip_price.getPaint().setFlags(0);
                flayout_zeng_point.setVisibility(View.GONE);
                flayout_miaosha.setVisibility(View.GONE);
                flayout_zhekou.setVisibility(View.GONE);
                flayout_xiangou.setVisibility(View.VISIBLE);
                img_xiangou.setImageResource(R.mipmap.xiangou);
                // If either time is null, the description is blanked and no parsing is tried.
                if (bean.getEndTime() == null || bean.getStartTime() == null) {
                    tv_xiangou_des.setText("");
                } else {
                Date endDate = null;
                try {
                    // Times must match "yyyy-MM-dd HH:mm:ss". On a ParseException the stack trace
                    // is logged and the description text is cleared.
                    Date date = TimeUtils.stringToDate(bean.getStartTime(),"yyyy-MM-dd HH:mm:ss");
                     endDate = TimeUtils.stringToDate(bean.getEndTime(),"yyyy-MM-dd HH:mm:ss");
                     if (date!=null){
                         // getMonth is zero based, so 1 is added to give the calendar month. The
                         // text shows the start month and day, a dash, then the end month and day.
                         tv_xiangou_des.setText("活动时间："+(date.getMonth()+1)+"月"+date.getDate()+"日"+"-"+(endDate.getMonth()+1) +"月"+ endDate.getDate()+"日");
                     }
                    } catch (ParseException e) {
                    e.printStackTrace();
                    tv_xiangou_des.setText("");
                    }

                }

            } else if (bean.getProtype() == 22) {
                // Protype 22 shows the miaosha frame. The prices are laid out exactly as for
                // protype 21.
                tv_vip_price.setText("¥" + DataFlageUtil.doubleToString(bean.getEmployeecomm()));
                tv_old_price.setText("¥" + DataFlageUtil.doubleToString(bean.getPrice()));
                tv_old_price.setTextColor(Color.parseColor("#666666"));
                tv_old_price.setTextSize(12.0f);
                tv_vip_price.setTextColor(Color.parseColor("#F96C24"));
                tv_vip_price.setTextSize(15.0f);
                tv_vip_name.setVisibility(View.VISIBLE);
                tv_vip_price.getPaint().setFlags(0);
                flayout_zeng_point.setVisibility(View.GONE);
                flayout_miaosha.setVisibility(View.VISIBLE);
                flayout_zhekou.setVisibility(View.GONE);
                flayout_xiangou.setVisibility(View.GONE);
                // Missing or empty times give the plain miaosha icon with no text. The timed icon
                // and the date range are used only when both times are present.
                if (bean.getStartTime() ==null || bean.getStartTime().isEmpty() || bean.getEndTime() == null || bean.getEndTime().isEmpty()) {
                    img_miaosha.setImageResource(R.mipmap.miaosha);
                    tv_miaosha_des.setText("");
                } else {
                    img_miaosha.setImageResource(R.mipmap.miaosha_time);
                    try {
                        Date date = TimeUtils.stringToDate(bean.getStartTime(),"yyyy-MM-dd HH:mm:ss");
                        Date endDate = TimeUtils.stringToDate(bean.getEndTime(),"yyyy-MM-dd HH:mm:ss");
                        if (date!=null){
                            tv_miaosha_des.setText("活动时间："+(date.getMonth()+1)+"月"+date.getDate()+"日"+"-"+(endDate.getMonth()+1) +"月"+ endDate.getDate()+"日");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        // A parse failure falls back to the same state as missing times: the plain
                        // icon and empty text.
                        img_miaosha.setImageResource(R.mipmap.miaosha);
                        tv_miaosha_des.setText("");
                    }
                }
            } else if (bean.getProtype() == 23) {
                // Protype 23 strikes through the old price by replacing its paint flags with
                // anti-aliasing plus strike-through. The vip line shows getDisPrice instead of
                // getEmployeecomm.
                tv_old_price.getPaint().setFlags(TextPaint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                tv_vip_price.setText("¥" + DataFlageUtil.doubleToString(bean.getDisPrice()));
                tv_old_price.setText("¥" + DataFlageUtil.doubleToString(bean.getPrice()));
                tv_old_price.setTextColor(Color.parseColor("#666666"));
                tv_old_price.setTextSize(12.0f);
                tv_vip_price.setTextColor(Color.parseColor("#F96C24"));
                tv_vip_price.setTextSize(15.0f);
                tv_vip_name.setVisibility(View.VISIBLE);
                // Only this branch changes the label text of tv_vip_name.
                tv_vip_name.setText("折扣价：");
                flayout_zeng_point.setVisibility(View.GONE);
                flayout_miaosha.setVisibility(View.GONE);
                flayout_zhekou.setVisibility(View.VISIBLE);
                flayout_xiangou.setVisibility(View.GONE);
                // The discount frame always shows the zhekou icon with an empty description.
                img_zhekou.setImageResource(R.mipmap.zhekou);
                tv_zhekou_des.setText("");
            } else if (bean.getProtype() == 24) {
                tv_vip_price.setText("¥" + DataFlageUtil.doubleToString(bean.getEmployeecomm()));
                tv_old_price.setText("¥" + DataFlageUtil.doubleToString(bean.getPrice()));
                tv_old_price.setTextColor(Color.parseColor("#666666"));
                tv_old_price.setTextSize(12.0f);
                tv_vip_price.setTextColor(Color.parseColor("#F96C24"));
                tv_vip_price.setTextSize(15.0f);
                tv_vip_name.setVisibility(View.VISIBLE);
                tv_vip_price.getPaint().setFlags(0);
                flayout_miaosha.setVisibility(View.GONE);
                // Protype 24 shows the zeng_point frame with bean.getMultiple followed by 倍积分, so
                // a multiple of 3 shows 3倍积分.
                flayout_zeng_point.setVisibility(View.VISIBLE);
                flayout_xiangou.setVisibility(View.GONE);
                flayout_zhekou.setVisibility(View.GONE);
                tv_zeng_point_des.setText(bean.getMultiple() + "倍积分");
            } else {
                // Any other protype hides all four badge frames and shows only the two prices.
                tv_vip_name.setVisibility(View.VISIBLE);
                flayout_zeng_point.setVisibility(View.GONE);
                flayout_miaosha.setVisibility(View.GONE);
                flayout_zhekou.setVisibility(View.GONE);
                flayout_xiangou.setVisibility(View.GONE);
                tv_vip_price.setText("¥" + DataFlageUtil.doubleToString(bean.getEmployeecomm()));
                tv_old_price.setText("¥" + DataFlageUtil.doubleToString(bean.getPrice()));
                tv_old_price.setTextColor(Color.parseColor("#666666"));
                tv_old_price.setTextSize(12.0f);
                tv_vip_price.setTextColor(Color.parseColor("#F96C24"));
                tv_vip_price.setTextSize(15.0f);
                tv_vip_name.setVisibility(View.VISIBLE);
                tv_vip_price.getPaint().setFlags(0);
            }

        }

        /**
         * Head beans are ignored by this holder.
         */
        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void reflectionView(View view) {
            // Fills the @BindView fields through ButterKnife's generated binding for this class.
            // Until this runs, the fields are null.
            ButterKnife.bind(this, view);
        }

        /**
         * Foot beans are ignored by this holder.
         */
        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }


}
