/*
 * Lists the user's past invoices and opens InvoiceDetailsUI for a tapped one. initData creates the
 * presenter, requests the list and then sets up the adapter. InvoiceP answers through
 * setInvoiceList, which fills the adapter and toggles the no-data text. A row tap passes that
 * row's invoice id as the string extra "id".
 */
package com.lannevan.gjjtproject.ui.mine.invoice;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.mine.InvoiceRecordAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.InvoiceBean;
import com.lannevan.gjjtproject.presenter.mine.InvoiceP;

import java.util.List;

public class InvoiceRecordUI extends SuperActivity implements InvoiceP.InvoiceListFace {

    @BindView(R.id.xrv_invoice_record)
    RecyclerView xrv_invoice_record;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    private InvoiceRecordAdapter<InvoiceBean> invoiceRecordAdapter;
    private InvoiceP invoiceP;


    @Override
    protected void initData() {
        super.initData();
        invoiceP = new InvoiceP(this,this);
        // setInvoiceList uses the adapter, so this relies on the result arriving after initAdapter
        // below has run.
        invoiceP.getInvoiceList();
        initAdapter();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("开票记录");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_invoice_record;
    }

    private void initAdapter(){
        LinearLayoutManager ll_layout=new LinearLayoutManager(this);
        ll_layout.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_invoice_record.setLayoutManager(ll_layout);
        invoiceRecordAdapter = new InvoiceRecordAdapter<>();
        invoiceRecordAdapter.setActivity(this);
        xrv_invoice_record.setAdapter(invoiceRecordAdapter);
        invoiceRecordAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent it = new Intent(InvoiceRecordUI.this,InvoiceDetailsUI.class);
                // position indexes the adapter's current list. The invoice id is turned into a
                // string before being put in the extra.
                it.putExtra("id",""+ invoiceRecordAdapter.getList().get(position).getInvoiceid());
                startActivity(it);
            }
        });
    }

    @Override
    public void setInvoiceList(List<InvoiceBean> list) {
        // A null list is ignored, leaving the previous rows and the no-data visibility as they
        // were. An empty list clears the rows and shows the no-data text.
        if (list!=null){
            invoiceRecordAdapter.setList(list);
            invoiceRecordAdapter.notifyDataSetChanged();
            if (list.size()==0){
                tv_no_data.setVisibility(View.VISIBLE);
            }else {
                tv_no_data.setVisibility(View.GONE);
            }
        }
    }
}
