/*
 * Lets the user switch the specification of a cart item. It shows the current SKU's price, stock
 * and image, lists each spec group with its values, and on confirm sends the chosen sub-SKU to the
 * server through CartP. setValuesData must come first: it stores the bean, marks the values that
 * belong to the current sskuid and builds the adapter. On each adapter callback, the sub-SKU id
 * lists of the checked values are intersected; when exactly one id matches a sub-SKU, its data is
 * copied into the shared bean and the header is redrawn. CartP's success callback notifies the
 * CSPopSu listener and then closes the popup.
 */
package com.lannevan.gjjtproject.pop;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.shopcar.CommoditySpecificationsAdapter;
import com.lannevan.gjjtproject.bean.shopcar.CommoditySpecificationsBean;
import com.lannevan.gjjtproject.bean.shopcar.SkuListBean;
import com.lannevan.gjjtproject.presenter.shopcar.CartP;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;
import com.lannevan.gjjtproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 商品规格
 */
public class CommoditySpecificationsPopUtil extends CorePopUtil implements CartP.EditSpecification, CommoditySpecificationsAdapter.CommoditySpecificationsListener {

    LinearLayout btnClose;
    LinearLayout llPopBg;
    TextView tvGoodPrice;
    TextView tvGoodStock;
    RecyclerView lvGoodSpecs;
    Button okBt;
    ImageView ivGoodsIco;


    private Activity mActivity;

    private CartP cartP;

    /**
     * After setValuesData, skuListBeanA and skuListBeanB hold the same object the caller passed
     * in. Any change made through skuListBeanB therefore shows in all three references.
     */
    public SkuListBean skuListBeanA;
    private SkuListBean skuListBeanB = new SkuListBean();

    public CommoditySpecificationsPopUtil(View mView, Activity mContext) {
        super(mView, mContext, R.layout.view_pop_commodity_specifications);
        this.mContext = mContext;
        mActivity = mContext;
        initLayout(this.mView, this.mContext);

        // CartP receives this popup as its EditSpecification callback, so
        // putEditSpecificationSuccess runs when the edit request succeeds.
        if (cartP == null)
            cartP = new CartP(this, mContext);

    }

    @Override
    public void initLayout(View mView, Context mContext) {
        tvGoodPrice = mView.findViewById(R.id.tv_good_price);
        llPopBg = mView.findViewById(R.id.ll_pop_bg);
        btnClose = mView.findViewById(R.id.btn_close);
        tvGoodStock = mView.findViewById(R.id.tv_good_stock);
        lvGoodSpecs = mView.findViewById(R.id.lv_good_specs);
        okBt = mView.findViewById(R.id.ok_bt);
        ivGoodsIco = mView.findViewById(R.id.iv_goods_ico);
        okBt.setOnClickListener(new popItemClick());
        btnClose.setOnClickListener(new popItemClick());
        llPopBg.getBackground().setAlpha(80);
        setFocusable(false);
    }

    public void setValuesData(SkuListBean skuListBean) {
        skuListBeanA = skuListBean;
        skuListBeanB = skuListBean;
        if (skuListBean != null) {
            initTouView(skuListBean);
            // When the spec list is null, the header is still filled but no adapter is built.
            if (skuListBean.getCommoditySpecificationsBean().getProSpecsList() != null) {
                //选中规格sskuid
                Integer sskuid = skuListBean.getSskuid();
                for (CommoditySpecificationsBean.ProSpecsListBean bean : skuListBean.getCommoditySpecificationsBean().getProSpecsList()) {
                    for (int i = 0; i < bean.getProSpecsVals().size(); i++) {
                        //选中当前sskuid所在项
                        if (Arrays.asList(bean.getProSpecsVals().get(i).getSskuid().trim().split(",")).contains(sskuid + "")) {
                            bean.getProSpecsVals().get(i).setIscheck(1);
                        }
                    }
                }
                initAdapter();
            }
        }
    }

    private void initTouView(SkuListBean bean) {
        //商品价格
        tvGoodPrice.setText("¥ " + bean.getPrice());
        //商品库存
        tvGoodStock.setText("库存" + bean.getStock() + "件");

        // 商品图片
        if (!TextUtils.isEmpty(bean.getImg())) {
            // DataFlageUtil turns the image path into a full URL, with empty_photo as the
            // placeholder. An empty path leaves the previous image in place.
            ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(mContext, bean.getImg()), ivGoodsIco, R.mipmap.empty_photo);
        }
    }

    //商品规格
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvGoodSpecs.setLayoutManager(linearLayoutManager);
        // The adapter gets the same list whose ischeck flags were just set. Clicks come back to
        // getCommoditySpecificationsPopClick through this popup.
        CommoditySpecificationsAdapter commoditySpecificationsAdapter = new CommoditySpecificationsAdapter(skuListBeanB.getCommoditySpecificationsBean().getProSpecsList());
        commoditySpecificationsAdapter.setOnCommoditySpecificationsPopClickListener(this);
        lvGoodSpecs.setAdapter(commoditySpecificationsAdapter);
    }

    @Override
    public void getCommoditySpecificationsPopClick() {
        // Rebuilds the choice from the ischeck flags as they stand when the adapter calls back,
        // gathering the id list of every checked value across all groups.
        ArrayList<String[]> arrayList = new ArrayList<>();
        for (CommoditySpecificationsBean.ProSpecsListBean listBean : skuListBeanB.getCommoditySpecificationsBean().getProSpecsList()) {
            for (CommoditySpecificationsBean.ProSpecsListBean.ProSpecsValsBean sbean : listBean.getProSpecsVals()) {
                if (1 == DataFlageUtil.getIntValue(sbean.getIscheck()))
                    arrayList.add(sbean.getSskuid().trim().split(","));
            }
        }
        // Starts from the first checked value's ids and keeps only those present in every later
        // checked value. For example, colour "12,15" and size "15,20" leave ["15"].
        List<String> dataList = new ArrayList<String>(Arrays.asList(arrayList.get(0)));
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.size() - 1 > i)
                //将数组转化为list并取交集
                dataList.retainAll(new ArrayList<String>(Arrays.asList(arrayList.get(i + 1))));
        }
        String results = "";
        // Any result other than exactly one id becomes an empty string. The header is then redrawn
        // only if some sub-SKU's id, turned into text, equals that string.
        if (dataList.size() == 1) {
            results = dataList.get(0).toString();
        } else {
            results = "";
        }
        // Compares ids as strings built by concatenation. On a match, the sub-SKU's image, price,
        // stock, ids and spec name are copied onto skuListBeanB, which also changes skuListBeanA
        // and the caller's bean, and the header is redrawn.
        for (int i = 0; i < skuListBeanB.getCommoditySpecificationsBean().getSskuList().size(); i++) {
            if (results.equals("" + skuListBeanB.getCommoditySpecificationsBean().getSskuList().get(i).getSskuid())) {
                skuListBeanB.setImg(skuListBeanB.getCommoditySpecificationsBean().getSskuList().get(i).getImg());
                skuListBeanB.setPrice(skuListBeanB.getCommoditySpecificationsBean().getSskuList().get(i).getPrice());
                skuListBeanB.setStock(skuListBeanB.getCommoditySpecificationsBean().getSskuList().get(i).getStock());
                skuListBeanB.setSkuid(skuListBeanB.getCommoditySpecificationsBean().getSskuList().get(i).getSkuid());
                skuListBeanB.setSskuid(skuListBeanB.getCommoditySpecificationsBean().getSskuList().get(i).getSskuid());
                skuListBeanB.setActid(skuListBeanB.getCommoditySpecificationsBean().getSskuList().get(i).getActid());
                skuListBeanB.setActtype(skuListBeanB.getCommoditySpecificationsBean().getSskuList().get(i).getActprice());
                skuListBeanB.setSpecsinfo(skuListBeanB.getCommoditySpecificationsBean().getSskuList().get(i).getSpecsname());
                initTouView(skuListBeanB);
            }
        }
    }

    @Override
    public void putEditSpecificationSuccess(String Success) {
        // Notifies the listener, if one is set, before dismissing, so the caller can refresh while
        // the popup is still showing.
        if (onCSPopListener != null)
            onCSPopListener.getCSPopSu();
        dismissPop();
    }

    private class popItemClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_close:
                    dismissPop();
                    break;
                case R.id.ok_bt:
                    // A stock of zero or less blocks the request with a toast; the stock comes
                    // from the initial bean or from the last matched sub-SKU. Otherwise the sskuid
                    // and the cart entry id are sent to CartP as strings.
                    if (skuListBeanB.getStock() <= 0)
                        ToastUtil.showMessage(mActivity, "选择有库存商品");
                    else {
                        cartP.putEditSpecificationData(skuListBeanB.getSskuid() + "", skuListBeanB.getShopcartproid() + "");
                    }
                    break;
            }
        }
    }

    //规格修改成功回调
    public CSPopSu onCSPopListener;

    public void setOnCSPopSuListener(CSPopSu onCSPopListener) {
        this.onCSPopListener = onCSPopListener;
    }

    /**
     * Fired after the server accepts a specification change, just before the popup closes.
     */
    public interface CSPopSu {
        public void getCSPopSu();
    }
}
