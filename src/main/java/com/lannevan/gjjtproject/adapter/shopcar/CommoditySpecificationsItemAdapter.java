/*
 * Renders one specification value as a text chip whose background and text colour follow its
 * ischeck flag. Each bind registers gg_item_tv as a child-click view, so taps reach the listener
 * set by CommoditySpecificationsAdapter, which updates the flags and redraws this adapter.
 */
package com.lannevan.gjjtproject.adapter.shopcar;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.shopcar.CommoditySpecificationsBean;
import com.lannevan.gjjtproject.utils.DataFlageUtil;

import java.util.List;

public class CommoditySpecificationsItemAdapter extends BaseQuickAdapter<CommoditySpecificationsBean.ProSpecsListBean.ProSpecsValsBean, BaseViewHolder> {

    public CommoditySpecificationsItemAdapter(List<CommoditySpecificationsBean.ProSpecsListBean.ProSpecsValsBean> arrayList) {
        super(R.layout.item_shopcar_commodity_specifications_child, arrayList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommoditySpecificationsBean.ProSpecsListBean.ProSpecsValsBean item) {
        // addOnClickListener returns the helper, so linkify is chained onto the same view id.
        helper.addOnClickListener(R.id.gg_item_tv).linkify(R.id.gg_item_tv);
        TextView specificationsTv = helper.getView(R.id.gg_item_tv);
        specificationsTv.setText(item.getValuename());
        // A flag outside 0, 1 and 2 matches no case and leaves whatever background and text colour
        // the view already had.
        switch (DataFlageUtil.getIntValue(item.getIscheck())) {
            case 0://未选中
                specificationsTv.setBackgroundResource(R.drawable.shape_solid_color_f7f7f7_bg);
                specificationsTv.setTextColor(mContext.getResources().getColor(R.color.black));
                break;
            case 1://已选中
                specificationsTv.setBackgroundResource(R.drawable.shape_solid_color_f96c24_bg);
                specificationsTv.setTextColor(mContext.getResources().getColor(R.color.white));
                break;
            case 2://不可选
                // Unselectable values use the same background as unselected ones and differ only
                // by the grey text.
                specificationsTv.setTextColor(mContext.getResources().getColor(R.color.color999));
                specificationsTv.setBackgroundResource(R.drawable.shape_solid_color_f7f7f7_bg);
                break;
        }
    }

}
