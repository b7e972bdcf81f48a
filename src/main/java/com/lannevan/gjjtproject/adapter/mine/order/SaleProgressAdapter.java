/*
 * Draws an after-sale progress timeline from SaleProgressBean items. For each row, prepareData
 * writes a status label derived from the numeric status, the time and the remark. Depending on the
 * status, it then shows either the remark or a block holding the courier name, the tracking number
 * and a copy button. Tapping copy calls the adapter's copy method, which puts that row's tracking
 * number on the system clipboard and shows a confirmation toast.
 */
package com.lannevan.gjjtproject.adapter.mine.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.mine.SaleProgressBean;
import com.lannevan.gjjtproject.utils.OrderStatus;
import com.lannevan.gjjtproject.utils.ToastUtil;

public class SaleProgressAdapter<T extends SaleProgressBean> extends BaseRecyclerAdapter<T> {


    @Override
    protected BaseViewHolder loadView(Context ct, int viewType) {
        // With a null root the row loses its root layout parameters, so width and height are set
        // by hand before the row is wrapped in ViewHolder.
        View view=LayoutInflater.from(ct).inflate(R.layout.item_my_sale_progress,null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_point)
        ImageView iv_point;
        @BindView(R.id.tv_logistics_status)
        TextView tv_logistics_status;
        @BindView(R.id.tv_logistics_content)
        TextView tv_logistics_content;
        @BindView(R.id.tv_logisticsname)
        TextView tv_logisticsname;
        @BindView(R.id.tv_logisticscode)
        TextView tv_logisticscode;
        @BindView(R.id.tv_logistics_line)
        TextView tv_logistics_line;

        @BindView(R.id.lin_logistics)
        LinearLayout lin_logistics;

        @BindView(R.id.tv_copy)
        TextView tv_copy;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean mHead) {

        }

        @Override
        protected void prepareData() {
            tv_logistics_status.setText(OrderStatus.StatusSaleString(bean.getStatus()));
            // Only position 0 gets ic_order_point. Both branches set an image because reused rows
            // keep the last one.
            if (position==0){
                iv_point.setImageResource(R.mipmap.ic_order_point);
            }else {
                iv_point.setImageResource(R.mipmap.ic_default_point);
            }
            int status=bean.getStatus();
            // Status 3 or 5 shows lin_logistics and hides the remark text; any other status does
            // the reverse. The visibility of both views is set on every bind so that a reused row
            // is not left in its old state.
            if (status==3||status==5){
                lin_logistics.setVisibility(View.VISIBLE);
                tv_logistics_content.setVisibility(View.GONE);
            }else {
                lin_logistics.setVisibility(View.GONE);
                tv_logistics_content.setVisibility(View.VISIBLE);
            }

            // All texts are written in either branch, so the hidden views still hold this bean's
            // values.
            tv_logistics_content.setText(bean.getRemark());
            tv_logisticscode.setText("快递单号："+bean.getLogisticscode());
            tv_logisticsname.setText("快递名称："+bean.getLogisticsname());
            tv_time.setText(bean.getCreatetime());
            // The click handler reads bean when tapped, so it copies the tracking number of the
            // item bound at that moment.
            tv_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    copy(bean.getLogisticscode());
                }
            });
        }

        @Override
        protected void initFoot(BaseFootBean mFoot) {

        }
    }

    /**
     * Needs getActivity() from the base adapter to return a non-null Activity. The clip is created
     * with a null label.
     */
    private void copy(String value) {
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cmb.setPrimaryClip(ClipData.newPlainText(null, value));
        ToastUtil.showMessage(getActivity(), "已复制");
    }


}
