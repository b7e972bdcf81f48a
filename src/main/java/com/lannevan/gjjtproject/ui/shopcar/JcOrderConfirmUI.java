/*
 * Shows the order confirmation for goods passed in as a PayOrderBean, works out freight and the
 * payable amount, and submits the order. initData reads the bean, lists its shops and asks
 * AddressP for the default address. The address callback fills the header and sends one freight
 * request per shop to FreightP, and each freight reply updates that shop and recomputes the total.
 * Tapping pay needs an address; it then builds the order string and calls OrderP, whose reply
 * opens PayUI with the order number or falls back to ShoppingOrderUI. addressBean, scidList,
 * delmoney and actualPayment are shared across these callbacks.
 */
package com.lannevan.gjjtproject.ui.shopcar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.shopcar.JcOrderConfirmAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.category.PayOrderBean;
import com.lannevan.gjjtproject.bean.category.PayShopBean;
import com.lannevan.gjjtproject.bean.main.PayBean;
import com.lannevan.gjjtproject.bean.mine.AddressListBean;
import com.lannevan.gjjtproject.bean.shopcar.FreightBean;
import com.lannevan.gjjtproject.bean.shopcar.FreightChargeBean;
import com.lannevan.gjjtproject.bean.shopcar.GiftListBean;
import com.lannevan.gjjtproject.bean.shopcar.SkuListBean;
import com.lannevan.gjjtproject.presenter.mine.AddressP;
import com.lannevan.gjjtproject.presenter.mine.OrderP;
import com.lannevan.gjjtproject.presenter.shopcar.FreightP;
import com.lannevan.gjjtproject.ui.main.PayUI;
import com.lannevan.gjjtproject.ui.main.WebviewUI;
import com.lannevan.gjjtproject.ui.mine.address.ChoiceAddressUI;
import com.lannevan.gjjtproject.ui.mine.order.ShoppingOrderUI;
import com.lannevan.gjjtproject.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 订单确认页面
 */
public class JcOrderConfirmUI extends SuperActivity implements AddressP.PayaddrFace, FreightP.Face, OrderP.CreatedSuccessfullyFace {

    @BindView(R.id.shop_rv)
    RecyclerView shopRv;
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
    private JcOrderConfirmAdapter orderConfirmAdapter;
    /**
     * Last address passed to setAddressData; toPayOrder refuses to submit while it is null, and
     * its id goes into every freight request and into the order.
     */
    private AddressListBean addressBean;
    /**
     * Supplies the shop and sku lists read by every step; it stays null if the intent carried no
     * extras.
     */
    private PayOrderBean payOrderBean;
    private PayBean payBean=new PayBean();
    private AddressP addressP;
    private FreightP freightP;
    private OrderP orderP;

    /**
     * Cart line ids collected in setAddressData, rebuilt on each address change and sent with the
     * order as a comma-separated list.
     */
    private ArrayList<Integer> scidList=new ArrayList<>();
    private double balance=0;//余额
    /**
     * Order type passed unchanged to putCreateOrder.
     */
    private String ordertype="1";
    private double actualPayment=0;//实际支付金额
    /**
     * Sum of every shop's delMoney, built once in getGoodData and subtracted in getFreightSuccess.
     */
    private double delmoney=0;
    @Override
    protected void initData() {
        super.initData();
        // Presenters are created only when missing, so a repeated initData reuses them; each one
        // reports back through this activity's interfaces.
        if (addressP==null)addressP=new AddressP(this,activity);
        if (freightP==null)freightP=new FreightP(this,activity);
        if (orderP==null)orderP=new OrderP(this,activity);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            payOrderBean = (PayOrderBean) extras.getSerializable("payOrderBean");
            getGoodData();
        }
        // Requested even when there are no extras; its reply drives setAddressData and, through
        // it, the freight requests.
        addressP.getPayaddress();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jc_order_confirm;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("确认订单");
    }

    /**
     * 购物车商品数据
     */
    private void getGoodData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        shopRv.setLayoutManager(layoutManager);
        orderConfirmAdapter = new JcOrderConfirmAdapter();
        orderConfirmAdapter.setActivity(this);
        shopRv.setAdapter(orderConfirmAdapter);
        orderConfirmAdapter.setList(payOrderBean.getShopList());
        shopRv.setNestedScrollingEnabled(false);
        // Adds to delmoney instead of resetting it; with two shops of 5 and 3 it ends at 8.
        for(PayShopBean bean:payOrderBean.getShopList()){
            delmoney += bean.getDelMoney();
        }
    }

    private void setAddressData(AddressListBean addressListBean) {
        this.addressBean = addressListBean;
        // An address whose detail line is empty is treated like no address: the placeholder shows
        // and no freight is requested, although addressBean has already been replaced above.
        if (!TextUtils.isEmpty(addressListBean.getAddress())) {
            tv_contact_name.setText(addressListBean.getName() + "     " + addressListBean.getMobile());
            tv_addr.setText(addressListBean.getProvincename() + addressListBean.getCityname() + addressListBean.getAreaname()+ addressListBean.getAddress());
            rl_addr.setVisibility(View.VISIBLE);
            tv_no_addr.setVisibility(View.GONE);
            // Cleared first because every address change walks all skus again and would otherwise
            // repeat the ids.
            scidList.clear();
            // One request object is reused across shops; each pass gives it a new shop id and a
            // fresh sku list, and it is serialized before the next pass changes it.
            FreightChargeBean freightChargeBean=new FreightChargeBean();
            for (int i = 0; i < payOrderBean.getShopList().size(); i++) {
                freightChargeBean.setShopid(payOrderBean.getShopList().get(i).getShopid()+"");
                List<FreightChargeBean.SkulistBean> skulist=new ArrayList<>();
                for (int j = 0; j < payOrderBean.getShopList().get(i).getSkuList().size(); j++) {
                    // Only skus with a cart line id add to scidList; every sku is still priced for
                    // freight.
                    if(payOrderBean.getShopList().get(i).getSkuList().get(j).getShopcartproid()!=null){
                        scidList.add(payOrderBean.getShopList().get(i).getSkuList().get(j).getShopcartproid());
                    }
                    FreightChargeBean.SkulistBean skulistBean=new FreightChargeBean.SkulistBean();
                    skulistBean.setSkuid(payOrderBean.getShopList().get(i).getSkuList().get(j).getSkuid()+"");
                    skulistBean.setSskuid(payOrderBean.getShopList().get(i).getSkuList().get(j).getSskuid()+"");
                    skulistBean.setCount(payOrderBean.getShopList().get(i).getSkuList().get(j).getCount()+"");
                    skulistBean.setPrice(payOrderBean.getShopList().get(i).getSkuList().get(j).getPrice()+"");
                    skulist.add(skulistBean);
                }
                freightChargeBean.setSkulist(skulist);
                // The shop index i travels with the request so that getFreightSuccess writes the
                // reply back to the same shop; the body is the single object wrapped in a JSON
                // array, e.g. [{"shopid":"5","skulist":[...]}].
                freightP.getFreightData(i, addressListBean.getId()+"", "["+ JSON.toJSONString(freightChargeBean) +"]");
            }
        } else {
            tv_no_addr.setVisibility(View.VISIBLE);
            rl_addr.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rl_address, R.id.xz_ctv, R.id.payment_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_address://选择收货地址
                // Request code 111 must match the check in onActivityResult, where the chosen
                // address comes back.
                startActivityForResult(ChoiceAddressUI.class, null, true, 111);
                break;
            case R.id.xz_ctv:
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户购买须知");
                // The notice page URL is the configured H5 host plus single.html?type=3.
                bundle.putString("url", getResources().getString(R.string.service_host_h5_address) + "single.html?type=3");
                startActivity(WebviewUI.class, bundle);
                break;
            case R.id.payment_tv://立即支付
                toPayOrder();
                break;
        }
    }

    /**
     * 普通订单生成接口
     */
    private void createOrdinaryOrder() {
        // The method first adds each shop's type 1 gifts to its sku list. It then flattens all
        // shops into one string and sends that string together with the cart line ids.
        Log.d("购物车子表id", "onViewClicked: "+JSONArray.toJSON(scidList).toString());
        StringBuffer buffer = new StringBuffer();
        List<PayShopBean> data = payOrderBean.getShopList();
        for (PayShopBean shop : data) {
            List<SkuListBean> prolist = new ArrayList<>();
            // Only gifts of type 1 become order lines; other gift types are left out.
            for (GiftListBean giftListBean : shop.getGiftList()) {
                if (giftListBean.getType() == 1) {
                    SkuListBean skuListBean = new SkuListBean();
                    skuListBean.setSskuid(giftListBean.getSskuid());
                    skuListBean.setCount(giftListBean.getCount());
                    // Gift lines take the activity id of the shop's first sku, so a shop with a
                    // type 1 gift needs at least one sku.
                    skuListBean.setActid(shop.getSkuList().get(0).getActid());
                    skuListBean.setActtype(10);
                    prolist.add(skuListBean);
                }
            }
            if (prolist.size() > 0) {
                // The gift lines go into the shop's own sku list, so they stay in payOrderBean
                // after this call.
                shop.getSkuList().addAll(prolist);
            }
        }
        for (PayShopBean shop : data) {
            // Each shop becomes key:value fields followed by its skus, e.g.
            // shopID:5,totalMoney:90.0,delMoney:8.0,freightMoney:10.0,remark:无,sskuID:7-proCount:2-actid:0-protype:0;
            buffer.append("shopID:");
            buffer.append(shop.getShopid());
            buffer.append(",");
            buffer.append("totalMoney:");
            buffer.append(shop.getPayMoney());
            buffer.append(",");
            buffer.append("delMoney:");
            buffer.append(shop.getDelMoney());
            buffer.append(",");
            buffer.append("freightMoney:");//运费
            buffer.append(shop.getFreightMoney());
            buffer.append(",");
            buffer.append("remark:");
            buffer.append("无");
            buffer.append(",");
            for (int i = 0; i < shop.getSkuList().size(); i++) {
                buffer.append("sskuID:");
                buffer.append(shop.getSkuList().get(i).getSskuid());
                buffer.append("-");
                buffer.append("proCount:");
                buffer.append(shop.getSkuList().get(i).getCount());
                buffer.append("-");
                buffer.append("actid:");
                buffer.append(shop.getSkuList().get(i).getActid());
                buffer.append("-");
                buffer.append("protype:");
                buffer.append(shop.getSkuList().get(i).getActtype());
                // Skus within a shop are joined with |, and the last one ends with ;, which also
                // separates one shop from the next.
                if (i == shop.getSkuList().size() - 1) {
                    buffer.append(";");
                } else {
                    buffer.append("|");
                }
            }
        }
        Log.d("第二个参数", "onViewClicked: " + buffer);
        String shopcartprostr="";//购物车子表id
        // Stays empty when no sku had a cart line id.
        if(scidList!=null&&scidList.size()>0) {
            String trim = JSONArray.toJSON(scidList).toString().trim();
            // Strips the brackets from the JSON array text, so [12,15] becomes 12,15.
            shopcartprostr = trim.substring(1,trim.length() - 1);
        }
        // Reads addressBean's id, so every caller must have set an address first.
        orderP.putCreateOrder(buffer.toString(), ordertype,"",addressBean.getId().toString(),shopcartprostr);
    }

    @Override
    public void getFreightSuccess(int position, FreightBean freightBean) {
        // position is the shop index that setAddressData sent with the request.
        payOrderBean.getShopList().get(position).setFreightMoney(freightBean.getFreight());
        orderConfirmAdapter.notifyItemChanged(position);
        int shopsize = payOrderBean.getShopList().size();
        double freight = 0;
        // The sum covers all shops, so a shop whose reply has not arrived adds whatever freight it
        // already holds.
        for (PayShopBean shop : payOrderBean.getShopList()) {
            freight += shop.getFreightMoney();
        }
            // Payable amount is the order total plus every shop's freight so far minus delmoney.
            // For example, 100 + 10 − 8 = 102.
            actualPayment=payOrderBean.getTotalMoney()+freight-delmoney;

        paymentAmountTv.setText("¥ "+actualPayment);
    }

    @Override
    public void checkIdcardSuccess(String idcard) {//实名认证成功
        // Called after a successful real-name check; it submits the order directly, without
        // toPayOrder's address check.
        createOrdinaryOrder();
    }

    @Override
    public void setCreatedSuccessfullyFace(String data) {
        // A non-empty reply other than the text "null" is taken as the order group number; any
        // other reply sends the user to the order list instead.
        if(!TextUtils.isEmpty(data)&& !"null".equals(""+data)){
            payBean.setGroupnum(data);
            // The price is actualPayment as it stands when this reply arrives.
            payBean.setPrice(""+actualPayment);
            // Payment type is fixed at "4" for this flow.
            payBean.setType("4");
            long loopTime=System.currentTimeMillis()+15*60*1000;
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date end_time=new Date(loopTime);
            payBean.setClosetime("");
            Bundle bundle = new Bundle();
            bundle.putSerializable("paybean", payBean);
            startActivity(PayUI.class,bundle);
            // This screen is closed in both branches once the order request has been answered.
            finishActivity();
        }else{
            startActivity(ShoppingOrderUI.class,null);
            finishActivity();
        }
    }

    @Override
    public void setAddressSuccess(AddressListBean addressInfoBean) {
        // A null reply is ignored, so the layout keeps whichever address state it already shows.
        if (addressInfoBean != null) {
            setAddressData(addressInfoBean);
        }
    }

    @Override
    public void setAddressFail() {
        // Shows the no-address placeholder; addressBean is left as it was, so paying stays blocked
        // until an address is set.
        tv_no_addr.setVisibility(View.VISIBLE);
        rl_addr.setVisibility(View.GONE);
    }

    private void toPayOrder() {
        // Checked here because createOrdinaryOrder reads addressBean's id.
        if (addressBean == null) {
            ToastUtil.showMessage(this, "请先选择收货地址");
            return;
        }
        createOrdinaryOrder();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address picker's request code is handled, and a null result intent leaves the
        // current address in place.
        if (111 == requestCode) {
            if (data != null) {
                // A new address rebuilds scidList and sends fresh freight requests through
                // setAddressData.
                AddressListBean addrBean = (AddressListBean) data.getSerializableExtra("addressBean");
                setAddressData(addrBean);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed by returning true and is routed through activityFinish.
            activityFinish();
            return true;
        }
        // Only Back is handled here; other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }
}
