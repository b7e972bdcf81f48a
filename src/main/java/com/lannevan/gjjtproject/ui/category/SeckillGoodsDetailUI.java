/*
 * Shows the detail screen for a flash-sale product. The product record comes from the
 * goods-details presenter, and a hosted H5 page is loaded into the WebView with a JavaScript
 * bridge named "Android" that the page uses for cart adds, coupons, parameters, services, spec
 * selection, customer chat and a full-screen image list. The ids (type, skuid, sskuid, id, actid)
 * come from Intent extras, or from MobLink scene parameters when the screen is restored from a
 * link, and sit in string fields that every later request reads. initData builds the presenters
 * and reads the ids. codeLogic asks for the detail, and miaoshaGoodsDetails stores detailBean,
 * loads the page and wires the buy popup. Later presenter callbacks, such as getLjgmData, turn
 * server replies into the next screen.
 */
package com.lannevan.gjjtproject.ui.category;

import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorrolor.api.Lorrolor;
import cn.lorrolor.manager.bean.ChatParamsBody;

import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.category.CouponPopAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.category.CollectionBean;
import com.lannevan.gjjtproject.bean.category.GoodsDetailsBean;
import com.lannevan.gjjtproject.bean.category.MiaoShaGoodsDetailsBean;
import com.lannevan.gjjtproject.bean.category.PayOrderBean;
import com.lannevan.gjjtproject.bean.category.PayShopBean;
import com.lannevan.gjjtproject.bean.home.OperateInfoBean;
import com.lannevan.gjjtproject.bean.shopcar.ActListBean;
import com.lannevan.gjjtproject.bean.shopcar.CartBean;
import com.lannevan.gjjtproject.bean.shopcar.GiftListBean;
import com.lannevan.gjjtproject.bean.shopcar.SkuListBean;
import com.lannevan.gjjtproject.pop.CouponPopUtil;
import com.lannevan.gjjtproject.pop.GoodsValuePopUtil;
import com.lannevan.gjjtproject.pop.MiaoShaCarBuyPoputil;
import com.lannevan.gjjtproject.pop.SharePopUtil;
import com.lannevan.gjjtproject.presenter.category.GoodsDetailsP;
import com.lannevan.gjjtproject.presenter.home.OperateInfoP;
import com.lannevan.gjjtproject.presenter.mine.CouponP;
import com.lannevan.gjjtproject.presenter.shopcar.CartP;
import com.lannevan.gjjtproject.ui.login.LoginUI;
import com.lannevan.gjjtproject.ui.shopcar.MiaoShaOrderConfirmUI;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.lannevan.gjjtproject.utils.WebViewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Implements the callback interfaces of several presenters and of the coupon popup adapter. Each
 * interface method below runs when the matching request or click completes, so reply handling is
 * spread across these methods rather than inlined at the call sites.
 */
public class SeckillGoodsDetailUI extends SuperActivity implements SceneRestorable, GoodsDetailsP.SpecsFace,
        GoodsDetailsP.CouponFace, GoodsDetailsP.AttrFace, GoodsDetailsP.ServiceFace,
        GoodsDetailsP.BuynowFace, GoodsDetailsP.CollectFace, CartP.CarNumFace, CartP.AddFace,
        CouponP.TakeFace, CouponPopAdapter.CouponPopListener, OperateInfoP.Face,
        GoodsDetailsP.MiaoShaGoodsDetail {
    @BindView(R.id.btn_back)
    LinearLayout btn_back;
    @BindView(R.id.btn_goodCart)
    TextView btn_goodCart;
    @BindView(R.id.btn_goodBuy)
    TextView btn_goodBuy;
    @BindView(R.id.mWebView)
    WebViewUtil mWebView;
    @BindView(R.id.sc_iv)
    ImageView sc_iv;
    /**
     * Full detail-page URL built by setGoodDetailWeb; the H5 chat bridge also sends it to the chat
     * SDK as the goods detail link.
     */
    private String urlStr;
    /**
     * Only written from MobLink scene parameters; nothing else in this class reads it.
     */
    private String ugnumStr = "";
    private String skuidStr = "";
    private String sskuidStr = "";
    private String actidStr = "";
    private String typeStr = "";
    private String shareContent = "";
    private String shareImgPath = "";
    private String shareTitle = "";
    private String shareUrl = "";
    /**
     * Sent as the actid query parameter of the detail URL and as the activity argument of
     * presenter calls, while actidStr is kept separately.
     */
    private String id = "";
    private boolean isTakeCoupon = false;
    /**
     * Set when the screen is restored from a MobLink scene, so that initData keeps the scene
     * values instead of reading Intent extras.
     */
    private boolean isEcho = false;
    private String mType = "";
    private String yuid = "";
    /**
     * Filled by setSpecsDetails together with sskuList.
     */
    private List<GoodsDetailsBean.ProSpecsListBean> proSpecsList;
    private List<GoodsDetailsBean.SskuListBean> sskuList;
    private GoodsDetailsP goodDetailP;
    /**
     * Two instances of the same presenter: cartP adds items to the cart and carNumP fetches the
     * cart count.
     */
    private CartP cartP, carNumP;
    private int makeGrouptype = 0;
    private int whichGroup = -1;
    private CouponP couponP;
    private CouponPopUtil couponPopUtil;
    private MiaoShaCarBuyPoputil cartBuyPopUtil;
    /**
     * Null until miaoshaGoodsDetails runs. The share, cart-bridge and image handlers read it after
     * that point.
     */
    private MiaoShaGoodsDetailsBean detailBean;
    private OperateInfoP operateInfoP;

    @Override
    public void onReturnSceneData(Scene scene) {
        // Must be set before initData below runs, or the Intent branch there would overwrite the
        // scene values.
        isEcho = true;
        Map params = scene.getParams();
        Log.e("====params", String.valueOf(params));
        if (params != null) {
            // Each key must be present, because a missing key yields null and calling toString on
            // it throws.
            typeStr = params.get("type").toString();
            skuidStr = params.get("skuid").toString();
            actidStr = params.get("actid").toString();
            ugnumStr = params.get("ugnum").toString();
            sskuidStr = params.get("sskuid").toString();
            id = params.get("id").toString();
            // Rebuilds the presenters and re-sends the detail request using the scene's ids.
            initData();
            codeLogic();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored Intent so that getIntent returns the new one, which MobLink then
        // reads to restore the scene into onReturnSceneData.
        setIntent(intent);
        //必须调用此方法来更新intent
        MobLink.updateNewIntent(getIntent(), this);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected void initData() {
        super.initData();
        // The bottom cart button is hidden. Items are added to the cart through the spec popup or
        // the web page instead.
        btn_goodCart.setVisibility(View.GONE);
        cartP = new CartP(this, activity);
        carNumP = new CartP(this, activity);
        couponP = new CouponP(this, activity);
        goodDetailP = new GoodsDetailsP(this, activity);
        operateInfoP = new OperateInfoP(this, activity);
        // Skipped for scene restores, whose values were already copied in onReturnSceneData.
        if (!isEcho) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // getString returns null for a missing key and replaces the "" default, so the
                // "type" extra must be present for the equals check below.
                typeStr = bundle.getString("type");
                skuidStr = bundle.getString("skuid");
                actidStr = bundle.getString("actid");
                sskuidStr = bundle.getString("sskuid");
                id = bundle.getString("id");
            }
        }
        // Type "0" triggers an operate-info lookup whose reply, getOperateInfoSuc, may replace the
        // stored ids.
        if (typeStr.equals("0")) {
            operateInfoP.getOperateInfo(skuidStr);
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // Injects a real back key event so that onKeyDown's WebView-history handling also applies
        // to the on-screen back button.
        btn_back.setOnClickListener(v -> actionKey(KeyEvent.KEYCODE_BACK));
        setTitle("商品详情");

        //分享商品
        shareGoods();
        // Must be created before the detail reply arrives, because miaoshaGoodsDetails configures
        // this popup.
        cartBuyPopUtil = new MiaoShaCarBuyPoputil(mWebView, activity);
        // The reply arrives in miaoshaGoodsDetails, which builds the web page.
        goodDetailP.getMiaoshaGoodsInfo(skuidStr, sskuidStr);
        if (TextUtils.isEmpty(typeStr)) {

        }
        // The cart count is only requested when a login token is stored.
        if (!(TextUtils.isEmpty(DataUtil.getStringData(this, "token", "")))) {
            carNumP.getCarNumData();
        }
    }

    /**
     * 分享商品
     */
    private void shareGoods() {
        setGotoBtnIv(R.mipmap.ic_goods_share, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Replacing "false" with "true" turns the trailing isShare=false into isShare=true
                // for the shared link. Every "false" in the URL is replaced. The share fields hold
                // "" until setGoodDetailWeb has run.
                SharePopUtil sharePopUtil = new SharePopUtil(mWebView, activity, "1"
                        , shareUrl.replace("false", "true"), shareTitle, shareContent, shareImgPath, null);
                sharePopUtil.setShareClick(new SharePopUtil.ShareInterface() {
                    @Override
                    public void shareSucc(SHARE_MEDIA share_media) {
                        makeText("分享成功");
                    }

                    @Override
                    public void shareCancel(SHARE_MEDIA share_media) {
                        makeText("分享取消");
                    }

                    @Override
                    public void shareError(SHARE_MEDIA share_media, Throwable throwable) {
                        makeText("分享失败");
                    }
                });
                sharePopUtil.showAtLocation();
            }
        });
    }

    @OnClick({R.id.btn_service, R.id.btn_collect, R.id.btn_goodCart, R.id.btn_goodBuy})
    public void onclick(View view) {
        switch (view.getId()) {
            // Does nothing until the detail has loaded, since the chat settings come from
            // detailBean.
            case R.id.btn_service:
                //联系客服
                if (detailBean == null) {
                    break;
                }
                String packageName = this.getApplicationInfo().packageName;
                String currentProcessName = DataFlageUtil.getProcessName(getApplicationContext());
                // The chat SDK is initialised only in the main process, the one whose name equals
                // the package name.
                if (packageName.equals(currentProcessName)) {
                    Lorrolor.getInstance().initSDK(getApplication(), detailBean.getCustomerservice());
                }
                String templateId = "";
                // Uses the product's customer template id when present, otherwise a fixed default
                // string.
                if (!TextUtils.isEmpty(detailBean.getCustomerid())) {
                    templateId = detailBean.getCustomerid();
                } else {
                    templateId = "YOUR_LORROLOR_TEMPLATE_ID";
                }
                ChatParamsBody chatParamsBody = new ChatParamsBody();
                //客户接待组id
                chatParamsBody.templateId = templateId;
                chatParamsBody.goodsId = skuidStr;
                Lorrolor.getInstance().startChat(this, chatParamsBody);
                break;
            case R.id.btn_collect:
                //收藏
                if (TextUtils.isEmpty(DataUtil.getStringData("token", ""))) {
                    startActivity(LoginUI.class, null);
                    makeText("请先登录");
                    return;
                }
                // The reply goes to putCollectionBeanSu, which sets the icon from the resulting
                // state.
                goodDetailP.putProductCollect(skuidStr, "1");
                break;
            case R.id.btn_goodBuy:
                if (TextUtils.isEmpty(DataUtil.getStringData("token", ""))) {
                    startActivity(LoginUI.class, null);
                    makeText("请先登录");
                    return;
                }
                //立即购买
                cartBuyPopUtil.showAtLocation();
                cartBuyPopUtil.getGoodCartView().setVisibility(View.GONE);
                cartBuyPopUtil.getGoodBuyView().setText("立即购买");
                break;
            case R.id.btn_goodCart:
                if (TextUtils.isEmpty(DataUtil.getStringData("token", ""))) {
                    startActivity(LoginUI.class, null);
                    makeText("请先登录");
                    return;
                }
                //加入购物车
                cartBuyPopUtil.showAtLocation();
                cartBuyPopUtil.getGoodCartView().setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 商品详情网页
     */
    private void setGoodDetailWeb(String typeStr) {
        // Example: for skuid 5, id 9, sskuid 7 and type "22", the URL is the host plus
        // seckillDetail.html?skuid=5&actid=9&sskuid=7&type=22&isShare=false. It is only called
        // after detailBean has been assigned, since the share fields read it.
        urlStr = getResources().getString(R.string.service_host_h5_address);
        mType = typeStr;
        urlStr = urlStr +
                "seckillDetail.html?skuid="
                + skuidStr
                + "&actid="
                + id
                + "&sskuid="
                + sskuidStr
                + "&type="
                + typeStr
                + "&isShare=false";
        //分享商品标题
        shareTitle = detailBean.getShopname();
        //分享商品详情
        shareContent = detailBean.getGoodsname();
        //分享商品图片
        shareImgPath = detailBean.getImgurl();
        shareUrl = urlStr;
        mWebView.loadUrl(urlStr);
        // The page reaches the JSInterface methods through the JavaScript name "Android".
        mWebView.addJavascriptInterface(new JSInterface(), "Android");
    }

    //领取优惠券弹窗里面item点击事件接口
    @Override
    public void getCouponPopClick(String yuid) {
        // Keeps the chosen coupon id, asks the server to take the coupon and closes the popup.
        // Success is reported in takeCouponSuccess.
        this.yuid = yuid;
        couponP.putTakeCoupon(yuid);
        if (couponPopUtil != null)
            couponPopUtil.dismissPop();
    }

    @Override
    public void setSpecsDetails(GoodsDetailsBean bean) {
        // Stores the spec and sku lists, then chains a base-info request with the current ids.
        if (bean != null) {
            proSpecsList = bean.getProSpecsList();
            sskuList = bean.getSskuList();
            goodDetailP.getProBaseinfo(skuidStr, sskuidStr, id, typeStr);
        }
    }

    @Override
    public void setCouponDetails(GoodsDetailsBean bean) {
        // An empty list shows the "no coupons" toast. A null list shows nothing at all.
        if (bean != null) {
            List<GoodsDetailsBean.CouponlistBean> couponlist = bean.getCouponlist();
            // With no coupons, a toast says none can be taken.
            if (couponlist != null) {
                if (couponlist == null || couponlist.size() == 0) {
                    makeText("--暂时没有可领取优惠卷--");
                    return;
                }
                List<String> coupList = new ArrayList<>();
                GoodsDetailsBean.CouponlistBean couponlistBean;
                for (int m = 0; m < couponlist.size(); m++) {
                    couponlistBean = couponlist.get(m);
                    coupList.add(couponlistBean.getCouponname() + " " + couponlistBean.getCouponnum());
                }

                couponPopUtil = new CouponPopUtil(mWebView, activity);
                couponPopUtil.setValuesData("优惠券", couponlist);
                couponPopUtil.showAtLocation();
                // Item clicks in the popup call back into getCouponPopClick.
                couponPopUtil.getCouponPopAdaprer().setOnItemCouponPopClickListener(this);
            }

        }
    }

    @Override
    public void setAttrDetails(GoodsDetailsBean bean) {
        if (bean != null) {
            // Each row is name and value joined by a space: attrname "Weight" and value "500g"
            // give "Weight 500g". A null or empty list shows no popup.
            List<GoodsDetailsBean.AttrlistBean> attrlist = bean.getAttrlist();
            if (attrlist != null && attrlist.size() > 0) {
                List<String> attrList = new ArrayList<>();
                GoodsDetailsBean.AttrlistBean attrlistBean;
                for (int i = 0; i < attrlist.size(); i++) {
                    attrlistBean = attrlist.get(i);
                    attrList.add(attrlistBean.getAttrname() + " " + attrlistBean.getValue());
                }
                GoodsValuePopUtil goodsValuePopUtil = new GoodsValuePopUtil(mWebView, activity);
                goodsValuePopUtil.setValuesData("参数", attrList);
                goodsValuePopUtil.showAtLocation();
            }
        }
    }

    @Override
    public void setServiceDetails(GoodsDetailsBean bean) {
        if (bean != null) {
            // Only service names are listed, one row each. A null or empty list shows no popup.
            List<GoodsDetailsBean.ServicelistBean> servicelist = bean.getServicelist();
            if (servicelist != null && servicelist.size() > 0) {
                List<String> serviceList = new ArrayList<>();
                for (int i = 0; i < servicelist.size(); i++) {
                    serviceList.add(servicelist.get(i).getServicename());
                }
                GoodsValuePopUtil goodsValuePopUtil = new GoodsValuePopUtil(mWebView, activity);
                goodsValuePopUtil.setValuesData("服务保障", serviceList);
                goodsValuePopUtil.showAtLocation();
            }
        }
    }

    @Override
    public void getOperateInfoSuc(OperateInfoBean bean) {
        // Each non-null field overwrites its id, turned into text with "" +. For example, an id of
        // 42 becomes "42". Null fields keep the earlier values.
        if (bean != null) {
            if (bean.getId() != null) {
                actidStr = "" + bean.getId();
            }
            if (bean.getSkuId() != null) {
                skuidStr = "" + bean.getSkuId();
            }
            if (bean.getSskuId() != null) {
                sskuidStr = "" + bean.getSskuId();
            }
            if (bean.getType() != null) {
                typeStr = "" + bean.getType();
            }
        }
    }

    /**
     * Methods here are called from the page's JavaScript on a WebView background thread, not the
     * UI thread, so UI work has to be posted to the main thread.
     */
    class JSInterface {
        @JavascriptInterface
        public void appShopcart(String skuIdAndsSkuidStr) {
            //加入购物车
            String[] skuIdsSkuidList = skuIdAndsSkuidStr.split(",");
            cartP.addCartData("1", "" + detailBean.getShopid(), skuIdsSkuidList[1], skuIdsSkuidList[2], "8",skuIdsSkuidList[0]);
        }
        @JavascriptInterface
        public void appcontact(String data) {
            //联系客服
            if (detailBean == null) {
                return;
            }
            // Same chat flow as the native service button, plus the current page URL as the goods
            // detail link.
            String packageName = SeckillGoodsDetailUI.this.getApplicationInfo().packageName;
            String currentProcessName = DataFlageUtil.getProcessName(getApplicationContext());
            if (packageName.equals(currentProcessName)) {
                Lorrolor.getInstance().initSDK(getApplication(), detailBean.getCustomerservice());
            }
            String templateId = "";
            if (!TextUtils.isEmpty(detailBean.getCustomerid())) {
                templateId = detailBean.getCustomerid();
            } else {
                templateId = "YOUR_LORROLOR_TEMPLATE_ID";
            }
            ChatParamsBody chatParamsBody = new ChatParamsBody();
            //客户接待组id
            chatParamsBody.templateId = templateId;
            chatParamsBody.goodsId = skuidStr;
            //商品详情链接
            chatParamsBody.goodsDetailURL = urlStr;
            Lorrolor.getInstance().startChat(activity, chatParamsBody);
        }

        @JavascriptInterface
        public void appCoupon(String data) {
            //优惠券
            if (TextUtils.isEmpty(DataUtil.getStringData("token", ""))) {
                startActivity(LoginUI.class, null);
                makeText("请先登录");
                return;
            }
            goodDetailP.getProcouponinfo(skuidStr, sskuidStr, id, typeStr);
        }

        @JavascriptInterface
        public void appParameter(String data) {
            //参数
            goodDetailP.getProattr(skuidStr, sskuidStr, id, typeStr);
        }

        @JavascriptInterface
        public void appSku(String data) {
            //选择规格
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cartBuyPopUtil.showAtLocation();
                    cartBuyPopUtil.getGoodCartView().setVisibility(View.VISIBLE);
                }
            });
        }

        @JavascriptInterface
        public void appService(String data) {
            //选择服务保障
            goodDetailP.getProService(skuidStr, sskuidStr, id, typeStr);
        }

        @JavascriptInterface
        public void bigImg(String data) {
            //将图片地址放入List集合
            String imgurl = detailBean.getImgurl();
            ArrayList<String> bannerList = new ArrayList<>();

            if (!TextUtils.isEmpty(imgurl)) {
                try {
                    JSONArray jsonArray = new JSONArray(imgurl);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        bannerList.add(jsonArray.getString(i).toString());
                    }
                    //调用图片列表展示界面
                    ImagesListActivity.luncher(activity, ImagesListActivity.class, Integer.valueOf(data), bannerList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void putCollectionBeanSu(CollectionBean bean) {
        // The reply reports the new state: true means the product is now collected.
        if (bean.isIsDid()) {
            makeText("收藏成功");
            sc_iv.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_collect_true));
        } else {
            makeText("取消收藏成功");
            sc_iv.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_collect_false));
        }
    }

    @Override
    public void getCarNumSuccess(String carNum) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void takeCouponSuccess(String mess) {
        makeText("优惠券领取成功");
    }


    /***立即购买商品返回*/
    @Override
    public void getLjgmData(CartBean bean) {
        //拿到的计算运费的实体类--- 用它转成支付的实体类
        if (bean != null) {
            PayOrderBean payOrderBean = new PayOrderBean();
            payOrderBean.setTotalMoney(bean.getAmountpayable());
            payOrderBean.setPayMoney(bean.getAmountpayable());
            payOrderBean.setFromtype(0);
            payOrderBean.setShopList(new ArrayList<PayShopBean>());
            if (bean.getShoplist() != null && bean.getShoplist().size() > 0) {
                //判断有没有选中
                for (int l = 0; l < bean.getShoplist().size(); l++) {
                    // Only shops marked selected (isselected 1) go into the order.
                    if (1 == bean.getShoplist().get(l).getIsselected()) {
                        PayShopBean payShopBean = new PayShopBean();
                        payShopBean.setShopid(bean.getShoplist().get(l).getShopid());
                        payShopBean.setProinfo(bean.getShoplist().get(l).getProinfo());
                        payShopBean.setTotalMoney(bean.getShoplist().get(l).getSelectTotalMoney());
                        payShopBean.setPayMoney(bean.getShoplist().get(l).getSelectTotalMoney());
                        payShopBean.setDelMoney(bean.getShoplist().get(l).getDelmoney());
                        payShopBean.setGiftList(new ArrayList<GiftListBean>());
                        payShopBean.setSkuList(new ArrayList<SkuListBean>());
                        //开始封装活动
                        if (bean.getShoplist().get(l).getActlist() != null) {
                            List<ActListBean> actlist = bean.getShoplist().get(l).getActlist();
                            if (actlist.size() > 0) {
                                for (int m = 0; m < actlist.size(); m++) {
                                    List<SkuListBean> skulist = actlist.get(m).getSkulist();
                                    List<GiftListBean> giftlist = actlist.get(m).getGiftlist();
                                    List<SkuListBean> listNew = new ArrayList<>();
                                    boolean isSelectAct = false;
                                    int type = actlist.get(m).getType();
                                    // The shop's isfalg ends up as the value of the last activity
                                    // whose isfalg is non-null.
                                    if (null != actlist.get(m).getIsfalg()) {
                                        payShopBean.setIsfalg(actlist.get(m).getIsfalg());
                                    }
                                    int actid = actlist.get(m).getActid();
                                    // An activity with isfalg 0 is treated as no activity: its
                                    // skus are tagged with type 0 and actid 0.
                                    if (null != actlist.get(m).getIsfalg() && actlist.get(m).getIsfalg() == 0) {
                                        type = 0;
                                        actid = 0;
                                    }
                                    if (skulist != null && skulist.size() > 0) {
                                        for (int n = 0; n < skulist.size(); n++) {
                                            SkuListBean skuListBean = skulist.get(n);
                                            // The activity id and type are written onto the
                                            // existing sku beans in place, before the selection
                                            // filter runs.
                                            skuListBean.setActid(actid);
                                            skuListBean.setActtype(type);
                                            if (1 == skuListBean.getIsselected()) {
                                                listNew.add(skuListBean);
                                                isSelectAct = true;
                                            }
                                        }
                                        // Gifts are added only for type-2 activities with isfalg 1
                                        // in which at least one sku is selected. For example, type
                                        // 2, isfalg 1 and skus [selected, unselected] give one sku
                                        // and all the gifts.
                                        if (isSelectAct && 2 == actlist.get(m).getType() && Integer.valueOf(1).equals(actlist.get(m).getIsfalg()) && null != giftlist) {
                                            payShopBean.getGiftList().addAll(giftlist);
                                        }
                                    }
                                    payShopBean.getSkuList().addAll(listNew);
                                }
                            }
                        }
                        payOrderBean.getShopList().add(payShopBean);
                    }
                }
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("payOrderBean", payOrderBean);
            // The order is passed as a serialized extra under "payOrderBean".
            startActivity(MiaoShaOrderConfirmUI.class, bundle);
        }
    }

    @Override
    public void addCartSuccess(String s) {
        makeText("添加购物车成功");
        // Refreshes the cart count after a successful add.
        carNumP.getCarNumData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the screen re-runs codeLogic. That re-sends the detail request, rebuilds
        // the buy popup and sets the share button again.
        codeLogic();
    }

    public void actionKey(final int keyCode) {
        // Instrumentation key injection cannot run on the main thread, so a worker thread sends
        // the down/up pair, which then reaches this activity's onKeyDown.
        new Thread() {
            public void run() {
                try {
                    Instrumentation inst = new Instrumentation();
                    inst.sendKeyDownUpSync(keyCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /***手机物理按键返回*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //复写此方法，截取手机按下的返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            //返回键退回
            mWebView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivityForResult(null);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void miaoshaGoodsDetails(MiaoShaGoodsDetailsBean detailBean) {
        // A null reply is ignored, and detailBean keeps any earlier value.
        if (detailBean != null) {
            this.detailBean = detailBean;
            if (detailBean.getIsCollection() != null) {
                // An isCollection value of 1 shows the collected icon, and any other non-null
                // value shows the uncollected icon.
                sc_iv.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                        detailBean.getIsCollection()
                                == 1 ? R.mipmap.ic_collect_true : R.mipmap.ic_collect_false));
            }
            //设置详情WebView
            setGoodDetailWeb("22");
            //分享内容
            shareContent = detailBean.getGoodsname();
            if (detailBean != null) {
                // Spec selections made in the popup are pushed into the page by calling its getSku
                // function with the selection string, posted to the UI thread.
                cartBuyPopUtil.setCartBuySelected(new MiaoShaCarBuyPoputil.CartBuySelected() {

                    @Override
                    public void setCartBuySelected(String selectedStr) {
                        SeckillGoodsDetailUI.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mWebView.loadUrl("javascript:getSku('" + selectedStr + "')");
                            }
                        });
                    }
                });
                cartBuyPopUtil.setGoodDetailData(detailBean);
                cartBuyPopUtil.setCartBuyClick(new MiaoShaCarBuyPoputil.CartBuyClick() {

                    @Override
                    public void setCartBuyClick(String selectedSkuStr, String selectedSsku, int mSelectCount,
                                                int color, int selectBuyType) {
                        // selectBuyType 1 requests buy-now pricing, whose reply goes to
                        // getLjgmData. Any other value adds to the cart, whose reply goes to
                        // addCartSuccess.
                        if (1 == selectBuyType) {
                            goodDetailP.getBuynowInfo("" + color, "" + SeckillGoodsDetailUI.this.detailBean.getShopid(), selectedSkuStr, selectedSsku, id, typeStr);
                        } else {
                            //购物车
                            cartP.addCartData("" + color, "" + SeckillGoodsDetailUI.this.detailBean.getShopid(), selectedSkuStr, selectedSsku, typeStr, id);
                        }
                    }
                });
            }
        }
    }
}
