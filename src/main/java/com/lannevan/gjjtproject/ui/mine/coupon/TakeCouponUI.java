/*
 * Shows coupons the user can claim, with pull-to-refresh and paging. It also reloads when a
 * refresh event is posted on the default EventBus. initData registers with the bus, builds the
 * TakeCouponAdapter and the CouponP presenter, and loads page 1; onDestroy unregisters. Refresh,
 * load-more and the event all go through getCouponData with the shared page and size. The
 * presenter answers through setCouponSuccess to replace rows or addCouponSuccess to append them.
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
import com.lannevan.gjjtproject.adapter.mine.TakeCouponAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.CouponListBean;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.eventbus.EventStatus;
import com.lannevan.gjjtproject.presenter.mine.CouponP;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
*领券中心
* */
public class TakeCouponUI extends SuperActivity implements CouponP.ListFace, OnRefreshLoadMoreListener {
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rv_data_list)
    RecyclerView rv_data_list;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.lin_layout)
    LinearLayout lin_layout;

    private TakeCouponAdapter couponAdapter;
    private CouponP couponP;
    /**
     * page is 1-based. With size 10, the third request after a refresh asks for page 3.
     */
    private int page=1,size = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_take_coupon;
    }

    @Override
    protected void initData() {
        super.initData();
        // Paired with the unregister in onDestroy. Without that call, the default bus keeps a
        // reference to this activity after it closes.
        EventBus.getDefault().register(this);
        initAdapter();
        couponP = new CouponP(this,this);
        getCouponData();
    }

    private void initAdapter() {
        couponAdapter =new TakeCouponAdapter();
        couponAdapter.setActivity(this);
        rv_data_list.setAdapter(couponAdapter);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("领券中心");
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        lin_layout.setBackgroundColor(getResources().getColor(R.color.colorF9F9F9));
    }

    @Subscribe
    public void onEvent(EventBusType messageWrap) {
        // Only status 111 reloads, and the reload starts again from page 1.
        if (messageWrap.getStatus() == EventStatus.REFRESH_COUPON) {
            page = 1;
            getCouponData();
        }
    }

    private void getCouponData() {
        // Unlike the other two coupon screens, this uses getCouponList, which takes no status
        // argument.
        couponP.getCouponList(page,size);
    }

    /**
     * Replaces the rows. An empty list shows the no-data text.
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
     * An empty page adds nothing, but it still ends the load-more animation.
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

    @Override
    protected void onDestroy() {
        // The base teardown runs first, then the bus drops this subscriber.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
