/*
 * Shows cart contents grouped by shop: each JcShoplistBean row shows the shop name and holds a
 * nested vertical list of that shop's goods. loadView inflates item_shopcar_jc_shop for each row.
 * prepareData builds a fresh JcCartGoodAdapter for the nested list and hands it the activity and
 * the goods, so control passes from this adapter down to JcCartGoodAdapter for each item.
 */
package com.lannevan.gjjtproject.adapter.shopcar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.shopcar.JcActListBean;
import com.lannevan.gjjtproject.bean.shopcar.JcShoplistBean;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

/**
 * 军采--购物车
 */

public class JcCartAdapter<T extends JcShoplistBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder<T> loadView(Context context, int type) {
        // Root params are set after inflating with a null parent so that the shop row spans the
        // width of the list.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopcar_jc_shop, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        MyViewholder viewHolder = new MyViewholder(view);
        return viewHolder;

    }

    public class MyViewholder extends BaseViewHolder<T> {
        @BindView(R.id.tv_shopName)
        TextView tv_shopName;
        @BindView(R.id.mrv_goods_list)
        RecyclerViewUtil mrv_goods_list;

        public MyViewholder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean bean) {

        }

        @Override
        protected void initFoot(BaseFootBean bean) {

        }

        @Override
        protected void prepareData() {
            String shopName = bean.getShopname();
            tv_shopName.setText(shopName);

            // A new layout manager and a new goods adapter are created each time the row is
            // filled, so a recycled row does not keep the previous shop's goods adapter.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mrv_goods_list.setLayoutManager(layoutManager);
            JcCartGoodAdapter jcCartGoodAdapter = new JcCartGoodAdapter();
            jcCartGoodAdapter.setActivity(getActivity());
            // Only the first entry of actlist supplies goods; if actlist is null or empty, setList
            // is never called and the nested adapter keeps whatever list it starts with.
            if (bean.getActlist() != null && bean.getActlist().size() > 0) {
                JcActListBean list = bean.getActlist().get(0);
                jcCartGoodAdapter.setList(list.getSkulist());
            }
            mrv_goods_list.setAdapter(jcCartGoodAdapter);
        }
    }
}
