/*
 * Lists first-level categories, where each row holds a name and a nested list of its second-level
 * categories built with MallTypeTwoAdapter. selectPosition marks the one expanded row; callers set
 * it through setPos, and each bind restyles the row and shows or hides the nested list to match.
 * The registered CategorySelectClick receives a list of third-level categories and an id in two
 * cases: when the selected row binds, and when a second-level entry is tapped. setPos only stores
 * the value, so rows must be rebound before a new selection appears.
 */
package com.lannevan.gjjtproject.adapter.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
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
import com.lannevan.gjjtproject.bean.category.CategoryList2Bean;
import com.lannevan.gjjtproject.bean.category.CategoryList3Bean;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <一级分类适配器>
 */
public class MallTypeOneAdapter<T extends CategoryList1Bean> extends BaseRecyclerAdapter<T> {
    /**
     * -1 matches no position, so until setPos is called every row binds collapsed and the
     * selection callback never fires from binding.
     */
    private       int                   selectPosition = -1;
    private       CategorySelectClick   categorySelectClick;
    /**
     * Receives the third-level categories to show, together with a second-level category id, or 0
     * when there are no second-level categories.
     */
    public interface CategorySelectClick {
        void setCategorySelectClick(List<CategoryList3Bean> childList, int typeTwoId);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // A null parent on inflate means the row's layout params must be set here: full width,
        // content height.
        View mView = LayoutInflater.from(context).inflate(R.layout.item_mall_type_one, null);
        mView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT
                , RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(mView);
    }

    public int getPos() {
        return selectPosition;
    }

    public void setPos(int position) {
        this.selectPosition = position;
    }


    public void setCategorySelectClick(CategorySelectClick categorySelectClick) {
        this.categorySelectClick = categorySelectClick;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_type_name)
        TextView         tv_type_name;
        @BindView(R.id.rv_category_two)
        RecyclerViewUtil rv_category_two;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void prepareData() {
            tv_type_name.setText(bean.getName());
            // A new MallTypeTwoAdapter is built on every bind and set to position 0. Each rebind
            // of this row therefore highlights the first second-level entry again and loses any
            // earlier tap selection in the nested list.
            final MallTypeTwoAdapter typeTwoAdapter = new MallTypeTwoAdapter();
            typeTwoAdapter.setActivity(getActivity());
            typeTwoAdapter.setList(bean.getChildren());
            typeTwoAdapter.setPos(0);
            rv_category_two.setAdapter(typeTwoAdapter);
            typeTwoAdapter.notifyDataSetChanged();
            // Only the row whose adapter position equals selectPosition is highlighted and
            // expanded; every other row gets the grey style and a collapsed nested list.
            if (selectPosition == position) {
                tv_type_name.setBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                tv_type_name.setTextColor(getActivity().getResources().getColor(R.color.colorF96C24));
                rv_category_two.setVisibility(View.VISIBLE);
                ArrayList<CategoryList2Bean> typeTwoList = typeTwoAdapter.getList();
                // On the selected row, the callback reports the first second-level entry. For
                // example, children [A, B] under second-level id 7 deliver ([A, B], 7). With no
                // second-level entries at all, it delivers an empty list and id 0.
                if (typeTwoList.size()>0){
                    List<CategoryList3Bean> children = typeTwoList.get(0).getChildren();
                    if (children.size()>0){
                        if (categorySelectClick!=null){
                            categorySelectClick.setCategorySelectClick(children,bean.getChildren().get(0).getId());
                        }
                    }else{
                        if (categorySelectClick!=null){
                            categorySelectClick.setCategorySelectClick(children,typeTwoList.get(0).getId());
                        }
                    }
                }else{
                    if (categorySelectClick!=null){
                        // A new empty list is passed instead of null, so the receiver can iterate
                        // it without checking for null.
                        ArrayList<CategoryList3Bean> children = new ArrayList<>();
                        categorySelectClick.setCategorySelectClick(children,0);
                    }
                }
            } else {
                tv_type_name.setBackgroundColor(
                        getActivity().getResources().getColor(R.color.colorF7F7F7));
                tv_type_name.setTextColor(getActivity().getResources().getColor(R.color.black));
                rv_category_two.setVisibility(View.GONE);
            }
            // The listener captures the typeTwoAdapter from this bind. A tap moves that adapter's
            // highlight to the tapped entry, redraws the nested list, and reports the entry's
            // children and id. The position parameter here shadows the holder's own position.
            typeTwoAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    typeTwoAdapter.setPos(position);
                    typeTwoAdapter.notifyDataSetChanged();
                    // typeTwoAdapter is a raw type, so getList yields untyped entries and each one
                    // must be cast to CategoryList2Bean.
                    List<CategoryList3Bean> children = ((CategoryList2Bean) typeTwoAdapter.getList().get(position)).getChildren();
                    if (categorySelectClick!=null){
                        categorySelectClick.setCategorySelectClick(children,((CategoryList2Bean) typeTwoAdapter.getList().get(position)).getId());
                    }
                }
            });
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
