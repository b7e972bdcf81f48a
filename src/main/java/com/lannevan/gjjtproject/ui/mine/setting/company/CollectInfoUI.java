/*
 * Displays company, phone and contact name from a CompanyInfoBean passed as "companyBean". The
 * apply button passes the same bean on to ApplyCollectUI under "companyInfo", so that form opens
 * prefilled.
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

public class CollectInfoUI extends SuperActivity {
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_phone)
    TextView tv_phone;
    private CompanyInfoBean bean;

    @Override
    protected void initData() {
        super.initData();
        bean = (CompanyInfoBean) getIntent().getSerializableExtra("companyBean");
        // Without the extra, the text views keep their layout text and the apply button does
        // nothing.
        if (bean != null){
            tv_company_name.setText(bean.getCompany());
            tv_phone.setText(bean.getPhone());
            tv_name.setText(bean.getContacts());
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("申请集采");
        setBackBtn();
    }

    @Override
    protected void setGotoBtn(String goto_text) {
        super.setGotoBtn(goto_text);
    }

    @OnClick(R.id.btn_apply)
    public void onclick(View view) {
        switch (view.getId()){
            case R.id.btn_apply:
                if (bean == null){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("companyInfo",bean);
                // The bean is read under "companyBean" but sent under "companyInfo", the key
                // ApplyCollectUI reads.
                startActivity(ApplyCollectUI.class, bundle);
                break;
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_collect_info;
    }
}
