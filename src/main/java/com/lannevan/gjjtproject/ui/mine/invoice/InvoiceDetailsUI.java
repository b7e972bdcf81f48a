/*
 * Shows the details of one invoice fetched by its id. initData reads the "id" extra, creates
 * InvoiceP with this activity and requests the details. setInvoiceDetails, from
 * InvoiceP.DetailsFace, receives an InvoiceBean and fills the text views. It then picks which rows
 * are visible from the invoice type and the header type, and maps the numeric status to a label.
 */
package com.lannevan.gjjtproject.ui.mine.invoice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.InvoiceBean;
import com.lannevan.gjjtproject.presenter.mine.InvoiceP;

/**
 * 发票详情
 */

public class InvoiceDetailsUI extends SuperActivity implements InvoiceP.DetailsFace{

    private InvoiceP invoiceP;
    
    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;
    @BindView(R.id.lin_name)
    LinearLayout lin_name;
    @BindView(R.id.lin_email)
    LinearLayout lin_email;
    @BindView(R.id.lin_address)
    LinearLayout lin_address;
    @BindView(R.id.lin_phone)
    LinearLayout lin_phone;
    @BindView(R.id.tv_fpzz)
    TextView tv_fpzz;
    @BindView(R.id.lin_dw)
    LinearLayout lin_dw;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_addrss)
    TextView tv_addrss;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_bank)
    TextView tv_bank;
    @BindView(R.id.tv_banknum)
    TextView tv_banknum;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_user_addrss)
    TextView tv_user_addrss;
    @BindView(R.id.tv_user_email)
    TextView tv_user_email;
    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_invoic_title)
    TextView tv_invoic_title;
    @BindView(R.id.tv_invoic_num)
    TextView tv_invoic_num;
    @BindView(R.id.tv_invoic_content)
    TextView tv_invoic_content;
    @BindView(R.id.tv_createtime)
    TextView tv_createtime;
    @BindView(R.id.tv_invoic_status)
    TextView tv_invoic_status;
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;

    /**
     * Replaced in initData by getStringExtra, which yields null when the extra is absent.
     */
    private String id="";
    

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_invoice_details;
    }

    @Override
    protected void initData() {
        super.initData();
        id=getIntent().getStringExtra("id");
        invoiceP=new InvoiceP(this,this);
        // The result is not returned here. It arrives later through setInvoiceDetails.
        invoiceP.getInvoiceDetails(id);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("电子发票详情");
        setBackBtn();
    }

    @Override
    public void setInvoiceDetails(InvoiceBean bean) {
        // A null bean leaves every view as the layout defined it.
        if(bean!=null){
            tv_addrss.setText(bean.getAdress());
            tv_phone.setText(bean.getRegphone());
            tv_bank.setText(bean.getBank());
            tv_banknum.setText(bean.getBanknum());
            tv_createtime.setText(bean.getCreatetime());
            tv_invoic_content.setText(bean.getContent());
            // Both content views show the same content value.
            tv_content.setText(bean.getContent());
            tv_invoic_num.setText(bean.getIdentnum());
            tv_invoic_title.setText(bean.getInvoicetitle());
            tv_user_addrss.setText(bean.getReceiveaddress());
            tv_username.setText(bean.getReceivename());
            tv_user_email.setText(bean.getEmail());

            // Type 1 is the ordinary electronic invoice, which shows email only. Any other value
            // is treated as VAT, which shows the address, phone, name and company rows and hides
            // email.
            if(bean.getType()==1){
                tv_invoice_type.setText("电子普通发票");
                lin_email.setVisibility(View.VISIBLE);
                lin_address.setVisibility(View.GONE);
                lin_phone.setVisibility(View.GONE);
                lin_name.setVisibility(View.GONE);
                lin_address.setVisibility(View.GONE);
                lin_email.setVisibility(View.VISIBLE);
                tv_user_phone.setText(bean.getReceivephone());
                // For an ordinary invoice, the company block appears only when the header type is
                // 1. A VAT invoice always shows it.
                if(bean.getTitleyype()==1){
                    lin_dw.setVisibility(View.VISIBLE);
                }else{
                    lin_dw.setVisibility(View.GONE);
                }
            }else{
                tv_invoice_type.setText("增值税专用发票");
                lin_email.setVisibility(View.GONE);
                lin_address.setVisibility(View.VISIBLE);
                lin_phone.setVisibility(View.VISIBLE);
                lin_dw.setVisibility(View.VISIBLE);
                lin_name.setVisibility(View.VISIBLE);
                lin_address.setVisibility(View.VISIBLE);
                lin_email.setVisibility(View.GONE);
                tv_user_phone.setText(bean.getReceivephone());
            }

            //0未开票  1已开票  其他为已作废
            int status=bean.getStatus();
            if(status==0){
                tv_invoic_status.setText("未开票");
            }else if(status==1){
                tv_invoic_status.setText("已开票");
            }else{
                tv_invoic_status.setText("已作废");
            }
        }
    }
}
