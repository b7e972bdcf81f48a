/*
 * Shows the user's coupon list with pull-to-refresh and paging, and links to the history screen,
 * the coupon-taking screen and the main screen. CouponUI_ViewBinding fills the view fields,
 * initData builds the adapter and the CouponP presenter, and codeLogic wires the title bar and the
 * refresh listener. Every request goes through getCouponData with the shared page and size fields.
 * The presenter answers through setCouponSuccess, which replaces the rows, or addCouponSuccess,
 * which appends them.
 */
package com.lannevan.gjjtproject.ui.mine.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.mine.CouponAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.CouponListBean;
import com.lannevan.gjjtproject.presenter.mine.CouponP;
import com.lannevan.gjjtproject.ui.main.MainUI;

import java.util.List;

/*
*我的优惠券
* */
public class CouponUI extends SuperActivity implements CouponP.ListFace, OnRefreshLoadMoreListener {
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.rv_coupon_list)
    RecyclerView rv_coupon_list;

    private CouponAdapter couponAdapter;
    private CouponP couponP;
    /**
     * page is 1-based and goes back to 1 before each full reload. size stays 10, so two load-mores
     * after a reload ask for page 3, which is items 21 to 30.
     */
    private int page=1,size = 10;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_coupon;
    }

    @Override
    protected void initData() {
        super.initData();
        initAdapter();
        couponP = new CouponP(this,this);
    }

    /**
     * Passes "1" where HistoryCouponUI passes "2" to the same call. couponP must already exist, so
     * initData has to run before the first onResume.
     */
    private void getCouponData() {
        couponP.getUserCouponList("1",page,size);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the list reloads after returning from TakeCouponUI or
        // HistoryCouponUI. It starts again from page 1.
        page = 1;
        getCouponData();//获取优惠卷列表
    }

    private void initAdapter() {
        couponAdapter =new CouponAdapter();
        couponAdapter.setActivity(this);
        rv_coupon_list.setAdapter(couponAdapter);
        // The use action switches the main screen to tab index 1 and closes this screen.
        couponAdapter.setUseInterface(new CouponAdapter.UseInterface() {
            @Override
            public void onClickUse() {
                MainUI.getTabUI().setTab(1);//切换主界面标签
                finishActivity();
            }
        });
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("优惠券");
        setGotoBtn("历史记录");
        setBackBtn();
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void gotoClick() {
        super.gotoClick();
        startActivity(HistoryCouponUI.class,null);

    }

    @OnClick({R.id.tv_take_coupon})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_take_coupon://领取优惠券
                    startActivity(TakeCouponUI.class, null);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces all rows. An empty list shows the no-data text.
     */
    @Override
    public void setCouponSuccess(List<CouponListBean> list) {
        if (list != null) {
            couponAdapter.setList(list);
            couponAdapter.notifyDataSetChanged();
        }

        if (list != null && list.size() >  0) {
            tv_no_data.setVisibility(View.GONE);
        }else {
            tv_no_data.setVisibility(View.VISIBLE);
        }
        // Skips finishing the animation once unbind has cleared the field.
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
        }
    }

    /**
     * An empty page leaves the rows and the no-data text as they are, but it still ends the
     * load-more animation.
     */
    @Override
    public void addCouponSuccess(List<CouponListBean> list) {
        if (list != null && list.size() > 0) {
            couponAdapter.addList(list);
            couponAdapter.notifyDataSetChanged();
        }
        if (mSmartRefresh != null) {
            mSmartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getCouponData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getCouponData();
    }
}
