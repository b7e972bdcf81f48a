/*
 * Collects an invoice request for one item passed in through intent extras and sends it through
 * InvoiceP. Three radio groups keep typeStr, headStr and contentStr in step with the checked
 * buttons, and they show or hide the matching input rows. The commit click reads every text field
 * and checks only the fields that the chosen type and header require. It then calls putAddInvoice.
 * When setCreateSuc is called on this activity, it closes itself and, if one is open, the invoice
 * management screen. invoiceP is created in initData, and it must exist before the commit button
 * is pressed.
 */
package com.lannevan.gjjtproject.ui.mine.invoice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.presenter.mine.InvoiceP;
import com.lannevan.gjjtproject.utils.DataFlageUtil;

/**
 * 发票申请
 */

public class InvoiceApplyUI extends SuperActivity implements InvoiceP.InvoiceFace {


    @BindView(R.id.rg_type)
    RadioGroup rg_type;
    @BindView(R.id.rb_type_ptfp)
    RadioButton rb_type_ptfp;
    @BindView(R.id.rb_type_zyfp)
    RadioButton rb_type_zyfp;
    @BindView(R.id.rb_type_bxyfp)
    RadioButton rb_type_bxyfp;
    @BindView(R.id.rg_head)
    RadioGroup rg_head;
    @BindView(R.id.rb_head_gr)
    RadioButton rb_head_gr;
    @BindView(R.id.rb_head_dw)
    RadioButton rb_head_dw;
    @BindView(R.id.rg_content)
    RadioGroup rg_content;
    @BindView(R.id.rb_content_spmx)
    RadioButton rb_content_spmx;
    @BindView(R.id.rb_content_splx)
    RadioButton rb_content_splx;
    @BindView(R.id.tv_companyName)
    TextView tv_companyName;
    @BindView(R.id.et_companyName)
    EditText et_companyName;
    @BindView(R.id.ll_company)
    LinearLayout ll_company;
    @BindView(R.id.et_companyId)
    EditText et_companyId;
    @BindView(R.id.et_companyPhone)
    EditText et_companyPhone;
    @BindView(R.id.et_companyAddress)
    EditText et_companyAddress;
    @BindView(R.id.et_companyBank)
    EditText et_companyBank;
    @BindView(R.id.et_companyAccount)
    EditText et_companyAccount;
    @BindView(R.id.et_userPhone)
    EditText et_userPhone;
    @BindView(R.id.et_userEmail)
    EditText et_userEmail;
    @BindView(R.id.btn_commit)
    TextView btn_commit;
    @BindView(R.id.et_user)
    EditText et_user;
    @BindView(R.id.et_userAddress)
    EditText et_userAddress;
    @BindView(R.id.lin_name)
    LinearLayout lin_name;
    @BindView(R.id.lin_email)
    LinearLayout lin_email;
    @BindView(R.id.lin_address)
    LinearLayout lin_address;
    @BindView(R.id.lin_phone)
    LinearLayout lin_phone;
    @BindView(R.id.tv_fptt)
    TextView tv_fptt;
    @BindView(R.id.lin_fptt)
    LinearLayout lin_fptt;
    @BindView(R.id.lin_company)
    LinearLayout lin_company;

    /**
     * Defaults to 0 when the extra or the whole bundle is absent, which hides the VAT button.
     */
    private int type;               //为1时可选增值税发票
    private String companyIdStr="";
    private String companyPhoneStr="";
    private String companyAddressStr="";
    private String companyBankStr="";
    private String companyAccountStr="";
    private String userPhoneStr="";
    private String userEmailStr="";
    private String companyNameStr="";
    /**
     * This is the content text sent with the request. It starts at the first content option and is
     * replaced by the rg_content listener.
     */
    private String contentStr="商品明细";
    private String categorytype="0";
    /**
     * A label built from the type name, with a header suffix appended at commit time.
     */
    private String invoiceStr="普通发票";
    /**
     * "1" means an ordinary invoice and "2" means VAT. It decides which commit checks run and is
     * sent unchanged.
     */
    private String typeStr="1";
    /**
     * "0" means a personal header and "1" means a company header. Selecting VAT forces "1".
     */
    private String headStr="0";
    private String userAddressStr="";
    private String userNameStr="";

    /**
     * id and price come from the extras and are passed unchanged to putAddInvoice.
     * Bundle.getString gives null when a key is missing, even if the bundle exists.
     */
    private String id="";
    private String price="";

    private InvoiceP invoiceP;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_apply_invoice;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            id=bundle.getString("id");
            price=bundle.getString("price");
            type=bundle.getInt("type",0);
        }
        if(type==1){
            rb_type_zyfp.setVisibility(View.VISIBLE);
        }else{
            rb_type_zyfp.setVisibility(View.GONE);
        }
        // Resets to the ordinary type, so the commit checks start from the ordinary rules whatever
        // the type extra was.
        typeStr="1";
        // This activity implements InvoiceP.InvoiceFace, the interface that setCreateSuc belongs
        // to, so the presenter can call back into this screen.
        invoiceP=new InvoiceP(this,this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("发票");

        // For an ordinary invoice, the phone, email and header rows are shown and the address and
        // recipient-name rows are hidden. The company block follows the current headStr, so
        // switching back keeps the last header choice.
        rg_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.rb_type_ptfp){
                    typeStr="1";
                    invoiceStr = "普通发票";
                    lin_address.setVisibility(View.GONE);
                    lin_phone.setVisibility(View.VISIBLE);
                    lin_email.setVisibility(View.VISIBLE);
                    lin_name.setVisibility(View.GONE);
                    tv_fptt.setVisibility(View.VISIBLE);
                    lin_fptt.setVisibility(View.VISIBLE);
                    if(headStr.equals("1")){
                        ll_company.setVisibility(View.VISIBLE);
                        tv_companyName.setText("单位名称");
                        et_companyName.setHint("请输入单位名称");
                    }else{
                        ll_company.setVisibility(View.GONE);
                        tv_companyName.setText("姓名");
                        et_companyName.setHint("请输入个人名称");
                    }
                }else if(checkedId==R.id.rb_type_zyfp){
                    typeStr="2";
                    // VAT forces a company header because the VAT checks in onClick sit inside the
                    // branch for headStr other than "0".
                    headStr="1";
                    invoiceStr = "增值税发票";
                    lin_address.setVisibility(View.VISIBLE);
                    lin_phone.setVisibility(View.VISIBLE);
                    // Email is hidden for VAT because onClick requires and checks email only when
                    // typeStr is "1".
                    lin_email.setVisibility(View.GONE);
                    lin_name.setVisibility(View.VISIBLE);
                    tv_fptt.setVisibility(View.GONE);
                    lin_fptt.setVisibility(View.GONE);

                    ll_company.setVisibility(View.VISIBLE);
                    tv_companyName.setText("单位名称");
                    et_companyName.setHint("请输入单位名称");
                }
            }
        });

        // Switching the header relabels the shared name field between personal and company
        // wording. ll_company is shown only for a company header, the same case in which onClick
        // demands the tax id.
        rg_head.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.rb_head_gr){	//个人
                    headStr="0";
                    tv_companyName.setText("姓名");
                    ll_company.setVisibility(View.GONE);
                    et_companyName.setHint("请输入个人名称");
                }else if(checkedId==R.id.rb_head_dw){	//单位
                    headStr="1";
                    tv_companyName.setText("单位名称");
                    ll_company.setVisibility(View.VISIBLE);
                    et_companyName.setHint("请输入单位名称");
                }
            }
        });
        // contentStr carries the text that is sent, and categorytype records the matching code "0"
        // or "1".
        rg_content.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.rb_content_spmx){	//商品明细
                    contentStr="商品明细";
                    categorytype="0";
                }else if(checkedId==R.id.rb_content_splx){	//商品类型
                    contentStr="商品类型";
                    categorytype="1";
                }
            }
        });
    }

    @OnClick({R.id.btn_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit:
                // Every field is read and trimmed on each press, so input made only of spaces
                // counts as empty in the checks below.
                companyNameStr = et_companyName.getText().toString().trim();
                companyIdStr = et_companyId.getText().toString().trim();
                userPhoneStr = et_userPhone.getText().toString().trim();
                userEmailStr = et_userEmail.getText().toString().trim();
                companyAddressStr = et_companyAddress.getText().toString().trim();
                companyBankStr = et_companyBank.getText().toString().trim();
                companyAccountStr = et_companyAccount.getText().toString().trim();
                companyPhoneStr = et_companyPhone.getText().toString().trim();
                userAddressStr = et_userAddress.getText().toString().trim();
                userNameStr = et_user.getText().toString().trim();
                // Checks stop at the first failure, show a message and send nothing. Example: a
                // company header with the ordinary type, name and tax id filled, phone filled and
                // an email that passes isEmail skips the VAT-only checks and reaches
                // putAddInvoice.
                if ("0".equals(headStr)) {
                    invoiceStr = invoiceStr.concat(" 个人");
                    if (TextUtils.isEmpty(companyNameStr)) {
                        makeText("请输入发票个人名称");
                        return;
                    }
                } else {
                    invoiceStr = invoiceStr.concat(" 单位");
                    if (TextUtils.isEmpty(companyNameStr)) {
                        makeText("请输入发票单位名称");
                        return;
                    }
                    if (TextUtils.isEmpty(companyIdStr)) {
                        makeText("请输入发票纳税人识别号");
                        return;
                    }

                    // Only VAT requests need a registered address, bank, account, recipient name
                    // and recipient address. The company phone is read but is never required.
                    if (typeStr.equals("2")) {//增值税
                        if (TextUtils.isEmpty(companyAddressStr)) {
                            makeText("请输入注册地址！");
                            return;
                        }
                        if (TextUtils.isEmpty(companyBankStr)) {
                            makeText("请输入开户银行！");
                            return;
                        }
                        if (TextUtils.isEmpty(companyAccountStr)) {
                            makeText("请输入银行账号！");
                            return;
                        }
                        if (TextUtils.isEmpty(userNameStr)) {
                            makeText("请输入收票人姓名");
                            return;
                        }
                        if (TextUtils.isEmpty(userAddressStr)) {
                            makeText("请输入收票人地址");
                            return;
                        }
                    }
                }
                // A recipient phone is required for every type and header.
                if (TextUtils.isEmpty(userPhoneStr)) {
                    makeText("请输入收票人手机号");
                    return;
                }
                // Email is required and format-checked only for ordinary invoices.
                if (typeStr.equals("1")) {
                    if (TextUtils.isEmpty(userEmailStr)) {
                        makeText("请输入收票人邮箱");
                        return;
                    }
                    if (!DataFlageUtil.isEmail(userEmailStr)) {
                        makeText("邮箱格式不正确！");
                        return;
                    }
                }
                // Fields that are hidden for the current choice are still sent with whatever they
                // hold, possibly empty strings.
                invoiceP.putAddInvoice(id, companyNameStr, typeStr, price, contentStr, companyAddressStr,
                        companyBankStr, companyAccountStr, userEmailStr, companyIdStr, headStr, userAddressStr,
                        userNameStr, userPhoneStr, companyPhoneStr);
                break;
        }
    }

    @Override
    public void setCreateSuc() {
        makeText("开票成功！");
        if(InvoiceManagementUI.managementUI!=null){
            InvoiceManagementUI.managementUI.finish();
        }
        finishActivity();
    }
}
