/*
 * Supplies FlowLayout tag views for a list of strings and highlights one of them. getView inflates
 * a fresh tag for each position. The tag whose position equals selectPostion gets the solid
 * background and white text, and every other tag gets the other background and the color666 text
 * colour.
 */
package com.lannevan.gjjtproject.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lannevan.gjjtproject.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class LabelAdapter extends TagAdapter<String> {

    private Context context;
    /**
     * Starts at 0, so the first tag shows as selected until setSelectPostion is called.
     */
    private int selectPostion = 0;

    public LabelAdapter(Context context, List<String> labelList) {
        super(labelList);
        this.context = context;
    }

    /**
     * Only stores the index; tags already on screen keep their old style until getView runs for
     * them again.
     */
    public void setSelectPostion(int selectPostion) {
        this.selectPostion = selectPostion;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        TextView views = (TextView) LayoutInflater.from(context).inflate(R.layout.item_category_lable, parent, false);
        views.setText(s);
        if (selectPostion == position) {
            views.setBackgroundResource(R.drawable.shape_solid_color_f96c24_bg);
            views.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            views.setBackgroundResource(R.drawable.shape_color_99999_bg);
            views.setTextColor(context.getResources().getColor(R.color.color666));
        }
        return views;
    }
}
