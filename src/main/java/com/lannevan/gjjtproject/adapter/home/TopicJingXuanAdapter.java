/*
 * Lists child themes, each row showing the theme name and a nested list of that theme's SKUs
 * through Topic1JingxuanAdapter. loadView inflates the row. prepareData sets the name, then
 * attaches a new nested adapter whose clicks open GoodsDetailUI for the tapped SKU if the theme
 * has SKUs, or an adapter with an empty list if it does not. The jxAdapter field is shared by
 * every row of this adapter and is replaced on each bind that has SKUs.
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
import java.util.List;

public class TopicJingXuanAdapter<T extends TopicChildThemeSkuBean> extends BaseRecyclerAdapter<T> {
    /**
     * Points to the nested adapter of whichever row with SKUs was bound most recently. The
     * empty-list branch uses a local variable of the same name and leaves this field unchanged.
     */
    private Topic1JingxuanAdapter<TopicChildThemeSkuBean.SkuListDTO> jxAdapter;

    @Override
    protected BaseViewHolder loadView(Context mContext, int viewType) {
        // Inflating with no parent drops the layout attributes of the XML root, so full-width,
        // content-height params are set by hand.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_topic1_jingxuan, null);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    public class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.recycler)
        RecyclerView recycler;


        public ViewHolder(View view) {
            super(view);

        }

        @Override
        protected void prepareData() {

            tv_name.setText(bean.getName());

            // The null check runs before size(), so a theme with a null or empty SKU list takes
            // the else branch without throwing.
            if(bean.getSkuList()!=null&&bean.getSkuList().size()>0){
                // Turning off nested scrolling makes the inner list move with the outer one
                // instead of scrolling on its own.
                recycler.setNestedScrollingEnabled(false);
                jxAdapter = new Topic1JingxuanAdapter();
                jxAdapter.setActivity(TopicJingXuanAdapter.this.getActivity());
                recycler.setAdapter(jxAdapter);
                // The list handed over is the bean's own SKU list, which the click handler reads
                // again by position to find the tapped SKU.
                jxAdapter.setList(bean.getSkuList());
                // only the adapter created for this item gets the click listener
                jxAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position01) {
                        Bundle bundle = new Bundle();
                        // Concatenation turns protype, skuid and actid into text before they go
                        // into the bundle under the keys type, skuid and actid.
                        bundle.putString("type", bean.getSkuList().get(position01).getProtype() + "");
                        bundle.putString("skuid", bean.getSkuList().get(position01).getSkuid() + "");
                        bundle.putString("actid", bean.getSkuList().get(position01).getActid() + "");
                        String ssku = "";
                        // Looks for the sub-SKU whose skuid equals the tapped SKU's skuid. The
                        // loop never stops early, so the last match wins, and if nothing matches,
                        // ssku stays empty. For example, with sskulist skuids 5, 7, 5 and a tapped
                        // skuid of 5, sskuid comes from the third entry.
                        for (TopicChildThemeSkuBean.SkuListDTO.SskulistDTO temp : bean.getSkuList().get(position01).getSskulist()) {
                            if (temp.getSkuid() == bean.getSkuList().get(position01).getSkuid()) {
                                ssku = temp.getSskuid() + "";
                            }
                        }
                        bundle.putString("sskuid", ssku);
                        TopicJingXuanAdapter.this.getActivity().startActivity(new Intent(TopicJingXuanAdapter.this.getActivity(), GoodsDetailUI.class).putExtras(bundle));
                    }
                });
            }
            else{
                // A row without SKUs still gets a fresh adapter with an empty list, so a recycled
                // row stops showing the previous theme's products. No click listener is attached
                // in this branch.
                recycler.setNestedScrollingEnabled(false);
                Topic1JingxuanAdapter jxAdapter = new Topic1JingxuanAdapter();
                jxAdapter.setActivity(TopicJingXuanAdapter.this.getActivity());
                recycler.setAdapter(jxAdapter);
                List<TopicChildThemeSkuBean.SkuListDTO> backList = new ArrayList<>();
                jxAdapter.setList(backList);
            }
        }

        @Override
        protected void reflectionView(View contentView) {
            ButterKnife.bind(this, contentView);
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }


    }
}
