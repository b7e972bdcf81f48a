/*
 * Shows a user's invoice records in a list: loadView inflates one row per item, ButterKnife fills
 * the holder's view fields, and prepareData copies the bound InvoiceBean into them. The numeric
 * status and title type are turned into fixed Chinese labels, and the amount gets a yuan sign in
 * front.
 */
package com.lannevan.gjjtproject.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.mine.InvoiceBean;

public class InvoiceRecordAdapter<T extends InvoiceBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // The row is inflated against the parent held by the base adapter without attaching it, so
        // the layout's own size attributes apply and RecyclerView does the attaching.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_invoice_record, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_createtime)
        TextView tv_createtime;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_invoice_content)
        TextView tv_invoice_content;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_invoic_status)
        TextView tv_invoic_status;
        @BindView(R.id.lin_item)
        LinearLayout lin_item;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            tv_createtime.setText(bean.getCreatetime());
            tv_money.setText("¥"+bean.getMoney());
            // Status 0 shows "not invoiced" and 1 shows "invoiced". Any other value, such as 2 or
            // -1, falls through to "voided".
            int intValue = bean.getStatus();
            if (intValue == 0) {
                tv_invoic_status.setText("未开票");
            } else if (intValue == 1) {
                tv_invoic_status.setText("已开票");
            } else {
                tv_invoic_status.setText("已作废");
            }
            // Title type 0 means a personal invoice; every other value is shown as a company
            // invoice.
            if (bean.getTitleyype() == 0) {
                tv_type.setText("个人发票");
            } else {
                tv_type.setText("企业发票");
            }
            String content = bean.getContent();
            tv_invoice_content.setText(content);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

    }

    @Override
    public long getItemId(int position) {
        // The id is just the adapter position, so a record keeps no identity of its own when the
        // list shifts.
        return position;
    }
}
