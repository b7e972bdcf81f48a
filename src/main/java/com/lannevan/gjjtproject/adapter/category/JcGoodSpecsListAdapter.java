/*
 * List adapter for one spec group's values. Each row shows the value name, its stock and a
 * minus/count/plus stepper. Each bind copies the value's goodCount and sskuid into the JcSpecsBean
 * the value carries. Each stepper press writes the new count back to both the value and that bean,
 * so the bean follows the chosen quantity. JcGoodSpecsAdapter supplies the rows and handles row
 * taps.
 */
package com.lannevan.gjjtproject.adapter.category;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperBaseAdapter;
import com.lannevan.gjjtproject.bean.category.GoodsDetailsBean;
import com.lannevan.gjjtproject.bean.category.JcSpecsBean;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.ToastUtil;

import java.util.List;

/**
 * 商品分类
 */
public class JcGoodSpecsListAdapter extends SuperBaseAdapter<GoodsDetailsBean.ProSpecsListBean.ProSpecsValsBean> {
    private int selectPosition = -1;

    public int getPos() {
        return selectPosition;
    }

    public void setPos(int pos) {
        selectPosition = pos;
    }

    public JcGoodSpecsListAdapter(Context context, List<GoodsDetailsBean.ProSpecsListBean.ProSpecsValsBean> listData) {
        super(context, listData);
    }

    @Override
    protected void bindViewDatas(final ViewHolder holder, final GoodsDetailsBean.ProSpecsListBean.ProSpecsValsBean data, final int position) {
        final TextView tvNumDel = holder.getView(R.id.tv_num_del);//-
        final TextView tv_num_counts = holder.getView(R.id.tv_num_counts);//数量
        final TextView tvNumAdd = holder.getView(R.id.tv_num_add);//+
        TextView tvSpecsName = holder.getView(R.id.tv_specs_name);
        TextView tvKcCount = holder.getView(R.id.tv_kc_count);
        tvSpecsName.setText(data.getValuename());
        tvKcCount.setText("（库存"+data.getStock()+"）");
        // The value must already carry a JcSpecsBean. It is updated in place and stored back on
        // the value further down.
        final JcSpecsBean jcSpecsBean = data.getJcSpecsBean();
        jcSpecsBean.setProcount("" + data.getGoodCount());
        jcSpecsBean.setSskuid(data.getSskuid());
        //-
        tvNumDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count is parsed from the shown text, so the view must hold a plain integer.
                // Minus stops at 0: for example, 1 becomes 0 and 0 stays 0.
                int countStr = Integer.parseInt(tv_num_counts.getText().toString());
                if (countStr != 0) {
                    countStr = countStr - 1;
                }
                tv_num_counts.setText(String.valueOf(countStr));
                //刷新集合
                data.setGoodCount(countStr);
                jcSpecsBean.setProcount("" + countStr);
            }
        });
        //+
        tvNumAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int countStr = Integer.parseInt(tv_num_counts.getText().toString().trim());
                // A stock of 0 means no limit. Otherwise the count stops at the stock: with stock
                // 5, a count of 4 goes to 5, and the next press only shows the maximum-purchase
                // message.
                if(data.getStock()!=0){
                    if(data.getStock()==countStr){
                        ToastUtil.showMessage(mContext,"已最大购买量"+data.getStock()+"件");
                    }else {
                        countStr = countStr + 1;
                        tv_num_counts.setText(String.valueOf(countStr));

                        data.setGoodCount(countStr);
                        jcSpecsBean.setProcount("" + countStr);

                    }
                }else {
                    countStr = countStr + 1;
                    tv_num_counts.setText(String.valueOf(countStr));

                    data.setGoodCount(countStr);
                    jcSpecsBean.setProcount("" + countStr);
                }
            }
        });
        //刷新集合
        data.setJcSpecsBean(jcSpecsBean);

        int count = DataFlageUtil.getIntValue(data.getIscheck());
        switch (count){
            case 0:
                //未选中

                break;
            case 1:

                break;
            case 2:

                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_jc_good_specs_list;
    }
}
