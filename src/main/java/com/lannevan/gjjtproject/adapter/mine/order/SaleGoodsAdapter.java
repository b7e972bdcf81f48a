/*
 * Lists ProsBean goods as selectable rows, each with a check box, an icon, a name and an optional
 * code line. loadView inflates item_my_apply_sale_goods and wraps it in MyViewHolder. prepareData
 * shows the bean's selection state and writes each later change of the box back into the bean, so
 * the beans themselves carry the selection for whoever reads them afterwards.
 */
package com.lannevan.gjjtproject.adapter.mine.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.mine.ProsBean;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

public class SaleGoodsAdapter<T extends ProsBean> extends BaseRecyclerAdapter<T> {


    @Override
    protected BaseViewHolder<T> loadView(Context ct, int viewType) {
        // A null root drops the layout's own root parameters, hence the explicit match-parent
        // width and wrap-content height below.
        View view = LayoutInflater.from(ct).inflate(R.layout.item_my_apply_sale_goods, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.cb_good)
        CheckBox cb_good;
        @BindView(R.id.iv_goods_ico)
        ImageView iv_goods_ico;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_code)
        TextView tv_code;

        public MyViewHolder(View itemView) {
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
            // Setting the state can fire the listener a reused view still holds. That listener
            // reads bean when it runs, so it only writes the same value back into the bean now
            // bound.
            cb_good.setChecked(bean.isIsselected());
            cb_good.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton,boolean isChecked) {
                    if (isChecked){
                        bean.setIsselected(true);
                    }else {
                        bean.setIsselected(false);
                    }
                }
            });
            ImageLoaderUtil.getInstance().LoadRadianImage(bean.getProimg(), iv_goods_ico,10);
            tv_goods_name.setText(bean.getProname());
            // An empty or null code hides the label; otherwise the label shows the code after a
            // fixed prefix. Visibility is set in both branches because the view may come from a
            // row that was in the other state.
            if (TextUtils.isEmpty(bean.getSkucode())){
                tv_code.setVisibility(View.GONE);
            }else {
                tv_code.setVisibility(View.VISIBLE);
                tv_code.setText("商品编码："+bean.getSkucode());
            }
        }

        @Override
        protected void initFoot(BaseFootBean mFoot) {

        }
    }
}
