/*
 * Shows a two-tab shopping cart screen: the standard cart and the Jc list, chosen by the string
 * field type ("0" or "1"), with a recommended-goods list beneath. Two CartP and two JcCartP
 * presenters load each tab's contents and item counts. Their success callbacks store the latest
 * CartBean or JcCartBean, fill the adapters, totals and select-all icons. The count, selection,
 * delete and clear callbacks then request the cart again. Checkout walks the stored bean's shop →
 * activity → sku tree, keeps only the selected items and passes a PayOrderBean to the matching
 * order-confirm screen. Edit mode (canDelete) switches each tab's bottom bar between its checkout
 * layout and its delete layout, and resetCartData returns it to the checkout layout.
 */
package com.lannevan.gjjtproject.ui.shopcar;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.home.GoodsAdapter;
import com.lannevan.gjjtproject.adapter.shopcar.CartAdapter;
import com.lannevan.gjjtproject.adapter.shopcar.JcCartAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.category.PayOrderBean;
import com.lannevan.gjjtproject.bean.category.PayShopBean;
import com.lannevan.gjjtproject.bean.home.TopicGoodsBean;
import com.lannevan.gjjtproject.bean.shopcar.ActListBean;
import com.lannevan.gjjtproject.bean.shopcar.CartBean;
import com.lannevan.gjjtproject.bean.shopcar.CartSelectBean;
import com.lannevan.gjjtproject.bean.shopcar.CommoditySpecificationsBean;
import com.lannevan.gjjtproject.bean.shopcar.GiftListBean;
import com.lannevan.gjjtproject.bean.shopcar.JcActListBean;
import com.lannevan.gjjtproject.bean.shopcar.JcCartBean;
import com.lannevan.gjjtproject.bean.shopcar.JcCartSelectBean;
import com.lannevan.gjjtproject.bean.shopcar.JcShoplistBean;
import com.lannevan.gjjtproject.bean.shopcar.JcSkuListBean;
import com.lannevan.gjjtproject.bean.shopcar.JcSskulistBean;
import com.lannevan.gjjtproject.bean.shopcar.ShopListBean;
import com.lannevan.gjjtproject.bean.shopcar.SkuListBean;
import com.lannevan.gjjtproject.dialog.CustomDialog;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.eventbus.EventStatus;
import com.lannevan.gjjtproject.presenter.home.TopicP;
import com.lannevan.gjjtproject.presenter.shopcar.CartP;
import com.lannevan.gjjtproject.presenter.shopcar.JcCartP;
import com.lannevan.gjjtproject.ui.category.GoodsDetailUI;
import com.lannevan.gjjtproject.ui.home.topic.JcGoodsDetailUI;
import com.lannevan.gjjtproject.utils.CartUtils;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.lannevan.gjjtproject.utils.ExitUtil;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
 * 购物车
 */
public class ShopCarUI extends SuperActivity implements CartP.ListFace, CartP.CarNumFace, JcCartP.JcListFace, JcCartP.JcCarNumFace, TopicP.SkuFace, CartUtils.CartCallback {


    @BindView(R.id.mrv_cart)
    RecyclerViewUtil mrv_cart;//购物车标准商品列表
    @BindView(R.id.tv_shopcar_count)
    TextView tv_shopcar_count;//标准商品数
    @BindView(R.id.mrv_jc_cart)
    RecyclerViewUtil mrv_jc_cart;//集采购物车列表
    @BindView(R.id.tv_jc_car_count)
    TextView tv_jc_car_count;//集采单商品数


    /**
     * Recommended goods list; its adapter is filled by setSkuListSuc from the request started in
     * initData, and its visibility follows the lin_recommd container.
     */
    @BindView(R.id.mrv_recommend_list)
    RecyclerViewUtil mrv_recommend_list;

    @BindView(R.id.lin_botton_cart)
    LinearLayout lin_botton_cart;//标准商品列表底部布局
    @BindView(R.id.lin_botton_cart_jc)
    LinearLayout lin_botton_cart_jc;//集采列表底部布局


    @BindView(R.id.btn_allSelDelete)
    ImageView btn_allSelDelete;//删除-全选按钮

    @BindView(R.id.btn_allSelNomal)
    ImageView btn_allSelNomal;//正常状态-全选按钮
    @BindView(R.id.btn_allSelDelete_jc)
    ImageView btn_allSelDelete_jc;//集采删除-全选按钮
    @BindView(R.id.lin_allSelDelete_jc_btn)
    LinearLayout lin_allSelDelete_jc_btn;//集采删除-全选布局

    @BindView(R.id.btn_allSelNomal_jc)
    ImageView btn_allSelNomal_jc;//集采正常状态-全选按钮
    @BindView(R.id.lin_allSelNomal_jc_btn)
    LinearLayout lin_allSelNomal_jc_btn;//集采正常状态-全选布局

    @BindView(R.id.lin_allSelDelete_btn)
    LinearLayout lin_allSelDelete_btn;//删除-全选布局
    @BindView(R.id.lin_allSelNomal_btn)
    LinearLayout lin_allSelNomal_btn;//正常状态-全选布局

    @BindView(R.id.btn_goPay)
    TextView btn_goPay;//点击结算按钮

    @BindView(R.id.btn_jc_goPay)
    TextView btn_jc_goPay;//集采结算按钮


    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;//购物车为空
    /**
     * Shown by getCarNumSuccess only when the standard count text is not "0". Switching to the Jc
     * tab hides it, and switching back does not re-show it directly; the next standard count
     * result decides.
     */
    @BindView(R.id.lin_recommd)
    LinearLayout lin_recommd;//推荐列表
    @BindView(R.id.ll_bottom_normal)
    LinearLayout ll_bottom_normal;//标准商品底部布局--非删除状态
    @BindView(R.id.ll_bottom_normal_jc)
    LinearLayout ll_bottom_normal_jc;//集采商品底部布局--非删除状态
    @BindView(R.id.ll_bottom_delete)
    LinearLayout ll_bottom_delete;//标准商品底部布局--删除状态
    @BindView(R.id.ll_bottom_delete_jc)
    LinearLayout ll_bottom_delete_jc;//集采商品底部布局--删除状态

    @BindView(R.id.tv_edit_btn)
    TextView tv_edit_btn;//编辑、完成--按钮

    @BindView(R.id.tv_totalMoney)
    TextView tv_totalMoney;//标准商品总价格
    @BindView(R.id.tv_jc_totalMoney)
    TextView tv_jc_totalMoney;//集采商品总价格
    @BindView(R.id.tv_delMoney)
    TextView tv_delMoney;//标准商品购物车优惠金额

    /**
     * Standard cart adapter; getCartSuccess and getCommoditySpecificationsSuccess replace its list
     * with cartBean's shop list.
     */
    private CartAdapter cartAdapter;
    private JcCartAdapter jcCartAdapter;//集采Adapter
    private GoodsAdapter<TopicGoodsBean> goodsAdapter;

    /**
     * Main standard presenter: loads the list and count, changes quantities and selection, deletes
     * and clears. The activity's forwarding methods below all call this instance.
     */
    private CartP cartP;//标准商品现有购物车列表P
    /**
     * Used only by deleteSuccess and clearSuccess to reload the standard count after a removal.
     */
    private CartP cartCountP;//标准商品购物车数量P
    /**
     * Main Jc presenter. It handles list, count, selection, quantity, delete and clear requests
     * for the Jc tab.
     */
    private JcCartP jcCartP;
    /**
     * Used only by setJcDeleteSuccess and setJcclearSuccess to reload the Jc count.
     */
    private JcCartP jcCartCountP;//集采商品购物车数量P

    /**
     * Set only by getCartSuccess when the result and its shop list are non-null, so it stays null
     * until the first such load. Checkout, delete, clear and goodBClick read it.
     */
    private CartBean cartBean = null;
    /**
     * Set only by getJcCartSuccess under the same non-null rule; the Jc checkout, delete and clear
     * branches read it.
     */
    private JcCartBean jcCartBean=null;
    private ExitUtil exitUtil;//退出监听
    /**
     * True while the bottom bar shows the delete layout; toggled by the edit button and set back
     * to false by resetCartData.
     */
    private boolean canDelete = false;//是否为删除状态
    /**
     * Money display pattern with two fixed decimals: 12.5 formats as "12.50" and 3 as "3.00".
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");//保留小数
    /**
     * Tab selector read by getCartData, getCartCount, resetCartData and the edit toggle. Any value
     * other than "1" is treated as the standard tab by the two fetch helpers.
     */
    private String type = "0";//0标准商品 1集采单 默认标准商品
    private TopicP topicP;
    /**
     * Starts true and is replaced by the isMinbuycount callback. Only the Jc checkout branch reads
     * it, and it blocks checkout while the value is false.
     */
    private boolean isMinBuyCount=true;
    /**
     * Parsed from the count callbacks. The edit toggle hides both bottom layouts of the current
     * tab when its count is 0.
     */
    private int carCount,jcCarCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopcar;
    }

    /**
     * Registers for EventBus events and for the CartUtils singleton callback. It builds two
     * presenters for each tab and makes one recommended-goods request per activity creation. That
     * result is handled by setSkuListSuc.
     */
    @Override
    protected void initData() {
        super.initData();
        // Paired with the unregister in onDestroy; EventBus rejects a second registration of the
        // same subscriber, so this must not be repeated without unregistering.
        EventBus.getDefault().register(this);
        // Makes this activity the callback held by the CartUtils singleton. The select-all and
        // delete helpers below hand their comma-joined ids to that singleton.
        CartUtils.getInstance().setCallback(this);
        cartP = new CartP(this, activity);
        cartCountP = new CartP(this, activity);

        jcCartP=new JcCartP(this,activity);
        jcCartCountP=new JcCartP(this,activity);

        topicP = new TopicP(this, activity);
        // Issued once here rather than in onResume, so the recommended list is not reloaded when
        // the user returns to this screen.
        topicP.getSkulist(1, 20, "2");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        exitUtil = new ExitUtil(this);
        // The presenter callbacks call setList on these adapters, so initAdapter must have run
        // before any callback arrives.
        initAdapter();
    }

    @Override
    protected void onResume() {
        // Each time the screen returns to the foreground, edit mode is dropped first. If a
        // non-empty token is stored, the current tab's list and both counts are then requested.
        // Both counts are fetched so both tab labels are up to date. With no token, nothing is
        // fetched and the views keep their current state.
        super.onResume();
        resetCartData();
        if(!TextUtils.isEmpty(DataUtil.getStringData(activity,"token",""))){
            getCartData();
            jcCartP.getJcCartNumData();
            cartP.getCarNumData();
        }
    }

    /**
     * 获取购物车列表
     */
    private void getCartData(){
        if(type.equals("1")){
            jcCartP.getJcCartData();
        }else {
            cartP.getCartData();
        }

    }

    /**
     * 获取购物车数据
     */
    private void getCartCount(){
        if(type.equals("1")){
            jcCartP.getJcCartNumData();
        }else {
            cartP.getCarNumData();
        }

    }

    /**
     * EventBus subscriber with the default posting thread mode. A REFRESH_SHOPCAR_COUNT event
     * reloads only the current tab's list and count; other statuses are ignored.
     */
    @Subscribe
    public void onEvent(EventBusType eventBusType) {
        if (eventBusType.getStatus() == EventStatus.REFRESH_SHOPCAR_COUNT) {
            getCartData();
            getCartCount();
        }
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_cart.setLayoutManager(layoutManager);
        cartAdapter = new CartAdapter();
        cartAdapter.setActivity(this);
        mrv_cart.setAdapter(cartAdapter);
        cartAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
            }
        });


        // The Jc list gets its own vertical layout manager, and no item-click listener is set on
        // its adapter here.
        LinearLayoutManager jcCartLayoutManager = new LinearLayoutManager(this);
        jcCartLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_jc_cart.setLayoutManager(jcCartLayoutManager);
        jcCartAdapter = new JcCartAdapter();
        jcCartAdapter.setActivity(this);
        mrv_jc_cart.setAdapter(jcCartAdapter);

        goodsAdapter = new GoodsAdapter();
        goodsAdapter.setActivity(this);
        mrv_recommend_list.setAdapter(goodsAdapter);
        // Opens the goods detail for a tapped recommended item. Type, skuid and actid are passed
        // as strings. The sskuid is the one from the item's sskulist entry whose skuid matches the
        // item's skuid. If several entries match, the last one wins, and an empty string is sent
        // when none do.
        goodsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "" + goodsAdapter.getList().get(position).getProtype());
                bundle.putString("skuid", "" + goodsAdapter.getList().get(position).getSkuid());
                bundle.putString("actid", "" + goodsAdapter.getList().get(position).getActid());
                String sskuid = "";
                for (TopicGoodsBean.SskulistBean bean : goodsAdapter.getList().get(position).getSskulist()) {
                    if (bean.getSkuid() == goodsAdapter.getList().get(position).getSkuid()) {
                        sskuid = "" + bean.getSskuid();
                    }
                }
                bundle.putString("sskuid", sskuid);
                startActivity(GoodsDetailUI.class, bundle);
            }
        });
    }

    /**
     * Single click dispatcher for the nine bound views. Each branch either guards and returns
     * early, or ends in break.
     */
    @OnClick({R.id.tv_clearCart, R.id.btn_deleteCart, R.id.tv_edit_btn, R.id.btn_goPay, R.id.tv_jc_car_count, R.id.tv_shopcar_count, R.id.btn_jc_deleteCart, R.id.tv_jc_clearCart, R.id.btn_jc_goPay})
    public void onclick(View view) {
        switch (view.getId()) {
            // The guard stops only when a cart is loaded with zero selected items. With cartBean
            // still null, the dialog appears, but confirming does nothing because of the null
            // check inside.
            case R.id.btn_deleteCart:
                if (cartBean != null && cartBean.getSelectedcount() == 0) {
                    makeText("你还没选择商品哦");
                    return;
                }
                CustomDialog.Builder builder = new CustomDialog.Builder(ShopCarUI.this);
                builder.setMessage("确定要删除购物车商品吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (cartBean != null && cartBean.getShoplist() != null && cartBean.getShoplist().size() > 0) {
                            flageDelete(cartBean.getShoplist());
                        }
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            // Standard checkout. Nothing happens when no cart is loaded yet. The order total and
            // the pay amount both start from the server's amountpayable.
            case R.id.btn_goPay://标准商品结算
                if (cartBean != null) {
                    if (cartBean.getSelectedcount() == 0) {
                        makeText("你还没选择商品哦");
                        return;
                    }
                    PayOrderBean payOrderBean = new PayOrderBean();
                    payOrderBean.setTotalMoney(cartBean.getAmountpayable());
                    payOrderBean.setPayMoney(cartBean.getAmountpayable());
                    payOrderBean.setShopList(new ArrayList<PayShopBean>());
                    //填充结算信息
                    if (cartBean.getShoplist() != null && cartBean.getShoplist().size() > 0) {
                        int shopLength = cartBean.getShoplist().size();
                        for (int shopIndex = 0; shopIndex < shopLength; shopIndex++) {//shop层

                            //判断店铺下是否有选中的商品
                            boolean haveMyGoods = false;
                            List<ActListBean> ActListBeans = cartBean.getShoplist().get(shopIndex).getActlist();
                            for (ActListBean actBeanTemp : ActListBeans) {
                                List<SkuListBean> skuListBeans = actBeanTemp.getSkulist();
                                for (SkuListBean skuBeanTemp : skuListBeans) {
                                    if (skuBeanTemp.getIsselected() == 1) {
                                        haveMyGoods = true;
                                        break;
                                    }
                                }
                            }

                            // Example: a shop with isselected 0 and all skus at 0 is skipped,
                            // while a shop with one sku at 1 is included.
                            if (1 != cartBean.getShoplist().get(shopIndex).getIsselected() && !haveMyGoods)
                                continue;//没有需要购买的商品
                            PayShopBean payShopBean = new PayShopBean();
                            payShopBean.setShopid(cartBean.getShoplist().get(shopIndex).getShopid());
                            payShopBean.setProinfo(cartBean.getShoplist().get(shopIndex).getProinfo());
                            payShopBean.setTotalMoney(cartBean.getShoplist().get(shopIndex).getSelectTotalMoney());
                            payShopBean.setPayMoney(cartBean.getShoplist().get(shopIndex).getSelectTotalMoney());
                            payShopBean.setDelMoney(cartBean.getShoplist().get(shopIndex).getDelmoney());
                            payShopBean.setDepotname(cartBean.getShoplist().get(shopIndex).getDepotname());
                                payShopBean.setGiftList(new ArrayList<GiftListBean>());
                            payShopBean.setSkuList(new ArrayList<SkuListBean>());
                            //商品信息-----不分活动不活动
                            if (cartBean.getShoplist().get(shopIndex).getActlist() != null) {
                                List<ActListBean> actList = cartBean.getShoplist().get(shopIndex).getActlist();
                                if (actList.size() > 0) {
                                    for (int actIndex = 0; actIndex < actList.size(); actIndex++) {
                                        List<SkuListBean> skuList = actList.get(actIndex).getSkulist();
                                        List<GiftListBean> giftListBeen = actList.get(actIndex).getGiftlist();
                                        List<SkuListBean> reSkuList = new ArrayList<>();//保存选中的商品
                                        // This local int shadows the tab field type inside the
                                        // loop; here it is the activity's type number.
                                        int type = actList.get(actIndex).getType();//活动的类型
                                        // Overwritten for each activity, so the shop ends with the
                                        // isfalg of the last activity whose value is non-null.
                                        if (actList.get(actIndex).getIsfalg() != null) {//记录是否填加赠品
                                            payShopBean.setIsfalg(actList.get(actIndex).getIsfalg());
                                        }
                                        int actId = actList.get(actIndex).getActid();
                                        // An isfalg of 0 sends this activity's items as plain
                                        // goods. Example: an activity with type 2 and actid 7 but
                                        // isfalg 0 gives its skus actid 0 and acttype 0.
                                        if(actList.get(actIndex).getIsfalg() != null && actList.get(actIndex).getIsfalg()==0){
                                            type=0;
                                            actId=0;
                                        }
                                        if (skuList != null && skuList.size() > 0) {
                                                boolean isHaveGoods = false;//活动下是否有选中的商品
                                            for (int skuIndex = 0; skuIndex < skuList.size(); skuIndex++) {
                                                SkuListBean skuListBean = skuList.get(skuIndex);
                                                    // Runs for every sku, selected or not. The objects
                                                    // are modified in place inside cartBean, not on
                                                    // copies.
                                                    skuListBean.setActid(actId);
                                                    skuListBean.setActtype(type);
                                                if (1 == skuListBean.getIsselected()) {
                                                    reSkuList.add(skuListBean);
                                                        isHaveGoods = true;
                                                }
                                            }
                                             //是否有赠送有购买商品
                                            if (isHaveGoods && (2 == actList.get(actIndex).getType() && actList.get(actIndex).getIsfalg() != null && 1 == actList.get(actIndex).getIsfalg()) && giftListBeen != null) {
                                                payShopBean.getGiftList().addAll(giftListBeen);
                                            }
                                        }
                                            // Runs even when skuList is null or empty; an empty
                                            // reSkuList then adds nothing.
                                            payShopBean.getSkuList().addAll(reSkuList);
                                    }
                                }
                            }
                            payOrderBean.getShopList().add(payShopBean);
                        }
                    }
                    Bundle bundle = new Bundle();
                    // Both checkout branches use the key "payOrderBean"; the standard branch opens
                    // OrderConfirmUI.
                    bundle.putSerializable("payOrderBean", payOrderBean);
                    startActivity(OrderConfirmUI.class, bundle);
                }
                break;
            // Jc checkout. After the selection check, it also requires the last minimum-quantity
            // result to be true.
            case R.id.btn_jc_goPay://集采商品结算
                if (jcCartBean != null) {
                    if (jcCartBean.getSelectedcount() == 0) {
                        makeText("你还没选择商品哦");
                        return;
                    }
                    if (!isMinBuyCount) {
                        makeText("您所选的商品有不满足起订量的商品！");
                        return;
                    }
                    PayOrderBean jcPayOrderBean = new PayOrderBean();
                    jcPayOrderBean.setTotalMoney(jcCartBean.getAmountpayable());
                    jcPayOrderBean.setPayMoney(jcCartBean.getAmountpayable());
                    jcPayOrderBean.setShopList(new ArrayList<PayShopBean>());
                    if (jcCartBean.getShoplist() != null && jcCartBean.getShoplist().size() > 0) {
                        for (int shopIndex = 0; shopIndex < jcCartBean.getShoplist().size(); shopIndex++) {

                            //判断店铺下是否有选中的商品
                            boolean haveMyGoods = false;
                            // Unlike the build loop below, this scan calls getActlist and each
                            // getSkulist without null checks, so every shop here must have both
                            // lists non-null.
                            Iterator<JcActListBean> actIterator = jcCartBean.getShoplist().get(shopIndex).getActlist().iterator();
                            while (actIterator.hasNext()) {
                                for (JcSkuListBean skuBeanTemp : actIterator.next().getSkulist()) {
                                    if (skuBeanTemp.getIsselected() == 1) {
                                        haveMyGoods = true;
                                        break;
                                    }
                                }
                            }

                            if (1 != jcCartBean.getShoplist().get(shopIndex).getIsselected() && !haveMyGoods)
                                continue;//没有需要购买的商品
                            // The Jc shop entry copies only the shop id and money fields. Its gift
                            // list starts empty and no gifts are added in this branch.
                            PayShopBean payShopBean = new PayShopBean();
                            payShopBean.setShopid(jcCartBean.getShoplist().get(shopIndex).getShopid());
                            payShopBean.setTotalMoney(jcCartBean.getShoplist().get(shopIndex).getSelectTotalMoney());
                            payShopBean.setPayMoney(jcCartBean.getShoplist().get(shopIndex).getSelectTotalMoney());
                            payShopBean.setDelMoney(jcCartBean.getShoplist().get(shopIndex).getDelmoney());
                            payShopBean.setGiftList(new ArrayList<GiftListBean>());
                            payShopBean.setSkuList(new ArrayList<SkuListBean>());
                            if (jcCartBean.getShoplist().get(shopIndex).getActlist() != null) {
                                List<JcActListBean> actList = jcCartBean.getShoplist().get(shopIndex).getActlist();
                                if (actList.size() > 0) {
                                    for (int actIndex = 0; actIndex < actList.size(); actIndex++) {
                                        List<JcSkuListBean> skuList = actList.get(actIndex).getSkulist();
                                        List<SkuListBean> reSkuList = new ArrayList<>();//保存选中的规格
                                        int type = actList.get(actIndex).getType();//活动的类型
                                        if (actList.get(actIndex).getIsfalg() != null) {
                                            payShopBean.setIsfalg(actList.get(actIndex).getIsfalg());
                                        }
                                        int actId = actList.get(actIndex).getActid();
                                        if (actList.get(actIndex).getIsfalg() != null && actList.get(actIndex).getIsfalg() == 0) {
                                            type = 0;
                                            actId = 0;
                                        }
                                        if (skuList != null && skuList.size() > 0) {
                                            // Each selected ssku becomes one SkuListBean. Name,
                                            // image and skuid come from the parent sku; count,
                                            // stock, specs, price, cart row id and sskuid come
                                            // from the ssku. Example: a sku with three sskus, two
                                            // of them selected, yields two entries.
                                            for (int skuIndex = 0; skuIndex < skuList.size(); skuIndex++) {
                                                JcSkuListBean jcSkuListBean = skuList.get(skuIndex);
                                                List<JcSskulistBean> sskuList = skuList.get(skuIndex).getSskulist();
                                                //选中的规格转为结算商品
                                                for (int sskuIndex = 0; sskuIndex < sskuList.size(); sskuIndex++) {
                                                    if (sskuList.get(sskuIndex).getIsselected() == 1) {
                                                        SkuListBean skuListBean = new SkuListBean();
                                                        skuListBean.setActid(actId);
                                                        skuListBean.setActtype(type);
                                                        skuListBean.setCount(sskuList.get(sskuIndex).getCount());
                                                        skuListBean.setImg(jcSkuListBean.getImg());
                                                        skuListBean.setIsselected(sskuList.get(sskuIndex).getIsselected());
                                                        skuListBean.setName(jcSkuListBean.getName());
                                                        skuListBean.setStock(sskuList.get(sskuIndex).getStock());
                                                        skuListBean.setSpecsinfo(sskuList.get(sskuIndex).getSpecsinfo());
                                                        skuListBean.setIsselected(sskuList.get(sskuIndex).getIsselected());
                                                        skuListBean.setPrice(sskuList.get(sskuIndex).getPrice());
                                                        skuListBean.setShopcartproid(sskuList.get(sskuIndex).getShopcartproid());
                                                        skuListBean.setSskuid(sskuList.get(sskuIndex).getSskuid());
                                                        skuListBean.setSkuid(jcSkuListBean.getSkuid());
                                                        reSkuList.add(skuListBean);
                                                    }
                                                }
                                            }
                                        }
                                        // Writes the converted list as JSON to logcat at error
                                        // level under the tag "==" for every activity processed.
                                        Log.e("==", new Gson().toJson(reSkuList));
                                        payShopBean.getSkuList().addAll(reSkuList);
                                    }
                                }
                            }
                            jcPayOrderBean.getShopList().add(payShopBean);
                        }
                    }
                    Bundle jcBundle = new Bundle();
                    jcBundle.putSerializable("payOrderBean", jcPayOrderBean);
                    // Same bundle key as the standard branch, but the Jc order is opened in
                    // JcOrderConfirmUI.
                    startActivity(JcOrderConfirmUI.class, jcBundle);
                }
                break;


            // Same guard as the standard delete. The confirm button removes only the selected
            // sskus of the loaded Jc cart, through JcflageDelete.
            case R.id.btn_jc_deleteCart://集采商品--删除
                if (jcCartBean != null && jcCartBean.getSelectedcount() == 0) {
                    makeText("你还没选择商品哦");
                    return;
                }
                CustomDialog.Builder jcbuilder = new CustomDialog.Builder(ShopCarUI.this);
                jcbuilder.setMessage("确定要删除集采单商品吗？");
                jcbuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (jcCartBean != null && jcCartBean.getShoplist() != null && jcCartBean.getShoplist().size() > 0) {
                            JcflageDelete(jcCartBean.getShoplist());
                        }
                    }
                });
                jcbuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                jcbuilder.create().show();
                break;
            // Clearing also requires at least one selected item when a Jc cart is loaded. The
            // confirmed request calls putJcClearCartData with no ids.
            case R.id.tv_jc_clearCart://集采商品--清空
                if (jcCartBean != null && jcCartBean.getSelectedcount() == 0) {
                    makeText("你还没选择商品哦");
                    return;
                }
                CustomDialog.Builder builderClear = new CustomDialog.Builder(ShopCarUI.this);
                builderClear.setMessage("确定要清空集采单商品吗？");
                builderClear.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        jcCartP.putJcClearCartData();
                    }
                });
                builderClear.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builderClear.create().show();
                break;
            // Toggles edit mode on the current tab only. Example: on the standard tab with
            // carCount 3, entering edit hides ll_bottom_normal and shows ll_bottom_delete; with
            // carCount 0, both stay hidden.
            case R.id.tv_edit_btn://编辑状态切换
                if (canDelete) {
                    tv_edit_btn.setText("编辑");
                    if(type.equals("0")){
                        if (carCount == 0) {
                            ll_bottom_normal.setVisibility(View.GONE);
                            ll_bottom_delete.setVisibility(View.GONE);
                        } else {
                            ll_bottom_normal.setVisibility(View.VISIBLE);
                            ll_bottom_delete.setVisibility(View.GONE);
                        }
                    }else {
                        if (jcCarCount == 0) {
                            ll_bottom_normal_jc.setVisibility(View.GONE);
                            ll_bottom_delete_jc.setVisibility(View.GONE);
                        } else {
                            ll_bottom_normal_jc.setVisibility(View.VISIBLE);
                            ll_bottom_delete_jc.setVisibility(View.GONE);
                        }
                    }
                    canDelete = false;
                } else {
                    tv_edit_btn.setText("完成");
                    if(type.equals("0")){
                        if (carCount == 0) {
                            ll_bottom_normal.setVisibility(View.GONE);
                            ll_bottom_delete.setVisibility(View.GONE);
                        } else {
                            ll_bottom_normal.setVisibility(View.GONE);
                            ll_bottom_delete.setVisibility(View.VISIBLE);
                        }
                    }else {
                        if (jcCarCount == 0) {
                            ll_bottom_normal_jc.setVisibility(View.GONE);
                            ll_bottom_delete_jc.setVisibility(View.GONE);
                        } else {
                            ll_bottom_normal_jc.setVisibility(View.GONE);
                            ll_bottom_delete_jc.setVisibility(View.VISIBLE);
                        }
                    }
                    canDelete = true;
                }
                break;
            case R.id.tv_jc_car_count://切换至集采单
                // resetCartData runs while type is still the old value, so it resets the bottom
                // bars of the tab being left before type becomes "1".
                resetCartData();
                type = "1";

                tv_jc_car_count.setTextColor(getResources().getColor(R.color.black));
                tv_shopcar_count.setTextColor(getResources().getColor(R.color.color666));
                tv_jc_car_count.setTypeface(Typeface.DEFAULT_BOLD);
                tv_shopcar_count.setTypeface(Typeface.DEFAULT);

                mrv_cart.setVisibility(View.GONE);
                mrv_jc_cart.setVisibility(View.VISIBLE);

                lin_botton_cart.setVisibility(View.GONE);
                lin_botton_cart_jc.setVisibility(View.VISIBLE);
                if(!canDelete){
                    ll_bottom_normal_jc.setVisibility(View.VISIBLE);
                    ll_bottom_delete_jc.setVisibility(View.GONE);
                }else {
                    ll_bottom_normal_jc.setVisibility(View.GONE);
                    ll_bottom_delete_jc.setVisibility(View.VISIBLE);
                }

                getCartData();
                getCartCount();
                // Recommendations are hidden on the Jc tab. The standard tab's next count result
                // decides whether they return.
                lin_recommd.setVisibility(View.GONE);
                break;
            case R.id.tv_shopcar_count://切换至购物车
                // As in the Jc switch, the reset acts on the tab being left, because type is set
                // to "0" only after it.
                resetCartData();

                tv_jc_car_count.setTextColor(getResources().getColor(R.color.color666));
                tv_shopcar_count.setTextColor(getResources().getColor(R.color.black));
                tv_jc_car_count.setTypeface(Typeface.DEFAULT);
                tv_shopcar_count.setTypeface(Typeface.DEFAULT_BOLD);

                mrv_cart.setVisibility(View.VISIBLE);
                mrv_jc_cart.setVisibility(View.GONE);
                type = "0";

                lin_botton_cart.setVisibility(View.VISIBLE);
                lin_botton_cart_jc.setVisibility(View.GONE);

                getCartData();
                getCartCount();
                break;
            // The message and guard differ from the Jc clear, but the rule is the same: when a
            // cart is loaded with nothing selected, clearing is refused.
            case R.id.tv_clearCart://清空购物车
                if (cartBean != null && cartBean.getSelectedcount() == 0) {
                    makeText("至少选择一个商品！");
                    return;
                }
                CustomDialog.Builder clearCartBuilder = new CustomDialog.Builder(ShopCarUI.this);
                clearCartBuilder.setMessage("确定要清空购物车商品吗？");
                clearCartBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        cartP.putClearCartData();
                    }
                });
                clearCartBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                clearCartBuilder.create().show();
                break;
        }
    }

    /**
     * Leaves edit mode and resets only the bottom bars of the tab named by type. Tab switches call
     * it before changing type.
     */
    private void resetCartData() {
        canDelete = false;
        tv_edit_btn.setText("编辑");
        if(type.equals("0")){
            ll_bottom_delete.setVisibility(View.GONE);
            ll_bottom_normal.setVisibility(View.VISIBLE);
        }else {
            ll_bottom_delete_jc.setVisibility(View.GONE);
            ll_bottom_normal_jc.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getCartSuccess(CartBean result) {

        //购物车不为空
        if (result != null && result.getShoplist() != null) {
            ll_empty.setVisibility(View.GONE);
            mrv_cart.setVisibility(View.VISIBLE);
            cartBean = result;
            // The button text shows the server's selected count, for example "结算（2）" when two
            // items are selected.
            btn_goPay.setText("结算（" + result.getSelectedcount() + "）");
            tv_totalMoney.setText("¥" + mFormat.format(result.getAmountpayable()));
            tv_delMoney.setText("合计优惠：¥" + mFormat.format(result.getDelmoney()));
            // In this branch the select-all icons keep their previous values.
            if (result.getShoplist().size() == 0) {
                List<ShopListBean> list = new ArrayList<>();
                cartAdapter.setList(list);
            } else {
                cartAdapter.setList(result.getShoplist());

                // One specification request is sent per sku, carrying its shop, activity and sku
                // indexes. Example: two shops, each with one activity of three skus, send six
                // requests. These loops expect every actlist and skulist to be non-null.
                for (int x = 0; x < result.getShoplist().size(); x++)
                    for (int y = 0; y < result.getShoplist().get(x).getActlist().size(); y++)
                        for (int z = 0; z < result.getShoplist().get(x).getActlist().get(y).getSkulist().size(); z++)//对商品选项数据进行请求
                            cartP.getCommoditySpecificationsData(x, y, z, result.getShoplist().get(x).getActlist().get(y).getSkulist().get(z).getSkuid() + "", result.getShoplist().get(x).getActlist().get(y).getSkulist().get(z).getSskuid() + "");

                // The select-all icons of both bottom layouts follow the cart-wide isselect, where
                // 1 shows them as checked.
                if (1 == result.getIsselect()) {
                    btn_allSelNomal.setBackgroundResource(R.mipmap.yes_select);
                    btn_allSelDelete.setBackgroundResource(R.mipmap.yes_select);
                } else {
                    btn_allSelNomal.setBackgroundResource(R.mipmap.no_select);
                    btn_allSelDelete.setBackgroundResource(R.mipmap.no_select);
                }
                // The listener captures this result. A tap sends the opposite of its isselect:
                // with isselect 1, every item is deselected with 0; otherwise every item is
                // selected with 1. Later loads replace the listener with one bound to the new
                // result.
                lin_allSelNomal_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (result.getShoplist() != null && result.getShoplist().size() > 0) {
                            flageAllSelected(result.getShoplist(), 1 == result.getIsselect() ? 0 : 1);
                        }
                    }
                });
                lin_allSelDelete_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (result.getShoplist() != null && result.getShoplist().size() > 0) {
                            flageAllSelected(result.getShoplist(), 1 == result.getIsselect() ? 0 : 1);
                        }
                    }
                });
            }
        } else {
            ll_empty.setVisibility(View.VISIBLE);
            ll_bottom_normal.setVisibility(View.GONE);
            ll_bottom_delete.setVisibility(View.GONE);
            mrv_cart.setVisibility(View.GONE);
            List<ShopListBean> list = new ArrayList<>();
            cartAdapter.setList(list);
        }
        // Runs on both branches, after setList, so the list redraws with the new or empty data.
        cartAdapter.notifyDataSetChanged();

    }

    @Override
    public void getCommoditySpecificationsSuccess(int x, int y, int z, CommoditySpecificationsBean bean) {
        cartBean.getShoplist().get(x).getActlist().get(y).getSkulist().get(z).setCommoditySpecificationsBean(bean);
        //最后一个
        if (x == cartBean.getShoplist().size() - 1 && y == cartBean.getShoplist().get(x).getActlist().size() - 1 && z == cartBean.getShoplist().get(x).getActlist().get(y).getSkulist().size() - 1){
            cartAdapter.setList(cartBean.getShoplist());
        }

    }

    /**
     * 选择/全选
     */
    private void flageAllSelected(List<ShopListBean> list, int isSelect) {
        List<CartSelectBean> ids = new ArrayList<>();
        for (int x = 0; x < list.size(); x++) {
            List<ActListBean> actList = list.get(x).getActlist();
            if (actList != null && actList.size() > 0) {
                for (int y = 0; y < actList.size(); y++) {
                    List<SkuListBean> skuList = actList.get(y).getSkulist();
                    if (skuList != null && skuList.size() > 0) {
                        for (int z = 0; z < skuList.size(); z++) {
                            SkuListBean skuListBean = skuList.get(z);
                            CartSelectBean cartSelectBean = new CartSelectBean();
                            cartSelectBean.setId(skuListBean.getShopcartproid());
                            cartSelectBean.setIsselect(isSelect);
                            ids.add(cartSelectBean);
                        }
                    }
                }
            }
        }
        // The size check keeps both buffers non-empty, so each deleteCharAt removes exactly one
        // trailing comma.
        if (ids.size() > 0) {
            StringBuffer idSb = new StringBuffer();
            StringBuffer isSelectSb = new StringBuffer();
            for (int ids_i = 0; ids_i < ids.size(); ids_i++) {
                idSb.append(ids.get(ids_i).getId());
                idSb.append(",");
                isSelectSb.append(ids.get(ids_i).getIsselect());
                isSelectSb.append(",");
            }
            String idString = idSb.deleteCharAt(idSb.length() - 1).toString();
            String isSelectString = isSelectSb.deleteCharAt(isSelectSb.length() - 1).toString();
            CartUtils.getInstance().putSelcarts(idString, isSelectString + "");
        }
    }

    /**
     * 删除
     */
    private void flageDelete(List<ShopListBean> list) {
        List<String> ids = new ArrayList<>();
        for (int x = 0; x < list.size(); x++) {
            List<ActListBean> actList = list.get(x).getActlist();
            if (actList != null && actList.size() > 0) {
                for (int y = 0; y < actList.size(); y++) {
                    List<SkuListBean> skuList = actList.get(y).getSkulist();
                    if (skuList != null && skuList.size() > 0) {
                        for (int z = 0; z < skuList.size(); z++) {
                            SkuListBean skuListBean = skuList.get(z);
                            if (1 == skuListBean.getIsselected())
                                ids.add(skuListBean.getShopcartproid() + "");
                        }
                    }
                }
            }
        }
        if (ids.size() > 0) {
            StringBuffer idSb = new StringBuffer();
            for (int ids_i = 0; ids_i < ids.size(); ids_i++) {
                idSb.append(ids.get(ids_i));
                idSb.append(",");
            }
            String idString = idSb.deleteCharAt(idSb.length() - 1).toString();
            CartUtils.getInstance().deleteCartIds(idString);
        }
    }

    /**
     * 集采商品  --选择/全选
     */
    private void JcflageAllSelected(List<JcShoplistBean> list, int isSelect) {
        List<JcCartSelectBean> ids = new ArrayList<>();
        for (int x = 0; x < list.size(); x++) {
            List<JcActListBean> actList = list.get(x).getActlist();
            if (actList != null && actList.size() > 0) {
                for (int y = 0; y < actList.size(); y++) {
                    List<JcSkuListBean> skuList = actList.get(y).getSkulist();
                    if (skuList != null && skuList.size() > 0) {
                        for (int z = 0; z < skuList.size(); z++) {
                            List<JcSskulistBean> sskulistBeans=skuList.get(z).getSskulist();
                            for(int  length1=0;length1<sskulistBeans.size();length1++){
                                JcSskulistBean skuListBean = sskulistBeans.get(length1);
                                JcCartSelectBean cartSelectBean = new JcCartSelectBean();
                                cartSelectBean.setId(skuListBean.getShopcartproid());
                                cartSelectBean.setIsselect(isSelect);
                                ids.add(cartSelectBean);
                            }
                        }
                    }
                }
            }
        }
        if (ids.size() > 0) {
            StringBuffer idSb = new StringBuffer();
            StringBuffer isSelectSb = new StringBuffer();
            for (int ids_i = 0; ids_i < ids.size(); ids_i++) {
                idSb.append(ids.get(ids_i).getId());
                idSb.append(",");
                isSelectSb.append(ids.get(ids_i).getIsselect());
                isSelectSb.append(",");
            }
            String idString = idSb.deleteCharAt(idSb.length() - 1).toString();
            String isSelectString = isSelectSb.deleteCharAt(isSelectSb.length() - 1).toString();
            CartUtils.getInstance().putJcSelcarts(idString, isSelectString + "");
        }
    }

    /**
     * 集采商品 --删除
     */
    private void JcflageDelete(List<JcShoplistBean> list) {
        List<String> ids = new ArrayList<>();
        for (int x = 0; x < list.size(); x++) {
            List<JcActListBean> actList = list.get(x).getActlist();
            if (actList != null && actList.size() > 0) {
                for (int y = 0; y < actList.size(); y++) {
                    List<JcSkuListBean> skuList = actList.get(y).getSkulist();
                    if (skuList != null && skuList.size() > 0) {
                        for (int z = 0; z < skuList.size(); z++) {
                            List<JcSskulistBean> sskulistBeanList=skuList.get(z).getSskulist();
                           if(sskulistBeanList.size()>0){
                               for(int skuid=0;skuid<sskulistBeanList.size();skuid++){
                                   JcSskulistBean skuListBean = sskulistBeanList.get(skuid);
                                   if (1 == skuListBean.getIsselected())
                                       ids.add(skuListBean.getShopcartproid() + "");
                               }
                           }
                        }
                    }
                }
            }
        }
        if (ids.size() > 0) {
            StringBuffer idSb = new StringBuffer();
            for (int ids_i = 0; ids_i < ids.size(); ids_i++) {
                idSb.append(ids.get(ids_i));
                idSb.append(",");
            }
            String idString = idSb.deleteCharAt(idSb.length() - 1).toString();
            CartUtils.getInstance().deleteJcCartIds(idString);
        }
    }


    @Override
    public void changeCountSuccess(String result) {
        getCartData();
    }

    @Override
    public void selCartSuccess(String result) {
        getCartData();
    }

    @Override
    public void deleteSuccess(String result) {
        makeText("删除成功");
        cartP.getCartData();
        cartCountP.getCarNumData();
        resetCartData();
    }

    @Override
    public void clearSuccess(String result) {
        makeText("清除成功");
        cartP.getCartData();
        cartCountP.getCarNumData();
        resetCartData();
    }

    @Override
    public void goodClick(String type, String id, int skuId) //商品点击
    {

    }

    @Override
    public void goodBClick(String type, String skuid, String sskuid, String actid) //商品点击
    {

        for (int x = 0; x < cartBean.getShoplist().size(); x++)
            for (int y = 0; y < cartBean.getShoplist().get(x).getActlist().size(); y++)
                for (int z = 0; z < cartBean.getShoplist().get(x).getActlist().get(y).getSkulist().size(); z++)//查找商品所属活动
                    if (cartBean.getShoplist().get(x).getActlist().get(y).getSkulist().get(z).getSkuid().toString().equals(skuid))
                        if (cartBean.getShoplist().get(x).getActlist().get(y).getSkulist().get(z).getSskuid().toString().equals(sskuid))
                            actid = cartBean.getShoplist().get(x).getActlist().get(y).getActid() + "";

        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("skuid", skuid);
        bundle.putString("actid", actid);
        bundle.putString("sskuid", sskuid);
        startActivity(GoodsDetailUI.class, bundle);
    }

    @Override
    public void shopClick(String id)//店铺点击
    {

    }


    @Override
    public void changeCount(String id, String count) {
        cartP.changeCartCount(id, count);
    }//修改数量

    @Override
    public void putSelcart(String id, String isSelect) {
        cartP.selCartData(id, isSelect);
    }//选择

    @Override
    public void putSelcarts(String ids, String isSelect) {
        cartP.selCartList(ids, isSelect);
    }//多个/全选

    @Override
    public void goodSpecsClick(String skuId, String sskuId) {
        cartP.getCartData();//相当于刷新
    }

    /********************************************************** 集采单  *********************************************************************/

    @Override
    public void JcgoodBClick(String type, String skuid) {
        Bundle bundle = new Bundle();
        bundle.putString("skuid", skuid);
        startActivity(JcGoodsDetailUI.class, bundle);
    }

    @Override
    public void deleteJcCartId(String id) {
        jcCartP.putJcDeleteCartId(id);
    }//单个删除--集采

    @Override
    public void deleteJcCartIds(String ids) {
        jcCartP.putJcDeleteCartIds(ids);

    }//多个删除--集采

    @Override
    public void changeJcCount(String id, String count) {
        jcCartP.putJcChangeCartCount(id, count);
    }//修改购物车商品数量--集采

    @Override
    public void putJcSelcarts(String ids, String isSelect) {
        jcCartP.putJcSelCartList(ids, isSelect);
    }//多个/全选集采购车--集采

    @Override
    public void isMinbuycount(boolean isMinBuyCount) {
        this.isMinBuyCount=isMinBuyCount;
    }
/********************************************************** 集采单 *********************************************************************/


    @Override
    public void deleteCartId(String id) {
        cartP.deleteCartId(id);
    }//单个删除

    @Override
    public void deleteCartIds(String ids) {
        cartP.deleteCartIds(ids);

    }//多个删除

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back is consumed here. Back goes through
        // exitUtil.exit() instead of finishing directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitUtil.exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getCarNumSuccess(String num) {
        carCount=Integer.valueOf(num);
        if (num.equals("0")) {
            lin_recommd.setVisibility(View.GONE);
        } else lin_recommd.setVisibility(View.VISIBLE);
        tv_shopcar_count.setText("购物车(" + num + ")");
    }

    @Override
    public void getJcCarNumSuccess(String jcNum) {
        jcCarCount=Integer.valueOf(jcNum);
        tv_jc_car_count.setText("集采单（" + jcNum + ")");
    }

    /************      集采购物车     ****************/

    @Override
    public void getJcCartSuccess(JcCartBean result) {
        //购物车不为空
        if (result != null && result.getShoplist() != null) {
            ll_empty.setVisibility(View.GONE);
            mrv_jc_cart.setVisibility(View.VISIBLE);
            jcCartAdapter.notifyDataSetChanged();
            jcCartBean=result;
            btn_jc_goPay.setText("结算（" + result.getSelectedcount() + "）");
            tv_jc_totalMoney.setText("¥" + mFormat.format(result.getAmountpayable()));
            if (result.getShoplist().size() == 0) {
                List<JcShoplistBean> list = new ArrayList<>();
                jcCartAdapter.setList(list);
            } else {
                jcCartAdapter.setList(result.getShoplist());
                // As with the standard cart, the select-all icons and listeners change only when
                // the shop list is non-empty.
                if (1 == result.getIsselect()) {
                    btn_allSelNomal_jc.setBackgroundResource(R.mipmap.yes_select);
                    btn_allSelDelete_jc.setBackgroundResource(R.mipmap.yes_select);
                } else {
                    btn_allSelNomal_jc.setBackgroundResource(R.mipmap.no_select);
                    btn_allSelDelete_jc.setBackgroundResource(R.mipmap.no_select);
                }
                // Captures this result like the standard listeners. A tap sends 0 for every ssku
                // when isselect is 1, and 1 otherwise.
                lin_allSelNomal_jc_btn.setOnClickListener(new View.OnClickListener() {//全选
                    @Override
                    public void onClick(View v) {
                        if (result.getShoplist() != null && result.getShoplist().size() > 0) {
                            JcflageAllSelected(result.getShoplist(), 1 == result.getIsselect() ? 0 : 1);
                        }
                    }
                });
                lin_allSelDelete_jc_btn.setOnClickListener(new View.OnClickListener() {//全选
                    @Override
                    public void onClick(View v) {
                        if (result.getShoplist() != null && result.getShoplist().size() > 0) {
                            JcflageAllSelected(result.getShoplist(), 1 == result.getIsselect() ? 0 : 1);
                        }
                    }
                });
            }
        } else {
            ll_empty.setVisibility(View.VISIBLE);
            mrv_jc_cart.setVisibility(View.GONE);

            ll_bottom_normal_jc.setVisibility(View.GONE);
            ll_bottom_delete_jc.setVisibility(View.GONE);
            List<JcShoplistBean> list = new ArrayList<>();
            jcCartAdapter.setList(list);
        }
        jcCartAdapter.notifyDataSetChanged();
    }

    @Override
    public void setJcChangeCountSuccess(String result) {
        getCartData();

    }

    @Override
    public void setJcSelCartSuccess(String result) {
        getCartData();
    }

    @Override
    public void setJcDeleteSuccess(String result) {
        makeText("删除成功");
        getCartData();
        jcCartCountP.getJcCartNumData();
        resetCartData();

    }

    @Override
    public void setJcclearSuccess(String result) {
        makeText("清除成功");
        getCartData();
        jcCartCountP.getJcCartNumData();
        resetCartData();

    }

    @Override
    public void setSkuListSuc(List<TopicGoodsBean> list) {
        if (list != null) {
            goodsAdapter.setList(list);
            goodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addSkuListSuc(List<TopicGoodsBean> list) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }
}
