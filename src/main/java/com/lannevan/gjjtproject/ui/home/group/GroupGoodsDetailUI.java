/*
 * Shows a group-buy product page whose body is an H5 page in a WebView, with native popups for
 * specs, coupons, attributes, service terms, open groups and joining a group. Product ids come
 * from intent extras or from a restored MobLink scene. codeLogic asks the presenter for spec data;
 * setSpecsDetails stores it and requests the group detail; setGroupDetails merges both into
 * detailBean, picks an sskuid, loads the page and requests members for each open group. The page
 * calls back through the JS bridge named "Android". Native buttons and those callbacks set
 * makeGrouptype and whichGroup, which getLjgmData reads to build the order passed to
 * OrderConfirmUI.
 */
package com.lannevan.gjjtproject.ui.home.group;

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
import com.lannevan.gjjtproject.adapter.category.GroupWorkPopAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.category.CollectionBean;
import com.lannevan.gjjtproject.bean.category.GoodsDetailsBean;
import com.lannevan.gjjtproject.bean.category.MembersGroup;
import com.lannevan.gjjtproject.bean.category.PayOrderBean;
import com.lannevan.gjjtproject.bean.category.PayShopBean;
import com.lannevan.gjjtproject.bean.shopcar.ActListBean;
import com.lannevan.gjjtproject.bean.shopcar.CartBean;
import com.lannevan.gjjtproject.bean.shopcar.GiftListBean;
import com.lannevan.gjjtproject.bean.shopcar.SkuListBean;
import com.lannevan.gjjtproject.pop.CartBuyPopUtil;
import com.lannevan.gjjtproject.pop.CouponPopUtil;
import com.lannevan.gjjtproject.pop.GoodsValuePopUtil;
import com.lannevan.gjjtproject.pop.GroupWorkPopUtil;
import com.lannevan.gjjtproject.pop.MakeGroupPopUtil;
import com.lannevan.gjjtproject.pop.SharePopUtil;
import com.lannevan.gjjtproject.presenter.category.GoodsDetailsP;
import com.lannevan.gjjtproject.presenter.mine.CouponP;
import com.lannevan.gjjtproject.presenter.shopcar.CartP;
import com.lannevan.gjjtproject.ui.category.ImagesListActivity;
import com.lannevan.gjjtproject.ui.login.LoginUI;
import com.lannevan.gjjtproject.ui.shopcar.OrderConfirmUI;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.lannevan.gjjtproject.utils.WebViewUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 拼团 商品详情
 */

public class GroupGoodsDetailUI extends SuperActivity implements SceneRestorable, GoodsDetailsP.GroupFace, GoodsDetailsP.MembersFace,
        GoodsDetailsP.SpecsFace, GoodsDetailsP.CouponFace, GoodsDetailsP.AttrFace, GoodsDetailsP.ServiceFace,GoodsDetailsP.BuynowFace,
        CartP.CarNumFace,CartP.AddFace, CouponP.TakeFace, GoodsDetailsP.CollectFace,CouponPopAdapter.CouponPopListener,
        MakeGroupPopUtil.MakeGroupListener,GroupWorkPopAdapter.GroupWorkPopListener {
    @BindView(R.id.btn_back)
    LinearLayout btn_back;//后退
    @BindView(R.id.sc_iv)
    ImageView sc_iv;//收藏
    @BindView(R.id.btn_goodCart)
    TextView btn_goodCart;//添加购物车
    @BindView(R.id.btn_goodBuy)
    TextView btn_goodBuy;//立即购买
    @BindView(R.id.mWebView)
    WebViewUtil mWebView;
    /**
     * Spec and purchase popup, rebuilt on every codeLogic run. setGroupDetails gives it the
     * product data and its buy and selection callbacks.
     */
    private CartBuyPopUtil cartBuyPopUtil;
    private GroupWorkPopUtil groupWorkPopUtil;
    private CouponPopUtil couponPopUtil;
    private MakeGroupPopUtil makeGroupPopUtil;
    /**
     * Merged product detail. It is null until setGroupDetails runs, and the service button checks
     * for that before using it.
     */
    private  GoodsDetailsBean detailBean;
    /**
     * Group number to join. It is set only from a restored scene, and getMembersGroupSuccess uses
     * it to open that group once member lists have arrived.
     */
    private String ugnumStr="";
    /**
     * Product id. It goes into every presenter request and into the H5 URL.
     */
    private String skuidStr="";
    /**
     * Sub-sku id. It may be empty, and setGroupDetails may replace it with the id derived from the
     * checked spec values.
     */
    private String sskuidStr = "";
    private String actidStr="";
    /**
     * Product type from the caller. setGoodDetailWeb copies it into mType.
     */
    private String typeStr="";
    private CartP carNumP, cartP;
    private CouponP couponP;
    private GoodsDetailsP goodDetailP;
    private String urlStr;
    /**
     * The four share fields stay empty until setGoodDetailWeb fills them, so sharing earlier
     * passes empty strings to the share popup.
     */
    private String shareContent = "";
    private String shareImgPath = "";
    private String shareTitle = "";
    private String shareUrl = "";

    /**
     * Set to true when a scene is restored. initData then keeps the scene values instead of
     * reading intent extras, and getMembersGroupSuccess may open a group automatically.
     */
    private boolean isEcho = false;

    /**
     * Empty until setGoodDetailWeb runs. Until then every `"5".equals`/`mType.equals("5")` check
     * is false, so the buttons take the plain purchase branches.
     */
    private String mType="";//商品类型   5：拼团
    /**
     * Coupon id last requested. takeCouponSuccess uses it to find the coupon to mark as received.
     */
    private String yuid="";

    /**
     * Both lists are saved from the spec response and copied onto the group-detail bean in
     * setGroupDetails.
     */
    private List<GoodsDetailsBean.SskuListBean> sskuList;//全部sku列表
    private List<GoodsDetailsBean.ProSpecsListBean> proSpecsList;//多规格商品选中sku数据列表
    /**
     * Set to 0 by the original-price button, 1 by the start-group button and 2 by
     * getMakeGroupPopClick. getLjgmData reads it when pricing the order.
     */
    private int makeGrouptype=0;//0.立即购买，1.发起拼团，2.参与拼团
    /**
     * Index into detailBean.getGroupinfolist(), where -1 means no group has been picked. togroup,
     * getGroupData and getGroupWorkPopClick set it, and getLjgmData reads it for the ugnum.
     */
    private int whichGroup = -1;

    /**
     * Called by MobLink with the parameters of a restored link. Each of the five keys is read with
     * toString(), so each key must be present when params is non-null.
     */
    @Override
    public void onReturnSceneData(Scene scene) {
        isEcho = true;
        Map<String, Object> params = scene.getParams();
        Log.e("====params", String.valueOf(params));
        if (params != null ) {
            typeStr = params.get("type").toString();
            skuidStr = params.get("skuid").toString();
            actidStr = params.get("actid").toString();
            ugnumStr = params.get("ugnum").toString();
            sskuidStr = params.get("sskuid").toString();
            Log.e("====params", params.toString()+"参数："+typeStr+"skuid"+skuidStr);
            // initData rebuilds the presenters. Because isEcho is already true, it keeps the scene
            // values instead of reading intent extras. codeLogic then starts the load chain.
            initData();
            codeLogic();
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the new intent, so MobLink receives the link that
        // relaunched this activity and can restore its scene.
        setIntent(intent);
        MobLink.updateNewIntent(getIntent(), this);
    }

    @Override
    protected void initData() {
        super.initData();
        // cartP and carNumP are separate CartP instances: cartP adds items to the cart and carNumP
        // fetches the cart count.
        cartP = new CartP(this,activity);
        carNumP = new CartP(this,activity);
        couponP = new CouponP(this,activity);
        goodDetailP = new GoodsDetailsP(this,activity);


        // Intent extras are read only on a normal launch. After a scene restore, the values from
        // onReturnSceneData must not be overwritten.
        if (!isEcho) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                typeStr = bundle.getString("type");
                skuidStr = bundle.getString("skuid");
                actidStr = bundle.getString("actid");
                sskuidStr = bundle.getString("sskuid");
            }
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_details;
    }
    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // Tapping back injects a hardware back key through actionKey, so onKeyDown can step back
        // through the WebView history before finishing.
        btn_back.setOnClickListener(v -> actionKey(KeyEvent.KEYCODE_BACK));
        setTitle("商品详情");
        shareGoods();
        cartBuyPopUtil=new CartBuyPopUtil(mWebView,activity);
        // The spec request starts the chain specs → group detail → page load. With no type nothing
        // is requested and the page stays blank.
        if(!TextUtils.isEmpty(typeStr)){
            goodDetailP.getProSpecs(skuidStr,sskuidStr,actidStr,typeStr);
        }
        // The cart count is fetched only when a login token is stored.
        if (!TextUtils.isEmpty(DataUtil.getStringData(this, "token", ""))) {
            carNumP.getCarNumData();
        }
        // On this page the two bottom buttons mean original-price purchase and start a group; the
        // onclick cases rely on that mapping.
        btn_goodBuy.setText("原价购买");
        btn_goodCart.setText("发起拼团");
    }
    /**
     * 分享商品
     */
    private void shareGoods() {
        setGotoBtnIv(R.mipmap.ic_goods_share, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "1" and null arguments are passed through as they stand. replace swaps every
                // "false" in the URL, so the page URL's isShare=false becomes isShare=true in the
                // shared link.
                SharePopUtil sharePop = new SharePopUtil(mWebView, activity,
                        "1", shareUrl.replace("false","true"), shareTitle,
                        shareContent, shareImgPath, null);
                sharePop.setShareClick(new SharePopUtil.ShareInterface() {
                    @Override
                    public void shareSucc(SHARE_MEDIA media) {
                        makeText("分享成功");
                    }

                    @Override
                    public void shareCancel(SHARE_MEDIA media) {
                        makeText("分享取消");
                    }

                    @Override
                    public void shareError(SHARE_MEDIA media, Throwable t) {
                        makeText("分享失败");
                    }
                });
                sharePop.showAtLocation();
            }
        });
    }

    /**
     * Every purchase and collect action first checks for a stored token. Without one it opens
     * LoginUI, shows a toast and exits the switch through break.
     */
    @OnClick({R.id.btn_goodCart, R.id.btn_goodBuy,R.id.btn_service,R.id.btn_collect})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.btn_collect:
                if(TextUtils.isEmpty(DataUtil.getStringData("token",""))){
                    startActivity(LoginUI.class, null);
                    makeText("请先登录");
                    break;
                }
                goodDetailP.putProductCollect(skuidStr,"1");//收藏
                break;
            case R.id.btn_goodCart:
                if(TextUtils.isEmpty(DataUtil.getStringData("token",""))){
                    startActivity(LoginUI.class, null);
                    makeText("请先登录");
                    break;
                }
                // In group mode this opens the spec popup as "start a group" with makeGrouptype 1.
                // The price shown is leaderprice when isleader is 1, otherwise tgprice. The cart
                // view ends up hidden.
                if(mType.equals("5")){
                    makeGrouptype=1;
                    cartBuyPopUtil.showAtLocation();//先去选规格
                    cartBuyPopUtil.setOutSpecsLables();
                    cartBuyPopUtil.getGoodCartView().setVisibility(View.VISIBLE);
                    cartBuyPopUtil.getGoodCartView().setVisibility(View.GONE);
                    cartBuyPopUtil.getGoodBuyView().setText("发起拼团");
                    if(1==DataFlageUtil.getIntValue(detailBean.getIsleader())){//是否是团长：1.是，0.否
                        //团长价格
                        cartBuyPopUtil.getGoodPriceView().setText("¥"+detailBean.getLeaderprice());
                    }else{
                        //拼团价格
                        cartBuyPopUtil.getGoodPriceView().setText("¥"+detailBean.getTgprice());
                    }
                }else{
                    cartBuyPopUtil.showAtLocation();//去选规格
                    cartBuyPopUtil.setOutSpecsLables();
                    cartBuyPopUtil.getGoodCartView().setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_goodBuy:
                if(TextUtils.isEmpty(DataUtil.getStringData("token",""))){
                    startActivity(LoginUI.class, null);
                    makeText("请先登录");
                    break;
                }
                // Original-price purchase sets makeGrouptype to 0, so getLjgmData keeps the server
                // totals. The price is shown with two decimals rounded half up; for example a
                // price of 12.5 shows as ¥12.50.
                if(mType.equals("5")){//原价购买
                    if(mType.equals("5")){
                        makeGrouptype=0;
                    }
                    cartBuyPopUtil.showAtLocation();//去选规格
                    cartBuyPopUtil.setOutSpecsLables();
                    cartBuyPopUtil.getGoodCartView().setVisibility(View.GONE);
                    cartBuyPopUtil.getGoodBuyView().setText("原价购买");
                    BigDecimal buyPrice =  new BigDecimal(detailBean.getPrice());//最终展示的金额
                    buyPrice = buyPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
                    cartBuyPopUtil.getGoodPriceView().setText("¥"+buyPrice );
                }else{
                    cartBuyPopUtil.showAtLocation();//去选规格
                    cartBuyPopUtil.setOutSpecsLables();
                    cartBuyPopUtil.getGoodCartView().setVisibility(View.GONE);
                    cartBuyPopUtil.getGoodBuyView().setText("立即购买");
                }
                break;
            case R.id.btn_service://客服
                // detailBean is null until setGroupDetails has run, so a tap before the page loads
                // does nothing.
                if (detailBean == null) {
                    break;
                }
                // The chat SDK is initialised only when the current process name equals the
                // package name, that is, in the main process, using the detail's customerservice
                // value.
                if (getApplicationInfo().packageName.equals(DataFlageUtil.getProcessName(getApplicationContext()))){
                    Lorrolor.getInstance().initSDK(getApplication(), detailBean.getCustomerservice());
                }
                String templetID="";
                ChatParamsBody chatParamsBody = new ChatParamsBody() ;
                // Uses the product's customerid as the chat template when present, otherwise a
                // fixed default template id.
                if (!TextUtils.isEmpty(detailBean.getCustomerid())){
                    templetID=detailBean.getCustomerid();
                }else{
                    templetID="gj_1000_template_9999";
                }
                chatParamsBody.templateId=templetID;
                // 商品id(非必传)
                chatParamsBody.goodsId = skuidStr;
                Lorrolor.getInstance().startChat( this, chatParamsBody);
                break;
        }
    }
    /**
     * Builds the H5 URL from the current ids and sets the share fields from detailBean, so it must
     * run after detailBean is set. For example, skuid 7, actid 3, empty sskuid and type 5 give
     * host + "groupDetail.html?skuid=7&actid=3&type=5&isShare=false".
     */
    private void setGoodDetailWeb(){
        mType=typeStr;
        urlStr =getResources().getString(R.string.service_host_h5_address);
        urlStr = urlStr +"groupDetail.html?skuid="+skuidStr+"&actid="+actidStr+ ( TextUtils.isEmpty(sskuidStr)?"":("&sskuid="+sskuidStr) ) +"&type="+typeStr+"&isShare=false";

        shareTitle = detailBean.getName();
        shareContent = detailBean.getSubtitle();
        shareImgPath = detailBean.getImgurl();
        shareUrl = urlStr;
        mWebView.loadUrl(urlStr);
        // Registers the bridge the page reaches as window.Android.
        mWebView.addJavascriptInterface(new JSInterface(), "Android");
    }
    /**
     * js交互
     */
    class JSInterface {
        private String ugnum="";
        /**
         * 调用添加购物车接口
         * @param pram
         */
        @JavascriptInterface
        public void appShopcart(String pram) {
            // pram must hold at least three comma-separated parts. Parts 1 and 2 go in as the sku
            // and count arguments and part 0 as the last argument; for example "a,b,c" sends b, c
            // and a.
            String[] sku=pram.split(",");
            cartP.addCartData("1","" + detailBean.getShopid(), sku[1], sku[2],"8",sku[0]);
        }
        /**
         * 调起小能客服接口
         *
         */
        @JavascriptInterface
        public void appcontact(String pram) {
            // Same chat start as the native service button, launched from the page's contact link.
            if (getApplicationInfo().packageName.equals(DataFlageUtil.getProcessName(getApplicationContext()))){
                Lorrolor.getInstance().initSDK(getApplication(), detailBean.getCustomerservice());
            }
            String templetID="";
            ChatParamsBody chatParamsBody = new ChatParamsBody() ;
            if (!TextUtils.isEmpty(detailBean.getCustomerid())){
                templetID=detailBean.getCustomerid();
            }else{
                templetID="gj_1000_template_9999";
            }
            chatParamsBody.templateId=templetID;
            // 商品id(非必传)
            chatParamsBody.goodsId = skuidStr;
            Lorrolor.getInstance().startChat( GroupGoodsDetailUI.this, chatParamsBody);
        }
        /**
         *参与拼团功能
         * @param pram
         */
        @JavascriptInterface
        public void togroup(String pram) {
            // pram is the ugnum of the group tapped on the page. The method finds that group,
            // checks it still has free places and that the user is not already a member, then
            // shows the join popup. Confirming in that popup leads to getMakeGroupPopClick.
            if(mType.equals("5")) {
                if (TextUtils.isEmpty(pram)) {
                    makeText("--ugnum:为空--");
                } else {
                    if (detailBean.getGroupinfolist() != null && detailBean.getGroupinfolist().size() > 0) {
                        // The loop does not stop at a match, so if two entries share an ugnum the
                        // last one wins.
                        for (int i = 0; i < detailBean.getGroupinfolist().size(); i++) {
                            if (pram.equals(detailBean.getGroupinfolist().get(i).getUgnum())) {
                                whichGroup = i;
                            }
                        }
                    } else {
                        makeText("--没有可参加的拼团 您可以发起或原价购买--");
                        return;
                    }
                    // If no entry matched and no group was picked before, whichGroup is still -1
                    // and nothing opens.
                    if (whichGroup == -1) {
                        makeText("--没有可参加的拼团 您可以发起或原价购买--");
                        return;
                    }
                    if (detailBean.getGroupinfolist().get(whichGroup).getLackcount()>0) {
                        //判断是否在这个拼团  是：不能参加 否：参加
                        List<MembersGroup.UserlistBean> userList1 = detailBean.getGroupinfolist().get(whichGroup).getMembersGroup().getUserlist();
                        boolean canJoinTheGroup = true;
                        String mesStr = DataUtil.getStringData(activity, "userId", "");
                        // Compares the stored userId string with each member id turned into a
                        // string. Placeholder members added in getMembersGroupSuccess carry id 0.
                        for (MembersGroup.UserlistBean ulb : userList1) {
                            if (mesStr.equals(ulb.getUserid() + "")) {
                                canJoinTheGroup = false;
                            }
                        }
                        if (canJoinTheGroup) {
                            //生成拼团任务
                            makeGroupPopUtil = new MakeGroupPopUtil(mWebView, activity);
                            makeGroupPopUtil.showAtLocation();
                            makeGroupPopUtil.setValuesData("参与" + detailBean.getGroupinfolist().get(whichGroup).getUsername() + "拼团", detailBean.getGroupinfolist().get(whichGroup));
                            makeGroupPopUtil.setOnCouponPopClickListener(GroupGoodsDetailUI.this);
                        } else {
                            makeText("此团已参加 请选择其他拼团或发起或原价购买");
                        }
                    }else{
                        makeText("--拼团剩余人数为0请选择其他拼团--");
                    }
                }
            }
        }
        /**
         * 展示可参与的拼团列表
         */
        @JavascriptInterface
        public void moreList(String pram) {
            // Shows every open group in a list popup. Tapping an item calls getGroupWorkPopClick
            // with its index.
            if (detailBean.getGroupinfolist() != null && detailBean.getGroupinfolist().size() > 0) {
                groupWorkPopUtil=new GroupWorkPopUtil(mWebView,activity);
                groupWorkPopUtil.setValuesData("可参与拼团",detailBean.getGroupinfolist());
                groupWorkPopUtil.showAtLocation();
                groupWorkPopUtil.getGroupWorkPopAdapter().setOnItemGroupWorkPopClickListener(GroupGoodsDetailUI.this);
            }else{
                makeText("--暂时没有可以参加的拼团，您可以发起拼团或原价购买--");
            }
        }
        /**
         * 优惠券
         */
        @JavascriptInterface
        public void appCoupon(String pram) {
            // The presenter answers in setCouponDetails.
            goodDetailP.getProcouponinfo(skuidStr, sskuidStr, actidStr, typeStr);
        }
        /**
         * 弹出参数信息
         */
        @JavascriptInterface
        public void appParameter(String pram) {
            // The presenter answers in setAttrDetails.
            goodDetailP.getProattr(skuidStr, sskuidStr, actidStr, typeStr);
        }
        /**
         *弹出规格
         * @param pram
         */
        @JavascriptInterface
        public void appSku(String pram) {
            // Popups must be shown on the UI thread, and bridge calls arrive on a background
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cartBuyPopUtil.showAtLocation();
                    cartBuyPopUtil.setOutSpecsLables();
                }
            });
        }
        /**
         * 弹出服务保障
         */
        @JavascriptInterface
        public void appService(String pram) {
            // The presenter answers in setServiceDetails.
            goodDetailP.getProService(skuidStr, sskuidStr, actidStr, typeStr);
        }
        /**
         * 点击大图展示图片
         * @param pram
         */
        @JavascriptInterface
        public void bigImg(String pram) {
            // imgs is a JSON array of image URL strings, and pram is parsed as the integer index
            // handed to the image viewer. Malformed JSON is only logged, and an empty imgs string
            // opens nothing.
            String imgjson=detailBean.getImgs();
            ArrayList<String> strings = new ArrayList<String>();
            if(!TextUtils.isEmpty(imgjson)){
                JSONArray jsonArray;
                try {
                    jsonArray = new JSONArray(imgjson);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        strings.add(jsonArray.getString(i).toString());
                    }
                    ImagesListActivity.luncher(activity, ImagesListActivity.class,Integer.valueOf(pram),strings);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        @JavascriptInterface
        public void appActdesc(String pram) {
        }
    }
    /**
     * 领取优惠券
     * @param yuid
     */
    @Override
    public void getCouponPopClick(String yuid) {
        // The coupon id is kept so takeCouponSuccess can mark that coupon as received once the
        // server confirms. The popup closes straight away.
        this.yuid=yuid;
        couponP.putTakeCoupon(yuid);
        if (couponPopUtil!=null) {
            couponPopUtil.dismissPop();
        }
    }

    /**
     * 参与拼团
     */
    @Override
    public void getMakeGroupPopClick() {
        // Called when the join popup is confirmed. whichGroup was set before that popup opened,
        // and makeGrouptype 2 makes getLjgmData use group prices and attach that group's ugnum.
        if(mType.equals("5")){
            makeGrouptype=2;
            cartBuyPopUtil.showAtLocation();//先去选规格
            cartBuyPopUtil.setOutSpecsLables();
            cartBuyPopUtil.getGoodCartView().setVisibility(View.VISIBLE);
            cartBuyPopUtil.getGoodCartView().setVisibility(View.GONE);
            cartBuyPopUtil.getGoodBuyView().setText("参与拼团");
            if(1==DataFlageUtil.getIntValue(detailBean.getIsleader())){//是否是团长：1.是，0.否
                //团长价格
                cartBuyPopUtil.getGoodPriceView().setText("¥"+detailBean.getLeaderprice());
            }else{
              //拼团价格
                cartBuyPopUtil.getGoodPriceView().setText("¥"+detailBean.getTgprice());
            }
        }
    }

    @Override
    public void setSpecsDetails(GoodsDetailsBean pBean) {
        // First answer in the load chain. The spec lists are kept here because the group-detail
        // bean built later receives them in setGroupDetails.
        if (pBean != null) {
            proSpecsList=pBean.getProSpecsList();
            sskuList=pBean.getSskuList();
            // The group-detail request answers in setGroupDetails.
            goodDetailP.getTgGoodDetail(skuidStr,sskuidStr,actidStr);
        }
    }

    @Override
    public void setCouponDetails(GoodsDetailsBean pBean) {
        if (pBean != null) {
            List<GoodsDetailsBean.CouponlistBean>couponlist=pBean.getCouponlist();
            // A null list shows nothing, while an empty list shows the no-coupons toast. The popup
            // gets the coupon beans themselves, and tapping one calls getCouponPopClick.
            if (couponlist!=null) {
                if (couponlist != null && couponlist.size() != 0) {
                    List<String> values = new ArrayList<>();
                    for (int i = 0; i < couponlist.size(); i++) {
                        GoodsDetailsBean.CouponlistBean cl=couponlist.get(i);
                        values.add(cl.getCouponname() + " " + cl.getCouponnum());
                    }
                    couponPopUtil = new CouponPopUtil(mWebView, activity);
                    couponPopUtil.setValuesData("优惠券", couponlist);
                    couponPopUtil.showAtLocation();
                    couponPopUtil.getCouponPopAdaprer().setOnItemCouponPopClickListener(this);
                } else {
                    makeText("--暂时没有可领取优惠卷--");
                }
            }
        }
    }

    @Override
    public void setAttrDetails(GoodsDetailsBean pBean) {
        if (pBean != null) {
            List<GoodsDetailsBean.AttrlistBean>attrlist=pBean.getAttrlist();
            // A null or empty attribute list shows no popup and no message. Each row is the
            // attribute name and value joined by a space.
            if (attrlist!=null&&attrlist.size()>0) {
                List<String> values = new ArrayList<>();
                for (int i = 0; i < attrlist.size(); i++) {
                    GoodsDetailsBean.AttrlistBean al=attrlist.get(i);
                    values.add(al.getAttrname() + " " + al.getValue());
                }
                GoodsValuePopUtil goodsValuePopUtil=new GoodsValuePopUtil(mWebView,activity);
                goodsValuePopUtil.setValuesData("参数",values);
                goodsValuePopUtil.showAtLocation();
            }
        }
    }

    @Override
    public void setServiceDetails(GoodsDetailsBean pBean) {
        if (pBean != null) {
            List<GoodsDetailsBean.ServicelistBean>servicelist=pBean.getServicelist();
            if (servicelist!=null&&servicelist.size()>0) {
                List<String> values = new ArrayList<>();
                for (int i = 0; i < servicelist.size(); i++) {
                    GoodsDetailsBean.ServicelistBean sl=servicelist.get(i);
                    values.add(sl.getServicename());
                }
                GoodsValuePopUtil goodsValuePopUtil=new GoodsValuePopUtil(mWebView,activity);
                goodsValuePopUtil.setValuesData("服务保障",values);
                goodsValuePopUtil.showAtLocation();
            }
        }
    }

    /**
     * 拼团商品详情
     *
     * @param pBean
     */
    @Override
    public void setGroupDetails(GoodsDetailsBean pBean) {
        // Last answer in the load chain. It must follow setSpecsDetails, because it copies the
        // saved spec lists into pBean before pBean becomes detailBean.
        if (pBean != null) {
            //全部sku列表
            pBean.setSskuList(sskuList);
            pBean.setProSpecsList(proSpecsList);
            detailBean = pBean;
            // Sets the collect icon from iscollect: 1 shows the filled icon and any other non-null
            // value the empty one.
            if(pBean.getIscollect()!=null){
                sc_iv.setImageBitmap(BitmapFactory.decodeResource(pBean.getIscollect()==1?getResources():getResources(),
                        pBean.getIscollect()==1?R.mipmap.ic_collect_true:R.mipmap.ic_collect_false));
            }
            // Derives an sskuid only when none was passed in and there is more than one spec
            // group. Otherwise it is left as passed, or cleared when there is at most one group.
            if(TextUtils.isEmpty(sskuidStr)){
                //没有多规格
                if(pBean.getProSpecsList()!=null&&pBean.getProSpecsList().size()>1){
                    List<String[]>values1=new ArrayList<>();
                    List<String> now=new ArrayList<>();
                    List<String> current,values=new ArrayList<>();
                    // Each checked spec value holds a comma list of sskuids. Their intersection is
                    // the sub-sku matching all checked values; for example "11,12,13" and "12,14"
                    // leave ["12"].
                    for (GoodsDetailsBean.ProSpecsListBean ps:pBean.getProSpecsList()) {
                        for (GoodsDetailsBean.ProSpecsListBean.ProSpecsValsBean pv:ps.getProSpecsVals()) {
                            if(1== DataFlageUtil.getIntValue(pv.getIscheck())){
                                values1.add(pv.getSskuid().trim().split(","));
                            }
                        }
                    }
                    if(!values1.isEmpty()) {
                        now = new ArrayList<>(Arrays.asList(values1.get(0)));//取第一个数组
                    }
                    // Each pass keeps only the ids also present in the next list. With a single
                    // checked value the loop changes nothing and that value's ids are used as they
                    // stand.
                    for(int i=0;i<values1.size();i++){//依次取交集
                        if(values1.size()-1>i) {
                            current = new ArrayList<>(Arrays.asList(values1.get(i + 1)));
                            now.retainAll(current);
                        }
                    }
                    values.addAll(now);
                    // Only a unique result is used. Two or more remaining ids, or none, clear
                    // sskuidStr, so the URL then omits sskuid.
                    if(values.size()==1){
                        sskuidStr=values.get(0).toString();
                    }else{
                        sskuidStr="";
                    }
                }else{
                    //可选列表没有规格
                    sskuidStr="";
                }
            }
            // The page is loaded only now, so its URL carries the resolved sskuid and the share
            // fields read a non-null detailBean.
            setGoodDetailWeb();

            // One member request is sent per open group, passing the index so
            // getMembersGroupSuccess knows which entry to fill.
            if(pBean.getGroupinfolist()!=null && pBean.getGroupinfolist().size()>0){
                for(int i=0;i<pBean.getGroupinfolist().size();i++){
                    goodDetailP.getGrouponDetail(i,""+pBean.getGroupinfolist().get(i).getGid(),""+pBean.getGroupinfolist().get(i).getUgnum());
                }
            }

            shareContent = detailBean.getName();
            if (pBean != null) {
                //购物车规格选择回显
                cartBuyPopUtil.setCartBuySelected(new CartBuyPopUtil.CartBuySelected() {
                    @Override
                    public void setCartBuySelected(String mesStr) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mWebView.loadUrl("javascript:getSku('" + mesStr + "')");
                            }
                        });
                    }
                });
                cartBuyPopUtil.setGoodDetailData(pBean);//添加回显数据
                //购物车购买按钮点击回调
                cartBuyPopUtil.setCartBuyClick(new CartBuyPopUtil.CartBuyClick() {
                    @Override
                    public void setCartBuyClick(String mesSkuStr1, String mesNumStr, int goodStockCount, int goodMaxCount, int type) {
                        if(1==type){
                            //立即购买
                            goodDetailP.getBuynowInfo(""+goodMaxCount,""+detailBean.getShopid(),mesSkuStr1,mesNumStr,actidStr,typeStr);
                        }else{
                            //加入购物车
                            cartP.addCartData(""+goodMaxCount,detailBean.getShopid()+"",mesSkuStr1,mesNumStr,typeStr,actidStr);
                        }
                    }
                });
            }
        }
    }
    /**
     * 拼团列表点击  参与
     * @param whichGroup
     */
    @Override
    public void getGroupWorkPopClick(int whichGroup) {
        // Closes the list and opens the join popup for the chosen index, skipping togroup's
        // free-place and membership checks.
        groupWorkPopUtil.dismissPop();
        this.whichGroup=whichGroup;
        makeGroupPopUtil = new MakeGroupPopUtil(mWebView, activity);
        makeGroupPopUtil.showAtLocation();
        makeGroupPopUtil.setValuesData("参与"+detailBean.getGroupinfolist().get(this.whichGroup).getUsername()+"拼团", detailBean.getGroupinfolist().get(this.whichGroup));
        makeGroupPopUtil.setOnCouponPopClickListener(GroupGoodsDetailUI.this);
    }


    @Override
    public void putCollectionBeanSu(CollectionBean pBean) {
        // isDid true means the product is now collected, false means collection was removed; the
        // icon follows the same flag.
        if(pBean.isIsDid()){
            makeText("收藏成功");
            sc_iv.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                    true==pBean.isIsDid()?R.mipmap.ic_collect_true:R.mipmap.ic_collect_false));
        }else{
            makeText("取消收藏成功");
            sc_iv.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                    true==pBean.isIsDid()?R.mipmap.ic_collect_true:R.mipmap.ic_collect_false));
        }
    }

    @Override
    public void takeCouponSuccess(String str) {
        makeText("优惠券领取成功");
        // Marks the coupon whose id, turned into a string, equals yuid as received; for example id
        // 42 matches yuid "42". Coupons with a null id are skipped.
        if (!TextUtils.isEmpty(yuid)){
            for (GoodsDetailsBean.CouponlistBean mBean : detailBean.getCouponlist()) {
                if (mBean.getId()!=null&&yuid.equals(mBean.getId()+""))
                    mBean.setIsreceive(1);
            }
        }
    }

    /**
     * 立即购买获取的数据
     */
    @Override
    public void getLjgmData(CartBean listData) {
        // Turns the buy-now response into a PayOrderBean for OrderConfirmUI. The order and shop
        // totals start from the server values and are replaced by group prices when mType is "5"
        // and makeGrouptype is not 0.
        if(listData!=null){
            PayOrderBean payOrderBean=new PayOrderBean();
            payOrderBean.setTotalMoney(listData.getTotalMoney());//订单总金额
            payOrderBean.setPayMoney(listData.getPayMoney());//订单支付金额
            payOrderBean.setFromtype(0);
            if(mType.equals("5")){
                payOrderBean.setMakeGrouptype(makeGrouptype);
                // In group mode the total is leaderprice × count for a leader, otherwise tgprice ×
                // count. The pay money is always tgprice × count; for example tgprice 35 and count
                // 2 give 70.
                if(makeGrouptype!=0) {
                    if (1 == DataFlageUtil.getIntValue(detailBean.getIsleader())) {    //是否是团长：1.是，0.否   团长价格
                        payOrderBean.setTotalMoney(detailBean.getLeaderprice() * listData.getCount());//拼团总金额
                    }else{
                        payOrderBean.setTotalMoney(detailBean.getTgprice() * listData.getCount());//拼团总金额
                    }
                    payOrderBean.setPayMoney(detailBean.getTgprice() * listData.getCount());     //拼团支付金额
                    payOrderBean.setSgid(detailBean.getMarketid()+"");//拼团活动id
                    // ugnum is attached only when a group has been picked, which covers joins
                    // through togroup, getGroupData or the group list.
                    if (detailBean.getGroupinfolist()!=null && detailBean.getGroupinfolist().size()>0 && whichGroup!=-1){
                        payOrderBean.setUgnum(detailBean.getGroupinfolist().get(whichGroup).getUgnum()+"");//参与拼团传
                    }
                }
            }
            payOrderBean.setShopList(new ArrayList<>());
            if(listData.getShoplist() != null && listData.getShoplist().size()>0){
                for (int j = 0; j < listData.getShoplist().size(); j++) {
                    // Only shops flagged with isselected 1 go into the order.
                    if(1==listData.getShoplist().get(j).getIsselected()){
                        PayShopBean payShopBean=new PayShopBean();
                        payShopBean.setShopid(listData.getShoplist().get(j).getShopid());
                        payShopBean.setProinfo(listData.getShoplist().get(j).getProinfo());
                        payShopBean.setTotalMoney(listData.getShoplist().get(j).getSelectTotalMoney());//总金额--不计算运费
                        payShopBean.setPayMoney(listData.getShoplist().get(j).getSelectTotalMoney());//支付金额--不计算运费
                        payShopBean.setDelMoney(listData.getShoplist().get(j).getDelmoney());//运费
                        //拼团
                        if(mType.equals("5") && makeGrouptype!=0){
                            if (1 == DataFlageUtil.getIntValue(detailBean.getIsleader())) {    //是否是团长：1.是，0.否   团长价格
                                payShopBean.setTotalMoney(detailBean.getLeaderprice() * listData.getCount());//拼团总金额
                                payShopBean.setPayMoney(detailBean.getLeaderprice() * listData.getCount());     //拼团支付金额
                            }else{
                                payShopBean.setTotalMoney(detailBean.getTgprice() * listData.getCount());//拼团总金额
                                payShopBean.setPayMoney(detailBean.getTgprice() * listData.getCount());     //拼团支付金额
                            }
                        }

                        payShopBean.setGiftList(new ArrayList<>());
                        payShopBean.setSkuList(new ArrayList<>());
                        if(listData.getShoplist().get(j).getActlist()!=null){
                            List<ActListBean> actListBeanList=listData.getShoplist().get(j).getActlist();
                            if(actListBeanList.size()>0){
                                for (int k = 0; k < actListBeanList.size(); k++) {
                                    List<SkuListBean> skuListBeanList=actListBeanList.get(k).getSkulist();
                                    List<GiftListBean> giftListBeanList=actListBeanList.get(k).getGiftlist();
                                    List<SkuListBean> skuList=new ArrayList<>();
                                    int side=actListBeanList.get(k).getType();
                                    // isfalg is copied to the shop bean, so with several
                                    // activities the last non-null one wins.
                                    if(actListBeanList.get(k).getIsfalg()!=null){
                                        payShopBean.setIsfalg(actListBeanList.get(k).getIsfalg());
                                    }
                                    int actIdtype1=actListBeanList.get(k).getActid();
                                    // An activity with isfalg 0 does not apply, so its skus are
                                    // sent with actid 0 and acttype 0.
                                    if(actListBeanList.get(k).getIsfalg()!=null && actListBeanList.get(k).getIsfalg()==0){
                                        side=0;
                                        actIdtype1=0;
                                    }
                                    if(skuListBeanList!=null && skuListBeanList.size()>0){
                                        boolean isHaveSku=false;
                                        for (int i = 0; i < skuListBeanList.size(); i++) {
                                            SkuListBean skuListBean=skuListBeanList.get(i);
                                            skuListBean.setActid(actIdtype1);
                                            skuListBean.setActtype(side);
                                            //拼团
                                            if(mType.equals("5")){
                                                if(makeGrouptype!=0){
                                                    if (1 == DataFlageUtil.getIntValue(detailBean.getIsleader())) {    //是否是团长：1.是，0.否   团长价格
                                                        skuListBean.setPrice(detailBean.getLeaderprice());
                                                    }else{
                                                        skuListBean.setPrice(detailBean.getTgprice());
                                                    }
                                                    skuListBean.setProtype(5);
                                                }else if(makeGrouptype==0){
                                                    skuListBean.setProtype(0);
                                                }
                                            }
                                            // Only skus flagged with isselected 1 reach the order,
                                            // but the actid, type and price changes above apply to
                                            // every sku in the list.
                                            if(1==skuListBean.getIsselected()){
                                                skuList.add(skuListBean);
                                                isHaveSku=true;
                                            }
                                        }
                                        if(isHaveSku){
                                            //如果是满送
                                            if(2==actListBeanList.get(k).getType() && actListBeanList.get(k).getIsfalg()!=null && 1==actListBeanList.get(k).getIsfalg()){
                                                if(giftListBeanList!=null){
                                                    payShopBean.getGiftList().addAll(giftListBeanList);
                                                }
                                            }
                                        }
                                    }
                                    payShopBean.getSkuList().addAll(skuList);
                                }
                            }
                        }
                        payOrderBean.getShopList().add(payShopBean);
                    }
                }
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("payOrderBean", payOrderBean);
            startActivity(OrderConfirmUI.class, bundle);
        }
    }
    @Override
    public void getCarNumSuccess(String response) {

    }
    /**
     * 获取拼团成员
     * @param pBean
     */
    @Override
    public void getMembersGroupSuccess(int whichGroup,MembersGroup pBean) {
        // Attaches the member list to the group at that index and pads it with one placeholder (id
        // 0, not launched) per free place; for example lackcount 2 adds two placeholders.
        if(pBean.getUserlist()!=null) {
            detailBean.getGroupinfolist().get(whichGroup).setMembersGroup(pBean);
            for (int i = 0; i < detailBean.getGroupinfolist().get(whichGroup).getLackcount(); i++) {
                MembersGroup.UserlistBean userlistBean = new MembersGroup.UserlistBean();
                userlistBean.setIslaunch(0);
                userlistBean.setUsername("待邀请");
                userlistBean.setUserid(0);
                detailBean.getGroupinfolist().get(whichGroup).getMembersGroup().getUserlist().add(userlistBean);
            }
            // After a scene restore, once the response for the last index arrives, the group named
            // by the restored ugnum is opened.
            if(isEcho&&"5".equals(mType) && whichGroup==detailBean.getGroupinfolist().size()-1){
                getGroupData(ugnumStr);
            }
        }
    }
    /**
     * Instrumentation.sendKeyDownUpSync cannot be called from the main thread, so a new thread
     * injects the key event. The event then reaches onKeyDown.
     */
    public void actionKey(final int keyCode) {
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
    /***
     * 点监听：返回退出 webView回退事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's own history. Only with no history left does it
        // finish the activity through finishActivityForResult.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        if(keyCode == KeyEvent.KEYCODE_BACK){
            finishActivityForResult(null);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Does the same as togroup for the ugnum restored from a scene, and runs on the thread that
     * delivered the member response.
     */
    private void getGroupData(String ugnumStr) {
        if(mType.equals("5")) {
            if (TextUtils.isEmpty(ugnumStr)) {
                makeText("--ugnum:为空--");
            } else {
                if (detailBean.getGroupinfolist() != null && detailBean.getGroupinfolist().size() > 0) {
                    for (int i = 0; i < detailBean.getGroupinfolist().size(); i++) {
                        if (ugnumStr.equals(detailBean.getGroupinfolist().get(i).getUgnum())) {
                            whichGroup = i;
                        }
                    }
                } else {
                    makeText("--没有可参加的拼团 您可以发起或原价购买--");
                    return;
                }
                if (whichGroup == -1) {
                    makeText("--没有可参加的拼团 您可以发起或原价购买--");
                    return;
                }
                if (detailBean.getGroupinfolist().get(whichGroup).getLackcount()>0) {
                    //判断是否在这个拼团  是：不能参加 否：参加
                    List<MembersGroup.UserlistBean> userList1 = detailBean.getGroupinfolist().get(whichGroup).getMembersGroup().getUserlist();
                    boolean canJoinTheGroup = true;
                    String mesStr = DataUtil.getStringData(activity, "userId", "");
                    for (MembersGroup.UserlistBean ulb : userList1) {
                        if (mesStr.equals(ulb.getUserid() + "")) {
                            canJoinTheGroup = false;
                        }
                    }
                    if (canJoinTheGroup) {
                        //生成拼团任务
                        makeGroupPopUtil = new MakeGroupPopUtil(mWebView, activity);
                        makeGroupPopUtil.showAtLocation();
                        makeGroupPopUtil.setValuesData("参与" + detailBean.getGroupinfolist().get(whichGroup).getUsername() + "拼团", detailBean.getGroupinfolist().get(whichGroup));
                        makeGroupPopUtil.setOnCouponPopClickListener(GroupGoodsDetailUI.this);
                    } else {
                        makeText("此团已参加 请选择其他拼团或发起或原价购买");
                    }
                }else{
                    makeText("--拼团剩余人数为0请选择其他拼团--");
                }
            }
        }
    }
    /**
     * 添加购物车成功
     */
    @Override
    public void addCartSuccess(String str) {
        makeText("添加购物车成功");
        // After a successful add, the cart count is fetched again.
        carNumP.getCarNumData();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen, for example after LoginUI, reruns codeLogic. That rebuilds the
        // spec popup, re-requests the data chain and reloads the page with the current login
        // state.
        codeLogic();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timers held by the group-list adapter when the activity is destroyed. The
        // adapter exists only if the group list was opened at least once.
        if(groupWorkPopUtil!=null){
            groupWorkPopUtil.getGroupWorkPopAdapter().cancelAllTimers();
        }
    }
}
