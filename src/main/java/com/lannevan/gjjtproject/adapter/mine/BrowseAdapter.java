/*
 * Shows browsing history in groups: each outer row shows one BrowseListBean's browse time above a
 * nested list of its products. prepareData builds a new BrowseChildAdapter for the row, fills it
 * with the bean's sku list and attaches it to the inner RecyclerViewUtil. It then wires taps on an
 * inner product to open one of two product detail screens, chosen by that product's skutype.
 */
package com.lannevan.gjjtproject.adapter.mine;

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
import com.lannevan.gjjtproject.bean.mine.BrowseListBean;
import com.lannevan.gjjtproject.ui.category.GoodsDetailUI;
import com.lannevan.gjjtproject.ui.home.topic.JcGoodsDetailUI;
import com.lannevan.gjjtproject.utils.GridDividerItemDecoration;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

public class BrowseAdapter<T extends BrowseListBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int ViewType) {
        // Inflated with no parent, so the row's width and height come from the LayoutParams set on
        // the next line, not from the layout root.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_browse, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids move with the slot when the list changes.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.rv_browse_child)
        RecyclerViewUtil rv_browse_child;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void prepareData() {
            tv_time.setText(bean.getBrowsetime());
            // A fresh child adapter is made on every bind, so a recycled row never keeps the
            // previous group's products or click listener.
            final BrowseChildAdapter<BrowseListBean.SkulistBean> childAdapter = new BrowseChildAdapter<>();
            // Rows are recycled, so the divider is added only while the inner list has none.
            // Without this check every rebind would stack another decoration and widen the gaps.
            // The 20 and the colour are passed straight to GridDividerItemDecoration.
            if (rv_browse_child.getItemDecorationCount() == 0) {
                rv_browse_child.addItemDecoration(new GridDividerItemDecoration(getActivity(), 20, getActivity().getResources().getColor(R.color.colorF9F9F9)));
            }
            // The child adapter gets its activity and data before it is attached to the inner
            // list, so its first layout already has both.
            childAdapter.setActivity(getActivity());
            childAdapter.setList(bean.getSkulist());
            rv_browse_child.setAdapter(childAdapter);
            childAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The tapped product is looked up in childAdapter's list at tap time. skutype
                    // 1 opens JcGoodsDetailUI with only the skuid. Any other value opens
                    // GoodsDetailUI with type, skuid, actid and an empty sskuid. Every extra is
                    // stored as a string through "" + value, so a skuid of 1024 becomes "1024".
                    if ((Integer) (childAdapter.getList().get(position).getSkutype()) == 1) {
                        Intent intent = new Intent(getActivity(), JcGoodsDetailUI.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("skuid", "" + childAdapter.getList().get(position).getSkuid());
                        intent.putExtras(bundle);
                        getActivity().startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), GoodsDetailUI.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "" + childAdapter.getList().get(position).getProtype());
                        bundle.putString("skuid", "" + childAdapter.getList().get(position).getSkuid());
                        bundle.putString("actid", "" + childAdapter.getList().get(position).getActid());
                        bundle.putString("sskuid", "");
                        intent.putExtras(bundle);
                        getActivity().startActivity(intent);
                    }
                }
            });
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
