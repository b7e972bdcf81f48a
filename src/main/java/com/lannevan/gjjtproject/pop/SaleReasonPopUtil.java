/*
 * Shows a popup with a title and a vertical list of reason strings, and reports a tapped reason
 * through SelectReasonClick. The adapter is built once during layout setup, so setValuesData only
 * swaps in data. Tapping a reason does not close the popup; only the close button does.
 */
package com.lannevan.gjjtproject.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.mine.order.ReasonValueAdapter;

import java.util.List;

public class SaleReasonPopUtil extends CorePopUtil {

    private ReasonValueAdapter<String> valueAdapter;
    private RecyclerView mrv_value;
    private LinearLayout popBg;       //弹窗背景
    private TextView tv_name;         //标题
    private LinearLayout btn_close;   //关闭
    private SelectReasonClick selectReasonClick;

    public interface SelectReasonClick {
        void setReason(String str);
    }

    public void setSelectReasonClick(SelectReasonClick selectReasonClick) {
        this.selectReasonClick = selectReasonClick;
    }

    public SaleReasonPopUtil(View view, Context context) {
        super(view, context, R.layout.view_pop_good_detail_value);
        this.mContext = context;
        initLayout(mView, mContext);
    }

    @Override
    public void initLayout(View view, Context context) {
        tv_name = view.findViewById(R.id.tv_name);
        popBg = (LinearLayout) view.findViewById(R.id.ll_pop_bg);
        btn_close = (LinearLayout) view.findViewById(R.id.btn_close);
        mrv_value = (RecyclerView) view.findViewById(R.id.mrv_value);

        popBg.getBackground().setAlpha(80);
        setFocusable(false);
        // The adapter is built here rather than in setValuesData, so it and its click handler
        // exist before any data arrives.
        initAdapter();
        btn_close.setOnClickListener(new popItemClick());
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_value.setLayoutManager(linearLayoutManager);
        valueAdapter = new ReasonValueAdapter<>();
        mrv_value.setAdapter(valueAdapter);

        //回调
        valueAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos) {
                if (selectReasonClick != null) {
                    selectReasonClick.setReason(valueAdapter.getList().get(pos).toString());
                }
            }
        });
    }

    /**
     * An empty list is skipped, so the adapter keeps the reasons from any earlier call.
     */
    public void setValuesData(String name, List<String> valuesBeanList) {
        tv_name.setText(name);

        if (valuesBeanList.size() > 0) {
            valueAdapter.setList(valuesBeanList);
        }
    }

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
