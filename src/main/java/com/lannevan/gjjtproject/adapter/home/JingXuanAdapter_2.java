/*
 * Renders topic sections, one row per TopicChildThemeSkuBean, each showing the bean's name and
 * description and a nested list of its SKUs. On each bind, prepareData sets the texts, builds a
 * new GoodsAdapter_3 for the nested RecyclerView and fills it with the bean's SKU list. When that
 * list is null or empty, the nested adapter gets an empty list instead. Tapping a nested item
 * opens GoodsDetailUI with the tapped SKU's type, skuid, actid and sskuid as string extras.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.home.TopicChildThemeSkuBean;
import com.lannevan.gjjtproject.ui.category.GoodsDetailUI;

import java.util.ArrayList;

public class JingXuanAdapter_2<T extends TopicChildThemeSkuBean> extends BaseRecyclerAdapter<T> {

    /**
     * This field is shared by all rows and replaced on every bind, so it points only at the nested
     * adapter of the row bound last. Each click listener below is attached to the instance created
     * in the same bind.
     */
    private GoodsAdapter_3<TopicChildThemeSkuBean.SkuListDTO> jxAdapter;

    @Override
    protected BaseViewHolder loadView(Context context, int type) {
        // With a null parent the inflated row has no layout params, so full width and content
        // height are set by hand.
        View v = LayoutInflater.from(context).inflate(R.layout.item_jingxuan_2_1, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(v);
    }

    public class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_name) TextView tv_name;
        @BindView(R.id.tv_second_name) TextView tv_second_name;
        @BindView(R.id.recycler) RecyclerView recycler;
        public ViewHolder(View itemView) {
            super(itemView);
        }
        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this,view);
        }

        @Override
        protected void prepareData() {
            tv_name.setText(bean.getName());
            // A null description shows as empty text, which also clears text left from an earlier
            // bean when the holder is reused.
            if(bean.getDescription()!=null){
                tv_second_name.setText(bean.getDescription());
            }else{
                tv_second_name.setText("");
            }

            // Nested scrolling is turned off for the inner list inside the outer one. A null or
            // empty SKU list still gets a fresh, empty adapter, so no items from a previously
            // bound bean stay visible.
            if(bean.getSkuList()!=null&&bean.getSkuList().size()>0){
                recycler.setNestedScrollingEnabled(false);
                jxAdapter = new GoodsAdapter_3<>();
                jxAdapter.setActivity(getActivity());
                recycler.setAdapter(jxAdapter);
                jxAdapter.setList(bean.getSkuList());

            }else{
                recycler.setNestedScrollingEnabled(false);
                jxAdapter = new GoodsAdapter_3<>();
                jxAdapter.setActivity(getActivity());
                recycler.setAdapter(jxAdapter);
                jxAdapter.setList(new ArrayList<>());
            }
            jxAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle = new Bundle();
                    // bean is read when the item is tapped, so the handler uses whatever bean this
                    // holder has at that moment and indexes its SKU list by the nested position.
                    bundle.putString("type", ""+bean.getSkuList().get(position).getProtype());
                    bundle.putString("skuid", ""+bean.getSkuList().get(position).getSkuid());
                    bundle.putString("actid", ""+bean.getSkuList().get(position).getActid());
                    String sskuid = "";
                    // Searches the tapped SKU's SSKU entries for one whose skuid equals the SKU's
                    // own. When several match, the last one wins; when none match, sskuid stays
                    // the empty string it started as.
                    for (int i = 0; i < bean.getSkuList().get(position).getSskulist().size(); i++) {
                        if(bean.getSkuList().get(position).getSskulist().get(i).getSkuid()==bean.getSkuList().get(position).getSkuid()){
                            sskuid = bean.getSkuList().get(position).getSskulist().get(i).getSskuid()+"";
                        }
                    }
                    bundle.putString("sskuid", sskuid);
                    // All four extras are strings, so the detail screen must read them with
                    // getString.
                    getActivity().startActivity(new Intent(getActivity(), GoodsDetailUI.class).putExtras(bundle));
                }
            });

        }

        @Override
        protected void initHead(BaseHeadBean headBean) {
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {
        }
    }
}
