/*
 * Grid adapter for one spec group's values. It draws each value as a label whose background and
 * text colour follow its ischeck flag. JcGoodSpecsAdapter builds one per group and reads back
 * getListData when a cell is tapped.
 */
package com.lannevan.gjjtproject.adapter.category;

import android.content.Context;
import android.widget.TextView;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperBaseAdapter;
import com.lannevan.gjjtproject.bean.category.GoodsDetailsBean;
import com.lannevan.gjjtproject.utils.DataFlageUtil;

import java.util.List;

/**
 * 商品分类
 */
public class JcGoodSpecsItemAdapter extends SuperBaseAdapter<GoodsDetailsBean.ProSpecsListBean.ProSpecsValsBean> {
    /**
     * Starts at -1, meaning no position has been set. The drawing in bindViewDatas does not depend
     * on it.
     */
    private int selectPosition = -1;

    public int getPos() {
        return selectPosition;
    }

    public void setPos(int pos) {
        selectPosition = pos;
    }

    public JcGoodSpecsItemAdapter(Context context, List<GoodsDetailsBean.ProSpecsListBean.ProSpecsValsBean> listData) {
        super(context, listData);
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, GoodsDetailsBean.ProSpecsListBean.ProSpecsValsBean data, final int position) {
        TextView tvSpecs = holder.getView(R.id.tv_specs);
        //名称
        tvSpecs.setText(data.getValuename());
        // 0 is unselected (plain background, black text), 1 is selected and 2 is unavailable with
        // grey text. Any other value leaves a recycled label's previous style in place.
        int count = DataFlageUtil.getIntValue(data.getIscheck());
        switch (count){
            case 0:
                //未选中
             tvSpecs.setBackgroundResource(R.drawable.shape_solid_color_f7f7f7_bg);
               tvSpecs.setTextColor(mContext.getResources().getColor(R.color.black));
                break;
            case 1:
                tvSpecs.setBackgroundResource(R.drawable.shape_solid_color_f96c24_bg);
                tvSpecs.setTextColor(mContext.getResources().getColor(R.color.white));
                break;
            case 2:
                tvSpecs.setTextColor(mContext.getResources().getColor(R.color.color999));
                tvSpecs.setBackgroundResource(R.drawable.shape_solid_color_f7f7f7_bg);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_jc_good_specs_item;
    }
}
