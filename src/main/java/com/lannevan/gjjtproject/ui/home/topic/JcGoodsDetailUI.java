/*
 * Shows one product's detail screen and drives its ordering actions. The product id comes either
 * from the launching intent's extras or from a MobLink scene, and codeLogic starts a two-step
 * load: specs first, then base info. setBaseDetails merges both results into detailBean, loads the
 * H5 detail page into the WebView and wires the spec/buy popup. The page calls back through
 * JSInterface for images, customer service, parameters, specs and service guarantees. The bottom
 * buttons cover service, collect, buy now and add to cart; buy-now results become a PayOrderBean
 * that is passed to the order confirmation screen.
 */
package com.lannevan.gjjtproject.ui.home.topic;

import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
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
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.category.CollectionBean;
import com.lannevan.gjjtproject.bean.category.GoodsDetailsBean1;
import com.lannevan.gjjtproject.bean.category.PayOrderBean;
import com.lannevan.gjjtproject.bean.category.PayShopBean;
import com.lannevan.gjjtproject.bean.category.SskuListBean1;
import com.lannevan.gjjtproject.bean.shopcar.JcActListBean;
import com.lannevan.gjjtproject.bean.shopcar.JcCartBean;
import com.lannevan.gjjtproject.bean.shopcar.JcSkuListBean;
import com.lannevan.gjjtproject.bean.shopcar.JcSskulistBean;
import com.lannevan.gjjtproject.bean.shopcar.SkuListBean;
import com.lannevan.gjjtproject.pop.CartJcBuyPopUtil;
import com.lannevan.gjjtproject.pop.GoodsValuePopUtil;
import com.lannevan.gjjtproject.pop.SharePopUtil;
import com.lannevan.gjjtproject.presenter.category.GoodsDetailsP;
import com.lannevan.gjjtproject.presenter.category.JcGoodsDetailsP;
import com.lannevan.gjjtproject.presenter.shopcar.JcCartP;
import com.lannevan.gjjtproject.ui.category.ImagesListActivity;
import com.lannevan.gjjtproject.ui.login.LoginUI;
import com.lannevan.gjjtproject.ui.shopcar.JcOrderConfirmUI;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.lannevan.gjjtproject.utils.WebViewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * @Description: 商品详情
 */
public class JcGoodsDetailUI extends SuperActivity implements SceneRestorable,
        JcGoodsDetailsP.BaseFace,
        JcGoodsDetailsP.SpecsFace,
        JcGoodsDetailsP.AttrFace,
        JcGoodsDetailsP.ServiceFace,
        JcGoodsDetailsP.JcBuynowFace,
        GoodsDetailsP.CollectFace,
        JcCartP.JcAddFace {

    @BindView(R.id.mWebView)
    WebViewUtil mWebView;
    @BindView(R.id.btn_goodBuy)
    TextView btn_goodBuy;
    @BindView(R.id.btn_goodCart)
    TextView btn_goodCart;
    @BindView(R.id.sc_iv)
    ImageView sc_iv;
    @BindView(R.id.btn_back)
    LinearLayout btn_back;



    /**
     * Product sku id shared by every request, the H5 URL and the chat params. It stays empty when
     * neither extras nor a scene supply one, in which case codeLogic sends no request.
     */
    private String skuidStr = "";
    /**
     * Share fields are read only when the share button is tapped, so they carry whatever
     * setGoodDetailWeb and setBaseDetails last stored.
     */
    private String shareContent = "";
    private String shareImgPath = "";
    private String shareTitle = "";
    private String shareUrl = "";
    private String urlStr;
    /**
     * Set once a MobLink scene has supplied the skuid, so that initData no longer replaces it with
     * the intent extras.
     */
    private boolean isEcho=false;

    /**
     * Specs and ssku lists from the first response are held here until base info arrives, and
     * setBaseDetails copies them onto the base bean.
     */
    private List<GoodsDetailsBean1.ProSpecsListBean> proSpecsList;
    private List<SskuListBean1> sskuList;

    /**
     * Created in codeLogic without data; its product data and its callbacks are attached only in
     * setBaseDetails.
     */
    private CartJcBuyPopUtil cartJcBuyPopUtil;
    /**
     * Null until a non-null base-info response arrives, so any handler that reads it depends on
     * that response.
     */
    private GoodsDetailsBean1 detailBean;
    private GoodsDetailsP goodDetailP;
    private JcGoodsDetailsP jcGoodsDetailsP;
    private JcCartP jcCartP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    // MobLink 场景还原回调
    @Override
    public void onReturnSceneData(Scene scene) {
        // Must be set before initData runs below, so the bundle branch there is skipped and the
        // scene's skuid survives.
        isEcho=true;
        Map params = scene.getParams();
        Log.e("====params",String.valueOf(params));
        if (params!=null){
            // The scene's skuid replaces the current one, and initData plus codeLogic re-run to
            // rebuild the presenters and reload for that product.
            skuidStr=params.get("skuid").toString();
            Log.e("====params==",skuidStr);
            initData();
            codeLogic();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent, which is then handed to
        // MobLink so a scene it carries can reach onReturnSceneData.
        setIntent(intent);
        MobLink.updateNewIntent(getIntent(), this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Presenters are rebuilt on each initData call, including the re-run from scene restore,
        // replacing the earlier instances.
        jcCartP = new JcCartP(this, activity);
        goodDetailP = new GoodsDetailsP(this, activity);
        jcGoodsDetailsP = new JcGoodsDetailsP(this, activity);
        if (!isEcho) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                skuidStr = bundle.getString("skuid");
            }
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // The back button posts a synthetic BACK key, so it goes through onKeyDown: web history is
        // used first, then the screen closes.
        btn_back.setOnClickListener(view -> actionKey(KeyEvent.KEYCODE_BACK));

        setTitle("商品详情");
        // Only the share button's listener is registered here; it builds the popup from the share
        // fields at tap time.
        shareGoods();
        // A fresh popup is made on every codeLogic call, including onRestart, and it has no
        // callbacks until base info returns again.
        cartJcBuyPopUtil = new CartJcBuyPopUtil(mWebView, activity, activity);
        if (!TextUtils.isEmpty(skuidStr)) {
            // Starts the load chain; setSpecsDetails receives the result and requests base info in
            // turn.
            jcGoodsDetailsP.getJcProSpecs(skuidStr);
        }
        btn_goodBuy.setText("立即订购");
    }

    //分享商品
    private void shareGoods() {
        setGotoBtnIv(R.mipmap.ic_goods_share, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored URL ends in isShare=false, and replace swaps every "false" in it, so
                // "...skuid=12&isShare=false" is shared as "...skuid=12&isShare=true".
                SharePopUtil sharePopUtil
                        = new SharePopUtil(mWebView, activity,
                        "1", shareUrl.replace("false", "true"), shareTitle,
                        shareContent, shareImgPath, null);
                sharePopUtil.setShareClick(new SharePopUtil.ShareInterface() {
                    @Override
                    public void shareSucc(SHARE_MEDIA media) {
                        makeText("分享成功");
                    }

                    @Override
                    public void shareCancel(SHARE_MEDIA media) {
                        makeText("分享取消");
                    }

                    @Override
                    public void shareError(SHARE_MEDIA media, Throwable throwable) {
                        makeText("分享失败");
                    }
                });
                sharePopUtil.showAtLocation();
            }
        });
    }

    @OnClick({R.id.btn_goodBuy, R.id.btn_goodCart, R.id.btn_service, R.id.btn_collect})
    public void onclick(View v) {
        switch (v.getId()) {
            //客服
            case R.id.btn_service:
                // Chat settings come from detailBean, so a tap before base info has loaded does
                // nothing.
                if (detailBean == null) {
                    break;
                }
                // 仅在主进程中初始化SDK
                if (getApplicationInfo().packageName.equals(DataFlageUtil.getProcessName(getApplicationContext()))) {
                    Lorrolor.getInstance().initSDK(getApplication(), detailBean.getCustomerservice());
                }
                String templateId;
                // An empty customerid falls back to a fixed template id; the chat is always tagged
                // with the current skuid.
                if (!TextUtils.isEmpty(detailBean.getCustomerid())){
                    templateId = detailBean.getCustomerid();
                }else{
                    templateId = "gj_1000_template_9999";
                }
                ChatParamsBody chatParamsBody = new ChatParamsBody();
                chatParamsBody.templateId = templateId;
                chatParamsBody.goodsId = skuidStr;
                Lorrolor.getInstance().startChat(this,chatParamsBody);
                break;
            //收藏
            case R.id.btn_collect:
                // A missing stored token counts as logged out; the user is sent to LoginUI and the
                // method returns without acting.
                if (TextUtils.isEmpty(DataUtil.getStringData("token", ""))) {
                    startActivity(LoginUI.class, null);
                    makeText("请先登录");
                    return;
                }
                // The presenter's answer arrives in putCollectionBeanSu, which sets the icon from
                // the returned state.
                goodDetailP.putProductCollect(skuidStr, "1");
                break;
            //立即订购
            case R.id.btn_goodBuy:
                if (TextUtils.isEmpty(DataUtil.getStringData("token", ""))) {
                    startActivity(LoginUI.class, null);
                    makeText("请先登录");
                    return;
                }
                // Buy now reuses the shared popup with its cart button hidden and the buy label
                // set; the popup's click callback then passes buyType to setBaseDetails' handler.
                cartJcBuyPopUtil.showAtLocation();
                cartJcBuyPopUtil.getGoodCartView().setVisibility(View.GONE);
                cartJcBuyPopUtil.getGoodBuyView().setText("立即订购");
                break;
            //加入购物车
            case R.id.btn_goodCart:
                if (TextUtils.isEmpty(DataUtil.getStringData("token", ""))) {
                    startActivity(LoginUI.class, null);
                    makeText("请先登录");
                    return;
                }
                cartJcBuyPopUtil.showAtLocation();
                // Add to cart shows the popup with the cart button visible. The buy label is left
                // as it is.
                cartJcBuyPopUtil.getGoodCartView().setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Builds the H5 address from the host string resource plus collectDetail.html, with the skuid
     * URL-encoded (a space becomes %20) and isShare=false. It also records the share fields, so
     * detailBean must already be set, which holds when it is called from setBaseDetails.
     */
    private void setGoodDetailWeb(String istype) {
        urlStr = getResources().getString(R.string.service_host_h5_address)
                + "collectDetail.html?skuid=" + Uri.encode(skuidStr) + "&isShare=false";
        shareTitle = detailBean.getName();
        shareContent = detailBean.getSubtitle();
        shareImgPath = detailBean.getImgurl();
        shareUrl = urlStr;
        mWebView.loadUrl(urlStr);
        // The page reaches these methods as window.Android; each call registers a new JSInterface
        // under the same name.
        mWebView.addJavascriptInterface(new JSInterface(), "Android");
    }

    /**
     * Methods called by the page's JavaScript. WebView runs them on its own background thread,
     * which is why appSku posts its popup to the UI thread.
     */
    class JSInterface {
        /**
         * webview显示商品大图
         */
        @JavascriptInterface
        public void bigImg(String positions) {
            // imgs is a JSON array string, and positions is the index to open at: with
            // '["a.jpg","b.jpg"]' and "1", the list opens on b.jpg. Empty imgs opens nothing, and
            // malformed JSON is only logged.
            String imgs = detailBean.getImgs();
            ArrayList<String> images = new ArrayList<String>();
            if (!TextUtils.isEmpty(imgs)) {
                try {
                    JSONArray jsonArray = new JSONArray(imgs);
                    for (int j = 0; j < jsonArray.length(); j++) {
                        images.add(jsonArray.getString(j).toString());
                    }
                    ImagesListActivity.luncher(activity, ImagesListActivity.class,
                            Integer.valueOf(positions), images);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * webview 联系客服
         */
        @JavascriptInterface
        public void appcontact(String positions) {
            // 仅在主进程中初始化SDK
            if (getApplicationInfo().packageName.equals(DataFlageUtil.getProcessName(getApplicationContext()))) {
                Lorrolor.getInstance().initSDK(getApplication(), detailBean.getCustomerservice());
            }
            String templateId;
            if (!TextUtils.isEmpty(detailBean.getCustomerid())){
                templateId = detailBean.getCustomerid();
            }else{
                templateId = "gj_1000_template_9999";
            }
            ChatParamsBody chatParamsBody = new ChatParamsBody();
            chatParamsBody.templateId = templateId;
            chatParamsBody.goodsId = skuidStr;
            Lorrolor.getInstance().startChat(JcGoodsDetailUI.this, chatParamsBody);
        }

        /**
         * webview 参数
         */
        @JavascriptInterface
        public void appParameter(String positions) {
            // The result comes back through setAttrDetails, which shows it in a popup.
            jcGoodsDetailsP.getJcProattr(JcGoodsDetailUI.this.skuidStr);
        }

        /**
         * webview规格
         */
        @JavascriptInterface
        public void appSku(String positions) {
            // Popups must be shown on the UI thread, not on the bridge thread this method runs on.
            runOnUiThread(() -> cartJcBuyPopUtil.showAtLocation());
        }

        /**
         * webview服务保障
         */
        @JavascriptInterface
        public void appService(String positions) {
            // The result comes back through setServiceDetails.
            jcGoodsDetailsP.getJcProService(JcGoodsDetailUI.this.skuidStr);
        }

        /**
         * webview addShopCart
         */
        @JavascriptInterface
        public void appShopcart(String positions) {
            String s[] = positions.split(",");
        }
    }

    /**
     * Second step of the load chain. Specs are saved before base info is requested so
     * setBaseDetails can merge them; a null bean stops the chain.
     */
    @Override
    public void setSpecsDetails(GoodsDetailsBean1 bean) {
        if (bean != null) {
            proSpecsList = bean.getProSpecsList();
            sskuList = bean.getSskuList();
            jcGoodsDetailsP.getJcProBaseinfo(skuidStr);
        }
    }

    @Override
    public void setAttrDetails(GoodsDetailsBean1 bean) {
        if (bean != null) {
            // Each attribute becomes "name value", e.g. "Color" and "Red" give "Color Red". A null
            // or empty list shows no popup.
            List<GoodsDetailsBean1.AttrlistBean> attrlist = bean.getAttrlist();
            if (attrlist != null && attrlist.size() > 0) {
                List<String> attrs = new ArrayList<>();
                for (int i = 0; i < attrlist.size(); i++) {
                    GoodsDetailsBean1.AttrlistBean attrlistBean = attrlist.get(i);
                    attrs.add(attrlistBean.getAttrname() + " " + attrlistBean.getValue());
                }
                GoodsValuePopUtil valuePopUtil = new GoodsValuePopUtil(mWebView, activity);
                valuePopUtil.setValuesData("参数", attrs);
                valuePopUtil.showAtLocation();
            }
        }
    }

    @Override
    public void setServiceDetails(GoodsDetailsBean1 bean) {
        if (bean != null) {
            List<GoodsDetailsBean1.ServicelistBean> servicelist = bean.getServicelist();
            if (servicelist != null && servicelist.size() > 0) {
                List<String> serviceNames = new ArrayList<>();
                for (int i = 0; i < servicelist.size(); i++) {
                    // One line per service name; a null or empty list shows nothing.
                    serviceNames.add(servicelist.get(i).getServicename());
                }
                GoodsValuePopUtil valuePopUtil = new GoodsValuePopUtil(mWebView, activity);
                valuePopUtil.setValuesData("服务保障", serviceNames);
                valuePopUtil.showAtLocation();
            }
        }
    }

    @Override
    public void addJcCartSuccess(String shopcartproid) {
        makeText("添加购物车成功");
    }

    /**
     * Turns the buy-now cart response into a PayOrderBean. Total and pay money both take
     * amountpayable, and only shops with isselected == 1 are included. Each shop's act → sku →
     * ssku tree is flattened into one SkuListBean per ssku. For example, one selected shop whose
     * act holds 2 skus of 3 sskus each yields 6 entries. A null bean opens nothing.
     */
    @Override
    public void getJcBuyNowData(JcCartBean bean) {
        if (bean != null) {
            PayOrderBean payOrderBean = new PayOrderBean();
            payOrderBean.setTotalMoney(bean.getAmountpayable());
            payOrderBean.setPayMoney(bean.getAmountpayable());
            payOrderBean.setFromtype(0);
            payOrderBean.setShopList(new ArrayList<PayShopBean>());
            if (bean.getShoplist() != null && bean.getShoplist().size() > 0) {
                for (int i = 0; i < bean.getShoplist().size(); i++) {
                    if (1 == bean.getShoplist().get(i).getIsselected()) {
                        PayShopBean payShopBean = new PayShopBean();
                        payShopBean.setShopid(bean.getShoplist().get(i).getShopid());
                        payShopBean.setTotalMoney(bean.getShoplist().get(i).getTotalmoney());
                        payShopBean.setPayMoney(bean.getShoplist().get(i).getSelectTotalMoney());
                        payShopBean.setDelMoney(bean.getShoplist().get(i).getDelmoney());
                        payShopBean.setGiftList(new ArrayList<>());
                        payShopBean.setSkuList(new ArrayList<>());
                        if (bean.getShoplist().get(i).getActlist() != null) {
                            List<JcActListBean> actlists = bean.getShoplist().get(i).getActlist();
                            if (actlists.size() > 0) {
                                for (int j = 0; j < actlists.size(); j++) {
                                    List<JcSkuListBean> skulist = actlists.get(j).getSkulist();
                                    List<SkuListBean> skuListBeans = new ArrayList<SkuListBean>();
                                    int actid = actlists.get(j).getActid();
                                    if (skulist != null && skulist.size() > 0) {
                                        for (int k = 0; k < skulist.size(); k++) {
                                            JcSkuListBean jcSkuListBean = skulist.get(k);
                                            List<JcSskulistBean> sskulist = skulist.get(k).getSskulist();
                                            for (int m = 0; m < sskulist.size(); m++) {
                                                // Name, image and skuid come from the parent sku;
                                                // count, price, stock, specs, selection, cart id and
                                                // sskuid come from the ssku. protype, actid and
                                                // acttype are always 0 whatever act the entry came
                                                // from.
                                                SkuListBean skuListBean = new SkuListBean();
                                                skuListBean.setProtype(0);
                                                skuListBean.setActid(0);
                                                skuListBean.setActtype(0);
                                                skuListBean.setCount(sskulist.get(m).getCount());
                                                skuListBean.setImg(jcSkuListBean.getImg());
                                                skuListBean.setIsselected(sskulist.get(m).getIsselected());
                                                skuListBean.setName(jcSkuListBean.getName());
                                                skuListBean.setStock(sskulist.get(m).getStock());
                                                skuListBean.setSpecsinfo(sskulist.get(m).getSpecsinfo());
                                                skuListBean.setIsselected(sskulist.get(m).getIsselected());
                                                skuListBean.setPrice(sskulist.get(m).getPrice());
                                                skuListBean.setShopcartproid(sskulist.get(m).getShopcartproid());
                                                skuListBean.setSskuid(sskulist.get(m).getSskuid());
                                                skuListBean.setSkuid(jcSkuListBean.getSkuid());
                                                skuListBeans.add(skuListBean);
                                            }
                                        }
                                    }
                                    // Each act's entries are appended to the shop's list in act
                                    // order; an act with no skus adds nothing.
                                    payShopBean.getSkuList().addAll(skuListBeans);
                                }
                            }
                        }
                        payOrderBean.getShopList().add(payShopBean);
                    }
                }
            }
            Bundle bundle = new Bundle();
            // The order travels to JcOrderConfirmUI as a Serializable under the key
            // "payOrderBean".
            bundle.putSerializable("payOrderBean", payOrderBean);
            startActivity(JcOrderConfirmUI.class, bundle);
        }
    }

    /**
     * Final step of the load chain. It merges the held specs and sskus into the bean and stores it
     * as detailBean. It sets the collect icon (1 gives the filled icon, any other value the empty
     * one, null leaves it alone), loads the page when type is set and attaches data and callbacks
     * to the popup.
     */
    @Override
    public void setBaseDetails(GoodsDetailsBean1 bean) {
        if (bean != null) {
            bean.setSskuList(sskuList);
            bean.setProSpecsList(proSpecsList);
            detailBean = bean;
            if (bean.getIscollect() != null) {
                sc_iv.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                        bean.getIscollect() == 1 ? R.mipmap.ic_collect_true : R.mipmap.ic_collect_false));
            }
        }
        if (bean.getType() != null) {
            setGoodDetailWeb(bean.getType() + "");
        }
        // Runs after setGoodDetailWeb stored the subtitle, so the shared content ends up as the
        // product name.
        shareContent = bean.getName();
        if (bean != null) {
            // The popup's selection JSON is pushed into the page as getSku('<json>'), posted to
            // the UI thread because WebView calls belong there.
            cartJcBuyPopUtil.setCartBuySelected(new CartJcBuyPopUtil.CartBuySelected() {
                @Override
                public void setCartBuySelected(String json) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mWebView.loadUrl("javascript:getSku('" + json + "')");
                        }
                    });
                }
            });
            cartJcBuyPopUtil.setGoodDetailData(bean);
            cartJcBuyPopUtil.setCartBuyClick(new CartJcBuyPopUtil.CartBuyClick() {
                @Override
                public void setCartBuyClick(String sale_list, int buyType) {
                    // buyType 1 asks for buy-now info, answered in getJcBuyNowData; any other
                    // value adds to the cart, answered in addJcCartSuccess. The two calls take
                    // actid and "0" in swapped positions.
                    if (1 == buyType) {
                        jcGoodsDetailsP.getJcBuynowInfo(sale_list, detailBean.getShopid() + "", detailBean.getActid() + "", "0");
                    } else {
                        jcCartP.addJcCartData(sale_list, detailBean.getShopid() + "", "0", detailBean.getActid() + "");
                    }
                }
            });
        }
    }

    @Override
    public void putCollectionBeanSu(CollectionBean bean) {
        // isIsDid true means the item is now collected, so the filled icon is shown; otherwise the
        // empty one.
        if (bean.isIsDid()) {
            makeText("收藏成功");
            sc_iv.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_collect_true));
        } else {
            makeText("取消收藏成功");
            sc_iv.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_collect_false));
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the screen re-runs codeLogic, which makes a new popup and reloads specs and
        // base info, so the collect state is refreshed as well.
        codeLogic();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 模拟按键事件
     */
    public void actionKey(final int KeyCode) {
        // Instrumentation's synchronous key sending refuses to run on the main thread, so the key
        // is sent from a new thread.
        new Thread() {
            public void run() {
                try {
                    Instrumentation inst = new Instrumentation();
                    inst.sendKeyDownUpSync(KeyCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // With web history, BACK steps back inside the page and the event is consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }else if (keyCode == KeyEvent.KEYCODE_BACK){
            // Without web history, null is handed to finishActivityForResult, and the key still
            // reaches the default handling below.
            finishActivityForResult(null);
        }
        return super.onKeyDown(keyCode, event);

    }
}
