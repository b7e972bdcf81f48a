/*
 * Shows one order's code, creation time and product list as the first after-sale screen, and its
 * next button forwards the order to ApplySaleSubmintOneUI. initData reads the OrderBean from the
 * "orderlist" extra and fills the header in init. bindData then builds the list from that bean's
 * products. The static field holds the running instance so that a later screen can close it once
 * an application succeeds.
 */
package com.lannevan.gjjtproject.ui.mine.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.mine.order.SaleGoodsAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.OrderBean;
import com.lannevan.gjjtproject.bean.mine.ProsBean;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

import java.io.Serializable;

public class ApplySaleChooseUI extends SuperActivity {
    /**
     * Set in initData; onDestroy clears it only while it still holds this instance, so an older
     * instance being destroyed never unsets a newer one.
     */
    public static ApplySaleChooseUI applyServiceActivity;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.tv_createtime)
    TextView tv_createtime;
    @BindView(R.id.rv_apply_sale)
    RecyclerViewUtil recyclerView;
    private SaleGoodsAdapter<ProsBean> saleGoodsAdapter;
    private OrderBean orderListBean;
    /**
     * Fixed at "1" on this screen and passed on unchanged as the "returntype" extra.
     */
    private String returntype = "1";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_apply_sale;
    }

    @Override
    protected void initData() {
        super.initData();
        applyServiceActivity = this;
        init();
        bindData();
    }

    @Override
    protected void onDestroy() {
        if (applyServiceActivity == this) {
            applyServiceActivity = null;
        }
        super.onDestroy();
    }

    private void init() {
        orderListBean = (OrderBean) getIntent().getSerializableExtra("orderlist");
        if (orderListBean != null) {
            tv_order_code.setText(orderListBean.getCode());
            // The header is filled only when the extra was present.
            tv_createtime.setText("下单时间：" + orderListBean.getCreatetime());
        }
        setTitle("申请售后");
        setBackBtn();
    }

    private void bindData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        saleGoodsAdapter = new SaleGoodsAdapter<>();
        saleGoodsAdapter.setActivity(this);
        // The adapter shows the same product list that the next button later forwards as "pros".
        saleGoodsAdapter.setList(orderListBean.getPros());
        recyclerView.setAdapter(saleGoodsAdapter);
        saleGoodsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int i) {
            }
        });
    }

    @OnClick({R.id.txt_next})
    public void onclick(View view) {

        switch (view.getId()) {

            case R.id.txt_next:
                Bundle b = new Bundle();
                b.putString("returntype", returntype);
                // Concatenating "" turns the ids into strings, which is the form the next screen
                // reads with getString.
                b.putString("oid", orderListBean.getOid() + "");
                b.putString("shopid", orderListBean.getShopid() + "");
                // The list is cast to Serializable for the Bundle, and the next screen casts it
                // back to List<ProsBean>.
                b.putSerializable("pros", (Serializable) orderListBean.getPros());
                startActivity(ApplySaleSubmintOneUI.class, b);
                break;
        }
    }


}
