/*
 * Renders third-level categories as tags in a flow layout, one TextView per category, with one tag
 * styled as selected. selectPostion starts at 0, so the first tag is highlighted until
 * setSelectPostion picks another. That setter only stores the index, and getView reads it the next
 * time the tags are built.
 */
package com.lannevan.gjjtproject.adapter.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.category.CategoryList3Bean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class MallTypeThreeAdapter extends TagAdapter<CategoryList3Bean> {
    private int selectPostion=0;
    private Context context;
    public MallTypeThreeAdapter(Context context,List<CategoryList3Bean> list) {
        super(list);
        this.context = context;
    }
    public void setSelectPostion(int selectPostion){
        this.selectPostion = selectPostion;
    }
    @Override
    public View getView(FlowLayout parent, int position, CategoryList3Bean text) {
        // Inflating against parent with attachToRoot false gives the tag the flow layout's layout
        // params without attaching it here.
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_category_lable, parent, false);
        tv.setText(text.getName());
        // Only the index equal to selectPostion gets the selected style. A negative or
        // out-of-range index leaves every tag in the unselected style.
        if (selectPostion == position){
            tv.setBackgroundResource(R.drawable.shape_solid_color_f96c24_bg);
            tv.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            tv.setBackgroundResource(R.drawable.shape_solid_color_f7f7f7_bg);
            tv.setTextColor(context.getResources().getColor(R.color.color666));
        }
        return tv;
    }

}
