/*
 * Shows spec values of type ProSpecsValsBean1 as RecyclerView rows, each a single tv_specs label.
 * loadView inflates the item layout and wraps it in a ViewHolder, whose fields ButterKnife binds
 * in reflectionView. prepareData then sets the label and colours it from the bean. A value whose
 * default-select index equals the row position is drawn as selected before ischeck is looked at.
 * Head and foot rows need no setup.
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
import com.lannevan.gjjtproject.bean.category.ProSpecsValsBean1;
import com.lannevan.gjjtproject.utils.DataFlageUtil;

import java.util.List;

public class JcGoodSpecsGridAdapter1<T extends ProSpecsValsBean1> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // The item is inflated without a parent, so layout params are set by hand to fill the
        // width and wrap the height.
        View view = LayoutInflater.from(context).inflate(R.layout.view_item_jc_good_specs_item, null);
        RecyclerView.LayoutParams params=new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    /**
     * A separate list with a getter and setter. The rows themselves are drawn from the bean the
     * base adapter gives each ViewHolder.
     */
    private List<ProSpecsValsBean1> dataList;

    public List<ProSpecsValsBean1> getDataList() {
        return dataList;
    }

    public void setDataList(List<ProSpecsValsBean1> dataList) {
        this.dataList = dataList;
    }

    public class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_specs)
        TextView tv_specs;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void prepareData() {
            tv_specs.setText(((ProSpecsValsBean1) bean).getValuename());
            // The match is on position. If getDefaultSelect() is 3, only the row at position 3
            // gets the selected background and white text, whatever its ischeck.
            if(((ProSpecsValsBean1) bean).getDefaultSelect()==position){
                tv_specs.setBackgroundResource(R.drawable.shape_solid_color_f96c24_bg);
                tv_specs.setTextColor(JcGoodSpecsGridAdapter1.this.getActivity().getResources().getColor(R.color.white));
            }else {
                // ischeck 0 draws the plain background with black text, 1 the selected look, and 2
                // grey text on the plain background. Any other value sets nothing, so a reused row
                // keeps its earlier styling.
                int count = DataFlageUtil.getIntValue(((ProSpecsValsBean1) bean).getIscheck());
                switch (count){
                    case 0:
                        //未选中
                        tv_specs.setBackgroundResource(R.drawable.shape_solid_color_f7f7f7_bg);
                        tv_specs.setTextColor(JcGoodSpecsGridAdapter1.this.getActivity().getResources().getColor(R.color.black));
                        break;
                    case 1:
                        tv_specs.setBackgroundResource(R.drawable.shape_solid_color_f96c24_bg);
                        tv_specs.setTextColor(JcGoodSpecsGridAdapter1.this.getActivity().getResources().getColor(R.color.white));
                        break;
                    case 2:
                        tv_specs.setTextColor(JcGoodSpecsGridAdapter1.this.getActivity().getResources().getColor(R.color.color999));
                        tv_specs.setBackgroundResource(R.drawable.shape_solid_color_f7f7f7_bg);
                        break;
                }
            }

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
