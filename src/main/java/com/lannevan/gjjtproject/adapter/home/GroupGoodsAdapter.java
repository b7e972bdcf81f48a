/*
 * Shows group-buy product rows. Each row is inflated from item_home_group, and its ViewHolder
 * writes the name, participant count, image, group price and single price from a GroupGoodsBean.
 * The adapter also keeps a SparseArray of CountDownTimer objects, which cancelAllTimers walks to
 * cancel them. loadView creates a new, empty array on every call, so the array is non-null only
 * after at least one row holder has been created.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.home.GroupGoodsBean;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

public class GroupGoodsAdapter<T extends GroupGoodsBean> extends BaseRecyclerAdapter<T> {

    // 在 Adapter 类中定义一个成员变量来存储存活的 CountDownTimer 对象
    private SparseArray<CountDownTimer> countDownCounters;

    @Override
    protected BaseViewHolder loadView(Context context, int type) {
        // 初始化 countDownCounters
        countDownCounters = new SparseArray<>();
        // Inflating with a null parent drops the XML root's layout parameters, so width and height
        // are set explicitly here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_group, null);
        RecyclerView.LayoutParams p = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(p);
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_goods_ico)
        ImageView iv_goods_ico;
        @BindView(R.id.tv_group_pirce)
        TextView tv_group_pirce;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_day)
        TextView tv_day;
        @BindView(R.id.tv_hour)
        TextView tv_hour;
        @BindView(R.id.tv_min)
        TextView tv_min;
        @BindView(R.id.tv_second)
        TextView tv_second;
        @BindView(R.id.lin_time)
        LinearLayout lin_time;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_gcount)
        TextView tv_gcount;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // The count and prices are concatenated as they are, without number formatting; a
            // count of 5 shows 5参团.
            tv_goods_name.setText(bean.getName());
            tv_gcount.setText(bean.getCount() + "参团");
            ImageLoaderUtil.getInstance().LoadImage(bean.getImgurl(), iv_goods_ico);
            // tv_group_pirce gets the group price from getTgprice, and tv_price gets the
            // single-item price after the 单价买 prefix.
            tv_group_pirce.setText("¥" + bean.getTgprice());
            tv_price.setText("单价买 ¥" + bean.getPrice());

        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void reflectionView(View view) {
            // Fills the @BindView fields through ButterKnife's generated binding; until then they
            // are null.
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }

    // 取消所有存活的 CountDownTimer
    public void cancelAllTimers() {
        // Before any loadView call the array has never been created, so there is nothing to
        // cancel.
        if (countDownCounters == null) {
            return;
        }
        // Walks the array by index and looks each timer up by its key, skipping null entries. The
        // timers are cancelled but stay in the array.
        for (int i = 0; i < countDownCounters.size(); i++) {
            CountDownTimer timer = countDownCounters.get(countDownCounters.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }
}
