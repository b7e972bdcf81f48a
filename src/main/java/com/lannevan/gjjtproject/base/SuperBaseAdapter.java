/*
 * Generic BaseAdapter for ListView and GridView, backed by the caller's own list, which getCount
 * and getItem read live. getView inflates getLayoutId() only when no row is recycled, then passes
 * the row's ViewHolder, item and position to bindViewDatas. ViewHolder caches findViewById results
 * per id in a SparseArray, so each view is looked up once per row.
 */
package com.lannevan.gjjtproject.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView 通用适配器。子类给出 getLayoutId() 和 bindViewDatas()，
 * 每行的 ViewHolder 放在 convertView 的 tag 里复用。
 */
public abstract class SuperBaseAdapter<T> extends BaseAdapter {

    protected Context mContext;
    private List<T> mListData;

    public SuperBaseAdapter(Context context, List<T> list) {
        this.mContext = context;
        // 保留调用方的集合本身，外部修改后 notifyDataSetChanged() 即可刷新
        this.mListData = list != null ? list : new ArrayList<T>();
    }

    /**
     * 当前数据集合（同一个对象，调用方可直接修改其中的条目）
     */
    public List<T> getListData() {
        return mListData;
    }

    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for positions outside 0 to size-1.
        return mListData.get(position);
    }

    /**
     * 行id就是位置，GoodSpecsAdapter 等把 onItemClick 的 id 当下标使用
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Passing the parent with attachToRoot false keeps the XML layout params without
            // adding the row, since the AdapterView adds it itself.
            convertView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // This cast relies on every recycled view coming from this method; a view tagged with
            // something else throws ClassCastException.
            holder = (ViewHolder) convertView.getTag();
        }
        bindViewDatas(holder, getItem(position), position);
        return convertView;
    }

    /**
     * 绑定一行的数据
     */
    protected abstract void bindViewDatas(ViewHolder holder, T bean, int position);

    /**
     * 条目布局资源id
     */
    protected abstract int getLayoutId();

    /**
     * 按id缓存条目里的控件
     */
    public static class ViewHolder {
        private final SparseArray<View> mViews = new SparseArray<>();
        private final View mConvertView;

        public ViewHolder(View convertView) {
            this.mConvertView = convertView;
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T getView(int viewId) {
            View view = mViews.get(viewId);
            if (view == null) {
                // An id absent from the row stores null, and since get returns null for it, each
                // later call searches the row again.
                view = mConvertView.findViewById(viewId);
                mViews.put(viewId, view);
            }
            // Unchecked cast: asking for the wrong view type fails with ClassCastException at the
            // caller's assignment.
            return (T) view;
        }
    }
}
