/*
 * Turns a list of strings into FlowLayout tag views, one per entry, each inflated from the search
 * tag layout and showing the string unchanged. No selection state is kept.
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

public class SearchHistoryAdapter extends TagAdapter<String> {

    private Context context;

    public SearchHistoryAdapter(Context context, List<String> labelList) {
        super(labelList);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Passing parent with attachToRoot false lets the layout's size attributes resolve against
        // the FlowLayout while leaving the adding to the FlowLayout itself.
        TextView views = (TextView) LayoutInflater.from(context).inflate(R.layout.view_item_search_lable, parent, false);
        views.setText(s);
        return views;
    }
}
