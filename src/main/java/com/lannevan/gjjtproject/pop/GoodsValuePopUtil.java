/*
 * Shows a full-screen popup with a title and a vertical list of text values for a goods item,
 * closed by its close button. The constructor inflates the layout through CorePopUtil, binds the
 * views and creates the adapter, so setValuesData can be called right after construction.
 */
package com.lannevan.gjjtproject.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.category.GoodsValueAdapter;

import java.util.List;

/**
 * 商品规格
 */
public class GoodsValuePopUtil extends CorePopUtil {

    private TextView tv_name;
    private LinearLayout popBg, btn_close;
    private RecyclerView mrv_value;
    private GoodsValueAdapter valueAdapter;

    /**
     * Takes a plain Context, unlike the other popups, since nothing here uses an Activity.
     */
    public GoodsValuePopUtil(View mView, Context mContext) {
        super(mView, mContext, R.layout.view_pop_good_detail_value);
        this.mContext = mContext;
        initLayout(this.mView, this.mContext);
    }

    @Override
    public void initLayout(View mView, Context mContext) {
        tv_name = mView.findViewById(R.id.tv_name);
        popBg = mView.findViewById(R.id.ll_pop_bg);
        btn_close = mView.findViewById(R.id.btn_close);
        mrv_value = mView.findViewById(R.id.mrv_value);
        popBg.getBackground().setAlpha(80);
        setFocusable(false);
        initAdapter();
        btn_close.setOnClickListener(new popItemClick());
    }

    //商品规格
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_value.setLayoutManager(linearLayoutManager);
        valueAdapter = new GoodsValueAdapter();
        mrv_value.setAdapter(valueAdapter);
    }

    public void setValuesData(String name, List<String> valuelist) {
        tv_name.setText(name);
        // The title is always set. An empty list keeps whatever the adapter already holds.
        if (valuelist.size() > 0) {
            valueAdapter.setList(valuelist);
        }
    }

    /**
     * Only the close button is registered with this listener, so the single case is the only one
     * reached.
     */
    private class popItemClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_close:
                    dismissPop();
                    break;
            }
        }
    }

}
