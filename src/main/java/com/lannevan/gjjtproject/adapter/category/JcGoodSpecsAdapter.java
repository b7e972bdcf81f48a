/*
 * Binds each product spec group (its name plus its values) to a row layout that holds a title, a
 * grid and a list, and shows only one of the two. The group at position 1, or the only group when
 * there is just one, gets a JcGoodSpecsListAdapter list with a quantity stepper per value. Every
 * other group gets a JcGoodSpecsItemAdapter grid of labels. A tap on a value whose ischeck is not
 * 2 is passed to the QueryItemClick set by the owner, with the group position, the tapped
 * position, the value's sskuid as text and its name.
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
import com.lannevan.gjjtproject.utils.ListViewUtil;

import java.util.List;

/**
 * 商品分类
 */
public class JcGoodSpecsAdapter extends SuperBaseAdapter<GoodsDetailsBean.ProSpecsListBean> {
    /**
     * Receiver of value taps. It may stay null, in which case taps are dropped. It is read at tap
     * time, so it can be set after the rows are bound.
     */
    private QueryItemClick queryItemClick;
    /**
     * The same group list that is handed to the superclass, kept here so bindViewDatas can check
     * how many groups there are.
     */
    List<GoodsDetailsBean.ProSpecsListBean> listData;

    public void setQueryItemClick(QueryItemClick queryItemClick) {
        this.queryItemClick = queryItemClick;
    }

    public JcGoodSpecsAdapter(Context context, List<GoodsDetailsBean.ProSpecsListBean> listData) {
        super(context, listData);
        this.listData = listData;
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, GoodsDetailsBean.ProSpecsListBean bean, final int mPosition) {
        TextView tvHeadName = holder.getView(R.id.tv_headName);//头名称
        GridViewUtil gridView = holder.getView(R.id.gv_goodSpecs);
        ListViewUtil listView = holder.getView(R.id.lv_goodSpecs);
        tvHeadName.setText(bean.getSpecsname());
        // Group 1 always uses the list form, whatever the group count. For example, with three
        // groups, groups 0 and 2 get grids and group 1 gets the list.
        if (mPosition == 1) {
            gridView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            // A group with no values keeps the chosen view visible but gets no new adapter or
            // listener.
            if (bean.getProSpecsVals() != null) {
                final JcGoodSpecsListAdapter itemAdapter = new JcGoodSpecsListAdapter(mContext, bean.getProSpecsVals());
                listView.setAdapter(itemAdapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        List<GoodsDetailsBean.ProSpecsListBean.ProSpecsValsBean> listData = itemAdapter.getListData();
                        // The value is looked up by the row id, while the raw position is what
                        // gets reported. A value with ischeck 2 counts as not selectable, and the
                        // tap is ignored.
                        int pos = (int) id;
                        if (2 != DataFlageUtil.getIntValue(listData.get(pos).getIscheck())) {
                            if (queryItemClick != null) {
                                queryItemClick.SetQueryItemClick(mPosition, position, "" + itemAdapter.getListData().get(pos).getSskuid(), itemAdapter.getListData().get(pos).getValuename());
                            }
                        }
                    }
                });
            }
        } else {
            // A single group also uses the list, so a product with one spec shows quantity
            // steppers.
            if (listData.size() == 1) {
                gridView.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                if (bean.getProSpecsVals() != null) {
                    final JcGoodSpecsListAdapter itemAdapter = new JcGoodSpecsListAdapter(mContext, bean.getProSpecsVals());
                    listView.setAdapter(itemAdapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            List<GoodsDetailsBean.ProSpecsListBean.ProSpecsValsBean> listData = itemAdapter.getListData();
                            int pos = (int) id;
                            if (2 != DataFlageUtil.getIntValue(listData.get(pos).getIscheck())) {
                                if (queryItemClick != null) {
                                    queryItemClick.SetQueryItemClick(mPosition, position, "" + itemAdapter.getListData().get(pos).getSskuid(), itemAdapter.getListData().get(pos).getValuename());
                                }
                            }
                        }
                    });
                }
            } else {
                // All remaining groups show their values as a grid of labels styled by ischeck.
                gridView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                if (bean.getProSpecsVals() != null) {
                    final JcGoodSpecsItemAdapter itemAdapter = new JcGoodSpecsItemAdapter(mContext, bean.getProSpecsVals());
                    gridView.setAdapter(itemAdapter);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            List<GoodsDetailsBean.ProSpecsListBean.ProSpecsValsBean> listData = itemAdapter.getListData();
                            int pos = (int) id;
                            if (2 != DataFlageUtil.getIntValue(listData.get(pos).getIscheck())) {
                                if (queryItemClick != null) {
                                    queryItemClick.SetQueryItemClick(mPosition, position, "" + itemAdapter.getListData().get(pos).getSskuid(), itemAdapter.getListData().get(pos).getValuename());
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_jc_good_specs;
    }

    /**
     * Callback for a tapped value: groupPosition is the spec group index, position is the tapped
     * cell's position, and sskuid and valuename identify the value.
     */
    public interface QueryItemClick {
        void SetQueryItemClick(int groupPosition, int position, String sskuid, String valuename);
    }
}
