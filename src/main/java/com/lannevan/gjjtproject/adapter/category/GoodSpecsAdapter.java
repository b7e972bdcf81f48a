/*
 * A list adapter shows one row per product spec group: the group name plus a grid of that group's
 * values, rendered by its own GoodSpecsItemAdapter. Tapping a value in a grid reports four things
 * to QueryItemClick: the group's row position, the tapped grid position, the value's sskuid as
 * text and its display name. Values flagged 2 are not reported.
 */
package com.lannevan.gjjtproject.adapter.category;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperBaseAdapter;
import com.lannevan.gjjtproject.bean.category.GoodsDetailsBean;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.GridViewUtil;

import java.util.List;

public class GoodSpecsAdapter extends SuperBaseAdapter<GoodsDetailsBean.ProSpecsListBean> {
    private QueryItemClick queryItemClick;

    public GoodSpecsAdapter(Context context, List<GoodsDetailsBean.ProSpecsListBean> lists) {
        super(context, lists);
    }

    public void setQueryItemClick(QueryItemClick queryItemClick) {
        this.queryItemClick = queryItemClick;
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, GoodsDetailsBean.ProSpecsListBean bean, int mPosition) {
        TextView headNameTv = ((TextView) holder.getView(R.id.tv_headName));
        GridViewUtil specsGridView = (GridViewUtil) holder.getView(R.id.gv_goodSpecs);
        headNameTv.setText(bean.getSpecsname());
        if (bean.getProSpecsVals() != null) {
            // A fresh item adapter and click listener are attached on every bind, so the grid
            // always reflects the bean currently bound to this row.
            GoodSpecsItemAdapter itemAdapter = new GoodSpecsItemAdapter(mContext, bean.getProSpecsVals());
            specsGridView.setAdapter(itemAdapter);
            specsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    List<GoodsDetailsBean.ProSpecsListBean.ProSpecsValsBean> listData = itemAdapter.getListData();
                    // The grid's item id, cast to int, serves as the list index. The raw grid
                    // position is what gets passed on in the callback.
                    int index = (int) id;
                    // Flag 2 marks a value that cannot be chosen, so taps on it are ignored.
                    // DataFlageUtil turns the stored flag into an int before the comparison.
                    if (2 != DataFlageUtil.getIntValue(listData.get(index).getIscheck())) {
                        if (queryItemClick != null) {
                            queryItemClick.SetQueryItemClick(mPosition, position, itemAdapter.getListData().get(index).getSskuid() + "",itemAdapter.getListData().get(index).getValuename());
                        }
                    }

                }
            });
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.view_item_mall_good_specs;
    }

    public interface QueryItemClick {
        void SetQueryItemClick(int mPosition, int position, String sskuid,String valuename);
    }
}
