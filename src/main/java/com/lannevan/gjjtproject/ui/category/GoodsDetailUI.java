/*
 * Shows one product's detail screen and drives its cart, buy-now, coupon, favourite, share and
 * chat actions. The product keys come from intent extras or from a MobLink scene. initData sends
 * the operate-info request, and codeLogic starts a chain: specs, then base info, then the H5 page
 * loads in the WebView with a JS bridge. The spec lists are cached in fields until the base-info
 * bean arrives and takes them. The shared id strings are read by every presenter call and
 * rewritten by scene restore, operate info and sskuid resolution. The purchase popup's callback
 * either requests buy-now data, which becomes a PayOrderBean for an order-confirm screen, or adds
 * the item to the cart.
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
import com.lannevan.gjjtproject.bean.category.PayOrderBean;
import com.lannevan.gjjtproject.bean.category.PayShopBean;
import com.lannevan.gjjtproject.bean.home.OperateInfoBean;
import com.lannevan.gjjtproject.bean.shopcar.ActListBean;
import com.lannevan.gjjtproject.bean.shopcar.CartBean;
import com.lannevan.gjjtproject.bean.shopcar.GiftListBean;
import com.lannevan.gjjtproject.bean.shopcar.ShopListBean;
import com.lannevan.gjjtproject.bean.shopcar.SkuListBean;
import com.lannevan.gjjtproject.pop.CartBuyPopUtil;
import com.lannevan.gjjtproject.pop.CouponPopUtil;
import com.lannevan.gjjtproject.pop.GoodsValuePopUtil;
import com.lannevan.gjjtproject.pop.SharePopUtil;
import com.lannevan.gjjtproject.presenter.category.GoodsDetailsP;
import com.lannevan.gjjtproject.presenter.home.OperateInfoP;
import com.lannevan.gjjtproject.presenter.mine.CouponP;
import com.lannevan.gjjtproject.presenter.shopcar.CartP;
import com.lannevan.gjjtproject.ui.login.LoginUI;
import com.lannevan.gjjtproject.ui.shopcar.MiaoShaOrderConfirmUI;
import com.lannevan.gjjtproject.ui.shopcar.OrderConfirmUI;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.lannevan.gjjtproject.utils.WebViewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 商品详情
 */
public class GoodsDetailUI extends SuperActivity implements SceneRestorable, GoodsDetailsP.BaseFace, GoodsDetailsP.SpecsFace, GoodsDetailsP.CouponFace, GoodsDetailsP.AttrFace,
        GoodsDetailsP.ServiceFace, GoodsDetailsP.BuynowFace, GoodsDetailsP.CollectFace, CartP.CarNumFace, CartP.AddFace,
        CouponP.TakeFace, CouponPopAdapter.CouponPopListener, OperateInfoP.Face {

    @BindView(R.id.btn_back)
    LinearLayout btn_back;
    @BindView(R.id.sc_iv)
    ImageView sc_iv;
    /**
     * Hosts the H5 detail page, and every popup on this screen is anchored to it.
     */
    @BindView(R.id.mWebView)
    WebViewUtil mWebView;
    @BindView(R.id.btn_goodCart)
    TextView btn_goodCart;
    @BindView(R.id.btn_goodBuy)
    TextView btn_goodBuy;

    /**
     * Both are CartP instances bound to this activity: carNumP is used for cart-count queries and
     * cartP for add-to-cart requests.
     */
    private CartP carNumP;
    private CartP cartP;
    private GoodsDetailsP goodDetailP;
    private CartBuyPopUtil cartBuyPopUtil;
    private CouponP couponP;
    private CouponPopUtil couponPopUtil;
    private OperateInfoP operateInfoP;
    /**
     * Stays null until setBaseDetails stores the base-info bean, which by then also holds the spec
     * lists cached from setSpecsDetails.
     */
    private GoodsDetailsBean detailBean;
    private String ugnumStr = "";
    /**
     * Together with actidStr and typeStr, these are the keys passed to every presenter request;
     * empty string means not set, and sskuidStr may be recomputed in setBaseDetails.
     */
    private String skuidStr = "";
    private String sskuidStr = "";
    private String actidStr = "";
    private String typeStr = "";
    /**
     * The share fields stay empty strings until setGoodDetailWeb fills them from the loaded bean.
     */
    private String shareContent = "";
    private String shareImgPath = "";
    private String shareTitle = "";
    private String shareUrl = "";
    private boolean isTakeCoupon = false;
    /**
     * Set by scene restore so that initData keeps the scene's ids instead of reading intent
     * extras.
     */
    private boolean isEcho = false;
    private String mType = "";
    /**
     * Id of the last coupon clicked in the coupon popup.
     */
    private String yuid = "";
    /**
     * Cached from the specs callback and copied into the base-info bean, because that bean arrives
     * without them.
     */
    private List<GoodsDetailsBean.ProSpecsListBean> proSpecsList;
    private List<GoodsDetailsBean.SskuListBean> sskuList;

    private int makeGrouptype = 0;
    private int whichGroup = -1;
    /**
     * Full H5 page address, also sent to the chat SDK as the goods detail URL.
     */
    private String urlStr;

    //场景还原回调
    @Override
    public void onReturnSceneData(Scene scene) {
        // Set before initData runs, so the extras branch there is skipped and the scene values
        // below survive.
        isEcho = true;
        Map map = scene.getParams();
        Log.e("====params", String.valueOf(map));
        if (map != null) {
            // All five keys must be present in the scene params, since each value is dereferenced
            // directly.
            typeStr = map.get("type").toString();
            skuidStr = map.get("skuid").toString();
            actidStr = map.get("actid").toString();
            ugnumStr = map.get("ugnum").toString();
            sskuidStr = map.get("sskuid").toString();
            // Re-runs setup with the restored ids, which restarts the operate-info and spec
            // requests.
            initData();
            codeLogic();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so MobLink reads the scene from it and
        // not from the launching one.
        setIntent(intent);
        MobLink.updateNewIntent(getIntent(), GoodsDetailUI.this);
    }

    protected int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    protected void initData() {
        super.initData();
        // Each presenter gets this activity as its callback target; results come back through the
        // implemented Face methods.
        cartP = new CartP(this, activity);
        carNumP = new CartP(this, activity);
        couponP = new CouponP(this, activity);
        goodDetailP = new GoodsDetailsP(this, activity);
        operateInfoP = new OperateInfoP(this, activity);
        // Extras are only read on a normal launch; after a scene restore the fields already hold
        // the scene values.
        if (!isEcho) {
            Bundle b = getIntent().getExtras();
            if (b != null) {
                typeStr = b.getString("type");
                skuidStr = b.getString("skuid");
                actidStr = b.getString("actid");
                sskuidStr = b.getString("sskuid");
            }
        }
        //获取商品筛选之外的活动详情
        operateInfoP.getOperateInfo(skuidStr);
    }

    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // The back arrow sends a simulated BACK key instead of finishing directly, so onKeyDown
        // can step back through WebView history first.
        btn_back.setOnClickListener(view -> {
            actionKey(KeyEvent.KEYCODE_BACK);
        });
        setTitle("商品详情");
        shareGoods();
        // A new popup is built on every codeLogic run, including after onRestart, and it gets the
        // type before any product data has arrived.
        cartBuyPopUtil = new CartBuyPopUtil(mWebView, activity);
        cartBuyPopUtil.setGoodsType(typeStr);
        // Without a type no spec request is sent, so the chain that loads the page and the popup
        // data never starts.
        if (!TextUtils.isEmpty(typeStr)) {
            //获取商品详情与下面规格其它信息
            goodDetailP.getProSpecs(skuidStr, sskuidStr, actidStr, typeStr);
        }
        //获取购物车数量
        if (!TextUtils.isEmpty(DataUtil.getStringData(GoodsDetailUI.this, "token", ""))) {
            // The cart count is only requested when a login token is stored.
            carNumP.getCarNumData();
        }
    }

    private void shareGoods() {
        setGotoBtnIv(R.mipmap.ic_goods_share, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every "false" in the URL becomes "true", turning the page's "&isShare=false"
                // into "&isShare=true" for the shared link; before the page has loaded, all share
                // values are empty.
                SharePopUtil sharePopUtil = new SharePopUtil(mWebView, activity,
                        "1", shareUrl.replace("false", "true"), shareTitle, shareContent, shareImgPath, null);
                sharePopUtil.setShareClick(new SharePopUtil.ShareInterface() {
                    @Override
                    public void shareSucc(SHARE_MEDIA plat) {
                        makeText("分享成功");
                    }

                    @Override
                    public void shareCancel(SHARE_MEDIA plat) {
                        makeText("分享取消");
                    }

                    @Override
                    public void shareError(SHARE_MEDIA plat, Throwable t) {
                        makeText("分享失败");
                    }
                });
                sharePopUtil.showAtLocation();
            }
        });
    }

    /**
     * The collect, cart and buy buttons need a stored token; without one the login screen opens
     * and the action stops.
     */
    @OnClick({R.id.btn_collect, R.id.btn_goodCart, R.id.btn_goodBuy, R.id.btn_service})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.btn_collect:
                if (TextUtils.isEmpty(DataUtil.getStringData("token", ""))) {
                    startActivity(LoginUI.class, null);
                    makeText("请先登录");
                    return;
                }
                goodDetailP.putProductCollect(skuidStr, "1");
                break;
            case R.id.btn_goodCart:
                if (TextUtils.isEmpty(DataUtil.getStringData("token", ""))) {
                    startActivity(LoginUI.class, null);
                    makeText("请先登录");
                    return;
                }
                // Cart mode shows the popup with its cart button visible, while buy mode hides
                // that button and relabels the buy button.
                cartBuyPopUtil.showAtLocation();
                cartBuyPopUtil.setOutSpecsLables();
                cartBuyPopUtil.getGoodCartView().setVisibility(View.VISIBLE);
                break;
            case R.id.btn_goodBuy:
                if (TextUtils.isEmpty(DataUtil.getStringData("token", ""))) {
                    startActivity(LoginUI.class, null);
                    makeText("请先登录");
                    return;
                }
                cartBuyPopUtil.showAtLocation();
                cartBuyPopUtil.setOutSpecsLables();
                cartBuyPopUtil.getGoodCartView().setVisibility(View.GONE);
                cartBuyPopUtil.getGoodBuyView().setText("立即购买");
                break;
            case R.id.btn_service:
                // The chat needs the loaded bean for its service config and customer id, so taps
                // before base info arrives do nothing.
                if (detailBean == null) {
                    break;
                }
                // The chat SDK is initialised only when the current process name equals the
                // package name, which is the main process.
                if (this.getApplicationInfo().packageName.equals(DataFlageUtil.getProcessName(getApplicationContext()))) {
                    //仅在主进程初始化SDK
                    Lorrolor.getInstance().initSDK(getApplication(), detailBean.getCustomerservice());
                }
                // A fixed template id is used when the product carries no customer id.
                String customId = TextUtils.isEmpty(detailBean.getCustomerid()) ? "gj_1000_template_9999" : detailBean.getCustomerid();
                ChatParamsBody chatParams = new ChatParamsBody();
                chatParams.templateId = customId;
                chatParams.goodsId = skuidStr;
                Lorrolor.getInstance().startChat(GoodsDetailUI.this, chatParams);
                break;
        }
    }

    /**
     * 详情页面加载
     */
    private void setGoodDetailWeb(String type) {
        // The page URL is built from the resource host and the current ids, for example skuid 12,
        // actid 3, empty sskuid and type 8 give host +
        // "productDetail.html?skuid=12&actid=3&type=8&isShare=false".
        urlStr = getResources().getString(R.string.service_host_h5_address);
        mType = type;
        urlStr += "productDetail.html?skuid=" + skuidStr + "&actid=" + actidStr + (TextUtils.isEmpty(sskuidStr) ? "" : "&sskuid=" + sskuidStr) + "&type=" + type + "&isShare=false";

        // Reads the detailBean field, so this must only be called after setBaseDetails has stored
        // it.
        shareTitle = detailBean.getName();
        shareContent = detailBean.getSubtitle();
        shareImgPath = detailBean.getImgurl();

        shareUrl = urlStr;
        // The bridge object is exposed to page script under the name "Android", and a new
        // JSInterface is added each time the page is loaded here.
        mWebView.loadUrl(shareUrl);
        //H5调用Android的JS接口名
        mWebView.addJavascriptInterface(new JSInterface(), "Android");
    }

    //优惠券领取点击回传
    @Override
    public void getCouponPopClick(String id) {
        // The popup closes as soon as the request is sent; success is only reported later through
        // takeCouponSuccess.
        yuid = id;
        couponP.putTakeCoupon(id);
        if (couponPopUtil != null)
            couponPopUtil.dismissPop();
    }

    /**
     * 商品规格回调
     */
    @Override
    public void setSpecsDetails(GoodsDetailsBean detailBean) {
        // The spec lists are cached first and base info is requested second, because
        // setBaseDetails copies these cached lists into its own bean.
        if (detailBean != null) {
            proSpecsList = detailBean.getProSpecsList();
            sskuList = detailBean.getSskuList();
            //获取商品基础信息
            goodDetailP.getProBaseinfo(skuidStr, sskuidStr, actidStr, typeStr);
        }
    }

    /**
     * 商品优惠券回调
     */
    @Override
    public void setCouponDetails(GoodsDetailsBean detailBean) {
        // A non-empty list opens a new coupon popup with the raw beans and registers this activity
        // for item clicks; an empty list shows a toast, and a null list does nothing.
        if (detailBean != null) {
            List<GoodsDetailsBean.CouponlistBean> couponlistBeans = detailBean.getCouponlist();
            if (couponlistBeans != null) {
                if (couponlistBeans != null && couponlistBeans.size() != 0) {
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < couponlistBeans.size(); i++) {
                        GoodsDetailsBean.CouponlistBean bean = couponlistBeans.get(i);
                        list.add(bean.getCouponname() + " " + bean.getCouponnum());
                    }
                    couponPopUtil = new CouponPopUtil(mWebView, activity);
                    couponPopUtil.setValuesData("优惠券", couponlistBeans);
                    couponPopUtil.showAtLocation();
                    couponPopUtil.getCouponPopAdaprer().setOnItemCouponPopClickListener(this);
                } else {
                    makeText("--暂时没有可领取优惠卷--");
                }
            }
        }
    }

    /**
     * 商品属性回调
     */
    @Override
    public void setAttrDetails(GoodsDetailsBean detailBean) {
        // Each parameter is shown as one line of name and value in a plain list popup; null or
        // empty lists show nothing.
        if (detailBean != null) {
            List<GoodsDetailsBean.AttrlistBean> attrlistBeans = detailBean.getAttrlist();
            if (attrlistBeans != null && attrlistBeans.size() > 0) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < attrlistBeans.size(); i++) {
                    GoodsDetailsBean.AttrlistBean bean = attrlistBeans.get(i);
                    list.add(bean.getAttrname() + " " + bean.getValue());
                }
                GoodsValuePopUtil goodsValuePopUtil = new GoodsValuePopUtil(mWebView, activity);
                goodsValuePopUtil.setValuesData("参数", list);
                goodsValuePopUtil.showAtLocation();
            }
        }
    }

    /**
     * 服务保障回调
     */
    @Override
    public void setServiceDetails(GoodsDetailsBean detailBean) {
        // Lists only the service names, one per line, under the service-guarantee title.
        if (detailBean != null) {
            List<GoodsDetailsBean.ServicelistBean> servicelistBeans = detailBean.getServicelist();
            if (servicelistBeans != null && servicelistBeans.size() > 0) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < servicelistBeans.size(); i++) {
                    list.add(servicelistBeans.get(i).getServicename());
                }
                GoodsValuePopUtil goodsValuePopUtil = new GoodsValuePopUtil(mWebView, activity);
                goodsValuePopUtil.setValuesData("服务保障", list);
                goodsValuePopUtil.showAtLocation();
            }
        }
    }

    @Override
    public void getCarNumSuccess(String obj) {
    }

    /**
     * 获取商品筛选意外活动详情
     *
     * @param bean
     */
    @Override
    public void getOperateInfoSuc(OperateInfoBean bean) {
        // The popup gets the bean even when it is null; then each non-null field overwrites the
        // matching id string, converted with + "".
        cartBuyPopUtil.setOperateInfoBean(bean);
        if (bean != null) {
            if (bean.getId() != null) {
                actidStr = bean.getId() + "";
            }

            if (bean.getSkuId() != null) {
                skuidStr = bean.getSkuId() + "";
            }

            if (bean.getSskuId() != null) {
                sskuidStr = bean.getSskuId() + "";
            }

            if (bean.getType() != null) {
                typeStr = bean.getType() + "";
            }
        }
    }

    /**
     * 收藏回调
     */
    @Override
    public void putCollectionBeanSu(CollectionBean bean) {
        // The toast and the icon both follow the isDid flag: true means the product is now
        // collected.
        if (bean.isIsDid()) {
            makeText("收藏成功");
            sc_iv.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_collect_true));
        } else {
            makeText("取消收藏成功");
            sc_iv.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_collect_false));
        }
    }

    /**
     * 商品详情回调
     */
    @Override
    public void setBaseDetails(GoodsDetailsBean detailBean) {
        // The cached spec lists are attached before the bean is stored, so later readers see specs
        // and base info together.
        if (detailBean != null) {
            detailBean.setSskuList(sskuList);
            detailBean.setProSpecsList(proSpecsList);
            this.detailBean = detailBean;

            // An iscollect of 1 shows the filled favourite icon, and any other non-null value
            // shows the empty one.
            if (detailBean.getIscollect() != null) {
                sc_iv.setImageBitmap(BitmapFactory.decodeResource(getResources(), (1 == detailBean.getIscollect() ? R.mipmap.ic_collect_true : R.mipmap.ic_collect_false)));
            }

            // When no sskuid was given and there are at least two spec groups, the checked values'
            // comma lists are intersected. For example, checked "5,6,7" and "6,9" leave [6], so
            // sskuidStr becomes "6". Two or more common ids, no checked values, or fewer than two
            // groups all leave it empty.
            if (TextUtils.isEmpty(sskuidStr)) {
                if (detailBean.getProSpecsList() != null && detailBean.getProSpecsList().size() > 1) {
                    List<String[]> stringList = new ArrayList<>();
                    for (GoodsDetailsBean.ProSpecsListBean proSpecsListBean : detailBean.getProSpecsList()) {
                        for (GoodsDetailsBean.ProSpecsListBean.ProSpecsValsBean specsValsBean : proSpecsListBean.getProSpecsVals()) {
                            if (1 == DataFlageUtil.getIntValue(specsValsBean.getIscheck())) {
                                stringList.add(specsValsBean.getSskuid().trim().split(","));
                            }
                        }
                    }
                    List<String> starStrings = stringList.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(stringList.get(0)));
                    for (int i = 0; i < stringList.size(); i++) {
                        if ((stringList.size() - 1) > i) {
                            starStrings.retainAll(new ArrayList<>(Arrays.asList(stringList.get(i + 1))));
                        }
                    }
                    sskuidStr = starStrings.size() == 1 ? starStrings.get(0).toString() : "";
                } else {
                    sskuidStr = "";
                }
            }
            // The page uses the bean's own type rather than typeStr, and it is only loaded when
            // that type is non-null.
            if (detailBean.getType() != null) {
                setGoodDetailWeb(detailBean.getType() + "");
            }
            // Replaces the subtitle set in setGoodDetailWeb, so the share text becomes the product
            // name.
            shareContent = detailBean.getName();
            if (detailBean != null) {
                // When the user changes a selection in the popup, the page's getSku function
                // receives it; the call is moved to the UI thread because the WebView must be
                // driven from it.
                cartBuyPopUtil.setCartBuySelected(new CartBuyPopUtil.CartBuySelected() {
                    @Override
                    public void setCartBuySelected(String selectedStr) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mWebView.loadUrl("javascript:getSku('" + selectedStr + "')");
                            }
                        });
                    }
                });
                cartBuyPopUtil.setGoodDetailData(detailBean);
                // A statusType of 1 requests buy-now data and any other value adds to the cart.
                // The sku ids come from the popup selection, while actid, type and shopid come
                // from the activity's fields.
                cartBuyPopUtil.setCartBuyClick(new CartBuyPopUtil.CartBuyClick() {
                    @Override
                    public void setCartBuyClick(String skuidStr, String sskuidStr, int specsNum, int goodNum, int statusType) {
                        if (1 == statusType) {
                            goodDetailP.getBuynowInfo(goodNum + "", GoodsDetailUI.this.detailBean.getShopid() + "", skuidStr, sskuidStr, actidStr, typeStr);
                        } else {
                            cartP.addCartData(goodNum + "", GoodsDetailUI.this.detailBean.getShopid() + "", skuidStr, sskuidStr, typeStr, actidStr);
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 领取优惠券回调
     */
    @Override
    public void takeCouponSuccess(String obj) {
        makeText("优惠券领取成功");
    }

    @Override
    public void getLjgmData(CartBean cartBean) {
        // Builds the order from the buy-now cart: the payable amount becomes both the total and
        // the paid amount, and only shops with isselected 1 are copied. Each of their activities
        // contributes its selected skus and, in some cases, its gifts.
        if (cartBean != null) {
            PayOrderBean orderBean = new PayOrderBean();
            orderBean.setTotalMoney(cartBean.getAmountpayable());
            orderBean.setPayMoney(cartBean.getAmountpayable());
            orderBean.setFromtype(0);
            orderBean.setShopList(new ArrayList<>());
            if (cartBean.getShoplist() != null && cartBean.getShoplist().size() > 0) {
                for (int i = 0; i < cartBean.getShoplist().size(); i++) {
                    if (1 == cartBean.getShoplist().get(i).getIsselected()) {
                        PayShopBean payShopBean = new PayShopBean();
                        payShopBean.setShopid(cartBean.getShoplist().get(i).getShopid());
                        payShopBean.setProinfo(cartBean.getShoplist().get(i).getProinfo());
                        payShopBean.setTotalMoney(cartBean.getShoplist().get(i).getSelectTotalMoney());
                        payShopBean.setPayMoney(cartBean.getShoplist().get(i).getSelectTotalMoney());
                        payShopBean.setDelMoney(cartBean.getShoplist().get(i).getDelmoney());
                        payShopBean.setGiftList(new ArrayList<>());
                        payShopBean.setSkuList(new ArrayList<>());
                        if (cartBean.getShoplist().get(i).getActlist() != null) {
                            List<ActListBean> actlistBeans = cartBean.getShoplist().get(i).getActlist();
                            if (actlistBeans.size() > 0) {
                                for (int j = 0; j < actlistBeans.size(); j++) {
                                    List<SkuListBean> skulistBeans = actlistBeans.get(j).getSkulist();
                                    List<GiftListBean> giftBeans = actlistBeans.get(j).getGiftlist();
                                    List<SkuListBean> lists = new ArrayList<>();
                                    int acttype = actlistBeans.get(j).getType();
                                    // The shop's isfalg ends up as that of the last activity with
                                    // a non-null value.
                                    if (actlistBeans.get(j).getIsfalg() != null) {
                                        payShopBean.setIsfalg(actlistBeans.get(j).getIsfalg());
                                    }
                                    int actid = actlistBeans.get(j).getActid();
                                    // Integer.valueOf(0).equals handles a null isfalg without
                                    // unboxing; an isfalg of 0 clears both the activity id and the
                                    // type stamped on its skus.
                                    if (Integer.valueOf(0).equals(actlistBeans.get(j).getIsfalg())) {
                                        acttype = 0;
                                        actid = 0;
                                    }
                                    if (skulistBeans != null && skulistBeans.size() > 0) {
                                        boolean isSelected = false;
                                        for (int k = 0; k < skulistBeans.size(); k++) {
                                            SkuListBean skuListBean = skulistBeans.get(k);
                                            // Every sku is stamped, selected or not, but only
                                            // selected ones go into the order's sku list.
                                            skuListBean.setActid(actid);
                                            skuListBean.setActtype(acttype);
                                            if (1 == skuListBean.getIsselected()) {
                                                lists.add(skuListBean);
                                                isSelected = true;
                                            }
                                        }
                                        // Gifts are added only when at least one sku is selected,
                                        // the activity type is 2 and isfalg is exactly 1.
                                        if (isSelected && 2 == actlistBeans.get(j).getType() && Integer.valueOf(1).equals(actlistBeans.get(j).getIsfalg()) && giftBeans != null) {
                                            payShopBean.getGiftList().addAll(giftBeans);
                                        }
                                    }
                                    payShopBean.getSkuList().addAll(lists);
                                }
                            }
                        }
                        orderBean.getShopList().add(payShopBean);
                    }
                }
            }
            // A type of "22" opens the flash-sale confirm screen and any other type opens the
            // normal one; both receive the order under "payOrderBean".
            if (typeStr.equals("22")) {
                //秒杀商品
                Bundle bundle = new Bundle();
                bundle.putSerializable("payOrderBean", orderBean);
                startActivity(MiaoShaOrderConfirmUI.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("payOrderBean", orderBean);
                startActivity(OrderConfirmUI.class, bundle);
            }
        }
    }

    /**
     * 添加购物车回调
     */
    @Override
    public void addCartSuccess(String obj) {
        makeText("添加购物车成功");
        // The cart count is re-requested after each successful add.
        carNumP.getCarNumData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen, for example from login, re-runs codeLogic: a new popup, the
        // spec chain again and a fresh page load.
        codeLogic();
    }

    /**
     * 模拟按键按下
     */
    public void actionKey(final int keyCode) {
        // sendKeyDownUpSync blocks until the event is handled and may not be called from the main
        // thread, hence the worker thread.
        new Thread() {
            @Override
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // BACK first walks back through the page history; only with no history does it finish with
        // a null result and fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            //点击手机返回键返回上一个网页
            mWebView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivityForResult(null);
        }
        return super.onKeyDown(keyCode, event);
    }

    //供H5调用的本地接口
    class JSInterface {

        //=================与Android界面的交互=======================
        @JavascriptInterface
        public void bigImg(String str) {
            // imgs must be a JSON array of image URLs and str a decimal index, for example
            // '["a.jpg","b.jpg"]' with "1" opens the viewer on the second image.
            String imgs = detailBean.getImgs();
            ArrayList<String> imgStrs = new ArrayList<>();
            if (!TextUtils.isEmpty(imgs)) {
                try {
                    JSONArray jsonArray = new JSONArray(imgs);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        imgStrs.add(jsonArray.getString(i).toString());
                    }
                    int index = Integer.valueOf(str);
                    ImagesListActivity.luncher(activity, ImagesListActivity.class, index, imgStrs);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        //=================与Android界面的交互=======================
        @JavascriptInterface
        public void appParameter(String str) {
            // Sends the current ids, and the result arrives in setAttrDetails.
            goodDetailP.getProattr(skuidStr, sskuidStr, actidStr, typeStr);
        }

        //=================与Android界面的交互=======================
        @JavascriptInterface
        public void appService(String str) {
            // The result of this request arrives in setServiceDetails.
            goodDetailP.getProService(skuidStr, sskuidStr, actidStr, typeStr);
        }

        //=================与Android界面的交互=======================
        @JavascriptInterface
        public void appCoupon(String str) {
            // Same login gate as the native buttons; the coupon result arrives in
            // setCouponDetails.
            if(TextUtils.isEmpty(DataUtil.getStringData("token",""))){
                startActivity(LoginUI.class, null);
                makeText("请先登录");
                return;
            }
            goodDetailP.getProcouponinfo(skuidStr, sskuidStr, actidStr, typeStr);
        }

        //=================与Android界面的交互=======================
        @JavascriptInterface
        public void appSku(String str) {
            // The popup touches views, so the work is posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cartBuyPopUtil.showAtLocation();
                    cartBuyPopUtil.setOutSpecsLables();
                    cartBuyPopUtil.getGoodCartView().setVisibility(View.VISIBLE);
                }
            });
        }

        //=================与Android界面的交互=======================
        @JavascriptInterface
        public void appcontact(String str) {
            // Same chat start as the native service button, but it also passes the page URL.
            if (detailBean == null) return;
            if (GoodsDetailUI.this.getApplicationInfo().packageName.equals(DataFlageUtil.getProcessName(getApplicationContext()))) {
                //仅在主进程初始化SDK
                Lorrolor.getInstance().initSDK(GoodsDetailUI.this.getApplication(), detailBean.getCustomerservice());
            }
            String customId = TextUtils.isEmpty(detailBean.getCustomerid()) ? "gj_1000_template_9999" : detailBean.getCustomerid();
            ChatParamsBody chatParams = new ChatParamsBody();
            chatParams.templateId = customId;
            chatParams.goodsId = skuidStr;
            chatParams.goodsDetailURL = urlStr;
            Lorrolor.getInstance().startChat(GoodsDetailUI.this, chatParams);
        }

        @JavascriptInterface
        public void appShopcart(String str) {
            // str must hold at least three comma-separated parts in the order actid, skuid,
            // sskuid, for example "3,12,45"; they are added to the cart with quantity "1" and type
            // "8".
            String[] strs = str.split(",");
            cartP.addCartData("1", detailBean.getShopid() + "", strs[1], strs[2], "8", strs[0]);
        }
    }

}
