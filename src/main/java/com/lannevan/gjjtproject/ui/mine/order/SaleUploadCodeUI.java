/*
 * Lets the user choose a courier company and enter a tracking number for an after-sales order,
 * then submits both. init reads the "orderid" extra and requests the company list, and
 * setLogisticsSuc stores the companies along with their names for the picker. Picking a company
 * sets companycode and the label. Submit checks both inputs and sends them through OrderSaleP. On
 * success the screen opens SaleProgressUI for the same order, finishes, and posts two refresh
 * events.
 */
package com.lannevan.gjjtproject.ui.mine.order;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.LogisticsCompanyBean;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.eventbus.EventStatus;
import com.lannevan.gjjtproject.presenter.mine.OrderP;
import com.lannevan.gjjtproject.presenter.mine.OrderSaleP;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SaleUploadCodeUI extends SuperActivity implements OrderP.LogisticsFace, OrderSaleP.AfterSendFace {



    @BindView(R.id.edit_code)
    EditText edit_code;

    @BindView(R.id.tv_logisticsname)
    TextView tv_logisticsname;

    private OptionsPickerView mOptionsPickerView;
    /**
     * This list runs in parallel with companyBeanList: picker index i stands for
     * companyBeanList.get(i).
     */
    private List<String> optionsItem;
    private List<LogisticsCompanyBean> companyBeanList;


    private OrderP orderP;
    private OrderSaleP orderSaleP;

    private String orderid = "";
    /**
     * Stays empty until a company is picked; submit uses that to reject a request with no company
     * chosen.
     */
    private String companycode = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_upload_code;
    }

    @Override
    protected void initData() {
        super.initData();

        init();
    }

    private void init() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            // If there are no extras, orderid keeps its initial value and that value is still sent
            // with the company request.
            orderid = bundle.getString("orderid");
        }

        orderP = new OrderP(this,this);
        orderP.getLogisticsCompany(orderid);

        orderSaleP = new OrderSaleP(this,this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("上传单号");
        setBackBtn();
    }

    @OnClick({R.id.tv_logisticsname, R.id.tv_submit_button})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.tv_logisticsname:
                // Tapping before the company list has arrived does nothing.
                if (companyBeanList == null) {
                    return;
                }
                selectCompany(tv_logisticsname);
                break;
            case R.id.tv_submit_button:

                if(TextUtils.isEmpty(companycode)){
                    makeText("请选择快递公司！");
                    return;
                }

                String code = edit_code.getText().toString();
                if(TextUtils.isEmpty(code)){
                    makeText("请输入快递单号！");
                    return;
                }

                // Sends the company name shown on screen together with the company code and the
                // tracking number.
                orderSaleP.putAftersend(orderid,companycode,code,tv_logisticsname.getText().toString());

                break;
        }
    }





    public void selectCompany(TextView textView) {


        // A new picker is built on each tap; options1 indexes both lists because setPicker
        // receives names built in the same order.
        mOptionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                companycode = companyBeanList.get(options1).getCompanycode();
                textView.setText(companyBeanList.get(options1).getLogisticsname());

            }
        }).setCancelColor(Color.GRAY).setSubmitColor(Color.parseColor("#EA003B")).build();
        mOptionsPickerView.setPicker(optionsItem);
        mOptionsPickerView.show();

    }




    @Override
    public void setLogisticsSuc(List<LogisticsCompanyBean> list) {
        if(list != null){
            optionsItem = new ArrayList<>();
            companyBeanList = list;
            // For example, companies [A, B] give the names in that same order, so picking index 1
            // selects B's code.
            for (int i = 0;i < list.size();i++)
                optionsItem.add(list.get(i).getLogisticsname());
        }
    }

    @Override
    public void setAfterSendSuc(String result) {
        makeText("提交成功！");

        Bundle bundle = new Bundle();
        bundle.putString("orderid",orderid);
        // The progress screen is opened with the same order id before this screen finishes.
        startActivity(SaleProgressUI.class,bundle);

        finishActivity();

        // Posted after finishActivity; SaleOrderUI listens for REFRESH_ORDER and reloads from page
        // one.
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_SALEORDER_DETILSA));


    }
}
