/*
 * Shows a verified company's details. On start, CompanyAuthP is asked to load them, and
 * setInfoSuccess fills the five text views and keeps the bean. The apply button forwards that bean
 * to ApplyCollectUI as "companyInfo", so the form opens prefilled.
 */
package com.lannevan.gjjtproject.ui.mine.setting.company;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.CompanyInfoBean;
import com.lannevan.gjjtproject.presenter.mine.CompanyAuthP;

/**
 *认证通过
 */
public class AuthPassUI extends SuperActivity implements CompanyAuthP.InfoFace {

    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_company_code)
    TextView tv_company_code;

    @BindView(R.id.tv_contact_name)
    TextView tv_contact_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_mailbox)
    TextView tv_mailbox;

    private CompanyAuthP companyAuthP;

    CompanyInfoBean infoBean;

    @Override
    protected void initData() {
        super.initData();
        companyAuthP = new CompanyAuthP(this, this);
        // The answer arrives later through setInfoSuccess, and until then infoBean stays null.
        companyAuthP.getCompanyAuth();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("企业认证");
    }

    @Override
    public void setInfoSuccess(CompanyInfoBean infoBean) {
        // A null result leaves the views and infoBean unchanged, so the apply button still does
        // nothing.
        if (infoBean != null){
            this.infoBean = infoBean;
            tv_company_code.setText(infoBean.getBankaccount());
            tv_company_name.setText(infoBean.getCompany());
            tv_mailbox.setText(infoBean.getEmail());
            tv_phone.setText(infoBean.getPhone());
            tv_contact_name.setText(infoBean.getContacts());
        }
    }

    @OnClick(R.id.btn_apply)
    public void onclick(View view) {
        switch (view.getId()){
            case R.id.btn_apply:
                // Taps before the details have loaded are ignored, so ApplyCollectUI never
                // receives a null bean from this screen.
                if (infoBean == null){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("companyInfo",infoBean);
                startActivity(ApplyCollectUI.class,bundle);
                break;
        }

    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_auth_pass;
    }
}
