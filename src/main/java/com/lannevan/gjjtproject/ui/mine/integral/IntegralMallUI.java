/*
 * Shows the points mall: the user's points balance in a header and a pull-to-refresh, load-more
 * grid of redeemable goods. When the screen becomes visible, and on every refresh or load-more,
 * getData fires two requests, the balance through SignInP and one goods page through IntegralP.
 * Their results come back through the interface callbacks: showPoint updates the header,
 * setGoodsListSuc and addGoodsListSuc fill the adapter and stop the matching SmartRefresh
 * animation. Tapping a goods item opens its detail page, and the top-right button opens the
 * exchange records.
 */
package com.lannevan.gjjtproject.ui.mine.integral;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.mine.IntegralGoodsAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.IntegralGoodsBean;
import com.lannevan.gjjtproject.bean.mine.IsSignInBean;
import com.lannevan.gjjtproject.presenter.mine.IntegralP;
import com.lannevan.gjjtproject.presenter.mine.SignInP;

import java.util.List;

//积分商城
public class IntegralMallUI extends SuperActivity implements IntegralP.GoodsFace, SignInP.IFace, OnRefreshLoadMoreListener {
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rv_data_list)
    RecyclerView rv_data_list;
    @BindView(R.id.tv_point)
    TextView tv_point;
    /**
     * Holds the goods shown in rv_data_list; the item click handler reads its list by position, so
     * it must stay in step with what is on screen.
     */
    private IntegralGoodsAdapter<IntegralGoodsBean> integralGoodsAdapter;
    private IntegralP integralP;
    private SignInP signInP;
    /**
     * 1-based page index sent to getPointspulist; reset to 1 on resume and pull-to-refresh, and
     * increased by one on load-more.
     */
    private int page = 1;
    /**
     * Page size sent with every goods request.
     */
    private int size = 10;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_integral_mall;
    }

    @Override
    protected void initData() {
        // The adapter is set up before the presenters exist, so rv_data_list already has its
        // adapter when the first results arrive.
        super.initData();
        initAdapter();
        integralP = new IntegralP(this, this);
        signInP = new SignInP(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes to the foreground, including the first time after
        // initData. It reloads both the balance and the first page.
        page = 1;
        getData();
    }

    /**
     * Handles the top-right "兑换记录" button set up in codeLogic.
     */
    @Override
    protected void gotoClick() {
        super.gotoClick();
        startActivity(IntegralOrderUI.class, null);
    }

    /**
     * Both requests go out together, so a load-more also reloads the balance along with the next
     * page.
     */
    private void getData() {
        signInP.getPoint();
        integralP.getPointspulist(page, size);
    }

    private void initAdapter() {
        integralGoodsAdapter = new IntegralGoodsAdapter<IntegralGoodsBean>();
        integralGoodsAdapter.setActivity(this);
        rv_data_list.setAdapter(integralGoodsAdapter);
        integralGoodsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View adapterView, int position) {
                // position indexes the adapter's own list, so it matches the row that was tapped.
                IntegralGoodsBean integralGoodsBean = integralGoodsAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("integralGoodsBean", integralGoodsBean);
                // Passes this screen's own "isopenstaff" intent extra on to the goods page
                // unchanged; it is null if this screen was started without it.
                bundle.putString("isopenstaff", getIntent().getStringExtra("isopenstaff"));
                startActivity(PointGoodsWebViewUI.class, bundle);
            }
        });
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("积分商城");
        setGotoBtn("兑换记录");
        setBackBtn();
        ImmersionBar.with(this).statusBarView(R.id.top_view).statusBarDarkFont(false).init();
        // This activity is both the refresh and the load-more listener; see onRefresh and
        // onLoadMore.
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void setGoodsListSuc(List<IntegralGoodsBean> t) {
        if (t != null) {
            integralGoodsAdapter.setList(t);
            integralGoodsAdapter.notifyDataSetChanged();

        }
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
        }
    }

    @Override
    public void addGoodsListSuc(List<IntegralGoodsBean> t) {
        if (t != null && t.size() > 0) {
            integralGoodsAdapter.addList(t);
            integralGoodsAdapter.notifyDataSetChanged();
        }
        if (mSmartRefresh != null) {
            mSmartRefresh.finishLoadMore();
        }
    }

    /**
     * This screen uses SignInP only for getPoint and showPoint, so its sign-in callbacks do
     * nothing here.
     */
    @Override
    public void isSignIn(int code, String msg) {

    }

    @Override
    public void setSignInSuc(IsSignInBean bean) {

    }

    @Override
    public void showPoint(String point) {
        if (!TextUtils.isEmpty(point)) {
            tv_point.setText(point + "积分");
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }
}
