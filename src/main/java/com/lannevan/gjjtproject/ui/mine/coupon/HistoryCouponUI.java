/*
 * Shows past coupons in a paged list with pull-to-refresh, using the same presenter callbacks as
 * CouponUI. initData builds the HisCouponAdapter and the CouponP presenter, then loads page 1
 * once. codeLogic sets the title bar, the refresh listener and the background. Refresh resets page
 * to 1 and load-more increments it, and both go through getCouponData. setCouponSuccess replaces
 * the rows and addCouponSuccess appends them.
 */
package com.lannevan.gjjtproject.ui.mine.coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.mine.HisCouponAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.CouponListBean;
import com.lannevan.gjjtproject.presenter.mine.CouponP;

import java.util.List;

/*
* 历史记录
* */
public class HistoryCouponUI extends SuperActivity implements  CouponP.ListFace, OnRefreshLoadMoreListener {
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rv_data_list)
    RecyclerView rv_data_list;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.lin_layout)
    LinearLayout lin_layout;

    private HisCouponAdapter couponAdapter;
    private CouponP couponP;
    /**
     * 1-based page number shared by refresh and load-more, with a fixed 10 rows per request.
     */
    private int page=1,size = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_take_coupon;
    }

    @Override
    protected void initData() {
        super.initData();
        initAdapter();
        couponP = new CouponP(this,this);
        // The list loads only here, not in onResume, so returning to this screen keeps the rows
        // already shown until the user pulls to refresh.
        getCouponData();
    }

    private void initAdapter() {
        couponAdapter =new HisCouponAdapter();
        couponAdapter.setActivity(this);
        rv_data_list.setAdapter(couponAdapter);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("历史记录");
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        // Colours the root layout from a resource, the same way TakeCouponUI does.
        lin_layout.setBackgroundColor(getResources().getColor(R.color.colorF9F9F9));
    }

    private void getCouponData() {
        // Same presenter call as CouponUI, with "2" in place of "1" as the first argument.
        couponP.getUserCouponList("2",page,size);
    }

    /**
     * Replaces the rows with the new page. An empty list shows the no-data text.
     */
    @Override
    public void setCouponSuccess(List<CouponListBean> list) {
        if (list != null) {
            couponAdapter.setList(list);
            couponAdapter.notifyDataSetChanged();
        }
        if (list != null && list.size() > 0) {
            tv_no_data.setVisibility(View.GONE);
        }else {
            tv_no_data.setVisibility(View.VISIBLE);
        }
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
        }
    }

    /**
     * An empty page adds nothing, but it still stops the load-more animation so the footer does
     * not keep spinning.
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
