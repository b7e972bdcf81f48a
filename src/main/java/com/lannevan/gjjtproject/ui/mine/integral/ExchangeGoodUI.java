/*
 * Confirms the redemption of one points-mall item. It shows the item and the default shipping
 * address, lets the user pick another address, and submits a points order. Once the order is
 * created, its cash price is fetched: a null, empty or "0" price shows a success dialog, and any
 * other value opens PayUI for that amount. The address comes from AddressP when the page opens or
 * from ChoiceAddressUI's result. The isCreating flag blocks repeat submits until the create call
 * fails.
 */
package com.lannevan.gjjtproject.ui.mine.integral;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.main.PayBean;
import com.lannevan.gjjtproject.bean.mine.AddressListBean;
import com.lannevan.gjjtproject.bean.mine.IntegralGoodsBean;
import com.lannevan.gjjtproject.dialog.ExchangeSucDialog;
import com.lannevan.gjjtproject.presenter.mine.AddressP;
import com.lannevan.gjjtproject.presenter.mine.PointOrderP;
import com.lannevan.gjjtproject.ui.main.PayUI;
import com.lannevan.gjjtproject.ui.main.WebviewUI;
import com.lannevan.gjjtproject.ui.mine.address.ChoiceAddressUI;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

/**
 * 确认兑换
 */
public class ExchangeGoodUI extends SuperActivity implements AddressP.PayaddrFace, PointOrderP.AddFace, PointOrderP.GetPointOrderPrice {


    @BindView(R.id.tv_no_addr)
    TextView tv_no_addr;
    @BindView(R.id.rl_addr)
    RelativeLayout rl_addr;
    @BindView(R.id.tv_contact_name)
    TextView tv_contact_name;
    @BindView(R.id.tv_addr)
    TextView tv_addr;
    @BindView(R.id.img_good)
    ImageView imgGood;//商品图片
    @BindView(R.id.tv_content)
    TextView tvContent;//商品名称
    @BindView(R.id.tv_point)
    TextView tvPoint;//兑换积分
    @BindView(R.id.tv_count)
    TextView tvCount;//商品数量
    @BindView(R.id.tv_point2)
    TextView tvPoint2;//实付积分

    private AddressP addressP;
    /**
     * Chosen address. It stays null until a load or a pick succeeds, and submit refuses to proceed
     * while it is null.
     */
    private AddressListBean addressBean;
    private boolean isCreating = false;// 积分订单提交中或已提交，防止重复下单
    private IntegralGoodsBean goodsBean;
    private PointOrderP pointOrderP;
    /**
     * Order number from setCreateSuc, kept so the payment page can be opened for it once the price
     * arrives.
     */
    private String orderNum;

    @Override
    protected void initData() {
        super.initData();

        addressP = new AddressP(this, this);
        pointOrderP = new PointOrderP(this, this);

        goodsBean = (IntegralGoodsBean) getIntent().getSerializableExtra("goodsBean");
        if (goodsBean != null) {
            ImageLoaderUtil.getInstance().LoadRadianImage(goodsBean.getImgurl(), imgGood, 4);
            tvContent.setText(goodsBean.getName());
            tvCount.setText("x" + 1);
            // A null price shows points only. Otherwise both labels read, for example, 200积分+￥9.9
            // for 200 points plus 9.9 yuan.
            if (goodsBean.getPrice() == null) {
                tvPoint.setText(goodsBean.getPoint() + "积分");
                tvPoint2.setText(goodsBean.getPoint() + "积分");
            } else {
                tvPoint.setText(goodsBean.getPoint() + "积分+￥" + goodsBean.getPrice());
                tvPoint2.setText(goodsBean.getPoint() + "积分+￥" + goodsBean.getPrice());
            }
        }
        // Loads the default address. The answer arrives in setAddressSuccess or setAddressFail.
        addressP.getPayaddress();

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("确认订单");
    }

    @OnClick({R.id.rl_address, R.id.tv_play, R.id.xz_ctv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                // Request code 111 is the one onActivityResult checks for to pick up the chosen
                // address.
                startActivityForResult(ChoiceAddressUI.class, null, true, 111);
                break;
            case R.id.tv_play:
                if (addressBean == null) {
                    makeText("请选择收货地址");
                    return;
                }
                // A submit already in flight ignores further taps.
                if (isCreating) {
                    return;
                }
                isCreating = true;
                // The quantity is fixed at 1 to match the x1 label, and the last argument is
                // passed as an empty string.
                pointOrderP.addpointorder(1, goodsBean.getPoint(), addressBean.getId(), goodsBean.getSpuid(), "");
                break;
            case R.id.xz_ctv:
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户购买须知");
                bundle.putString("url", getResources().getString(R.string.service_host_h5_address) + "single.html?type=3");
                startActivity(WebviewUI.class, bundle);
                break;
        }
    }

    @Override
    public void setAddressSuccess(AddressListBean bean) {
        // A null bean leaves the address views as they were.
        if (bean != null) {
            setAddressData(bean);
        }
    }

    @Override
    public void setAddressFail() {
        tv_no_addr.setVisibility(View.VISIBLE);
        rl_addr.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a returned Intent updates the address. Leaving the picker without data keeps the
        // current one.
        if (111 == requestCode && data != null) {
            setAddressData((AddressListBean) data.getSerializableExtra("addressBean"));
        }
    }

    /**
     * Keeps the bean for submit in every case, but shows the name, phone and full address only
     * when the street part is non-empty. An empty street shows the no-address hint instead.
     */
    private void setAddressData(AddressListBean addressBean) {
        this.addressBean = addressBean;
        if (!TextUtils.isEmpty(addressBean.getAddress())) {
            //姓名和电话
            tv_contact_name.setText(addressBean.getName() + "     " + addressBean.getMobile());

            //地址
            tv_addr.setText(addressBean.getProvincename() + addressBean.getCityname() + addressBean.getAreaname() + addressBean.getAddress());

            rl_addr.setVisibility(View.VISIBLE);
            tv_no_addr.setVisibility(View.GONE);
        } else {
            tv_no_addr.setVisibility(View.VISIBLE);
            rl_addr.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCreateFail() {
        // Re-enables submit after a failed create.
        isCreating = false;
    }

    @Override
    public void setCreateSuc(String orderNum) {
        // The price lookup answers in getPointOrderPriceSuc, which uses orderNum to open the
        // payment page.
        pointOrderP.getPointOrderPrice(orderNum);
        this.orderNum = orderNum;
    }

    @Override
    public void getPointOrderPriceSuc(String data) {
        if (data == null || data.isEmpty() || data.equals("0")) {
            getExchangeSucDialog(goodsBean.getPoint());
        } else {
            // PayUI receives type "3", fromPage 1, the fetched price and the order number as
            // groupnum, with an empty close time.
            PayBean payBean = new PayBean();
            payBean.setType("3");
            payBean.setPrice(data + "");
            payBean.setGroupnum(orderNum);
            payBean.setClosetime("");
            Bundle bundle = new Bundle();
            bundle.putSerializable("paybean", payBean);
            bundle.putInt("fromPage", 1);
            startActivity(PayUI.class, bundle);
            return;
        }
    }

    @Override
    public void getPointOrderPriceFailed(String data) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_exchange_good;
    }

    private void getExchangeSucDialog(int point) {
        final ExchangeSucDialog dialog = new ExchangeSucDialog(this, point);
        Window dialogWindow = dialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Example: on a 1920 by 1080 display, the dialog is 1248 tall and 756 wide.
        p.height = (int) (display.getHeight() * 0.65); // 高度设置为屏幕的0.65
        p.width = (int) (display.getWidth() * 0.7); // 宽度设置为屏幕的0.7
        dialogWindow.setAttributes(p);
        // Close and confirm both dismiss the dialog and finish this activity, ending the
        // redemption flow.
        dialog.setOnCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finishActivity();
            }
        });
        dialog.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finishActivity();
            }
        });
        dialog.show();
    }

}
