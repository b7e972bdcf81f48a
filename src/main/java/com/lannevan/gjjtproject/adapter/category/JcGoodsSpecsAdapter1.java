/*
 * Shows one row per spec group of a goods detail: the group name plus a nested vertical list of
 * its values, each list driven by a fresh JcGoodSpecsListAdapter1. When the outer list holds more
 * than one group, the row at position 0 gets only its title and no adapter is set on its nested
 * list during that bind. With a single group, that group gets the nested list.
 */
package com.lannevan.gjjtproject.adapter.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lannevan.gjjtproject.bean.category.GoodsDetailsBean1;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

/**
 * Description：商品规格列表
 */
public class JcGoodsSpecsAdapter1<T extends GoodsDetailsBean1.ProSpecsListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // A null parent drops the layout's root params, so full-width, wrap-height params are set
        // here.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_item_jc_good_specs, null);
        inflate.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(inflate);
    }

    public class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_headName)
        TextView tv_headName;
        @BindView(R.id.rv_goodsSpecs)
        RecyclerViewUtil rv_goodsSpecs;
        @BindView(R.id.rv_goodsSpecs_list)
        RecyclerViewUtil rv_goodsSpecs_list;


        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean data) {

        }

        @Override
        protected void initFoot(BaseFootBean data) {

        }

        @Override
        protected void prepareData() {
            tv_headName.setText(bean.getSpecsname());
            // list is this adapter's item list; with groups A and B, position 0 (A) skips the
            // nested setup and position 1 (B) gets it.
            if(list.size()>1) {
                if (position != 0) {
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    rv_goodsSpecs.setLayoutManager(manager);
                    // A new child adapter is built on every bind and gets no count listener, so
                    // its rows update their JcSpecsBean but notify no one.
                    JcGoodSpecsListAdapter1 jcGoodSpecsListAdapter = new JcGoodSpecsListAdapter1();
                    // The child's plus button uses getActivity() for its toast, so the activity
                    // must be passed down.
                    jcGoodSpecsListAdapter.setActivity(getActivity());
                    jcGoodSpecsListAdapter.setList(bean.getProSpecsVals());
                    rv_goodsSpecs.setAdapter(jcGoodSpecsListAdapter);
                }
            }else{
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                rv_goodsSpecs.setLayoutManager(manager);
                JcGoodSpecsListAdapter1 jcGoodSpecsListAdapter = new JcGoodSpecsListAdapter1();
                jcGoodSpecsListAdapter.setActivity(getActivity());
                jcGoodSpecsListAdapter.setList(bean.getProSpecsVals());
                rv_goodsSpecs.setAdapter(jcGoodSpecsListAdapter);
            }
        }
    }
}
