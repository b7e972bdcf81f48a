/*
 * Builds a topic page from three independent requests: a category list, the topic's theme info
 * with its child theme SKUs, and a coupon list. Each reply comes back through one of the presenter
 * callback interfaces this activity implements. initData creates all adapters first, then reads
 * topicId and topicImg from the launching Intent, then starts the requests, so every success
 * callback finds its adapter ready. Tapping a category switches the main screen's tab and posts an
 * EventBus event before this page closes, and tapping a coupon opens TakeCouponUI. The failure
 * callbacks leave the views as they were.
 */
package com.lannevan.gjjtproject.ui.home.topic;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.home.CouponAdapter_1;
import com.lannevan.gjjtproject.adapter.home.GoodsAdapter_1;
import com.lannevan.gjjtproject.adapter.home.Topic5HotGoodsSortAdapter;
import com.lannevan.gjjtproject.adapter.home.TopicJingXuanAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.category.CategoryList1Bean;
import com.lannevan.gjjtproject.bean.home.ThemeInfoBean;
import com.lannevan.gjjtproject.bean.home.TopicChildThemeSkuBean;
import com.lannevan.gjjtproject.bean.mine.CouponListBean;
import com.lannevan.gjjtproject.enumer.MainTabEnum;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.presenter.category.CategoryP;
import com.lannevan.gjjtproject.presenter.home.TopicP;
import com.lannevan.gjjtproject.presenter.mine.CouponP;
import com.lannevan.gjjtproject.ui.main.MainUI;
import com.lannevan.gjjtproject.ui.mine.coupon.TakeCouponUI;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TopicUI_5 extends SuperActivity implements CategoryP.Face, CategoryP.CategoryFace, TopicP.TopicThemeInfoFace, TopicP.TopicChildThemeSkuFace,
        CouponP.ListFace{

    @BindView(R.id.rv_hot_goods_sort)
    RecyclerView rv_hot_goods_sort;
    @BindView(R.id.rv_coupon)
    RecyclerView rv_coupon;
    @BindView(R.id.rv_selected_sort)
    RecyclerView rv_jingxuan_sort;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img)
    ImageView img;

    /**
     * Holds at most eight rows: up to seven categories plus one trailing entry with id -2, built
     * in setCategoryList.
     */
    private Topic5HotGoodsSortAdapter<CategoryList1Bean> hotGoodsSortAdapter;
    private CouponAdapter_1<CouponListBean> couponAdapter;
    private TopicJingXuanAdapter<TopicChildThemeSkuBean> jingXuanAdapter;
    private GoodsAdapter_1 jxgoodsAdapter;

    private CategoryP categoryP;
    private CouponP couponP;
    private List<CategoryList1Bean> categoryList;
    private TopicP topic;

    private String topicId;
    private String topicImg;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_5;
    }

    @Override
    protected void initData() {
        super.initData();
        initHotGoodsSortAdapter();
        initCouponAdapter();
        initJxGoodsAdapter();
        // topicId must be read before init(), because getThemeInfo and getChildThemeSkuList both
        // send it.
        topicId = getIntent().getStringExtra("topicId");
        topicImg = getIntent().getStringExtra("topicImg");
        init();
    }

    /**
     * Fires every request at once without waiting, so the replies may arrive in any order; each
     * callback touches only its own adapter or views.
     */
    private void init() {
        categoryP = new CategoryP(this, activity);
        categoryP.getClalist();

        topic = new TopicP(this, activity);
        topic.getThemeInfo(topicId);
        topic.getChildThemeSkuList(topicId);

        couponP = new CouponP(this, this);
        couponP.getCouponList(1, 1000);
    }

    @Override
    public void getThemeInfoSuc(ThemeInfoBean bean) {
        if (bean != null) {
            if (bean.getName() != null) {
                title.setText(bean.getName());
            } else {
                title.setText("");
            }
            if (bean.getImgurl() != null && !bean.getImgurl().isEmpty()) {
                ImageLoaderUtil.getInstance().LoadRadianImage(bean.getImgurl(), img, 16);
                img.setVisibility(View.VISIBLE);
            } else
                img.setVisibility(View.GONE);
        }
    }

    @Override
    public void getThemeInfoFailed(String msg) {

    }

    @Override
    public void getChildThemeSkuSuc(List<TopicChildThemeSkuBean> list) {
        // A null or empty reply keeps whatever the adapter already holds instead of clearing it.
        if (list != null && list.size() > 0) {
            jingXuanAdapter.setList(list);
        }
    }

    @Override
    public void getChildThemeSkuFailed(String msg) {

    }

    private void initHotGoodsSortAdapter(){
        hotGoodsSortAdapter = new Topic5HotGoodsSortAdapter<>();
        hotGoodsSortAdapter.setActivity(activity);
        rv_hot_goods_sort.setAdapter(hotGoodsSortAdapter);
        hotGoodsSortAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View item, int position) {
                // Switches the main screen to TAB2, then posts event code 108 with the tapped
                // position, and only then closes this page.
                MainUI.getTabUI().setCurrentTabByTag(MainTabEnum.TAB2);
                EventBus.getDefault().post(new EventBusType(108, position));
                TopicUI_5.this.finishActivity();
            }
        });
    }

    private void initCouponAdapter(){
        couponAdapter = new CouponAdapter_1<>();
        couponAdapter.setActivity(activity);
        rv_coupon.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View item, int position) {
                // Every coupon row opens the same TakeCouponUI screen; the tapped position is not
                // passed on.
                TopicUI_5.this.startActivity(new Intent(TopicUI_5.this.activity, TakeCouponUI.class));
            }
        });
    }

    private void initJxGoodsAdapter(){
        rv_jingxuan_sort.setNestedScrollingEnabled(false);
        jingXuanAdapter = new TopicJingXuanAdapter<>();
        jingXuanAdapter.setActivity(activity);
        rv_jingxuan_sort.setAdapter(jingXuanAdapter);
    }

    @OnClick({R.id.icon_back})
    public void onClick(View v){
        if (v.getId() == R.id.icon_back){
            finishActivity();
        }
    }

    @Override
    public void setCategoryList(List<CategoryList1Bean> dataList) {
        // Example: 10 categories give the first 7 plus the id -2 entry, for 8 rows, while 3
        // categories give 4 rows. When 7 or fewer arrive, the extra entry is appended to the
        // received list itself. A null list leaves categoryList empty and the adapter unchanged.
        categoryList = new ArrayList<>();
        if (dataList != null) {
            if (dataList.size() > 7){
                categoryList = dataList.subList(0, 7);
            }else {
                categoryList = dataList;
            }
            CategoryList1Bean categoryList1Bean = new CategoryList1Bean();
            categoryList1Bean.setId(-2);
            categoryList.add(categoryList1Bean);
            hotGoodsSortAdapter.setList(categoryList);
            hotGoodsSortAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setCouponSuccess(List<CouponListBean> coupons) {
        // A null reply keeps the previous coupons; any non-null list, even an empty one, is handed
        // to the adapter.
        if (coupons != null){
            couponAdapter.setList(coupons);
        }
    }

    @Override
    public void addCouponSuccess(List<CouponListBean> coupons) {

    }

}
