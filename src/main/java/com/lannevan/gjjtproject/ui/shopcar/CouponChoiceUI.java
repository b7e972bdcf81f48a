/*
 * Coupon picker. initData reads addressid and paramstr from the extras, and codeLogic sets up the
 * list and asks CouponP for the coupons that fit them. getCouponSuccess then fills the list or
 * shows the empty view. Tapping an item selects it, or clears it if it is already selected. The
 * confirm button returns the selected coupon, or null if none is chosen, under the key
 * "couponBean" through finishActivityForResult.
 */
package com.lannevan.gjjtproject.ui.shopcar;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.shopcar.CouponChoiceAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.CouponListBean;
import com.lannevan.gjjtproject.presenter.mine.CouponP;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

import java.util.List;

/**
 * 优惠券选择页
 */
public class CouponChoiceUI extends SuperActivity implements CouponP.PayFace {

    @BindView(R.id.ll_coupon)
    LinearLayout ll_coupon;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.mrv_coupon)
    RecyclerViewUtil mrv_coupon;
    @BindView(R.id.tv_result)
    TextView tv_result;

    private CouponP couponP;
    private String addressid = "";
    private String paramstr="";
    private CouponChoiceAdapter <CouponListBean> couponAdapter;
    /**
     * The coupon sent back on confirm; it is null until an item is selected and becomes null again
     * after a deselect.
     */
    private CouponListBean couponBean;
    /**
     * selectPos is the last tapped position, -1 before any tap. isSelect tells whether that
     * position is selected now, so a third tap on the same item selects it again.
     */
    private  int selectPos=-1;
    private boolean isSelect = false;

    @Override
    protected void initData() {
        super.initData();
        couponP = new CouponP(this, activity);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If a key is missing from the extras, Bundle.getString returns null, which replaces
            // the "" default.
            addressid = bundle.getString("addressid");
            paramstr = bundle.getString("paramstr");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();
        setTitle("优惠券");
        couponP.getPayCouponList(addressid, paramstr);
    }

    @OnClick(R.id.btn_coupon)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_coupon:
                Bundle bundle = new Bundle();
                bundle.putSerializable("couponBean", couponBean);
                finishActivityForResult(bundle);
                break;
        }
    }

    private void initAdapter() {
        LinearLayoutManager couponLayoutManager = new LinearLayoutManager(activity);
        couponLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_coupon.setLayoutManager(couponLayoutManager);
        couponAdapter = new CouponChoiceAdapter<>();
        couponAdapter.setActivity(activity);
        mrv_coupon.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //重复点击
                if (selectPos == position && isSelect) {
                    couponAdapter.setPos(position, false);
                    couponAdapter.notifyDataSetChanged();
                    tv_result.setVisibility(View.INVISIBLE);
                    couponBean = null;
                    isSelect = false;
                } else {
                    isSelect = true;
                    couponAdapter.setPos(position, true);
                    couponAdapter.notifyDataSetChanged();
                    tv_result.setVisibility(View.VISIBLE);
                    couponBean = (CouponListBean)couponAdapter.getList().get(position);
                    // The result line shows the coupon's face value after a fixed label and the
                    // fullwidth ¥ sign.
                    tv_result.setText("使用后优惠￥"+couponBean.getFacevalue());
                }
                // It is recorded in both branches, so the next tap on the same row is compared
                // against it.
                selectPos = position;
            }
        });
    }

    @Override
    public void getCouponSuccess(List<CouponListBean> list) {
        // A null list changes nothing and leaves both the list and the empty view as they were. An
        // empty list is stored and switches to the no-data view.
        if (list != null) {
            couponAdapter.setList(list);
            if(list.size()>0){
                ll_nodata.setVisibility(View.GONE);
                ll_coupon.setVisibility(View.VISIBLE);
            }else{
                ll_nodata.setVisibility(View.VISIBLE);
                ll_coupon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key goes to activityFinish, not the confirm path, so no bundle with
            // couponBean is built; the key is consumed.
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_coupon;
    }
}
