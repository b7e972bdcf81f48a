/*
 * Shows the after-sales progress steps of one order in a vertical list. initData builds the
 * adapter first and then asks OrderSaleP for the progress of the order whose id comes in the
 * "orderid" string extra. setAfterInfoSuc then fills the adapter with the result.
 */
package com.lannevan.gjjtproject.ui.mine.order;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.mine.order.SaleProgressAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.SaleProgressBean;
import com.lannevan.gjjtproject.presenter.mine.OrderSaleP;

import java.util.List;

public class SaleProgressUI extends SuperActivity implements OrderSaleP.AfterInfoFace {


    @BindView(R.id.rv_progress_list)
    RecyclerView rv_progress_list;

    private SaleProgressAdapter progressAdapter;


    private OrderSaleP orderSaleP;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_sale_progress;
    }

    /**
     * Left empty: this screen handles no clicks of its own.
     */
    @Override
    protected void gotoClick() {

    }

    @Override
    protected void initData() {
        super.initData();

        // The adapter is built before the request because setAfterInfoSuc uses progressAdapter
        // without a null check.
        initAdapter();

        orderSaleP = new OrderSaleP(this,this);
        // If the extra is missing, null is passed as the order id.
        orderSaleP.getAfterinfo(getIntent().getStringExtra("orderid"));
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("售后进度");
        setBackBtn();
    }


    private void initAdapter() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(activity);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_progress_list.setLayoutManager(mLinearLayoutManager);

        progressAdapter = new SaleProgressAdapter<>();
        progressAdapter.setActivity(activity);
        rv_progress_list.setAdapter(progressAdapter);

    }

    @Override
    public void setAfterInfoSuc(List<SaleProgressBean> saleProgressBeans) {
        // A null result leaves the list as it was.
        if(saleProgressBeans != null){
            progressAdapter.setList(saleProgressBeans);
            progressAdapter.notifyDataSetChanged();
        }
    }
}
