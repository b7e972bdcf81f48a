/*
 * Shows a popup with a title and a vertical list of group-buy entries. The constructor inflates
 * the layout through the superclass and wires the views once. The list is built only when
 * setValuesData supplies data. The close button is the only control handled here, and it dismisses
 * the popup.
 */
package com.lannevan.gjjtproject.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.category.GroupWorkPopAdapter;
import com.lannevan.gjjtproject.bean.category.GoodsDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class GroupWorkPopUtil extends CorePopUtil {

    private GroupWorkPopAdapter groupWorkPopAdapter;  //拼团列表Adapter
    private RecyclerView mrv_value;
    private LinearLayout popBg;       //弹窗背景
    private TextView tv_name;         //标题
    private LinearLayout btn_close;   //关闭

    private Activity mActivity;
    private List<GoodsDetailsBean.GroupInfoListBean> groupInfoListBeanList = new ArrayList<>();

    /**
     * The Activity is stored as both mContext and mActivity, so the adapter and divider receive an
     * Activity while the layout manager uses the Context. initLayout runs last, after mContext is
     * set.
     */
    public GroupWorkPopUtil(View view, Activity context) {
        super(view, context, R.layout.view_pop_group_work);
        this.mContext = context;
        this.mActivity = context;
        initLayout(mView, mContext);
    }

    @Override
    public void initLayout(View view, Context context) {
        tv_name = view.findViewById(R.id.tv_name);
        popBg = (LinearLayout) view.findViewById(R.id.ll_pop_bg);
        btn_close = (LinearLayout) view.findViewById(R.id.btn_close);
        mrv_value = (RecyclerView) view.findViewById(R.id.mrv_value);

        // Drawable alpha runs from 0 to 255, so 80 keeps the backdrop mostly see-through.
        popBg.getBackground().setAlpha(80);
        setFocusable(false);
        btn_close.setOnClickListener(new popItemClick());
    }

    /**
     * Builds a vertical layout manager and a new adapter over the current groupInfoListBeanList,
     * so it must run after that field is replaced. Each call makes a new adapter rather than
     * refreshing the old one.
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_value.setLayoutManager(linearLayoutManager);
        groupWorkPopAdapter = new GroupWorkPopAdapter(mActivity, groupInfoListBeanList);
        mrv_value.setAdapter(groupWorkPopAdapter);
        mrv_value.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
    }

    /**
     * Sets the title, then swaps in the caller's list before initAdapter so the adapter wraps that
     * list. getGroupWorkPopAdapter returns null until this has run.
     */
    public void setValuesData(String name,List<GoodsDetailsBean.GroupInfoListBean> groupInfoListBeanList) {
        tv_name.setText(name);

        this.groupInfoListBeanList = groupInfoListBeanList;
        initAdapter();
    }

    public GroupWorkPopAdapter getGroupWorkPopAdapter() {
        return groupWorkPopAdapter;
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
