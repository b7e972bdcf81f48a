/*
 * Adapter for seckill detail rows that, besides image, name and prices, runs a per-row
 * CountDownTimer until the goods' end time. The timers live in a SparseArray shared by all holders
 * and keyed by each holder's time view, so rebinding a recycled holder cancels its previous timer
 * before starting a new one. loadView creates that array lazily, prepareData reads and writes it,
 * and cancelAllTimers stops every timer still stored.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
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
import com.lannevan.gjjtproject.bean.home.HomeSeckillGoodsBean;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;
import com.lannevan.gjjtproject.utils.TimeUtils;

import java.text.ParseException;

public class HomeSeckillDetailAdapter<T extends HomeSeckillGoodsBean> extends BaseRecyclerAdapter<T> {

    // running countdowns, keyed by the hash of the holder's time view
    private SparseArray<CountDownTimer> countDownCounters;

    @Override
    protected BaseViewHolder loadView(Context context, int i) {
        // Created here rather than at declaration, so prepareData, which runs on holders made by
        // this method, can assume the array is non-null. cancelAllTimers cannot assume this and
        // checks for null.
        if (this.countDownCounters == null) {
            this.countDownCounters = new SparseArray<>();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_seckill_details,null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }


    public class ViewHolder extends BaseViewHolder<T> {


        @BindView(R.id.iv_goods_ico)
        ImageView iv_goods_ico;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_disprice)
        TextView tv_disprice;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_name)
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initFoot(BaseFootBean bean) {

        }

        @Override
        protected void initHead(BaseHeadBean bean) {

        }

        @Override
        protected void prepareData() {
            ImageLoaderUtil.getInstance().LoadRadianImage(bean.getImgUrl(), iv_goods_ico, 1);
            tv_price.setText("￥"+bean.getSeckillPrice());
            tv_name.setText(""+bean.getGoodsName());
            tv_disprice.getPaint().setFlags(tv_disprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tv_disprice.setText("￥"+bean.getNormalPrice());
            // The key is the same view instance each time this holder is rebound. A holder
            // recycled from item A to item B therefore finds A's timer and cancels it; without
            // this step, both timers would write into tv_time.
            CountDownTimer countDownTimer = countDownCounters.get(tv_time.hashCode());
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            try {
                // If parsing throws, the old timer is already cancelled and tv_time is hidden.
                long endTime = TimeUtils.stringToLong(bean.getEndTime(), "yyyy-MM-dd HH:mm:ss");


                // Remaining milliseconds: an end time 90000 ms in the future gives an offset of
                // 90000, about 90 one-second ticks. Zero or a negative value means the sale has
                // ended.
                long offset = endTime - System.currentTimeMillis();
                if (offset > 0) {
                    // Visibility must be reset because a recycled view may have been hidden by an
                    // earlier ended item or by onFinish.
                    tv_time.setVisibility(View.VISIBLE);
                    countDownTimer = new CountDownTimer(offset, 1000) {
                        @Override
                        public void onTick(long l) {

                            // l is the remaining time in ms; formatGroupTime splits it into day,
                            // hour, minute and second strings, which are joined with their unit
                            // characters.
                            TimeUtils.formatGroupTime(l, new TimeUtils.GroupTimeBack() {
                                @Override
                                public void getSelectTime(String day, String hour, String min, String s) {
                                    String str = day + "天"+ hour+"时"
                                            + min + "分"+s+"秒";
                                    tv_time.setText(str);
                                }
                            });

                        }

                        @Override
                        public void onFinish() {
                            tv_time.setVisibility(View.GONE);
                        }
                    };
                    countDownTimer.start();
                    // put replaces the cancelled timer under the same key, so the array holds at
                    // most one entry per time view. Timers that have finished are not removed.
                    countDownCounters.put(tv_time.hashCode(), countDownTimer);
                } else {
                    tv_time.setVisibility(View.GONE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
                tv_time.setVisibility(View.GONE);
            }

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }
    }

    // 取消所有存活的 CountDownTimer
    public void cancelAllTimers() {
        // The null check covers an adapter that never created a holder. Cancelled timers stay in
        // the array afterwards.
        for (int i = 0; countDownCounters != null && i < countDownCounters.size(); i++) {
            countDownCounters.valueAt(i).cancel();
        }
    }
}
