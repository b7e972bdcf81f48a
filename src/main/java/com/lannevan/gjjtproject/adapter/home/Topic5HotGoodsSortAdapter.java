/*
 * Shows category entries, each made of an image and a name, for CategoryList1Bean items. loadView
 * inflates one entry and wraps it in ViewHolder. reflectionView binds the image and text fields,
 * and prepareData then fills them, so binding must run first. One specific id is handled
 * differently, which lets a fixed entry sit among the loaded categories.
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
import com.lannevan.gjjtproject.bean.category.CategoryList1Bean;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

public class Topic5HotGoodsSortAdapter<T extends CategoryList1Bean> extends BaseRecyclerAdapter<T> {



    @Override
    protected BaseViewHolder loadView(Context mContext, int viewType) {
        // Inflating with no parent drops the layout attributes of the XML root, so full-width,
        // content-height params are set explicitly below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_topic5_hot_goods_sort, null);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    public class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_name)
        TextView tv_name;


        public ViewHolder(View view) {
            super(view);

        }

        @Override
        protected void prepareData() {
            // An item whose id is -2 gets a bundled icon and a fixed label, and its own URL and
            // name are not read. For example, id -2 shows the icon resource and the fixed text,
            // while id 14 loads the image from getImgurl and the text from getName.
            if(bean.getId()==-2){
                img.setImageResource(R.mipmap.ic_home_qbfl);
                tv_name.setText("全部分类");
            }else{
                // Both branches set the image and the text, so a recycled entry never keeps the
                // previous item's icon or label.
                ImageLoaderUtil.getInstance().LoadImage(bean.getImgurl(),img);
                tv_name.setText(bean.getName());
            }

        }

        @Override
        protected void reflectionView(View contentView) {
            ButterKnife.bind(this, contentView);
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }


    }
}
