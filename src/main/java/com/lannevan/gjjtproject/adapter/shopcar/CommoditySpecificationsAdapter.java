/*
 * Lists a product's specification groups, each as a title above a four-column grid of its values,
 * and keeps at most one value checked per group. convert builds a new
 * CommoditySpecificationsItemAdapter over the group's value list on each bind, and that child's
 * child-click listener edits the ischeck flags in the bean list itself. After a change it redraws
 * the grid and calls the optional CommoditySpecificationsListener registered through
 * setOnCommoditySpecificationsPopClickListener.
 */
package com.lannevan.gjjtproject.adapter.shopcar;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.shopcar.CommoditySpecificationsBean;

import java.util.List;

public class CommoditySpecificationsAdapter extends BaseQuickAdapter<CommoditySpecificationsBean.ProSpecsListBean, BaseViewHolder> {
    public CommoditySpecificationsListener onItemClickListener;

    public CommoditySpecificationsAdapter(List<CommoditySpecificationsBean.ProSpecsListBean> arrayList) {
        super(R.layout.item_shopcar_commodity_specifications, arrayList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommoditySpecificationsBean.ProSpecsListBean item) {
        // A group with a null or empty value list only has its title hidden; its grid is not given
        // an adapter here.
        if (item.getProSpecsVals() != null && item.getProSpecsVals().size() > 0) {
            helper.setVisible(R.id.gg_tv, true);
            helper.setText(R.id.gg_tv, item.getSpecsname());
            RecyclerView recyclerView = helper.getView(R.id.ge_item_rv);
            // Layout manager and child adapter are replaced on every bind, so a recycled row shows
            // the current group's values.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            CommoditySpecificationsItemAdapter itemAdapter = new CommoditySpecificationsItemAdapter(item.getProSpecsVals());
            recyclerView.setAdapter(itemAdapter);
            itemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Taps on a value whose flag is not 0 do nothing, which covers both checked
                    // (1) and unselectable (2) values. For an unchecked one, every flag of 1 is
                    // reset to 0 before the tapped value is set to 1; e.g. flags 1,0,2 with a tap
                    // on index 1 become 0,1,2.
                    if (item.getProSpecsVals().get(position).getIscheck() == 0) {
                        for (int j = 0; j < item.getProSpecsVals().size(); j++) {
                            if (item.getProSpecsVals().get(j).getIscheck() == 1) {
                                item.getProSpecsVals().get(j).setIscheck(0);
                            }
                        }
                        item.getProSpecsVals().get(position).setIscheck(1);
                        itemAdapter.notifyDataSetChanged();
                        // The callback takes no arguments, so the receiver has to read the new
                        // choice from the bean lists.
                        if (onItemClickListener != null) {
                            onItemClickListener.getCommoditySpecificationsPopClick();
                        }
                    }
                }
            });
        } else {
            helper.setVisible(R.id.gg_tv, false);
        }
    }

    public void setOnCommoditySpecificationsPopClickListener(CommoditySpecificationsListener listener) {
        this.onItemClickListener = listener;
    }

    public interface CommoditySpecificationsListener {
        void getCommoditySpecificationsPopClick();
    }
}
