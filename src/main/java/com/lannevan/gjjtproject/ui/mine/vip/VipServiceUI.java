/*
 * VIP card purchase screen. On start, VipCardP loads the card info, which fills the image, price
 * and period and stores the card id and price. Buying calls putBuycard with the stored card id. On
 * success it opens PayUI with a PayBean of type "3" that carries the price and the returned member
 * id. A static field exposes the live instance so the payment-success screen can close it.
 */
package com.lannevan.gjjtproject.ui.mine.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.mine.VipInfoBean;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.main.PayBean;
import com.lannevan.gjjtproject.presenter.mine.VipCardP;
import com.lannevan.gjjtproject.ui.home.staff.StaffAuthUI;
import com.lannevan.gjjtproject.ui.main.PayUI;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

public class VipServiceUI extends SuperActivity implements VipCardP.IFace {

    @BindView(R.id.iv_vip_bg)
    ImageView iv_vip_bg;
    @BindView(R.id.tv_vip_price)
    TextView tv_vip_price;
    @BindView(R.id.tv_vip_time)
    TextView tv_vip_time;
    private VipCardP vipCardP;
    /**
     * Stays empty until setVipInfoSuc runs, so a buy tap before the info arrives sends an empty
     * id.
     */
    private String vipcardid = "";
    private double price;
    /**
     * Set in codeLogic and cleared in onDestroy only while it still points to this instance, so
     * destroying an older instance does not unset a newer one.
     */
    public static VipServiceUI vipServiceUI;
    @Override
    protected void initData() {
        super.initData();
        vipCardP = new VipCardP(this, this);
        vipCardP.getVipcard();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        vipServiceUI=this;
        setBackBtn();
        setTitle("");
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarDarkFont(false)
                .init();
    }

    @OnClick({R.id.tv_buy_btn, R.id.tv_auth_btn})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_auth_btn://员工认证
                startActivity(StaffAuthUI.class, null);

                break;
            case R.id.tv_buy_btn://购买会员卡
                vipCardP.putBuycard(vipcardid);

                break;
        }
    }

    @Override

    public void setBuyCardSuc(String memberid) {
        PayBean payBean = new PayBean();
        payBean.setType("3");
        // price is a double, so concatenation gives its Double.toString form; for example, 99
        // becomes "99.0".
        payBean.setPrice(price+"");
        payBean.setGroupnum(memberid);
        payBean.setClosetime("");
        Bundle bundle = new Bundle();
        bundle.putSerializable("paybean", payBean);
        startActivity(PayUI.class, bundle);

    }


    @Override
    public void setVipInfoSuc(VipInfoBean vipInfoBean) {
        // A null bean leaves the card id, the price and the views unchanged.
        if(vipInfoBean!=null){
            vipcardid=vipInfoBean.getVipcardid()+"";
            price=vipInfoBean.getPrice();
            ImageLoaderUtil.getInstance().LoadImage(vipInfoBean.getImgurl(),iv_vip_bg);
            tv_vip_price.setText("\u00A5"+vipInfoBean.getPrice());
            tv_vip_time.setText(vipInfoBean.getPeriodstr());
        }
    }

    @Override
    protected void onDestroy() {
        if (vipServiceUI == this) {
            vipServiceUI = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_vip_service;
    }
}
