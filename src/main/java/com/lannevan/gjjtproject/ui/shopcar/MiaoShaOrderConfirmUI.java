/*
 * Shows an order-confirmation screen for a cart passed in as a serialized PayOrderBean, lets the
 * user choose an address and coupon, recomputes what is left to pay, and submits the order.
 * initData reads the cart and asks AddressP for an address. setAddressData then asks FreightP for
 * each shop's freight, and every freight reply recomputes the total in getActualPayment. Coupons
 * from CouponChoiceUI or getCouponSuccess pass through flageCouponData into the same total. The
 * pay button creates a group or ordinary order through OrderP, and setCreatedSuccessfullyFace
 * opens the order list or the pay screen.
 */
package com.lannevan.gjjtproject.ui.shopcar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.shopcar.OrderConfirmAdapter;
import com.lannevan.gjjtproject.adapter.shopcar.PreferentialParticipationBean;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.category.PayOrderBean;
import com.lannevan.gjjtproject.bean.category.PayShopBean;
import com.lannevan.gjjtproject.bean.main.PayBean;
import com.lannevan.gjjtproject.bean.mine.AddressListBean;
import com.lannevan.gjjtproject.bean.mine.CouponListBean;
import com.lannevan.gjjtproject.bean.shopcar.FreightBean;
import com.lannevan.gjjtproject.bean.shopcar.FreightChargeBean;
import com.lannevan.gjjtproject.bean.shopcar.GiftListBean;
import com.lannevan.gjjtproject.bean.shopcar.SkuListBean;
import com.lannevan.gjjtproject.presenter.mine.AddressP;
import com.lannevan.gjjtproject.presenter.mine.CouponP;
import com.lannevan.gjjtproject.presenter.mine.OrderP;
import com.lannevan.gjjtproject.presenter.shopcar.FreightP;
import com.lannevan.gjjtproject.ui.main.PayUI;
import com.lannevan.gjjtproject.ui.main.WebviewUI;
import com.lannevan.gjjtproject.ui.mine.address.ChoiceAddressUI;
import com.lannevan.gjjtproject.ui.mine.order.ShoppingOrderUI;
import com.lannevan.gjjtproject.utils.ToastUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the presenter callback interfaces so that each presenter, constructed with this
 * activity, reports its results back here.
 */
public class MiaoShaOrderConfirmUI extends SuperActivity implements AddressP.PayaddrFace , FreightP.Face
        , OrderP.CreatedSuccessfullyFace, CouponP.PayFace {



    @BindView(R.id.shop_rv)
    RecyclerView shopRv;
    @BindView(R.id.lin_coupon)
    LinearLayout lin_coupon;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.tv_no_addr)
    TextView tv_no_addr;
    @BindView(R.id.rl_addr)
    RelativeLayout rl_addr;
    @BindView(R.id.tv_contact_name)
    TextView tv_contact_name;
    @BindView(R.id.tv_addr)
    TextView tv_addr;

    @BindView(R.id.payment_amount_tv)
    TextView paymentAmountTv;

    /**
     * Filled only when an order comes back with a group number, then handed to PayUI.
     */
    private PayBean payBean=new PayBean();
    private PayOrderBean payOrderBean;
    private OrderConfirmAdapter orderConfirmAdapter;
    private FreightP freightP;
    private OrderP orderP;
    private AddressP addressP;
    private CouponP couponP;
    /**
     * Cart-line ids collected in setAddressData and sent, comma-joined, when an ordinary order is
     * created.
     */
    private ArrayList<Integer> scidList=new ArrayList<>();

    /**
     * Portion of the total paid from the user's balance, set by getActualPayment and capped at
     * sjBalance.
     */
    private double balance = 0;// 用户余额
    private String ordertype = "0";  //普通订单 0
    /**
     * totalMoney is the sum of the shops' totals, discountVolumeAmount is the applied coupon
     * discount (0 means none), and actualPayment is what remains after balance and coupon.
     */
    private double totalMoney = 0,//商品总价
            discountVolumeAmount = 0,
            actualPayment = 0;//共商品应付款

    private int couponid=0;//优惠券id


    /**
     * Sums of every shop's pay money and discount money, used to cap the coupon discount.
     */
    private double temporaryPayMoney = 0, temporaryDelMoney = 0;

    private AddressListBean addressBean;
    private CouponListBean couponBean;

    /**
     * Chooses between a group order and an ordinary order when paying.
     */
    private boolean isGroupGoods = false;
    private double sjBalance = 0;//用户实际余额

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_confirm;
    }

    /**
     * Presenters are created only once, so a repeated initData reuses them; the cart is read from
     * the launching intent's extras before the address request goes out.
     */
    @Override
    protected void initData() {
        super.initData();
        if (addressP == null) {
            addressP = new AddressP(this, activity);
        }
        if (freightP == null) {
            freightP = new FreightP(this, activity);
        }
        if (orderP == null) {
            orderP = new OrderP(this, activity);
        }

        if (couponP == null) {
            couponP = new CouponP(this, activity);
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            payOrderBean = (PayOrderBean) bundle.getSerializable("payOrderBean");
            // Initial amount is the cart's own total, before freight, coupon or balance are
            // applied.
            paymentAmountTv.setText("¥ " + payOrderBean.getTotalMoney());
            getGoodData();
            actualPayment = payOrderBean.getTotalMoney();
        }
        Log.e("====",new Gson().toJson(payOrderBean));
        // The reply arrives in setAddressSuccess or setAddressFail.
        addressP.getPayaddress();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("确认订单");

    }

    /**
     * Binds the cart's shops to the list and starts with the coupon row hidden.
     */
    private void getGoodData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        shopRv.setLayoutManager(layoutManager);
        orderConfirmAdapter = new OrderConfirmAdapter();
        orderConfirmAdapter.setActivity(this);
        shopRv.setAdapter(orderConfirmAdapter);
        orderConfirmAdapter.setList(payOrderBean.getShopList());

        lin_coupon.setVisibility(View.GONE);

        // Keeps the list from taking part in nested scrolling with its parent.
        shopRv.setNestedScrollingEnabled(false);


    }

    /**
     * 判断是否该显示优惠金额
     */
    private void isScreeningDiscount() {
        // isGroupGoods is reassigned for each sku, so after the loop it holds the result for the
        // last sku checked. The coupon row is hidden if any sku has protype 5, 6 or 7.
        for (PayShopBean payShopBean : payOrderBean.getShopList()) {
            for (SkuListBean skuListBean : payShopBean.getSkuList()) {
                isGroupGoods = skuListBean.getProtype() == 5;
                if (isGroupGoods | skuListBean.getProtype() == 6 | skuListBean.getProtype() == 7) {
                    lin_coupon.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * The bean must be non-null. An empty address text shows the "no address" view and skips
     * building the cart id list and asking each shop's freight.
     */
    private void setAddressData(AddressListBean addressBean) {
        this.addressBean = addressBean;
        if (!TextUtils.isEmpty(addressBean.getAddress())) {
            tv_contact_name.setText(addressBean.getName() + "     " + addressBean.getMobile());
            tv_addr.setText(addressBean.getProvincename() + addressBean.getCityname()+ addressBean.getAreaname() + addressBean.getAddress());
            rl_addr.setVisibility(View.VISIBLE);
            tv_no_addr.setVisibility(View.GONE);

            //先清空集合，在添加，避免反复添加导致数据混乱
            scidList.clear();
            // One request bean is reused for every shop; its shop id and sku list are overwritten
            // on each pass, which works because it is serialized to JSON before the next pass
            // begins.
            FreightChargeBean freightChargeBean = new FreightChargeBean();
            for (int i = 0; i < payOrderBean.getShopList().size(); i++) {
                freightChargeBean.setShopid(payOrderBean.getShopList().get(i).getShopid() + "");

                List<FreightChargeBean.SkulistBean> skulistBeanlList = new ArrayList<>();
                for (int j = 0; j < payOrderBean.getShopList().get(i).getSkuList().size(); j++) {
                    // Skus with no cart-line id are left out of scidList but are still sent for
                    // freight pricing.
                    if (payOrderBean.getShopList().get(i).getSkuList().get(j).getShopcartproid()!=null){
                        scidList.add(payOrderBean.getShopList().get(i).getSkuList().get(j).getShopcartproid());
                    }

                    FreightChargeBean.SkulistBean skulistBean = new FreightChargeBean.SkulistBean();
                    skulistBean.setSkuid(payOrderBean.getShopList().get(i).getSkuList().get(j).getSkuid() + "");
                    skulistBean.setSskuid(payOrderBean.getShopList().get(i).getSkuList().get(j).getSskuid() + "");
                    skulistBean.setCount(payOrderBean.getShopList().get(i).getSkuList().get(j).getCount() + "");
                    skulistBean.setPrice(payOrderBean.getShopList().get(i).getSkuList().get(j).getPrice() + "");
                    skulistBeanlList.add(skulistBean);
                }

                freightChargeBean.setSkulist(skulistBeanlList);
                // The shop index is passed as the position so that getFreightSuccess can write the
                // freight back to the same shop. The payload is a one-element JSON array.
                freightP.getFreightData(i, addressBean.getId() + "", "[" + JSON.toJSONString(freightChargeBean) + "]");
            }

        } else {
            tv_no_addr.setVisibility(View.VISIBLE);
            rl_addr.setVisibility(View.GONE);
        }
        if (this.addressBean != null) {
            String addressId = addressBean.getId() + "";
        }


        getCouponParam();


    }

    /***
     * 获取应付款
     */
    private void getActualPayment() {
        totalMoney = 0;//商品总价
        temporaryPayMoney = 0;
        temporaryDelMoney = 0;
        for (PayShopBean shopBean : payOrderBean.getShopList()) {
            totalMoney += shopBean.getTotalMoney();//商品总价

            temporaryPayMoney += shopBean.getPayMoney();//每单的支付金额
            temporaryDelMoney += shopBean.getDelMoney();//每单的优惠金额
        }

        //优惠金额比单店总优惠金额大 就取单店总优惠金额
        if (temporaryPayMoney - temporaryDelMoney < discountVolumeAmount) {
            discountVolumeAmount = temporaryPayMoney - temporaryDelMoney;
        }
        // Example: with a total of 100, a coupon of 20 and sjBalance 0, balance becomes 0 and
        // actualPayment becomes 80. With sjBalance 150, balance becomes 80 and actualPayment
        // becomes 0.
        if (totalMoney - discountVolumeAmount > sjBalance) {
            balance = sjBalance;
            actualPayment = totalMoney - sjBalance - discountVolumeAmount;//共商品应付款
        } else {
            balance = totalMoney - discountVolumeAmount;//共商品花费余额付款
            if (balance < 0) {
                balance = 0;
            }
            actualPayment = 0;//共商品应付款
        }

        // Rounded half-up to two decimals for display only; actualPayment keeps its full double
        // value.
        paymentAmountTv.setText("¥ " + new BigDecimal(actualPayment).setScale(2, BigDecimal.ROUND_HALF_UP));

        // The label stays empty when no coupon discount is applied.
        tv_coupon.setText(discountVolumeAmount == 0 ? "" : "已减" +
                new BigDecimal(discountVolumeAmount).setScale(2, BigDecimal.ROUND_HALF_UP) + "元");
    }


    @Override
    public void setAddressSuccess(AddressListBean bean) {
        // A null address is ignored, and the views are left as they are.
        if (bean != null) {
            setAddressData(bean);
        }
    }

    @Override
    public void setAddressFail() {
        tv_no_addr.setVisibility(View.VISIBLE);
        rl_addr.setVisibility(View.GONE);
    }

    /**
     * Both the coupon row and the pay button require an address, since the coupon request and the
     * order both send its id.
     */
    @OnClick({R.id.rl_address, R.id.xz_ctv, R.id.payment_tv,R.id.lin_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_coupon:
                if (addressBean == null) {
                    ToastUtil.showMessage(this, "请先选择收货地址");
                    return;
                }
                //如果已经选过了优惠券,那么添加到不使用优惠券的情况下进入优惠券界面
                if (discountVolumeAmount != 0) {
                    discountVolumeAmount = 0;//选择的优惠券置零
                    couponid = 0;
                    //优惠后应付款改为原价
                    getActualPayment();
                }

                //传递优惠券参数
                Bundle bundle = getIntent().getExtras();
                // Adds the coupon parameters and address id to the extras that started this
                // screen; the chosen coupon returns under request code 222.
                bundle.putString("paramstr", getCouponParam());
                bundle.putString("addressid", addressBean.getId() + "");
                startActivityForResult(CouponChoiceUI.class, bundle, true, 222);


                break;
            case R.id.rl_address:
                // The chosen address returns under request code 111 and is handled in
                // onActivityResult.
                startActivityForResult(ChoiceAddressUI.class, null, true, 111);
                break;
            case R.id.xz_ctv:
                Bundle bundle1 = new Bundle();

                bundle1.putString("title", "用户购买须知");
                // The page URL is a host taken from a string resource plus a fixed page path.
                bundle1.putString("url", getResources().getString(R.string.service_host_h5_address) + "single.html?type=3");
                startActivity(WebviewUI.class, bundle1);

                break;
            case R.id.payment_tv://点击支付
                toPayOrder();
                break;

        }
    }


    /**
     * 拼接可使用优惠券参数
     */
    private String getCouponParam() {
        // Builds one entry per shop holding its pay money and, for each sku, price times count,
        // then returns them as a JSON array string. For example, a price of 12.5 and a count of 2
        // gives promoney 25.0.
        List<PreferentialParticipationBean> beanList = new ArrayList<>();

        for (PayShopBean shopBean : payOrderBean.getShopList()) {
            PreferentialParticipationBean bean = new PreferentialParticipationBean();
            bean.setShopid(shopBean.getShopid() + "");
            bean.setMoney(shopBean.getPayMoney() + "");

            List<PreferentialParticipationBean.ProlistBean> prolistBeanList = new ArrayList<>();
            for (SkuListBean skuListBean : shopBean.getSkuList()) {
                PreferentialParticipationBean.ProlistBean prolistBean = new PreferentialParticipationBean.ProlistBean();
                prolistBean.setSkuid(skuListBean.getSkuid() + "");
                prolistBean.setPromoney(skuListBean.getPrice() * skuListBean.getCount() + "");
                prolistBeanList.add(prolistBean);
            }

            bean.setProlist(prolistBeanList);
            beanList.add(bean);
        }

        return JSONArray.toJSON(beanList).toString();
    }

    /**
     * Flattens the cart into the text format the order request takes and submits it through
     * OrderP.putCreateOrder.
     */
    private void createOrdinaryOrder() {
        Log.d("购物车子表id", "onViewClicked: " + JSONArray.toJSON(scidList).toString());
        StringBuffer succb = new StringBuffer();
        List<PayShopBean> shopSkuList = payOrderBean.getShopList();

        // Gifts of type 1 become extra skus with acttype 10 and the actid of the shop's first sku.
        // They are appended to the shop's own sku list, so the change stays in payOrderBean.
        for (PayShopBean payShopBean : shopSkuList) {
            List<SkuListBean> giftSkuList = new ArrayList<>();
            for (GiftListBean giftListBean : payShopBean.getGiftList()) {
                if (giftListBean.getType() == 1) {
                    SkuListBean skuListBean = new SkuListBean();
                    skuListBean.setSskuid(giftListBean.getSskuid());
                    skuListBean.setCount(giftListBean.getCount());
                    skuListBean.setActid(payShopBean.getSkuList().get(0).getActid());
                    skuListBean.setActtype(10);
                    giftSkuList.add(skuListBean);
                }
            }

            if (giftSkuList.size() > 0) {
                payShopBean.getSkuList().addAll(giftSkuList);
            }
        }

        // Each shop becomes "shopID:<id>,totalMoney:<pay
        // money>,delMoney:<d>,freightMoney:<f>,remark:无," followed by its skus as
        // "sskuID:<id>-proCount:<n>-actid:<a>-protype:<acttype>". Skus are separated by "|", and
        // the last one ends with ";".
        for (PayShopBean payShopBean : shopSkuList) {
            succb.append("shopID:");
            succb.append(payShopBean.getShopid());
            succb.append(",");
            succb.append("totalMoney:");
            succb.append(payShopBean.getPayMoney());
            succb.append(",");
            succb.append("delMoney:");
            succb.append(payShopBean.getDelMoney());
            succb.append(",");
            succb.append("freightMoney:");
            succb.append(payShopBean.getFreightMoney());
            succb.append(",");
            succb.append( "remark:");
            succb.append( "无");
            succb.append(",");

            for (int i1 = 0; i1 < payShopBean.getSkuList().size(); i1++) {
                succb.append("sskuID:");
                succb.append(payShopBean.getSkuList().get(i1).getSskuid());
                succb.append("-");
                succb.append("proCount:");
                succb.append(payShopBean.getSkuList().get(i1).getCount());
                succb.append("-");
                succb.append("actid:");
                succb.append(payShopBean.getSkuList().get(i1).getActid());
                succb.append("-");
                succb.append("protype:");
                succb.append(payShopBean.getSkuList().get(i1).getActtype());
                succb.append(i1 == payShopBean.getSkuList().size() - 1 ? ";" : "|");
            }
        }

        Log.d("第二个参数", "onViewClicked: " + succb);

        // JSON text such as [12,15] has its brackets stripped to give 12,15; an empty list sends
        // an empty string.
        String succScId = "";
        if (scidList != null && scidList.size() > 0) {
            String ss = JSONArray.toJSON(scidList).toString().trim();
            succScId = ss.substring(1, ss.length() - 1);
        }


        orderP.putCreateOrder(succb.toString(), ordertype, couponid + "", addressBean.getId().toString(), succScId);
    }

    /**
     * Sends only the first shop and its first sku, with a fixed remark and the group fields from
     * payOrderBean.
     */
    private void createMakeGroupOrder() {
        orderP.putGroupCreateOrder(addressBean.getId().toString(),
                payOrderBean.getShopList().get(0).getShopid() + "",
                payOrderBean.getShopList().get(0).getSkuList().get(0).getCount() + "",
                payOrderBean.getShopList().get(0).getSkuList().get(0).getSkuid() + "",
                payOrderBean.getShopList().get(0).getSkuList().get(0).getSskuid() + "",
                payOrderBean.getMakeGrouptype() + "",
                payOrderBean.getShopList().get(0).getFreightMoney() + "",
                "无",
                payOrderBean.getSgid(),
                payOrderBean.getUgnum());
    }

    /**
     * position is the shop index passed in setAddressData; with several shops, the totals are
     * recomputed once for each reply.
     */
    @Override
    public void getFreightSuccess(int position, FreightBean bean) {
        payOrderBean.getShopList().get(position).setFreightMoney(bean.getFreight());
        orderConfirmAdapter.notifyItemChanged(position);
        getActualPayment();
    }

    /**
     * Takes the same group-or-ordinary branch as the pay button.
     */
    @Override
    public void checkIdcardSuccess(String idcard) {
        if (isGroupGoods) {
            createMakeGroupOrder();
        } else {
            createOrdinaryOrder();
        }
    }

    @Override
    public void setCreatedSuccessfullyFace(String groupNum) {
        // An empty group number, or the literal text "null", opens the order list; any other value
        // opens the pay screen.
        if (TextUtils.isEmpty(groupNum) || "null".equals(groupNum + "")) {//开启页面
            startActivity(ShoppingOrderUI.class, null);
            finishActivity();
        } else {
            payBean.setGroupnum(groupNum);
            payBean.setPrice(actualPayment + "");
            if (isGroupGoods) {
                payBean.setType("2");
            } else {
                payBean.setType("1");
            }

            //订单支付界面 计时
            long millis = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date(millis + 15 * 60 * 1000);
            String format = sdf.format(date);
            payBean.setClosetime(format);

            Bundle bundle = new Bundle();
            bundle.putSerializable("paybean", payBean);
            startActivity(PayUI.class, bundle);
            finishActivity();
        }
    }

    private void toPayOrder() {
        //需要选择地址，默认时是没有地址的
        if (addressBean == null) {
            ToastUtil.showMessage(this, "请先选择收货地址");
            return;
        }

        // The address check above makes sure addressBean is set before either order call reads its
        // id.
        if (isGroupGoods) {
            createMakeGroupOrder();
        } else {
            createOrdinaryOrder();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null data intent are checked; resultCode is not
        // consulted.
        if (111 == requestCode && data != null) {
            AddressListBean addressListBean = (AddressListBean) data.getSerializableExtra("addressBean");
            // Rerunning setAddressData rebuilds scidList and asks for freight again for the new
            // address.
            setAddressData(addressListBean);
        } else if (222 == requestCode && data != null) {
            if (data.getSerializableExtra("couponBean") != null) {
                couponBean = (CouponListBean) data.getSerializableExtra("couponBean");
                Log.d("选择的优惠卷详情", "onActivityResult: " + couponBean.toString());
                flageCouponData(couponBean);
            }


        }

    }

    /**
     * 计算每个已选優惠券的折扣
     */
    private void flageCouponData(CouponListBean couponBean) {

        // Starts from the face value. A shop-bound coupon is capped at that shop's pay money minus
        // its discount: a face value of 30 against a shop paying 25 with a discount of 5 becomes
        // 20. getActualPayment then caps it again against all shops.
        discountVolumeAmount = couponBean.getFacevalue();
        //优惠券是否有店铺ID限制，如果有，就只计算同一店铺的优惠金额
        if (couponBean.getShopid() != null) {
            for (PayShopBean shopPayMoneyData : payOrderBean.getShopList()) {
                if (shopPayMoneyData.getShopid() != null) {
                    if (shopPayMoneyData.getShopid().intValue() == couponBean.getShopid().intValue()) {
                        if (couponBean.getFacevalue() >= shopPayMoneyData.getPayMoney() - shopPayMoneyData.getDelMoney()) {
                            discountVolumeAmount = shopPayMoneyData.getPayMoney() - shopPayMoneyData.getDelMoney();
                        }
                    }
                }
            }
        }

        couponid = couponBean.getCouponid();

        getActualPayment();
    }

    @Override

    public void getCouponSuccess(List<CouponListBean> couponListBeans) {
        if (couponListBeans != null && couponListBeans.size() > 0) {
            double messageid = 0;
            CouponListBean couponListBean = null;
            // 取面值最大的优惠券
            for (int i = 0; i < couponListBeans.size(); i++) {
                CouponListBean bean = couponListBeans.get(i);
                if (messageid < bean.getFacevalue()) {
                    messageid = bean.getFacevalue();
                    couponListBean = bean;
                }
            }
            if (couponListBean != null) {
                flageCouponData(couponListBean);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The back key is consumed and closes the screen through activityFinish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
