/*
 * Shows the tracking entries of one order. initData reads the order id, order code and order type
 * from the intent extras and creates the OrderP presenter. codeLogic sets up the list and requests
 * logistics, and the presenter answers through setLogisticSuc, which either fills the adapter or
 * shows the no-data text. The type decides which of two presenter requests is made.
 */
package com.lannevan.gjjtproject.ui.mine.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.mine.order.OrderLogisticsAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.LogisticBean;
import com.lannevan.gjjtproject.presenter.mine.OrderP;

/**
 * 查看物流。调用方传入 orderid、code（订单编号）、type："1" 商城/集采订单，"2" 积分订单。
 */
public class LogisticsUI extends SuperActivity implements OrderP.LogisticFace {

    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.rv_logistics)
    RecyclerView rv_logistics;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    private OrderP orderP;
    private OrderLogisticsAdapter<LogisticBean.DataBean> logisticsAdapter;
    private String orderid = "";
    private String code = "";
    /**
     * These defaults stand when the intent carries no extras: empty ids and type "1".
     */
    private String type = "1";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getString with a default also returns the default when the key holds null, so
            // orderid and code are not null after this.
            orderid = bundle.getString("orderid", "");
            code = bundle.getString("code", "");
            type = bundle.getString("type", "1");
        }
        // codeLogic calls orderP, so initData must have run first.
        orderP = new OrderP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("查看物流");
        tv_order_code.setText("订单编号：" + (code == null ? "" : code));

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_logistics.setLayoutManager(manager);
        logisticsAdapter = new OrderLogisticsAdapter<>();
        logisticsAdapter.setActivity(activity);
        rv_logistics.setAdapter(logisticsAdapter);

        // Only the exact string "2" takes the points-order request; "1", a missing type or any
        // other value goes to getLogistic.
        if ("2".equals(type)) {//积分订单
            orderP.getPointLogistic(orderid);
        } else {
            orderP.getLogistic(orderid);
        }
    }

    @Override
    public void setLogisticSuc(LogisticBean bean) {
        // A null bean, null data and an empty list all count as no data. In that case the adapter
        // keeps whatever list it had and only the no-data text is shown.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            logisticsAdapter.setList(bean.getData());
            logisticsAdapter.notifyDataSetChanged();
            tv_no_data.setVisibility(View.GONE);
        } else {
            tv_no_data.setVisibility(View.VISIBLE);
        }
    }
}
