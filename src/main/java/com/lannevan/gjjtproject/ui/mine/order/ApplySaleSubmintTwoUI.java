/*
 * Second step of an after-sale request. It reads the order id, request kind, images, item
 * parameters, reason and description from the launch extras and lets the user pick a return
 * address when the kind needs one. It then submits everything through OrderSaleP. init runs from
 * initData and creates the presenter, so onclick depends on it having run. The address choice goes
 * to ChoiceAddressUI with request code 111 and comes back in onActivityResult, which fills
 * addressId; on success setApplySuc closes the earlier steps, broadcasts an order refresh and
 * opens the after-sale detail for the same order.
 */
package com.lannevan.gjjtproject.ui.mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.AddressListBean;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.eventbus.EventStatus;
import com.lannevan.gjjtproject.presenter.mine.OrderSaleP;
import com.lannevan.gjjtproject.ui.mine.address.ChoiceAddressUI;
import com.lannevan.gjjtproject.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/*
*  申请售后
* */
public class ApplySaleSubmintTwoUI extends SuperActivity implements OrderSaleP.OrderSaleFace {
    @BindView(R.id.rl_addrss)
    RelativeLayout rl_addrss;
    @BindView(R.id.lin_address)
    LinearLayout lin_address;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_name)
    TextView tv_name;

    private OrderSaleP orderSaleP;
    /**
     * Stays empty until an address comes back from ChoiceAddressUI; the submit check treats the
     * empty string as "no address chosen".
     */
    private String addressId = "";
    private String oid = "";
    private String returntype = "";//返回类型
    private String type = "";
    private String imgs = "";
    private String orderdetaiparams = "";
    private String reason = "";
    private String describe = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_applysale_submint_two;
    }

    @Override
    protected void initData() {
        super.initData();
        init();
    }

    private void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            returntype = bundle.getString("returntype");
            oid = bundle.getString("oid");
            type = bundle.getString("type");
            imgs = bundle.getString("imgs");
            orderdetaiparams = bundle.getString("orderdetaiparams");
            reason = bundle.getString("reason");
            describe = bundle.getString("describe");
        }
        // Type "1" hides the address block and any other value shows it. type must not be null at
        // this point, so the launch bundle has to carry it whenever a bundle is present; without
        // any bundle it stays "".
        if (type.equals("1")){
            lin_address.setVisibility(View.GONE);
        }else{
            lin_address.setVisibility(View.VISIBLE);
        }
        orderSaleP = new OrderSaleP(this,this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("申请售后");
        setBackBtn();
    }

    @OnClick({R.id.rl_addrss, R.id.tv_submit_button})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.rl_addrss:
                startActivityForResult(ChoiceAddressUI.class, null, true, 111);
                break;
            case R.id.tv_submit_button:
                // Only type "2" requires an address. For example, type "2" with addressId "" shows
                // the toast and sends nothing, while type "1" submits with an empty addressId.
                if (type.equals("2") && addressId.equals("")) {
                    ToastUtil.showMessage(this, R.layout.view_toast_layout, R.mipmap.ic_no_address, "请选择地址");
                } else {
                    orderSaleP.putApplyafter(oid, reason,type, imgs, orderdetaiparams,returntype, addressId, describe);
                }
                break;
        }
    }

    @Override
    public void setApplySuc(String orderdetailinfoParams) {
        // Earlier after-sale screens are reached through their static references and closed here,
        // so they are not left behind this step. The null checks cover screens that are already
        // gone.
        if (ApplySaleChooseUI.applyServiceActivity != null) {
            ApplySaleChooseUI.applyServiceActivity.finish();
        }
        if (ApplySaleSubmintOneUI.saleSubmintOneUI != null) {
            ApplySaleSubmintOneUI.saleSubmintOneUI.finish();
        }
        // The refresh event goes out before navigating, so any subscriber to REFRESH_ORDER can
        // reload while the detail screen opens.
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
        Bundle b = new Bundle();
        b.putString("orderid", oid);
        startActivity(SaleOrderDetailsUI.class, b);
        finishActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (111 == requestCode) {
            // A null result intent leaves any previously chosen address and its display unchanged.
            if (data == null) {
                return;
            }
            AddressListBean addressBean = (AddressListBean) data.getSerializableExtra("addressBean");
            addressId = addressBean.getId() + "";
            tv_name.setVisibility(View.VISIBLE);
            tv_name.setText(addressBean.getName() + "       " + addressBean.getMobile());
            //省市区
            if (addressBean.getProvincename().equals(addressBean.getCityname())) {
                tv_address.setText(addressBean.getCityname() + addressBean.getAreaname() + addressBean.getAddress());
            } else {
                tv_address.setText(addressBean.getProvincename() + addressBean.getCityname() + addressBean.getAreaname() + addressBean.getAddress());

            }
        }
    }


}
