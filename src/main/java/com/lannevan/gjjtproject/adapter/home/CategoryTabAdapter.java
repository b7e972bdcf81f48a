/*
 * Renders the home category tabs, each showing a bean's name and description, and highlights the
 * row whose position equals one adapter-wide selected index. loadView inflates each row, the
 * holder's reflectionView binds its views through ButterKnife, and prepareData colours the row and
 * sets its underline and divider. setSelectPosition only stores the index, so a new value shows
 * only when rows run prepareData again.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.home.HomeTabBean;

/**
 * 分类
 */
public class CategoryTabAdapter<T extends HomeTabBean> extends BaseRecyclerAdapter<T> {
    /**
     * Starts at -1, which matches no row index, so nothing is highlighted until a caller sets one.
     */
    private int selectPosition = -1;

    @Override
    protected BaseViewHolder loadView(Context context, int viewStyle) {
        // Inflated without a parent, so the layout params are set by hand on the next line: width
        // wraps the content, height fills the list.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_category, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_category_title)
        TextView tv_category_title;
        @BindView(R.id.tv_category_content)
        TextView tv_category_content;
        @BindView(R.id.view_category_line)
        View view_category_line;
        @BindView(R.id.mview)
        View mview;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // Selected row: title and description take the accent colour and the underline shows.
            // Other rows get a dark title and grey description, and INVISIBLE keeps the
            // underline's space so rows don't change height when selection moves.
            if (selectPosition == position) {
                tv_category_title.setTextColor(getActivity().getResources().getColor(R.color.colorF96C24));
                tv_category_content.setTextColor(getActivity().getResources().getColor(R.color.colorF96C24));
                view_category_line.setVisibility(View.VISIBLE);
            } else {
                tv_category_title.setTextColor(getActivity().getResources().getColor(R.color.color333));
                tv_category_content.setTextColor(getActivity().getResources().getColor(R.color.color999));
                view_category_line.setVisibility(View.INVISIBLE);
            }
            tv_category_title.setText(bean.getName());
            tv_category_content.setText(bean.getDes());
            // Hides the divider after the last row only; with five items, the row at position 4
            // gets GONE and positions 0 to 3 keep it.
            if (list.size() - 1 == position) {
                mview.setVisibility(View.GONE);
            } else {
                mview.setVisibility(View.VISIBLE);
            }
        }


        @Override
        protected void reflectionView(View view) {
            // Fills the @BindView fields from this row's view.
            ButterKnife.bind(this, view);
        }

        /**
         * Rows have no header or footer, so these hooks do nothing.
         */
        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }
    }

    /**
     * Does not redraw anything by itself.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
