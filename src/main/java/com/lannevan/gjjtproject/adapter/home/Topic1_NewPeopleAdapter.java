/*
 * Adapter for a list of goods cards inflated from item_topic1_new_people. Its holder binds the
 * view fields through ButterKnife in reflectionView, and prepareData then copies the holder's bean
 * into them: the price with a 抢购 line, the image, the name and the subtitle.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.content.Context;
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
import com.lannevan.gjjtproject.bean.home.TopicChildThemeSkuBean;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

public class Topic1_NewPeopleAdapter<T extends TopicChildThemeSkuBean.SkuListDTO> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_topic1_new_people, null);
        // Inflating with a null parent discards the layout root's own size, so width and height
        // are both set here to wrap content (-2).
        view.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));

        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_qianggoujia)
        TextView tv_qianggoujia;

        @BindView(R.id.imgsku)
        ImageView imgsku;

        @BindView(R.id.tv_name)
        TextView tv_name;   //标题

        @BindView(R.id.tv_des)
        TextView tv_des;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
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
            // The price is concatenated as a raw double, not formatted, so 9.9 shows as "￥9.9" and
            // 10 as "￥10.0", with "抢购" on a second line.
            tv_qianggoujia.setText("￥"+bean.getPrice()+"\n抢购");
            ImageLoaderUtil.getInstance().LoadImage(bean.getImgurl(),imgsku);
            // Prefixing "" turns a null name or subtitle into the text "null" instead of passing
            // null to setText.
            tv_name.setText(""+bean.getName());
            tv_des.setText(""+bean.getSubtitle());



        }
    }
}
