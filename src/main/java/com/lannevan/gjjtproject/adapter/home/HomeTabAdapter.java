/*
 * Adapter for the home tab grid, where each cell shows a category name and an icon. Six fixed tab
 * names each have a bundled default icon and a sort number from 1 to 6. When IconBean entries have
 * been supplied through setIconBeans, an entry with the matching sort and a non-empty image url
 * replaces the default. Any other name loads the category's own image url. loadView inflates the
 * cell, reflectionView binds its views, and prepareData fills them.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.lannevan.gjjtproject.bean.category.CategoryList1Bean;
import com.lannevan.gjjtproject.bean.home.IconBean;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeTabAdapter<T extends CategoryList1Bean> extends BaseRecyclerAdapter<T> {

    /**
     * Starts empty so prepareData can call size() before any icons arrive; until then every fixed
     * tab shows its bundled icon.
     */
    private List<IconBean> iconBeans = new ArrayList<>();


    /**
     * Stores the caller's list by reference without refreshing the list, so new icons appear only
     * when rows are bound again. Passing null would make prepareData throw on size().
     */
    public void setIconBeans(List<IconBean> iconBeans) {
        this.iconBeans = iconBeans;
    }

    @Override
    protected BaseViewHolder loadView(Context context, int i) {
        // A null parent drops the cell root's layout_* attributes, so full-width, wrap-content
        // params are set explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_tab,null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }


    public class ViewHolder extends BaseViewHolder<T> {


        @BindView(R.id.iv_tab)
        ImageView iv_tab;
        @BindView(R.id.tv_tab_name)
        TextView tv_tab_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initFoot(BaseFootBean bean) {

        }

        @Override
        protected void initHead(BaseHeadBean bean) {

        }

        @Override
        protected void prepareData() {

            tv_tab_name.setText(bean.getName());

            // name has equals called on it, so getName must not return null for a row to bind.
            String name = bean.getName();
            // Each branch follows the same rule with its own sort number. It first sets the
            // bundled icon, so the cell does not keep a recycled holder's image, then applies
            // every IconBean whose sort matches, in list order. Example: in this branch, iconBeans
            // [{sort 1, imgurl 'a'}, {sort 3, imgurl ''}] sets the bundled icon and then loads 'a'
            // as a circle image; the sort 3 entry is ignored here.
            if (name.equals("会员专区")) {
                if (iconBeans.size()>0){
                    iv_tab.setImageResource(R.mipmap.ic_tab_hyzq);
                    for (IconBean iconBean : iconBeans) {
                        if (iconBean.getSort()==1){
                            // A matching entry with an empty url puts back the bundled icon
                            // instead of loading nothing.
                            if (!TextUtils.isEmpty(iconBean.getImgurl())){
                                ImageLoaderUtil.getInstance().LoadCircleImage(iconBean.getImgurl(),iv_tab);
                            }else {
                                iv_tab.setImageResource(R.mipmap.ic_tab_hyzq);
                            }
                        }
                    }
                }else {
                    // With no icons supplied at all, the bundled icon is the only source.
                    iv_tab.setImageResource(R.mipmap.ic_tab_hyzq);
                }
            }else if (name.equals("员工激活")){
                if (iconBeans.size()>0){
                    iv_tab.setImageResource(R.mipmap.ic_tab_ygjh);
                    for (IconBean iconBean : iconBeans) {
                        if (iconBean.getSort()==2){
                            if (!TextUtils.isEmpty(iconBean.getImgurl())){
                                ImageLoaderUtil.getInstance().LoadCircleImage(iconBean.getImgurl(),iv_tab);
                            }else {
                                iv_tab.setImageResource(R.mipmap.ic_tab_ygjh);
                            }
                        }
                    }
                }else {
                    iv_tab.setImageResource(R.mipmap.ic_tab_ygjh);
                }
            }else if (name.equals("企业集采")){
                if (iconBeans.size()>0){
                    iv_tab.setImageResource(R.mipmap.ic_tab_qycj);
                    for (IconBean iconBean : iconBeans) {
                        if (iconBean.getSort()==3){
                            if (!TextUtils.isEmpty(iconBean.getImgurl())){
                                ImageLoaderUtil.getInstance().LoadCircleImage(iconBean.getImgurl(),iv_tab);
                            }else {
                                iv_tab.setImageResource(R.mipmap.ic_tab_qycj);
                            }
                        }
                    }
                }else {
                    iv_tab.setImageResource(R.mipmap.ic_tab_qycj);
                }
            }else if (name.equals("超值拼团")){
                if (iconBeans.size()>0){
                    iv_tab.setImageResource(R.mipmap.ic_tab_czpt);
                    for (IconBean iconBean : iconBeans) {
                        if (iconBean.getSort()==4){
                            if (!TextUtils.isEmpty(iconBean.getImgurl())){
                                ImageLoaderUtil.getInstance().LoadCircleImage(iconBean.getImgurl(),iv_tab);
                            }else {
                                iv_tab.setImageResource(R.mipmap.ic_tab_czpt);
                            }
                        }
                    }
                }else {
                    iv_tab.setImageResource(R.mipmap.ic_tab_czpt);
                }
            }else if (name.equals("定制公交")){
                if (iconBeans.size()>0){
                    iv_tab.setImageResource(R.mipmap.ic_tab_dzgj);
                    for (IconBean iconBean : iconBeans) {
                        if (iconBean.getSort()==5){
                            if (!TextUtils.isEmpty(iconBean.getImgurl())){
                                ImageLoaderUtil.getInstance().LoadCircleImage(iconBean.getImgurl(),iv_tab);
                            }else {
                                iv_tab.setImageResource(R.mipmap.ic_tab_dzgj);
                            }
                        }
                    }
                }else {
                    iv_tab.setImageResource(R.mipmap.ic_tab_dzgj);
                }
            }else if (name.equals("全部分类")){
                if (iconBeans.size()>0){
                    iv_tab.setImageResource(R.mipmap.ic_home_qbfl);
                    for (IconBean iconBean : iconBeans) {
                        if (iconBean.getSort()==6){
                            if (!TextUtils.isEmpty(iconBean.getImgurl())){
                                ImageLoaderUtil.getInstance().LoadCircleImage(iconBean.getImgurl(),iv_tab);
                            }else {
                                iv_tab.setImageResource(R.mipmap.ic_home_qbfl);
                            }
                        }
                    }
                }else {
                    iv_tab.setImageResource(R.mipmap.ic_home_qbfl);
                }
            }else {
                // Tabs outside the six fixed names have no bundled icon and rely entirely on the
                // category's own image url.
                ImageLoaderUtil.getInstance().LoadCircleImage(bean.getImgurl(),iv_tab);
            }

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
