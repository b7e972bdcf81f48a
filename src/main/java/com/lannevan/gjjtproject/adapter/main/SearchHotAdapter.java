/*
 * Builds FlowLayout tag views for a list of SearchHotBean items. It uses the same tag layout as
 * the search history tags, but the text of each tag comes from the item's getName().
 */
package com.lannevan.gjjtproject.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.home.SearchHotBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SearchHotAdapter extends TagAdapter<SearchHotBean> {

    private Context context;

    public SearchHotAdapter(Context context, List<SearchHotBean> labelList) {
        super(labelList);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, SearchHotBean s) {
        TextView views = (TextView) LayoutInflater.from(context).inflate(R.layout.view_item_search_lable, parent, false);
        views.setText(s.getName());
        return views;
    }
}
