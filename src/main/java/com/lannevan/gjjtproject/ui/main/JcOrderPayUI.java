/*
 * Cashier screen. On creation it asks JcOrderP for account details, and setAccountInfo copies the
 * company name, account and bank info into three text views. The submit button only closes the
 * screen and sends no request from here.
 */
package com.lannevan.gjjtproject.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.AccountInfoBean;
import com.lannevan.gjjtproject.presenter.mine.JcOrderP;

public class JcOrderPayUI extends SuperActivity implements JcOrderP.AccountFace {
    private JcOrderP jcOrderP;
    @BindView(R.id.tv_bank_info)
    TextView tv_bank_info;
    @BindView(R.id.tv_company_code)
    TextView tv_company_code;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jc_order_pay;
    }

    @Override
    protected void initData() {
        super.initData();
        jcOrderP = new JcOrderP(this,this);
        // The request starts during initData; the labels show their layout text until
        // setAccountInfo is called.
        jcOrderP.getAccount();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("收银台");
        setBackBtn();
    }

    @OnClick({R.id.tv_submit_button})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit_button:
                finishActivity();
                break;
        }
    }

    @Override
    public void setAccountInfo(AccountInfoBean accountInfo) {
        // A null result leaves all three labels unchanged.
        if(accountInfo != null){
            tv_company_name.setText(accountInfo.getCompanyname());
            tv_company_code.setText(accountInfo.getCompanyacount());
            tv_bank_info.setText(accountInfo.getBankinfo());
        }
    }
}
