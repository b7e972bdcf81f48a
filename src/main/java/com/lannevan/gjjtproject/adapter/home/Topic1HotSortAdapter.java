/*
 * Category grid adapter. loadView inflates the hot-goods sort row for any view type, and
 * ButterKnife binds it in reflectionView. prepareData shows the bean's name and picks its icon.
 * getLocalIcon maps a fixed set of names to bundled mipmaps and gives 0 for any other name or
 * null; in that case the bean's imgurl is loaded as a circle image. The head and foot hooks are
 * empty.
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

/**
 * 专题页（TopicUI_1）的热门分类：前几个服务端分类加上首页固定入口。
 * 固定入口（会员专区、员工激活、企业集采、超值拼团、定制公交、全部分类）没有图片地址，按名字显示本地图标，
 * 其余分类加载自己的图片。
 */
public class Topic1HotSortAdapter<T extends CategoryList1Bean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // 父布局为null时根布局参数会丢失，这里补上宽度填满、高度自适应
        View view = LayoutInflater.from(context).inflate(R.layout.item_topic5_hot_goods_sort, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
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
            String name = bean.getName();
            tv_name.setText(name);
            // The local icon is checked first, so a fixed entry uses the bundled image even if it
            // also carries an imgurl. For example, "全部分类" shows ic_home_qbfl, while "手机" goes to
            // imgurl.
            int icon = getLocalIcon(name);
            // 0 means "no local icon", since 0 is never a valid Android resource id.
            if (icon != 0) {
                img.setImageResource(icon);
            } else {
                // Every name that did not match falls through to here, including a bean whose name
                // is null.
                ImageLoaderUtil.getInstance().LoadCircleImage(bean.getImgurl(), img);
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

    /**
     * 固定入口的本地图标，其它名字返回0
     */
    private static int getLocalIcon(String name) {
        // A switch on a null String throws NullPointerException, so null is turned into 0 first.
        if (name == null) {
            return 0;
        }
        // A String switch matches exactly by equals, so "全部分类 " with a trailing space gives 0 and
        // loads imgurl instead.
        switch (name) {
            case "会员专区":
                return R.mipmap.ic_tab_hyzq;
            case "员工激活":
                return R.mipmap.ic_tab_ygjh;
            case "企业集采":
                return R.mipmap.ic_tab_qycj;
            case "超值拼团":
                return R.mipmap.ic_tab_czpt;
            case "定制公交":
                return R.mipmap.ic_tab_dzgj;
            case "全部分类":
                return R.mipmap.ic_home_qbfl;
            default:
                return 0;
        }
    }
}
