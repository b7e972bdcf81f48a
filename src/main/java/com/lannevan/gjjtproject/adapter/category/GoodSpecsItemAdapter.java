/*
 * A grid adapter renders a spec group's values as text chips. Each chip is styled only by its
 * ischeck flag: unselected, selected or unavailable. setPos and getPos hold a position for
 * callers, but binding never reads it.
 */
package com.lannevan.gjjtproject.adapter.category;

import android.content.Context;
import android.widget.TextView;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperBaseAdapter;
import com.lannevan.gjjtproject.bean.category.GoodsDetailsBean;
import com.lannevan.gjjtproject.utils.DataFlageUtil;

import java.util.List;

public class GoodSpecsItemAdapter extends SuperBaseAdapter<GoodsDetailsBean.ProSpecsListBean.ProSpecsValsBean> {
    /**
     * 选择的位置,默认为-1
     */
    private int selectPosition = -1;

    public GoodSpecsItemAdapter(Context context, List<GoodsDetailsBean.ProSpecsListBean.ProSpecsValsBean> lists) {
        super(context, lists);
    }

    public int getPos() {
        return selectPosition;
    }

    public void setPos(int pos) {
        this.selectPosition = pos;
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, GoodsDetailsBean.ProSpecsListBean.ProSpecsValsBean bean, int i) {
        TextView specsTv = (TextView) holder.getView(R.id.tv_specs);
        specsTv.setText(bean.getValuename());

        // 0: 未选中, 1: 已选中, 2: 不可选
        switch (DataFlageUtil.getIntValue(bean.getIscheck())) {
            case 0:
                specsTv.setBackgroundResource(R.drawable.shape_solid_color_f7f7f7_bg);
                specsTv.setTextColor(mContext.getResources().getColor(R.color.black));
                break;
            case 1:
                specsTv.setBackgroundResource(R.drawable.shape_solid_color_f96c24_bg);
                specsTv.setTextColor(mContext.getResources().getColor(R.color.white));
                break;
            // An unavailable value keeps the unselected background but gets grey text. That grey
            // text is the only thing that sets it apart from case 0.
            case 2:
                specsTv.setTextColor(mContext.getResources().getColor(R.color.color999));
                specsTv.setBackgroundResource(R.drawable.shape_solid_color_f7f7f7_bg);
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_mall_good_specs_item;
    }
}
