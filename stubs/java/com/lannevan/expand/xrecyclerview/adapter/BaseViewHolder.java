// Stand-in for the maker's com.lannevan.expand library (not published, not served by any registry): only the members this app calls.
package com.lannevan.expand.xrecyclerview.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

/**
 * 列表项 ViewHolder：构造时调用 reflectionView 绑定控件，绑定数据时设置 bean/position 后调用 prepareData。
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    /** 当前项数据 */
    public T bean;
    /** 当前项位置 */
    public int position;

    public BaseViewHolder(View itemView) {
        super(itemView);
        reflectionView(itemView);
    }

    protected abstract void reflectionView(View itemView);

    protected abstract void initHead(BaseHeadBean headBean);

    protected abstract void initFoot(BaseFootBean footBean);

    protected abstract void prepareData();
}
