/*
 * Shows the user's orders that can be invoiced and lets them tick orders. It totals the ticked
 * orders' pay price and product count, then hands the ticked order ids to InvoiceApplyUI. Two tabs
 * switch the order type between 0 and 1. Each tab tap and every onResume asks InvoiceP for the
 * list, and InvoiceP answers through setOrderList, which replaces the rows and resets the footer
 * to nothing selected. Selection lives in each bean's ischeck flag; the footer totals, the
 * select-all icon and isAllchoose are all recomputed from those flags. A static field points at
 * the live instance between initData and onDestroy.
 */
package com.lannevan.gjjtproject.ui.mine.invoice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.mine.InvoiceOrderAdapter;
import com.lannevan.gjjtproject.bean.mine.InvoiceOrderBean;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.presenter.mine.InvoiceP;
import com.lannevan.gjjtproject.utils.DataFlageUtil;

import java.util.ArrayList;
import java.util.List;

public class InvoiceManagementUI extends SuperActivity implements InvoiceP.InvoiceOrderFace {

    /**
     * Set in initData. It is cleared in onDestroy only while it still points at this instance, so
     * a newer instance's reference is not wiped.
     */
    public static InvoiceManagementUI  managementUI;
    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;
    @BindView(R.id.iv_all_selecte)
    ImageView iv_all_selecte;
    @BindView(R.id.tv_invoice_price)
    TextView tv_invoice_price;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.tv_ptdd_btn)
    TextView tv_ptdd_btn;
    @BindView(R.id.tv_jcdd_btn)
    TextView tv_jcdd_btn;

    private InvoiceOrderAdapter<InvoiceOrderBean> invoiceOrderAdapter;
    private InvoiceP invoiceP;
    /**
     * True means the select-all icon shows unselected, so the next tap on it ticks every order.
     * False means the next tap unticks them all.
     */
    boolean isAllchoose = true;

    /**
     * Sent to InvoiceP as the string "0" or "1", and to InvoiceApplyUI as an int extra.
     */
    private int type=0;//0平台订单 1机床订单

    @Override
    protected void initData() {
        super.initData();
        managementUI=InvoiceManagementUI.this;
        initAdapter();
        // onResume calls through invoiceP, so this must have run before the first resume.
        invoiceP = new InvoiceP(this,this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An older instance being destroyed after a newer one has taken the static slot leaves the
        // newer reference in place.
        if (managementUI == this) {
            managementUI = null;
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("发票管理");
        setBackBtn();
        setGotoBtn("发票记录");
    }

    @Override
    protected void gotoClick() {
        super.gotoClick();
        startActivity(InvoiceRecordUI.class,null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_invoice_management;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume. Coming back from InvoiceApplyUI therefore refetches the current
        // tab, and setOrderList resets the selection.
        invoiceP.getInvoiceOrderList(type+"");
    }

    private void initAdapter(){
        LinearLayoutManager ll_layout=new LinearLayoutManager(this);
        ll_layout.setOrientation(LinearLayoutManager.VERTICAL);
        rv_order_list.setLayoutManager(ll_layout);
        invoiceOrderAdapter = new InvoiceOrderAdapter<>();
        invoiceOrderAdapter.setActivity(this);
        rv_order_list.setAdapter(invoiceOrderAdapter);
        // Row clicks are accepted but do nothing; ticking is handled by the choose callback below.
        invoiceOrderAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        // After any single tick changes, totals are rebuilt from scratch over the whole list.
        // Example: three orders, two ticked with pay prices "12.5" and "7.5" and 2 and 1 products.
        // That gives count 3 and price 20.0; isALl is false, so the icon shows unselected and
        // isAllchoose becomes true.
        invoiceOrderAdapter.OnChooseclick(new InvoiceOrderAdapter.OnChooseclick() {
            @Override
            public void setOnChooseclick(int position) {
                ArrayList<InvoiceOrderBean> list = invoiceOrderAdapter.getList();
                int count=0;
                double price=0.0;
                boolean isALl =true;
                for (int i=0;i<list.size();i++){
                    if (!list.get(i).isIscheck()){
                        isALl= false;
                    }else {
                        // Double.valueOf throws on a pay price that is not a number. count adds
                        // products per order, not orders.
                        price +=Double.valueOf(list.get(i).getPayprice());
                        count += list.get(i).getPros().size();
                    }
                }
                // Keeps the icon and isAllchoose in step with the flags. An empty list leaves
                // isALl true.
                if (isALl){
                    iv_all_selecte.setImageResource(R.mipmap.yes_select);
                    isAllchoose =false;
                }else {
                    iv_all_selecte.setImageResource(R.mipmap.no_select);
                    isAllchoose =true;
                }
                tv_count.setText(count+"");
                tv_invoice_price.setText(DataFlageUtil.doubleToString(price));
            }
        });
    }

    @OnClick({R.id.iv_all_selecte,R.id.tv_ptdd_btn,R.id.tv_jcdd_btn,R.id.tv_next_btn})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.iv_all_selecte://全选
                // Selecting all ticks every order and sums price and product count as in the
                // choose callback. Deselecting just unticks them all and writes zero totals.
                if (isAllchoose){
                    double price=0.0;
                    int count=0;
                    iv_all_selecte.setImageResource(R.mipmap.yes_select);
                    for (InvoiceOrderBean orderBean:invoiceOrderAdapter.getList()){
                        orderBean.setIscheck(true);
                        price+=Double.valueOf(orderBean.getPayprice());
                        count += orderBean.getPros().size();
                    }
                    invoiceOrderAdapter.notifyDataSetChanged();
                    isAllchoose=false;
                    tv_count.setText(count+"");
                    tv_invoice_price.setText(DataFlageUtil.doubleToString(price));
                }else {
                    iv_all_selecte.setImageResource(R.mipmap.no_select);
                    for (InvoiceOrderBean orderBean:invoiceOrderAdapter.getList()){
                        orderBean.setIscheck(false);
                    }
                    invoiceOrderAdapter.notifyDataSetChanged();
                    isAllchoose=true;
                    tv_invoice_price.setText("0.0");
                    tv_count.setText("0");
                }

                break;
            case R.id.tv_ptdd_btn:
                // Switching tabs swaps the two buttons' backgrounds and text colours, then
                // refetches for the new type. The selection is reset once setOrderList receives a
                // non-empty list.
                type =0;
                tv_ptdd_btn.setBackgroundResource(R.drawable.shape_solid_left_f96c24_bg);
                tv_jcdd_btn.setBackgroundResource(R.drawable.shape_solid_right_f9f9f9_bg);
                tv_ptdd_btn.setTextColor(getResources().getColor(R.color.white));
                tv_jcdd_btn.setTextColor(getResources().getColor(R.color.color666));
                invoiceP.getInvoiceOrderList(type+"");
                break;
            case R.id.tv_jcdd_btn:
                type =1;
                tv_ptdd_btn.setBackgroundResource(R.drawable.shape_solid_left_f9f9f9_bg);
                tv_jcdd_btn.setBackgroundResource(R.drawable.shape_solid_right_f96c24_bg);
                tv_ptdd_btn.setTextColor(getResources().getColor(R.color.color666));
                tv_jcdd_btn.setTextColor(getResources().getColor(R.color.white));
                invoiceP.getInvoiceOrderList(type+"");
                break;
            case R.id.tv_next_btn:
                // Builds a comma-separated id list from the ticked orders. Example: ticked oids 5
                // and 9 give "5,9,", which the substring below trims to "5,9".
                String oids="";
                if (invoiceOrderAdapter!=null){
                    for (InvoiceOrderBean orderBean:invoiceOrderAdapter.getList()){
                        if (orderBean.isIscheck()){
                            oids+=orderBean.getOid()+",";
                        }
                    }
                }
                // With nothing ticked the list string stays empty, so the user is told to pick an
                // order and no screen opens.
                if (TextUtils.isEmpty(oids)){
                    makeText("请选择开发票的订单！");
                    return;
                }
                oids = oids.substring(0,oids.length()-1);
                Intent it =new Intent(this,InvoiceApplyUI.class);
                it.putExtra("id",oids);
                // The price extra is the text currently shown in the footer, not a fresh sum.
                it.putExtra("price",tv_invoice_price.getText().toString());
                it.putExtra("type",type);
                startActivity(it);
                break;
        }
    }

    /**
     * 订单列表
     * @param list
     */
    @Override
    public void setOrderList(List<InvoiceOrderBean> list) {
        // An empty list hides the rows and the footer and shows the no-data text.
        if (list.size()==0){
            tv_no_data.setVisibility(View.VISIBLE);
            rv_order_list.setVisibility(View.GONE);
            rl_bottom.setVisibility(View.GONE);
        }else {
            tv_no_data.setVisibility(View.GONE);
            rv_order_list.setVisibility(View.VISIBLE);
            rl_bottom.setVisibility(View.VISIBLE);
            // A non-empty list replaces the adapter's rows. The footer then starts at zero with
            // the select-all icon unselected.
            invoiceOrderAdapter.setList(list);
            invoiceOrderAdapter.notifyDataSetChanged();
            iv_all_selecte.setImageResource(R.mipmap.no_select);
            isAllchoose=true;
            tv_invoice_price.setText("0.0");
            tv_count.setText("0");
        }
    }
}
