/*
 * Entry screen for enterprise collective purchasing. It publishes itself in the static collectUI
 * so ApplyCollectUI can finish it after a successful submission. A header button opens the
 * explanation page in WebviewUI, and the apply button starts an empty ApplyCollectUI form.
 */
package com.lannevan.gjjtproject.ui.mine.setting.company;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.ui.main.WebviewUI;

/**
 * 企业集采
 */
public class EnterpriseCollectUI extends SuperActivity {
    public static EnterpriseCollectUI collectUI;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Assigned in codeLogic, so the field points to the most recently set-up instance.
        collectUI=this;
        setTitle("企业集采");
        setGotoBtn("企业购说明");
        setBackBtn();
    }

    @Override
    protected void gotoClick() {
        super.gotoClick();
        Bundle bundle=new Bundle();
        bundle.putString("title","企业购说明");
        // The page address is the H5 host string resource followed by a fixed page name and query.
        bundle.putString("url",getResources().getString(R.string.service_host_h5_address)+"single.html?type=4");
        startActivity(WebviewUI.class,bundle);
    }

    @OnClick({R.id.btn_apply})
    public void onclick(View view) {
        switch (view.getId()){
            case R.id.btn_apply://申请集采
                startActivity(ApplyCollectUI.class, null);
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_enterprise_collection;
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only if it still points here, so a newer instance stays registered.
        if (collectUI == this) {
            collectUI = null;
        }
        super.onDestroy();
    }

}
