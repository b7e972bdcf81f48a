/*
 * Confirms a purchase before payment. A PayOrderBean from the intent extras fills a RecyclerView
 * of shops and the shown total. The saved delivery address is then requested, and its callback
 * sends one freight request per shop and one coupon-list request. Freight and coupon replies both
 * feed getActualPayment, which recomputes the payable amount from shared fields: the shop list
 * (mutated with freight, and later with gift SKUs), discountVolumeAmount, couponid and
 * isGroupGoods. Tapping pay needs an address first; it creates either a group-buy or an ordinary
 * order, and the creation callback opens the payment screen or the order list.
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
 * @Description: 确认订单
 */
public class OrderConfirmUI extends SuperActivity implements
        AddressP.PayaddrFace,
        FreightP.Face,
        OrderP.CreatedSuccessfullyFace,
        CouponP.PayFace {

    @BindView(R.id.shop_rv)
    RecyclerView shopRv;
    @BindView(R.id.lin_coupon)
    LinearLayout lin_coupon;//优惠券局部
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;//已减XXX优惠券
    @BindView(R.id.tv_no_addr)
    TextView tv_no_addr;//新增收货地址
    @BindView(R.id.rl_addr)
    RelativeLayout rl_addr;//地址详情
    @BindView(R.id.tv_contact_name)
    TextView tv_contact_name;//联系人和电话
    @BindView(R.id.tv_addr)
    TextView tv_addr;//收货地址
    @BindView(R.id.payment_amount_tv)
    TextView paymentAmountTv;//付款总额

    /**
     * Created lazily in initData, with this activity as the callback target.
     */
    private AddressP addressP;
    /**
     * Last applied address. toPayOrder and the coupon row refuse to proceed while it is null.
     */
    private AddressListBean addressBean;
    private FreightP freightP;
    private OrderP orderP;
    private PayBean payBean = new PayBean();
    private PayOrderBean payOrderBean;
    /**
     * Cart-entry ids gathered in setAddressData from SKUs that have one; they are sent as a comma
     * list when an ordinary order is created.
     */
    private ArrayList<Integer> scidList = new ArrayList();
    private OrderConfirmAdapter orderConfirmAdapter;
    /**
     * Balance deduction set by getActualPayment; the shown code only writes it.
     */
    private double balance = 0;//余额抵扣金额
    /**
     * Available balance. It is never assigned here, so it stays 0 and getActualPayment's balance
     * term is always 0.
     */
    private double sjBalance = 0;
    /**
     * Sent unchanged as the order type by createOrdinaryOrder.
     */
    private String ordertype = "0";//订单类型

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

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            payOrderBean = (PayOrderBean) extras.getSerializable("payOrderBean");
            // Shows the bundle's total straight away; getActualPayment replaces it once freight or
            // a coupon arrives.
            paymentAmountTv.setText("¥ " + payOrderBean.getTotalMoney());
            getGoodData();
        }
        Log.e("====", new Gson().toJson(payOrderBean));
        // The result arrives in setAddressSuccess or setAddressFail, which start the freight and
        // coupon requests.
        addressP.getPayaddress();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("确认订单");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_confirm;
    }

    /**
     * Recomputed by getActualPayment as the sum of each shop's totalMoney.
     */
    private double totalMoney = 0;//订单总金额
    /**
     * Coupon value. flageCouponData sets it, getActualPayment caps it and the coupon row resets it
     * to 0.
     */
    private double discountVolumeAmount = 0;//优惠的金额
    /**
     * Read by setCreatedSuccessfullyFace as the price passed to the payment screen.
     */
    private double actualPayment = 0;//实际付款金额
    /**
     * Sent with an ordinary order; 0 means no coupon.
     */
    private int couponid = 0;//优惠卷ID
    private double temporaryPayMoney = 0;
    private double temporaryDelMoney = 0;


    /**
     * Must run after payOrderBean is loaded, since both the adapter and isScreeningDiscount read
     * its shop list.
     */
    private void getGoodData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        shopRv.setLayoutManager(manager);
        orderConfirmAdapter = new OrderConfirmAdapter();
        orderConfirmAdapter.setActivity(this);
        shopRv.setAdapter(orderConfirmAdapter);
        orderConfirmAdapter.setList(payOrderBean.getShopList());
        isScreeningDiscount();
        shopRv.setNestedScrollingEnabled(false);
    }

    /**
     * Also decides which order-creation call toPayOrder and checkIdcardSuccess use.
     */
    private boolean isGroupGoods = false;//是否拼团商品，拼团时不查询优惠券

    /**
     * isGroupGoods is overwritten on every SKU, so it ends up reflecting only the last SKU of the
     * last shop. The coupon row is hidden if any SKU has protype 5, 6 or 7 and is never shown
     * again.
     */
    private void isScreeningDiscount() {
        for (PayShopBean shopBean : payOrderBean.getShopList()) {
            for (SkuListBean skuBean : shopBean.getSkuList()) {
                //  5 拼团
                isGroupGoods = skuBean.getProtype() == 5;
                //控制优惠券隐藏
                if (isGroupGoods | skuBean.getProtype() == 6 | skuBean.getProtype() == 7) {
                    lin_coupon.setVisibility(View.GONE);
                }

            }

        }
    }

    /**
     * With a non-empty street address, it rebuilds scidList (cleared first so a second address
     * does not duplicate ids) and sends one freight request per shop, passing the index i so the
     * reply can find its row. With an empty one, it shows the add-address prompt. The coupon list
     * is requested in both cases unless the order is group-buy.
     */
    private void setAddressData(AddressListBean addressBean) {
        this.addressBean = addressBean;
        if (!TextUtils.isEmpty(addressBean.getAddress())) {
            tv_contact_name.setText(addressBean.getName() + "     " + addressBean.getMobile());
            tv_addr.setText(addressBean.getProvincename() + addressBean.getCityname() + addressBean.getAreaname() + addressBean.getAddress());
            rl_addr.setVisibility(View.VISIBLE);
            tv_no_addr.setVisibility(View.GONE);
            scidList.clear();
            // One bean is reused for every shop. Each iteration overwrites shopid and skulist
            // before serializing, so each request carries only that shop, wrapped as a one-element
            // JSON array.
            FreightChargeBean freightChargeBean = new FreightChargeBean();
            for (int i = 0; i < payOrderBean.getShopList().size(); i++) {
                freightChargeBean.setShopid(payOrderBean.getShopList().get(i).getShopid() + "");
                List<FreightChargeBean.SkulistBean> skulistBeanList = new ArrayList<>();
                for (int zz = 0; zz < payOrderBean.getShopList().get(i).getSkuList().size(); zz++) {
                    if (payOrderBean.getShopList().get(i).getSkuList().get(zz).getShopcartproid() != null) {
                        scidList.add(payOrderBean.getShopList().get(i).getSkuList().get(zz).getShopcartproid());
                    }
                    FreightChargeBean.SkulistBean skulistBean = new FreightChargeBean.SkulistBean();
                    skulistBean.setSkuid(payOrderBean.getShopList().get(i).getSkuList().get(zz).getSkuid() + "");
                    skulistBean.setSskuid(payOrderBean.getShopList().get(i).getSkuList().get(zz).getSskuid() + "");
                    skulistBean.setCount(payOrderBean.getShopList().get(i).getSkuList().get(zz).getCount() + "");
                    skulistBean.setPrice(payOrderBean.getShopList().get(i).getSkuList().get(zz).getPrice() + "");
                    skulistBeanList.add(skulistBean);
                }
                freightChargeBean.setSkulist(skulistBeanList);
                freightP.getFreightData(i, addressBean.getId() + "", "[" + JSON.toJSONString(freightChargeBean) + "]");
            }
        } else {
            tv_no_addr.setVisibility(View.VISIBLE);
            rl_addr.setVisibility(View.GONE);
        }
        String s_addressId = "0";
        if (null != addressBean) {
            s_addressId = addressBean.getId() + "";
        }
        String couponParam = getCouponParam();
        if (!isGroupGoods) {
            couponP.getPayCouponList(s_addressId, couponParam);
        }
    }

    /**
     * 获取实际付款金额
     */
    private void getActualPayment() {
        totalMoney = 0;
        temporaryPayMoney = 0;
        temporaryDelMoney = 0;
        //所有商品的总金额
        for (PayShopBean payShopBean : payOrderBean.getShopList()) {
            totalMoney = totalMoney + payShopBean.getTotalMoney();
            //店铺实付
            temporaryPayMoney = temporaryPayMoney + payShopBean.getPayMoney();
            //活动金额
            temporaryDelMoney = temporaryDelMoney + payShopBean.getDelMoney();
        }
        //优惠金额不能大于这些商品的实付金额减掉减钱的活动金额
        if (temporaryPayMoney - temporaryDelMoney < discountVolumeAmount) {
            discountVolumeAmount = (temporaryPayMoney - temporaryDelMoney);
        }
        //实际付款需要剪掉优惠活动的金额
        if ((totalMoney - discountVolumeAmount) > sjBalance) {
            //除了优惠活动之外的
            balance = sjBalance;
            actualPayment = (totalMoney - sjBalance) - discountVolumeAmount;
        } else {
            balance = (totalMoney - discountVolumeAmount);
            //判断是否为负数
            if (balance < 0) {
                balance = 0;
            }
            actualPayment = 0;
        }

        // BigDecimal of the double, rounded half-up to 2 places; for example, 19.999 shows as
        // 20.00.
        paymentAmountTv.setText("¥ " + new BigDecimal(actualPayment).setScale(2, BigDecimal.ROUND_HALF_UP));//实付款
        // An empty label when no coupon is applied.
        tv_coupon.setText(discountVolumeAmount == 0 ? "" : ("已减" + new BigDecimal(discountVolumeAmount).setScale(2, BigDecimal.ROUND_HALF_UP) + "元"));
    }

    /**
     * 获取收货地址回调
     *
     * @param addressBean
     */
    @Override
    public void setAddressSuccess(AddressListBean addressBean) {
        // A null reply is ignored, so the address area keeps its previous state.
        if (addressBean != null) {
            setAddressData(addressBean);
        }
    }

    /**
     * 没收货地址回调
     */
    @Override
    public void setAddressFail() {
        tv_no_addr.setVisibility(View.VISIBLE);
        rl_addr.setVisibility(View.GONE);
    }

    /**
     * 支付订单
     */
    private void toPayOrder() {

        // Without an address no order call is made.
        if (addressBean == null) {
            ToastUtil.showMessage(OrderConfirmUI.this, "请先选择收货地址");
            return;
        }
        if (isGroupGoods) {
            createMakeGroupOrder();
        } else {
            createOrdinaryOrder();
        }
    }

    /**
     * 获取运费回调
     *
     * @param freightBean
     */
    @Override
    public void getFreightSuccess(int position, FreightBean freightBean) {
        // position is the shop index sent by setAddressData, so the freight lands on the matching
        // shop and row.
        payOrderBean.getShopList().get(position).setFreightMoney(freightBean.getFreight());
        orderConfirmAdapter.notifyItemChanged(position);
        // Replies arrive in any order, so payment is recomputed from every shop on each one.
        getActualPayment();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes via activityFinish; other keys reach default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Only delegates; no presenter or request is released here.
        super.onDestroy();
    }

    /**
     * 选择地址、优惠券返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 and 222 match the request codes used in onViewClicked for the address and coupon
        // pickers. A missing result leaves the current choice unchanged.
        if (111 == requestCode && null != data) {
            AddressListBean payaddrBean = (AddressListBean) data.getSerializableExtra("addressBean");
            setAddressData(payaddrBean);
        } else if (222 == requestCode) {
            if (null != data && null != data.getSerializableExtra("couponBean")) {
                couponBean = (CouponListBean) data.getSerializableExtra("couponBean");
                Log.d("选择的优惠卷详情", "onActivityResult: " + couponBean.toString());
                flageCouponData(couponBean);
            }
        }

    }

    private CouponP couponP;
    private CouponListBean couponBean;
    private boolean giftsAdded = false;


    /**
     * 获取优惠卷列表回调，默认选用面值最大的优惠券
     */
    @Override
    public void getCouponSuccess(List<CouponListBean> couponDataBean) {
        // Picks the coupon with the strictly largest facevalue; on a tie the earlier one wins. If
        // no face value is above 0, none is applied.
        if (null != couponDataBean && couponDataBean.size() > 0) {
            double faceval = 0.0;//优惠券最大面值
            CouponListBean bean = null;
            for (int i = 0; i < couponDataBean.size(); i++) {
                CouponListBean payCouponBean = couponDataBean.get(i);
                if (faceval < payCouponBean.getFacevalue()) {
                    faceval = payCouponBean.getFacevalue();
                    bean = payCouponBean;
                }
            }
            if (bean != null) {
                flageCouponData(bean);
            }
        }
    }

    /**
     * A coupon bound to a shop is capped at that shop's payMoney minus delMoney; for example, face
     * 50 with payMoney 40 and delMoney 5 gives 35. getActualPayment then applies the order-wide
     * cap.
     */
    private void flageCouponData(CouponListBean couponBean) {
        discountVolumeAmount = couponBean.getFacevalue();
        if (couponBean.getShopid() != null) {
            for (PayShopBean payShopBean : payOrderBean.getShopList()) {
                if (payShopBean.getShopid() != null) {
                    if (payShopBean.getShopid().intValue() == couponBean.getShopid().intValue()) {
                        if (couponBean.getFacevalue() >= (payShopBean.getPayMoney() - payShopBean.getDelMoney())) {
                            discountVolumeAmount = payShopBean.getPayMoney() - payShopBean.getDelMoney();
                        }
                    }

                }
            }
        }
        couponid = couponBean.getCouponid();
        getActualPayment();//实际支付
    }

    /**
     * Builds a JSON array with one entry per shop (shopid, payMoney) and a prolist giving each
     * SKU's skuid and price*count as strings. It is used for the coupon-list request and by the
     * coupon picker.
     */
    private String getCouponParam() {
        List<PreferentialParticipationBean> listBeans = new ArrayList<>();
        for (PayShopBean payShopBean : payOrderBean.getShopList()) {
            PreferentialParticipationBean preferentialParticipationBean = new PreferentialParticipationBean();
            preferentialParticipationBean.setShopid(payShopBean.getShopid() + "");
            preferentialParticipationBean.setMoney(payShopBean.getPayMoney() + "");
            List<PreferentialParticipationBean.ProlistBean> prolistBeans = new ArrayList<>();
            for (SkuListBean skuListBean : payShopBean.getSkuList()) {
                PreferentialParticipationBean.ProlistBean prolistBean = new PreferentialParticipationBean.ProlistBean();
                prolistBean.setSkuid(skuListBean.getSkuid() + "");
                prolistBean.setPromoney((skuListBean.getPrice() * skuListBean.getCount()) + "");
                prolistBeans.add(prolistBean);
            }
            preferentialParticipationBean.setProlist(prolistBeans);
            listBeans.add(preferentialParticipationBean);
        }
        String jsonString = com.alibaba.fastjson.JSONArray.toJSON(listBeans).toString();
        return jsonString;
    }

    /**
     * 普通支付方式
     */
    private void createOrdinaryOrder() {
        Log.d("购物车子表id", "onViewClicked: " + com.alibaba.fastjson.JSONArray.toJSON(scidList).toString());
        // The order string is built per shop: fields separated by commas, SKU fields by '-', and
        // SKUs by '|', with ';' after a shop's last SKU.
        StringBuffer stringBuffer = new StringBuffer();
        List<PayShopBean> shopList = payOrderBean.getShopList();
        //赠品参与活动
        for (PayShopBean shopBean : shopList) {
            List<SkuListBean> tempSkuListBean = new ArrayList<>();
            // Gifts of type 1 become extra SKUs with acttype 10 and the actid of the shop's first
            // SKU.
            for (GiftListBean giftBean : shopBean.getGiftList()) {
                if (1 == giftBean.getType()) {
                    SkuListBean skuListBean = new SkuListBean();
                    skuListBean.setSskuid(giftBean.getSskuid());
                    skuListBean.setCount(giftBean.getCount());
                    skuListBean.setActid(shopBean.getSkuList().get(0).getActid());
                    skuListBean.setActtype(10);
                    tempSkuListBean.add(skuListBean);
                }
            }
            // giftsAdded stops a repeated pay tap from appending the gifts a second time; it is
            // set after the first pass even when no shop had gifts.
            if (!giftsAdded && tempSkuListBean.size() > 0) {
                shopBean.getSkuList().addAll(tempSkuListBean);
            }
        }
        giftsAdded = true;

        for (PayShopBean shopBean : shopList) {
            stringBuffer.append("shopID" + ":" + shopBean.getShopid() + ",");
            stringBuffer.append("totalMoney" + ":" + shopBean.getPayMoney() + ",");
            stringBuffer.append("delMoney" + ":" + shopBean.getDelMoney() + ",");
            stringBuffer.append("freightMoney" + ":" + shopBean.getFreightMoney() + ",");
            stringBuffer.append("remark" + ":" + "无" + ",");
            for (int i = 0; i < shopBean.getSkuList().size(); i++) {
                stringBuffer.append("sskuID" + ":" + shopBean.getSkuList().get(i).getSskuid() + "-");
                stringBuffer.append("proCount" + ":" + shopBean.getSkuList().get(i).getCount() + "-");
                stringBuffer.append("actid" + ":" + shopBean.getSkuList().get(i).getActid() + "-");
                stringBuffer.append("protype" + ":" + shopBean.getSkuList().get(i).getActtype() + (i == shopBean.getSkuList().size() - 1 ? ";" : "|"));
            }
        }
        Log.d("第二个参数", "onViewClicked: " + stringBuffer);
        String scidParam = "";//接口没有提供参数的情况下，传空串进去
        if (null != scidList && scidList.size() > 0) {
            String scidStrParam = com.alibaba.fastjson.JSONArray.toJSON(scidList).toString().trim();
            // Strips the JSON brackets, so [12,15] becomes "12,15". An empty list sends "".
            scidParam = scidStrParam.substring(1, scidStrParam.length() - 1);
        }
        orderP.putCreateOrder(stringBuffer.toString(), ordertype, couponid + "", addressBean.getId().toString(), scidParam);
    }

    /**
     * 拼团支付方式
     */
    private void createMakeGroupOrder() {
        // Only the first shop's first SKU and that shop's freight are sent.
        orderP.putGroupCreateOrder(addressBean.getId().toString(),
                payOrderBean.getShopList().get(0).getShopid() + "",
                payOrderBean.getShopList().get(0).getSkuList().get(0).getCount() + "",
                payOrderBean.getShopList().get(0).getSkuList().get(0).getSkuid() + "",
                payOrderBean.getShopList().get(0).getSkuList().get(0).getSskuid() + "",
                payOrderBean.getMakeGrouptype() + "",
                payOrderBean.getShopList().get(0).getFreightMoney() + "", "无", payOrderBean.getSgid(), payOrderBean.getUgnum());
    }

    /**
     * 校验身份证状态返回
     *
     * @param mesage
     */
    @Override
    public void checkIdcardSuccess(String mesage) {
        // Uses the same group-buy/ordinary split as toPayOrder.
        if (isGroupGoods) {
            createMakeGroupOrder();
        } else {
            createOrdinaryOrder();
        }

    }

    /**
     * 创建订单回调,跳转到支付页面
     *
     * @param ugnum
     */
    @Override
    public void setCreatedSuccessfullyFace(String ugnum) {
        // An empty or literal "null" ugnum leads to the order list instead of payment.
        if (TextUtils.isEmpty(ugnum) | "null".equals(ugnum + "")) {
            startActivity(ShoppingOrderUI.class, null);
            finishActivity();
        } else {
            payBean.setGroupnum(ugnum);
            payBean.setPrice(actualPayment + "");
            if (isGroupGoods) {
                payBean.setType("2");//2-拼团，1-其他订单
            } else {
                payBean.setType("1");
            }
            // The close time is now plus 15 minutes (900000 ms), formatted as a local date-time
            // string.
            long twentyLater = System.currentTimeMillis() + (1000 * 60 * 15);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date data = new Date(twentyLater);
            String twentyString = dateFormat.format(data);
            payBean.setClosetime(twentyString);
            Bundle bundle = new Bundle();
            bundle.putSerializable("paybean", payBean);
            startActivity(PayUI.class, bundle);
            finishActivity();
        }

    }

    @OnClick({R.id.payment_tv, R.id.rl_address, R.id.xz_ctv, R.id.lin_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.payment_tv:
                toPayOrder();
                break;
            case R.id.rl_address:
                startActivityForResult(ChoiceAddressUI.class, null, true, 111);
                break;
            case R.id.lin_coupon:
                if (addressBean == null) {
                    ToastUtil.showMessage(OrderConfirmUI.this, "请先选择收货地址");
                    return;
                }
                // Clears any applied coupon before opening the picker, so the total goes back to
                // its uncouponed value unless a new coupon is returned.
                if (discountVolumeAmount != 0) {
                    discountVolumeAmount = 0;
                    couponid = 0;
                    getActualPayment();//实际支付
                }
                // Forwards the original extras with paramstr and addressid added.
                Bundle bundle = getIntent().getExtras();
                bundle.putString("paramstr", getCouponParam());
                bundle.putString("addressid", addressBean.getId() + "");
                startActivityForResult(CouponChoiceUI.class, bundle, true, 222);
                break;
            case R.id.xz_ctv:
                Bundle mbundle = new Bundle();
                mbundle.putString("title", "用户购买须知");
                // The URL is the H5 host string resource plus a fixed page path.
                mbundle.putString("url", getResources().getString(R.string.service_host_h5_address) + "single.html?type=3");
                startActivity(WebviewUI.class, mbundle);
                break;
            default:
                break;
        }
    }
}
