/*
 * Form for applying for collective purchasing. The company, account number, contact name and phone
 * inputs are prefilled from a CompanyInfoBean passed as "companyInfo" when there is one. On submit
 * they are validated in order and sent through CompanyAuthP. A second button dials a fixed service
 * number once PermissionsUtils reports the permissions granted; if they are refused, a dialog
 * offers to open the settings page. On success the screen opens SubmitSucUI, closes itself and
 * also finishes any registered EnterpriseCollectUI.
 */
package com.lannevan.gjjtproject.ui.mine.setting.company;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLEditText;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.CompanyInfoBean;
import com.lannevan.gjjtproject.presenter.mine.CompanyAuthP;
import com.lannevan.gjjtproject.utils.IntentUtils;
import com.lannevan.gjjtproject.utils.PermissionsUtils;

/**
 *申请集采
 */
public class ApplyCollectUI extends SuperActivity implements CompanyAuthP.AddFace {

    private CompanyAuthP companyAuthP;
    @BindView(R.id.edit_company)
    BLEditText edit_company;
    @BindView(R.id.edit_number)
    BLEditText edit_number;
    @BindView(R.id.edit_name)
    BLEditText edit_name;
    @BindView(R.id.edit_phone)
    BLEditText edit_phone;

    @Override
    protected void initData() {
        super.initData();
        // The extra is absent when EnterpriseCollectUI starts this screen with no bundle, so the
        // form then opens empty.
        CompanyInfoBean bean = (CompanyInfoBean) getIntent().getSerializableExtra("companyInfo");
        if (bean != null){
            edit_name.setText(bean.getContacts());
            edit_company.setText(bean.getCompany());
            edit_number.setText(bean.getBankaccount());
            edit_phone.setText(bean.getPhone());
        }
        companyAuthP = new CompanyAuthP(this, this);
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

    @OnClick({R.id.btn_apply,R.id.tv_call_btn})
    public void onclick(View view) {
        switch (view.getId()){
            case R.id.btn_apply:
                // Values are not trimmed, so an input of only spaces passes the emptiness checks
                // below.
                String company = edit_company.getText().toString();
                String number = edit_number.getText().toString();
                String name = edit_name.getText().toString();
                String phone = edit_phone.getText().toString();
                // Checks stop at the first empty field. For example, with company and phone both
                // empty, only the company message is shown.
                if (TextUtils.isEmpty(company)) {
                    makeText("请输入您所在公司名称！");
                    return;
                }
                if (TextUtils.isEmpty(number)) {
                    makeText("请输入对公账户！");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    makeText("请输入联系人名称！");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    makeText("请输入联系人电话！");
                    return;
                }
                // Arguments go in the order phone, name, company, number, which differs from the
                // field order above.
                companyAuthP.putCompanyAuth(phone,name,company,number);
                break;
            case R.id.tv_call_btn:
                gettakeCall();
                break;
        }

    }

    private void gettakeCall() {
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE};
        // The outcome arrives in permissionsResult, which either places the call or shows the
        // settings dialog.
        PermissionsUtils.getInstance().chekPermissions(ApplyCollectUI.this, permissions, permissionsResult);
    }
    /**
     * Held as a field so the same callback object serves every call request; its methods use
     * activity from the base class.
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            callPhone("010-5550123");
        }

        @Override
        public void forbitPermissons() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("您没有允许拨打电话权限，如需正常使用，请打开拨打电话权限。");
            // Not cancelable, so the dialog closes only through one of its two buttons.
            builder.setCancelable(false);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    IntentUtils.goSetPermissions(activity);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    };

    public void callPhone(String number) {
        // ACTION_CALL dials directly with no confirmation screen, which is why permission is
        // checked before this runs.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void setSubmitSuc(String ads) {
        startActivity(SubmitSucUI.class,null);
        finishActivity();
        // The static reference is null once EnterpriseCollectUI has been destroyed, so this check
        // avoids calling finish on a gone screen.
        if(EnterpriseCollectUI.collectUI!=null){
            EnterpriseCollectUI.collectUI.finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_apply_collect;
    }
}
