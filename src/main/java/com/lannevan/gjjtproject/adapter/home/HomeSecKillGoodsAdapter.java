/*
 * Adapter that shows seckill goods as wrap-content rows, each with a rounded image, the seckill
 * price and the normal price struck through. loadView inflates the row and wraps it in a
 * ViewHolder. reflectionView binds the holder's fields with ButterKnife, and prepareData fills
 * them from the holder's bean, so the binding must happen before any data is shown.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.content.Context;
import android.graphics.Paint;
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

public class HomeSecKillGoodsAdapter<T extends HomeSeckillGoodsBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int i) {
        // Inflating with a null parent drops the layout_* attributes of the row root, which is why
        // explicit RecyclerView params are set right after.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_seckill,null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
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
            // OR-ing keeps the paint's existing flags and adds strike-through, so repeating it on
            // a reused holder leaves the flags unchanged.
            tv_disprice.getPaint().setFlags(tv_disprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tv_disprice.setText("￥"+bean.getNormalPrice());

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
