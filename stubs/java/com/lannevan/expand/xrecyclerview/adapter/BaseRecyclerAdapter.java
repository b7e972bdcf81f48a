// Stand-in for the maker's com.lannevan.expand library (not published, not served by any registry): only the members this app calls.
package com.lannevan.expand.xrecyclerview.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：子类只需实现 loadView 创建 ViewHolder。
 * setList 传入 ArrayList 时直接使用该列表（调用方之后对它的修改在 notifyDataSetChanged 后可见），其它 List 复制一份。
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /** onCreateViewHolder 的父容器，子类 inflate 时使用 */
    protected ViewGroup parent;
    /** 数据 */
    protected ArrayList<T> list = new ArrayList<>();
    private Activity activity;
    private OnItemClickListener onItemClickListener;

    protected abstract BaseViewHolder loadView(Context context, int viewType);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.parent = parent;
        return loadView(parent.getContext(), viewType);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        holder.bean = list.get(position);
        holder.position = position;
        holder.prepareData();
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, holder.position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public Activity getActivity() {
        return activity;
    }

    /** The list view the rows are shown in (an anchor for popups). */
    public View getView() {
        return parent;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setList(List<T> list) {
        if (list == null) {
            this.list = new ArrayList<>();
        } else if (list instanceof ArrayList) {
            this.list = (ArrayList<T>) list;
        } else {
            this.list = new ArrayList<>(list);
        }
        notifyDataSetChanged();
    }

    public void addList(List<T> list) {
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public ArrayList<T> getList() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }
}
