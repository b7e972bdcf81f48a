/*
 * Shows a topic's goods, filtered by a category picker and ordered by one of three sort tabs.
 * initData loads the topic banner, builds the adapters and asks CategoryP for the category tree. A
 * category chosen in the first list sets secondid and fills a tag flow with its sub-categories,
 * and every filter or sort change then goes through getData, which restarts at page 1 and asks
 * TopicP for SKUs. Results come back through the CategoryFace and JcSkuFace callbacks, while the
 * fields classid, secondid, sortfield, sorttype and page carry the current query between calls.
 */
package com.lannevan.gjjtproject.ui.home.topic;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.category.MallJcGoodsAdapter;
import com.lannevan.gjjtproject.adapter.category.MallTypeOneAdapter;
import com.lannevan.gjjtproject.adapter.category.MallTypeThreeAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.category.CategoryList1Bean;
import com.lannevan.gjjtproject.bean.category.CategoryList2Bean;
import com.lannevan.gjjtproject.bean.category.CategoryList3Bean;
import com.lannevan.gjjtproject.bean.category.GoodsListBean;
import com.lannevan.gjjtproject.presenter.category.CategoryP;
import com.lannevan.gjjtproject.presenter.home.TopicP;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class JcCategoryUI extends SuperActivity implements CategoryP.CategoryFace, TopicP.JcSkuFace, XRecyclerView.LoadingListener {
    @BindView(R.id.iv_topic)
    ImageView iv_topic;
    @BindView(R.id.rv_category_one)
    RecyclerView rv_category_one;
    @BindView(R.id.xrv_mall_good)
    XRecyclerView xrv_mall_good;
    @BindView(R.id.mTagFlowLayout)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.rl_category3)
    RelativeLayout rl_category3;
    @BindView(R.id.tv_zh)
    TextView tv_zh;
    @BindView(R.id.iv_zh)
    ImageView ic_zh;
    @BindView(R.id.view_zh)
    View view_zh;
    @BindView(R.id.tv_xl)
    TextView tv_xl;
    @BindView(R.id.iv_xl)
    ImageView ic_xl;
    @BindView(R.id.view_xl)
    View view_xl;
    @BindView(R.id.tv_jg)
    TextView tv_jg;
    @BindView(R.id.iv_jg)
    ImageView ic_jg;
    @BindView(R.id.view_jg)
    View view_jg;
    private MallTypeOneAdapter typeOneAdapter;
    private MallTypeThreeAdapter typeThreeAdapter;
    private MallJcGoodsAdapter<GoodsListBean> goodsAdapter;
    private CategoryP categoryP;
    private TopicP topicP;
    /**
     * classid, secondid, sortfield and sorttype are passed with every SKU request; an empty string
     * is sent as is while nothing has been chosen.
     */
    private String classid = "";
    private String keyword = "";
    private String secondid = "";
    private String sortfield = "";
    private String sorttype = "";
    /**
     * True means the next tap on that tab opens the drop-down (zh) or sends sorttype "1" with the
     * up arrow (xl, jg); each tap flips it.
     */
    private boolean is_zh = true;
    private boolean is_xl = true;
    private boolean is_jg = true;
    /**
     * Current page of results; size is the page length used by every request.
     */
    private int page = 1;
    private int size = 10;
    private String topicId = "";

    @Override
    protected void initData() {
        super.initData();
        // topicId comes from the launching intent and stays fixed for every request this screen
        // makes.
        topicId = getIntent().getStringExtra("topicId");
        ImageLoaderUtil.getInstance().LoadImage(getIntent().getStringExtra("topicImg"), iv_topic);
        // Adapters are built before the presenter call, so setCategoryList has a typeOneAdapter to
        // fill when the category tree arrives.
        initAdapter();
        categoryP = new CategoryP(this, this);
        topicP = new TopicP(this, this);
        // Only the category tree is requested here; no SKU request is made until a category is
        // chosen, a tab is tapped or the list is refreshed.
        categoryP.getClalist();
    }

    private void getData() {
        // Every filter or sort change starts again from the first page rather than continuing the
        // old paging.
        page = 1;
        topicP.getJcSkulist(page, size, classid, topicId, secondid, sortfield, sorttype);
    }

    private void initAdapter() {
        typeOneAdapter = new MallTypeOneAdapter();
        typeOneAdapter.setActivity(this);
        // Position 0 is marked selected before any data arrives, matching the first top-level
        // category whose first child setCategoryList uses as the default secondid.
        typeOneAdapter.setPos(0);
        rv_category_one.setAdapter(typeOneAdapter);
        typeOneAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // This listener only moves the highlight and redraws; it sends no request itself.
                typeOneAdapter.setPos(position);
                typeOneAdapter.notifyDataSetChanged();
            }
        });
        typeOneAdapter.setCategorySelectClick(new MallTypeOneAdapter.CategorySelectClick() {
            @Override
            public void setCategorySelectClick(List<CategoryList3Bean> list3Beans, int id) {
                // The chosen id becomes secondid and any third-level filter is cleared, so the tab
                // label resets to 全部 (all).
                secondid = id + "";
                classid = "";
                tv_zh.setText("全部");
                // Example: with sub-categories [A, B] the list becomes [全部 (id 0), A, B] and
                // position 0 is preselected, so the first reload runs with classid empty.
                if (list3Beans.size() > 0) {
                    // drop an earlier "all" entry before prepending a fresh one
                    for (int i = 0; i < list3Beans.size(); i++) {
                        if (list3Beans.get(i).getId() == 0) {
                            list3Beans.remove(i);
                        }
                    }
                    CategoryList3Bean categoryList3Bean = new CategoryList3Bean();
                    categoryList3Bean.setName("全部");
                    categoryList3Bean.setId(0);
                    list3Beans.add(0, categoryList3Bean);
                    // A new adapter is built on each selection and the tag listener captures this
                    // same list3Beans, so tag positions index the list being shown.
                    typeThreeAdapter = new MallTypeThreeAdapter(JcCategoryUI.this, list3Beans);
                    typeThreeAdapter.setSelectPostion(0);
                    mTagFlowLayout.setAdapter(typeThreeAdapter);
                    typeThreeAdapter.notifyDataChanged();
                    mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            // Picking the 全部 tag at position 0 sends classid "0", not the empty
                            // string set when the category changes.
                            classid = list3Beans.get(position).getId() + "";
                            typeThreeAdapter.setSelectPostion(position);
                            typeThreeAdapter.notifyDataChanged();
                            // Choosing a tag closes the drop-down and puts the zh arrow back to
                            // its closed state before reloading.
                            rl_category3.setVisibility(View.GONE);
                            is_zh = true;
                            ic_zh.setImageResource(R.mipmap.ic_down_true);
                            tv_zh.setText(list3Beans.get(position).getName());
                            getData();
                            return true;
                        }
                    });
                    getData();

                } else {
                    // With no sub-categories the tag flow keeps its previous adapter; only
                    // secondid and classid change before the reload.
                    getData();
                }
            }
        });
        goodsAdapter = new MallJcGoodsAdapter();
        goodsAdapter.setActivity(this);
        xrv_mall_good.setLoadingListener(this);
        xrv_mall_good.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The skuid is read from the adapter's current list at the tapped position and
                // passed to the detail screen as a string.
                bundle.putString("skuid", goodsAdapter.getList().get(position).getSkuid() + "");
                startActivity(JcGoodsDetailUI.class, bundle);
            }
        });
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle(getIntent().getStringExtra("topicName"));

    }

    @OnClick({R.id.rl_zh, R.id.rl_xl, R.id.rl_jg, R.id.rl_category3})
    public void onclick(View view) {
        // rl_category3 is routed here too but has no case, so a tap on it changes nothing.
        switch (view.getId()) {
            case R.id.rl_zh:
                // The zh tab toggles the third-level drop-down and clears both sort values, so its
                // request carries no sortfield or sorttype.
                setSelectTab(tv_zh, tv_xl, tv_jg, view_zh, view_xl, view_jg);
                if (is_zh) {
                    is_zh = false;
                    rl_category3.setVisibility(View.VISIBLE);
                    ic_zh.setImageResource(R.mipmap.ic_up_true);
                } else {
                    is_zh = true;
                    rl_category3.setVisibility(View.GONE);
                    ic_zh.setImageResource(R.mipmap.ic_down_true);
                }
                ic_xl.setImageResource(R.mipmap.ic_jt);
                ic_jg.setImageResource(R.mipmap.ic_jt);
                is_xl = true;
                is_jg = true;
                sortfield = "";
                sorttype = "";
                getData();
                break;
            case R.id.rl_xl:
                // Example: with is_xl true, the first tap sends sortfield "1", sorttype "1" and
                // shows the up arrow, the next sends sorttype "2" with the down arrow; tapping
                // another tab resets is_xl to true, so coming back starts at "1" again.
                sortfield = "1";
                setSelectTab(tv_xl, tv_zh, tv_jg, view_xl, view_zh, view_jg);
                if (is_xl) {
                    is_xl = false;
                    ic_xl.setImageResource(R.mipmap.ic_jt_up);
                    sorttype = "1";
                } else {
                    is_xl = true;
                    ic_xl.setImageResource(R.mipmap.ic_jt_down);
                    sorttype = "2";
                }
                rl_category3.setVisibility(View.GONE);
                ic_zh.setImageResource(R.mipmap.ic_jt);
                ic_jg.setImageResource(R.mipmap.ic_jt);
                is_zh = true;
                is_jg = true;
                getData();
                break;
            case R.id.rl_jg:
                // Same toggle as the xl tab but with sortfield "2"; like it, this hides the
                // drop-down and resets the other two arrows and flags.
                sortfield = "2";
                setSelectTab(tv_jg, tv_xl, tv_zh, view_jg, view_xl, view_zh);
                if (is_jg) {
                    is_jg = false;
                    ic_jg.setImageResource(R.mipmap.ic_jt_up);
                    sorttype = "1";
                } else {
                    is_jg = true;
                    ic_jg.setImageResource(R.mipmap.ic_jt_down);
                    sorttype = "2";
                }
                rl_category3.setVisibility(View.GONE);
                ic_zh.setImageResource(R.mipmap.ic_jt);
                ic_xl.setImageResource(R.mipmap.ic_jt);
                is_xl = true;
                is_zh = true;
                getData();
                break;
        }
    }

    private void setSelectTab(TextView yes, TextView no1, TextView no2, View v1, View v2, View v3) {
        // Only text colours change: the chosen tab gets the highlight colour and the other two the
        // grey one.
        yes.setTextColor(getResources().getColor(R.color.colorF96C24));
        no1.setTextColor(getResources().getColor(R.color.color666));
        no2.setTextColor(getResources().getColor(R.color.color666));
    }


    @Override
    public void setCategoryList(List<CategoryList1Bean> list) {
        // A null list leaves the adapter untouched; an empty list, or a first entry without
        // children, keeps secondid as it was.
        if (list != null) {
            if (list.size() > 0 && list.get(0).getChildren().size() > 0) {
                // Example: if the first top-level category's first child has id 12, secondid
                // becomes "12" before the user picks anything. No request is sent from here.
                secondid = list.get(0).getChildren().get(0).getId() + "";
            }
            typeOneAdapter.setList(list);
            typeOneAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setJcSkuListSuc(List<GoodsListBean> list) {
        // Replaces the shown goods with the returned list; a null result keeps the old one.
        if (list != null) {
            goodsAdapter.setList(list);
            goodsAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void addJcSkuListSuc(List<GoodsListBean> list) {
        // Appends a further page; a null or empty result leaves the list as it is, and the page
        // already advanced in onLoadMore is not rolled back.
        if (list != null && list.size() > 0) {
            goodsAdapter.addList(list);
            goodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the first page with the current filters and sort.
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        // Unlike getData, this keeps page advanced and reuses the current filters; after two
        // load-more calls from a fresh query the request asks for page 3.
        page++;
        topicP.getJcSkulist(page, size, classid, topicId, secondid, sortfield, sorttype);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_jc_category;
    }

}
