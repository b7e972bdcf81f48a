/*
 * Renders the top level of the cart, with one row per shop (ShopListBean) showing the shop name, a
 * select-all icon and a nested list of that shop's promotions drawn by CartActivityAdapter.
 * Tapping the icon collects every cart-line id across all of the shop's promotions and sends them
 * to CartUtils.putSelcarts, with one matching flag per id. The holder never changes the bean's
 * selection or the icon itself.
 */
package com.lannevan.gjjtproject.adapter.shopcar;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.lannevan.gjjtproject.bean.shopcar.ShopListBean;
import com.lannevan.gjjtproject.bean.shopcar.SkuListBean;
import com.lannevan.gjjtproject.utils.CartUtils;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

import java.util.List;

public class CartAdapter<T extends ShopListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // The row is inflated without a parent, so its width and height come only from the
        // LayoutParams set on the next line.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopcart_list, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MyViewholder(view);
    }

    public class MyViewholder extends BaseViewHolder<T> {
        @BindView(R.id.btn_allSelected)
        ImageView btn_allSelected;
        @BindView(R.id.tv_shopName)
        TextView tv_shopName;
        @BindView(R.id.mrv_activity)
        RecyclerViewUtil mrv_activity;

        public MyViewholder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void prepareData() {
            /*0:未选中 1:选中*/
            String shopText = bean.getShopname();
            // The depot name is appended only when non-empty: shop A with depot B shows "A(B)",
            // and without a depot it shows just "A".
            if (!TextUtils.isEmpty(bean.getDepotname())) {
                shopText += "(" + bean.getDepotname() + ")";
            }
            tv_shopName.setText(shopText);

            // Only an isselected of 1 shows the selected icon; 0 or any other value shows the
            // unselected one.
            if (1 == bean.getIsselected()) {
                btn_allSelected.setBackgroundResource(R.mipmap.yes_select);
            } else {
                btn_allSelected.setBackgroundResource(R.mipmap.no_select);
            }
            btn_allSelected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    /*0:未选中 1:选中*/
                    if (bean.getIsselected() == 0) {
                        // A shop with a null or empty actlist sends nothing.
                        if (bean.getActlist() != null && bean.getActlist().size() > 0) {
                            StringBuffer sb = new StringBuffer();
                            StringBuffer sb_break = new StringBuffer();
                            // Promotions with a null or empty skulist add nothing. Ids and flags
                            // are appended in lockstep, so position k in each string refers to the
                            // same cart line.
                            for (int i = 0; i < bean.getActlist().size(); i++) {
                                List<SkuListBean> skulist = bean.getActlist().get(i).getSkulist();
                                if (skulist != null && skulist.size() > 0) {
                                    for (int x = 0; x < skulist.size(); x++) {
                                        sb.append(skulist.get(x).getShopcartproid());
                                        sb.append(",");
                                        sb_break.append(1);
                                        sb_break.append(",");
                                    }
                                }
                            }

                            // Drops the trailing comma, so "11,12," and "1,1," become "11,12" and
                            // "1,1".
                            int last = sb.length();
                            final String lids = sb.deleteCharAt(last - 1).toString();
                            int lastf = sb_break.length();
                            final String flags = sb_break.deleteCharAt(lastf - 1).toString();

                            // The update goes out through the CartUtils singleton; nothing in this
                            // holder changes bean or the icon afterwards.
                            CartUtils.getInstance().putSelcarts(lids, flags);
                        }

                    } else {
                        if (bean.getActlist() != null && bean.getActlist().size() > 0) {
                            StringBuffer sb = new StringBuffer();
                            StringBuffer sb_break = new StringBuffer();
                            for (int i = 0; i < bean.getActlist().size(); i++) {
                                List<SkuListBean> skulist = bean.getActlist().get(i).getSkulist();
                                if (skulist != null && skulist.size() > 0) {
                                    for (int x = 0; x < skulist.size(); x++) {
                                        sb.append(skulist.get(x).getShopcartproid());
                                        sb.append(",");
                                        // This is the same walk as above, but every line gets flag
                                        // 0, so the whole shop is sent as deselected.
                                        sb_break.append(0);
                                        sb_break.append(",");
                                    }
                                }
                            }

                            int last = sb.length();
                            final String lids = sb.deleteCharAt(last - 1).toString();
                            int lastf = sb_break.length();
                            final String flags = sb_break.deleteCharAt(lastf - 1).toString();

                            CartUtils.getInstance().putSelcarts(lids, flags);
                        }
                    }
                }
            });

            // A fresh manager and CartActivityAdapter are created on each bind, and a shop with a
            // null actlist keeps the new adapter empty.
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(RecyclerView.VERTICAL);
            mrv_activity.setLayoutManager(manager);
            CartActivityAdapter adapter = new CartActivityAdapter<>();
            adapter.setActivity(getActivity());
            mrv_activity.setAdapter(adapter);
            if (bean.getActlist() != null) {
                adapter.setList(bean.getActlist());
            }
        }

        @Override
        protected void reflectionView(View view) {
            // ButterKnife.bind runs CartAdapter$MyViewholder_ViewBinding against view to fill the
            // three @BindView fields.
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
