/*
 * Shows one topic screen: a title, up to two banner images, a list of goods and a list of further
 * groups. initData reads the topic id from the launching Intent and sets up both adapters. It then
 * asks TopicP for the theme info and the child-theme SKU lists, passing this activity as the
 * callback. The two success callbacks fill the views from the results. A tap on a goods item opens
 * GoodsDetailUI with ids taken from that item.
 */
package com.lannevan.gjjtproject.ui.home.topic;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.home.GoodsAdapter_2;
import com.lannevan.gjjtproject.adapter.home.TopicJingXuanAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.home.ThemeInfoBean;
import com.lannevan.gjjtproject.bean.home.TopicChildThemeSkuBean;
import com.lannevan.gjjtproject.presenter.home.TopicP;
import com.lannevan.gjjtproject.ui.category.GoodsDetailUI;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

import java.util.List;

public class TopicUI_4 extends SuperActivity implements TopicP.Face, TopicP.TopicThemeInfoFace, TopicP.TopicChildThemeSkuFace {
    private TopicP topicP;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_1)
    ImageView img_1;
    @BindView(R.id.img_2)
    ImageView img_2;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.rv_selected_sort)
    RecyclerView rv_selected_sort;
    /**
     * Comes from the "topicId" Intent extra and is passed straight to both presenter requests; it
     * is null when the extra is absent.
     */
    private String topicId;
    /**
     * Read from the "topicImg" extra and stored here.
     */
    private String topicImg;
    /**
     * Holds the SKUs of the first child-theme group only; the remaining groups go to
     * jingXuanAdapter.
     */
    private GoodsAdapter_2<TopicChildThemeSkuBean.SkuListDTO> hotSortAdapter;
    private TopicJingXuanAdapter jingXuanAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_4;
    }

    @Override
    protected void initData() {
        super.initData();
        // Both banners start hidden and become visible only if getThemeInfoSuc receives a
        // non-empty URL for them.
        img_2.setVisibility(View.GONE);
        img_1.setVisibility(View.GONE);
        // Adapters are attached before the requests start, so the callbacks can assume both are
        // non-null.
        initGoodsAdapter();
        initJingXuanAdapter();
        topicId = getIntent().getStringExtra("topicId");
        topicImg = getIntent().getStringExtra("topicImg");
        // This activity is passed as the callback for all three TopicP interfaces it implements.
        topicP = new TopicP(this, activity);
        topicP.getThemeInfo(topicId);
        topicP.getChildThemeSkuList(topicId);
    }

    private void initGoodsAdapter() {
        hotSortAdapter = new GoodsAdapter_2<>();
        hotSortAdapter.setActivity(activity);
        rv_goods.setAdapter(hotSortAdapter);

        hotSortAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Bundle bundle = new Bundle();
                // Each value is turned into a String by appending "", because GoodsDetailUI reads
                // these extras from the Bundle as strings.
                bundle.putString("type", hotSortAdapter.getList().get(position).getProtype() + "");
                bundle.putString("skuid", hotSortAdapter.getList().get(position).getSkuid() + "");
                bundle.putString("actid", hotSortAdapter.getList().get(position).getActid() + "");
                // Scans the item's sub-SKU list for the entry whose skuid matches the item's
                // skuid; with no match the extra stays "", and with several the last one wins.
                // Example: entries (skuid 5, sskuid 9) and (skuid 7, sskuid 3) for an item with
                // skuid 7 give "3".
                String sskuid = "";
                for (TopicChildThemeSkuBean.SkuListDTO.SskulistDTO dto : hotSortAdapter.getList()
                        .get(position).getSskulist()) {
                    if (dto.getSkuid() == hotSortAdapter.getList().get(position).getSkuid()) {
                        sskuid = dto.getSskuid() + "";
                    }
                }
                bundle.putString("sskuid", sskuid);
                startActivity(GoodsDetailUI.class, bundle);
            }
        });
    }

    private void initJingXuanAdapter() {
        // With nested scrolling off, this list scrolls together with its parent instead of on its
        // own.
        rv_selected_sort.setNestedScrollingEnabled(false);
        jingXuanAdapter = new TopicJingXuanAdapter();
        jingXuanAdapter.setActivity(activity);
        rv_selected_sort.setAdapter(jingXuanAdapter);
    }

    @OnClick({R.id.icon_back})
    public void onClick(View view) {
        // Only the back control is wired to this method, so other ids do nothing.
        if (view.getId() == R.id.icon_back) {
            finishActivity();
        }
    }

    @Override
    public void getThemeInfoSuc(ThemeInfoBean bean) {
        // A null bean leaves the screen as initData set it. Otherwise the title is set and each
        // image is loaded with a radius of 16 and shown, or hidden when its URL is null or empty.
        if(bean != null){
            title.setText(bean.getName());
            if(bean.getImgurl() != null && !bean.getImgurl().isEmpty()){
                ImageLoaderUtil.getInstance().LoadRadianImage(bean.getImgurl(),img_1,16);
                img_1.setVisibility(View.VISIBLE);
            }else{
                img_1.setVisibility(View.GONE);
            }
            if(bean.getImgurltwo() != null && !bean.getImgurltwo().isEmpty()){
                ImageLoaderUtil.getInstance().LoadRadianImage(bean.getImgurltwo(),img_2,16);
                img_2.setVisibility(View.VISIBLE);
            }else{
                img_2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getThemeInfoFailed(String message) {

    }

    @Override
    public void getChildThemeSkuSuc(List<TopicChildThemeSkuBean> list) {
        // Splits the groups by position. For example, with three groups, group 0's SKU list fills
        // the goods list and subList(1, 3), groups 1 and 2, fills the second list. A single group
        // leaves the second list untouched, and an empty list changes nothing.
        if(list != null){
            if(list.size() > 0){
                hotSortAdapter.setList(list.get(0).getSkuList());
            }
            if(list.size() > 1){
                // subList returns a view backed by the original list, not a copy.
                jingXuanAdapter.setList(list.subList(1,list.size()));
            }
        }
    }

    @Override
    public void getChildThemeSkuFailed(String message) {

    }
}
