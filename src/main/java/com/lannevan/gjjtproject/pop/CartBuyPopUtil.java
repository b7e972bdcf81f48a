/*
 * Runs a pop-up where a shopper picks a product's spec values and a quantity, then hands the
 * chosen ids to a buy-now or add-to-cart callback. setGoodDetailData feeds it in order: it stores
 * the SKU list, turns the spec groups into labels and sets each value's check state (0 unselected,
 * 1 selected, 2 not selectable), then attaches a GoodSpecsAdapter. Each tap on that adapter runs
 * getSelSpecsSkuId, then flageSpecsSelected, then setSelectedGoodData. skuIdStr, spuIdStr,
 * goodStock and specsid hold the current selection, and the quantity and action buttons read them.
 * Prices switch to a flash-sale layout when goodsType is "23" and the static operateInfoBean,
 * shared by all instances, names the chosen SKU.
 */
package com.lannevan.gjjtproject.pop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.category.GoodSpecsAdapter;
import com.lannevan.gjjtproject.adapter.category.SpecsLableAdapter;
import com.lannevan.gjjtproject.bean.category.GoodsDetailsBean;
import com.lannevan.gjjtproject.bean.home.OperateInfoBean;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;
import com.lannevan.gjjtproject.utils.ListViewUtil;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;
import com.lannevan.gjjtproject.utils.ToastUtil;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Selection state lives in plain fields. The only work done off the calling thread is the OkHttp
 * image download, and its bytes come back through a Handler before any view is touched.
 */
public class CartBuyPopUtil extends CorePopUtil {

    private LinearLayout popBg;
    private LinearLayout btn_close;
    private ImageView iv_goods_ico;
    private TextView tv_good_price;
    private TextView tv_good_stock;
    private TextView tv_vip_price;
    private TextView tv_str_vipprice;
    private ListViewUtil lv_good_specs;
    private GoodSpecsAdapter specsAdapter;
    private RecyclerViewUtil mrv_specs_lable;
    private SpecsLableAdapter lableAdapter;
    private TextView tv_num_del;
    private TextView tv_num_counts;
    private TextView tv_num_add;
    private Button btn_goodCart;//加入购物车
    private Button btn_goodBuy;//立即购买

    private int goodStock = 0;//库存
    private int goodCount = 1;//购买数量
    private double goodPrice = 0;//单价
    private double employeecomm = 0;//会员价格
    /**
     * Product id sent to the callback. It comes from getSkuid of the chosen SKU, or of the bean
     * itself when the bean has no sskuList, and it is cleared when a selection is undone.
     */
    private String spuIdStr = "";
    /**
     * Id of the chosen SKU as text. Empty means nothing is chosen: both action buttons are then
     * blocked and the plus button ignores stock.
     */
    private String skuIdStr = "";
    private String goodIcoStr = "";
    /**
     * Space-joined copy of the labels, such as "已选 “红” “M”". It is passed to CartBuySelected when
     * the close button is tapped and emptied when a selection is cleared.
     */
    private String cartBuySelectedStr = "";
    /**
     * Compared with "23" to pick the flash-sale price layout. It is set from outside through
     * setGoodsType.
     */
    private String goodsType = "";
    /**
     * Chosen SKU id as a number. It is used only to match operateInfoBean's SKU for the price
     * layout and the purchase limit. It is null before any choice and 0 after a cleared or
     * unparsable choice.
     */
    private Integer specsid;
    /**
     * Generation counter for the spec image. Each download carries the value current when it
     * started, and the Handler drops bytes whose value is no longer current. Example: choose A
     * (1), then B (2); A's late reply has arg1 1 and is ignored.
     */
    private int imageRequestSeq = 0;

    /**
     * SKU rows that setSelectedGoodData looks up by sskuid. The list is replaced only when the
     * detail bean has a non-null list.
     */
    private List<GoodsDetailsBean.SskuListBean> mSkuList = new ArrayList<>();

    /**
     * Backing list of lableAdapter, attached in setGoodProSpecs. It is changed in place, so each
     * change needs notifyDataSetChanged to show. setSpecsLables and flageSpecsSelected put the
     * state word "选择" or "已选" first.
     */
    private List<String> specsLables = new ArrayList<>();

    private DecimalFormat mFormat = new DecimalFormat("0.00");
    /**
     * Static, so a value set through any instance is seen by every instance. Its getDisPrice value
     * is shown as the price and its getLimitNum caps the quantity, but only when its getSskuId
     * matches specsid.
     */
    private static OperateInfoBean operateInfoBean;
    private int isFirst = 0;//初始化时规格下面的数据只处理一次
    private int isSpecsType = 0;//初始化规格是否有多种组合
    /**
     * Recomputed on each plus tap. A value of -1 means no cap, because the count starts at 1 and
     * only grows by one, so it never equals -1.
     */
    private int limitnum = 0;//限制购买的数量

    public String getGoodsType() {
        return goodsType;
    }

    //1:立即购买；2:加入购物车
    public interface CartBuyClick {
        /**
         * Called after the pop-up is dismissed, with the product id, SKU id, stock, count and
         * buyType 1 or 2. The SKU id is never empty here, because both buttons check it first.
         */
        void setCartBuyClick(String spuId, String skuId, int stock, int count, int buyType);
    }

    public interface CartBuySelected {
        /**
         * Receives cartBuySelectedStr when the close button is tapped, so the page can show what
         * was chosen.
         */
        void setCartBuySelected(String str);
    }

    private CartBuyClick cartBuyClick;
    private CartBuySelected cartBuySelected;

    public void setCartBuyClick(CartBuyClick cartBuyClick) {
        this.cartBuyClick = cartBuyClick;
    }

    public void setCartBuySelected(CartBuySelected cartBuySelected) {
        this.cartBuySelected = cartBuySelected;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }


    /**
     * Passes the pop-up layout id to CorePopUtil and binds the views from mView at once, so the
     * data setters can be called right after construction.
     */
    public CartBuyPopUtil(View parent, Context mContext) {
        super(parent, mContext, R.layout.view_pop_mall_cart_buy);
        this.mContext = mContext;
        initLayout(mView, mContext);
    }

    public OperateInfoBean getOperateInfoBean() {
        return operateInfoBean;
    }

    /**
     * Writes the static field, so the value also reaches other instances and outlives this one.
     */
    public void setOperateInfoBean(OperateInfoBean operateInfoBean) {
        CartBuyPopUtil.operateInfoBean = operateInfoBean;
    }

    /**
     * Finds each widget in the inflated view and dims the background. It then sets up the label
     * strip and routes all five clickable views to one listener.
     */
    @Override
    public void initLayout(View view, Context context) {
        popBg = view.findViewById(R.id.ll_pop_bg);
        btn_close = view.findViewById(R.id.btn_close);
        tv_good_price = view.findViewById(R.id.tv_good_price);
        tv_good_stock = view.findViewById(R.id.tv_good_stock);
        iv_goods_ico = view.findViewById(R.id.iv_goods_ico);
        mrv_specs_lable = view.findViewById(R.id.mrv_specs_lable);
        lv_good_specs = view.findViewById(R.id.lv_good_specs);
        tv_num_del = view.findViewById(R.id.tv_num_del);
        tv_num_counts = view.findViewById(R.id.tv_num_counts);
        tv_num_add = view.findViewById(R.id.tv_num_add);
        btn_goodBuy = view.findViewById(R.id.btn_goodBuy);
        btn_goodCart = view.findViewById(R.id.btn_goodCart);
        tv_vip_price = view.findViewById(R.id.tv_vip_price);
        tv_str_vipprice = view.findViewById(R.id.tv_str_vipprice);
        // An alpha of 80 out of 255 leaves the backdrop mostly see-through.
        popBg.getBackground().setAlpha(80);
        this.setFocusable(false);
        //规格转换Tips初始化
        initLableAdapter();
        //点击事件
        popItemClick itemClick = new popItemClick();
        btn_close.setOnClickListener(itemClick);
        tv_num_add.setOnClickListener(itemClick);
        tv_num_del.setOnClickListener(itemClick);
        btn_goodBuy.setOnClickListener(itemClick);
        btn_goodCart.setOnClickListener(itemClick);
    }

    /**
     * Dispatches on the view id. The toast paths return before the count text is touched.
     */
    private class popItemClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_close:
                    // Dismisses first, then reports the current label text, which may be empty if
                    // nothing was chosen.
                    dismissPop();
                    if (cartBuySelected != null) {
                        cartBuySelected.setCartBuySelected(cartBuySelectedStr);
                    }
                    break;
                case R.id.tv_num_del:
                    // Reads the count back from the text view rather than trusting goodCount. This
                    // class only ever fills that view with integers.
                    goodCount = Integer.parseInt(tv_num_counts.getText().toString());
                    // 1 is the floor: tapping minus at 1 shows a toast and changes nothing.
                    if (1 == goodCount) {
                        ToastUtil.showMessage(mContext, "商品的数量至少为一件");
                        return;
                    } else {
                        if (goodCount != 0) {
                            goodCount--;
                        }
                    }
                    tv_num_counts.setText(String.valueOf(goodCount));
                    break;
                case R.id.tv_num_add:
                    // The promotion limit applies only when the promotion names the chosen SKU;
                    // every other case sets -1.
                    if (null!=operateInfoBean&&null!=specsid&&0!=specsid&&null!=operateInfoBean.getSskuId()) {
                            if (operateInfoBean.getSskuId().toString().equals("" + String.valueOf(specsid))) {
                                // If getLimitNum is null, the previous limitnum is kept.
                                if(null!=operateInfoBean.getLimitNum()) {
                                    limitnum =operateInfoBean.getLimitNum();
                                }
                            }else {
                                limitnum =-1;
                            }
                    }else {
                        limitnum =-1;
                    }
                    goodCount = Integer.parseInt(tv_num_counts.getText().toString().trim());
                    // The count rises one step at a time, so it stops on reaching stock or limit.
                    // With no SKU chosen neither cap applies.
                    if ((!TextUtils.isEmpty(skuIdStr) && goodStock <= goodCount) || goodCount == limitnum) {
                        // Example: stock 5 and count 5 stop here. With a limit of 2 and stock 10,
                        // count 2 stops here because it equals limitnum.
                        ToastUtil.showMessage(mContext, "已达最大购买数");
                        return;
                    } else {
                        goodCount++;
                    }
                    tv_num_counts.setText(String.valueOf(goodCount));
                    break;
                case R.id.btn_goodBuy:
                    // Buying needs a chosen SKU; without one, nothing is dismissed or reported.
                    if (TextUtils.isEmpty(skuIdStr)) {
                        ToastUtil.showMessage(mContext, "请选择商品规格");
                        return;
                    }
                    //1:立即购买；2:加入购物车
                    dismissPop();
                    // cartBuyClick is used without a null check, so setCartBuyClick must be called
                    // before this button can be tapped.
                    cartBuyClick.setCartBuyClick(spuIdStr, skuIdStr, goodStock, goodCount, 1);
                    break;
                case R.id.btn_goodCart:
                    if (TextUtils.isEmpty(skuIdStr)) {
                        ToastUtil.showMessage(mContext, "请选择商品规格");
                        return;
                    }
                    //1:立即购买；2:加入购物车
                    dismissPop();
                    // Same as buy-now except buyType is 2; the same setCartBuyClick requirement
                    // holds.
                    cartBuyClick.setCartBuyClick(spuIdStr, skuIdStr, goodStock, goodCount, 2);
                    break;
            }
        }
    }


    /**
     * 初始化RV转List适配器
     */
    private void initLableAdapter() {
        // The horizontal orientation lays the chosen-spec labels out in one row.
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        mrv_specs_lable.setLayoutManager(llm);
        lableAdapter = new SpecsLableAdapter();
        mrv_specs_lable.setAdapter(lableAdapter);
    }

    /**
     * Entry point for a product. Call it after goodsType and operateInfoBean are set, because the
     * spec paths below read both to choose the price layout.
     */
    public void setGoodDetailData(GoodsDetailsBean bean) {
        // A null bean changes nothing.
        if (bean != null) {
            goodPrice = bean.getPrice();
            employeecomm = bean.getEmployeecomm();
            //商品图标
            if (!TextUtils.isEmpty(bean.getImgurl())) {
                // The converted URL is kept in goodIcoStr so flageSpecsSelected can restore this
                // image when a selection is cleared.
                goodIcoStr = DataFlageUtil.getImgUrl(mContext, bean.getImgurl());
                ImageLoaderUtil.getInstance().LoadImage(goodIcoStr, iv_goods_ico, R.mipmap.empty_photo);
            }
            //规格
            if (null != bean.getSskuList()) {
                mSkuList = bean.getSskuList();
            } else {
                // Without an SKU list the bean's own getSkuid becomes the product id. skuIdStr is
                // not touched here.
                spuIdStr = "" + bean.getSkuid();
            }
            // A null spec list skips both the spec path and the no-spec path, and the label list
            // is never attached.
            if (null != bean.getProSpecsList()) {
                //设置商品的属性
                setGoodProSpecs(bean.getProSpecsList());
            }
        }
    }

    /**
     * Takes the spec path when at least one group has a value. That path builds labels, sets the
     * initial check states, attaches the spec adapter with its tap handler and shows the initially
     * chosen SKU. Otherwise the first SKU is shown as a product without specs.
     */
    private void setGoodProSpecs(final List<GoodsDetailsBean.ProSpecsListBean> proSpecsList) {
        // Attaches the shared label list before any path fills it, so later notifyDataSetChanged
        // calls show its contents.
        lableAdapter.setList(specsLables);//加载选择出来的规格
        if (proSpecsList.size() > 0) {
            boolean isProSpecs = false;
            for (int i = 0; i < proSpecsList.size(); i++) {
                if (proSpecsList.get(i).getProSpecsVals().size() > 0) {
                    isProSpecs = true;
                }
            }
            if (isProSpecs) {//有规格
                //规格转化
                setSpecsLables(proSpecsList);
                //初始化规格及其选中状态
                //规格选中单独判断
                initFlageSpecsData(proSpecsList);

                // Built after initFlageSpecsData, so the first draw already shows the initial
                // check states.
                specsAdapter = new GoodSpecsAdapter(mContext, proSpecsList);
                lv_good_specs.setAdapter(specsAdapter);
                specsAdapter.setQueryItemClick(new GoodSpecsAdapter.QueryItemClick() {
                    @Override
                    public void SetQueryItemClick(int pos, int itemPos, String skuStr, String itemStr) {
                        //处理规格标记状态
                        String skuId = getSelSpecsSkuId(proSpecsList, skuStr, itemStr, pos, itemPos);
                        // An empty result from getSelSpecsSkuId (no full combination chosen) fails
                        // to parse and becomes specsid 0.
                        try {
                            specsid = Integer.parseInt(skuId);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            specsid = 0;
                        }
                        // flageSpecsSelected gets the raw text, so an empty id takes its reset
                        // branch.
                        flageSpecsSelected(proSpecsList, itemPos, skuId, itemStr);
                    }
                });

                //遍历规格，设定界面初始化时选中规格下面的数据
                if (isFirst == 0 && !TextUtils.isEmpty(skuIdStr)) {
                    // skuIdStr must be numeric here. It is set only if setSpecsLables found a
                    // value with ischeck 1; otherwise this step is skipped.
                    setSelectedGoodData(Integer.parseInt(skuIdStr));
                }
            } else {//无规格
                setNoProSpecs();
            }
        } else {
            setNoProSpecs();
        }
    }

    //无规格，数据设置
    private void setNoProSpecs() {
        // Does nothing without a SKU. When sskuList is null, setGoodDetailData leaves mSkuList as
        // before, which is empty at first.
        if (mSkuList.isEmpty()) {
            return;
        }
        // Only the first SKU is shown and selected, whatever the list length.
        GoodsDetailsBean.SskuListBean item = mSkuList.get(0);
        String imgUrl = item.getImg();
        //获取规格的图片路径
        imgUrl = DataFlageUtil.getImgUrl(mContext, imgUrl);
        ImageLoaderUtil.getInstance().LoadImage(imgUrl, iv_goods_ico, R.mipmap.empty_photo);
        // Flash-sale layout: the promotion price is large and orange, and the SKU's regular price
        // is small, grey and struck through. The member-price caption is hidden. operateInfoBean
        // must be set for this branch.
        if (goodsType.equals("23")) {//秒杀商品设置价格
            // A BigDecimal made from a double keeps its exact binary value and is then rounded
            // half-up to 2 places: 9.9 shows as 9.90 and 12.5 as 12.50.
            tv_good_price.setText("￥" + new BigDecimal(operateInfoBean.getDisPrice()).setScale(2, BigDecimal.ROUND_HALF_UP));
            tv_vip_price.setText("￥" + new BigDecimal(item.getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP));
            tv_str_vipprice.setVisibility(View.GONE);
            tv_vip_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
            tv_vip_price.setTextColor(Color.parseColor("#666666"));
            tv_vip_price.setTextSize(12);
            tv_good_price.setTextColor(Color.parseColor("#F96C24"));
            tv_good_price.setTextSize(15);
        } else {
            // Regular layout: member price (getEmployeecomm) large, regular price small. The
            // strike-through flags are cleared in case an earlier flash-sale draw set them.
            tv_vip_price.setTextColor(Color.parseColor("#F96C24"));
            tv_vip_price.setTextSize(15);
            tv_good_price.setTextColor(Color.parseColor("#F96C24"));
            tv_good_price.setTextSize(12);
            tv_str_vipprice.setVisibility(View.VISIBLE);
            tv_vip_price.getPaint().setFlags(0);
            tv_good_price.setText("￥" + new BigDecimal(item.getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP));
            tv_vip_price.setText("￥" + new BigDecimal(item.getEmployeecomm()).setScale(2, BigDecimal.ROUND_HALF_UP));
        }
        tv_good_stock.setText("库存" + item.getStock() + "件");//设定库存
        // Appends to whatever the list already holds; on a fresh instance that is nothing, giving
        // a strip of just "已选".
        specsLables.add("已选");
        lableAdapter.notifyDataSetChanged();
        StringBuffer strBuffer = new StringBuffer();
        for (int j = 0; j < specsLables.size(); j++) {
            strBuffer.append(specsLables.get(j));
            strBuffer.append(" ");
        }
        // The list holds at least "已选", so there is always a trailing space to drop; ["已选"] gives
        // "已选".
        strBuffer.deleteCharAt(strBuffer.length() - 1).toString();
        cartBuySelectedStr = strBuffer.toString();
        //选中
        spuIdStr = "" + item.getSkuid();//商品id
        skuIdStr = "" + item.getSskuid();//规格id
        goodStock = item.getStock();//库存
    }

    /**
     * 设置规格转换LABLE
     */
    private void setSpecsLables(List<GoodsDetailsBean.ProSpecsListBean> list) {
        // Rebuilt from scratch: "选择" first, switched to "已选" as soon as any value has ischeck 1,
        // then one quoted label per checked value in group order.
        specsLables.clear();
        specsLables.add("选择");
        for (int i = 0; i < list.size(); i++) {//规格
            GoodsDetailsBean.ProSpecsListBean mProSpecsListBean = list.get(i);
            if (mProSpecsListBean.getProSpecsVals() != null && mProSpecsListBean.getProSpecsVals().size() > 0) {
                for (int j = 0; j < mProSpecsListBean.getProSpecsVals().size(); j++) {//子规格
                    GoodsDetailsBean.ProSpecsListBean.ProSpecsValsBean mProSpecsValsBean = mProSpecsListBean.getProSpecsVals().get(j);
                    if (1 == DataFlageUtil.getIntValue(mProSpecsValsBean.getIscheck())) {//规格的标记状态：0未选择，1已选，2不可选
                        specsLables.set(0, "已选");
                        // A comma list means the value belongs to several SKUs, and the first id
                        // is shown. Example: "101,102" selects SKU 101, which sets skuIdStr to
                        // "101" if mSkuList has that row.
                        if (mProSpecsValsBean.getSskuid().indexOf(",") != -1) {
                            String[] skuIdArray = mProSpecsValsBean.getSskuid().split(",");
                            if (skuIdArray.length > 0) {
                                if (skuIdArray.length > 0) {
                                    setSelectedGoodData(Integer.valueOf(skuIdArray[0]));//遍历规格，设定界面初始化时选中规格下面的数据
                                }
                                isSpecsType = 1;//已经初始化，规格下面的数据则不再处理
                            }
                        } else {
                            isSpecsType = 0;//间接判断初始化，规格是否有多种组合，如果有，且一直未选择，则只取第一条数据的规格ID
                            // A single id is only stored here. setGoodProSpecs shows that SKU
                            // after the spec adapter exists.
                            skuIdStr = mProSpecsValsBean.getSskuid();
                        }
                        specsLables.add("“" + mProSpecsValsBean.getValuename() + "”");
                        // selectName is what flageSpecsSelected later joins into the label strip.
                        mProSpecsListBean.setSelectName(mProSpecsValsBean.getValuename());//标签组合处理
                    }
                }
            }
        }
        lableAdapter.notifyDataSetChanged();
    }

    /**
     * 选中规格后设置商品数据
     */
    private void setSelectedGoodData(int skuId) {
        // Finds the row whose sskuid equals the id and updates the image, stock, prices and
        // selection fields from it. An id with no row changes nothing, not even skuIdStr.
        if (mSkuList.size() > 0) {
            for (int i = 0; i < mSkuList.size(); i++) {
                GoodsDetailsBean.SskuListBean item = mSkuList.get(i);
                if (skuId == item.getSskuid()) {
                    String imgUrl = item.getImg();
                    //获取规格的图片路径
                    imgUrl = DataFlageUtil.getImgUrl(mContext, imgUrl);
                    // Raised even when the URL is empty, so an older download still in flight is
                    // dropped.
                    final int requestSeq = ++imageRequestSeq;
                    if (!TextUtils.isEmpty(imgUrl)){
                        // A no-argument Handler binds to the calling thread's Looper, so the
                        // bitmap is set on the thread that made the request.
                        final Handler handler = new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                switch (msg.what) {
                                    case 0:
                                        // A reply from an older request, whose arg1 is no longer
                                        // the current counter, is thrown away.
                                        if (msg.arg1 != imageRequestSeq) {
                                            break;
                                        }
                                        byte[] Picture = (byte[]) msg.obj;
                                        // Bytes that do not decode give a null bitmap, which
                                        // leaves the image view empty.
                                        Bitmap bitmap = BitmapFactory.decodeByteArray(Picture, 0, Picture.length);
                                        iv_goods_ico.setImageBitmap(bitmap);
                                        break;
                                }
                            }
                        };
                        OkHttpClient okHttpClient = new OkHttpClient();
                        Request request = new Request.Builder().url(imgUrl).build();
                        okHttpClient.newCall(request).enqueue(new Callback() {
                            // A failed download leaves the image that was shown before.
                            @Override
                            public void onFailure(Call call, IOException e) {
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // This runs on OkHttp's worker thread, so the bytes are posted to
                                // the Handler instead of touching the view here.
                                byte[] Picture_bt = response.body().bytes();
                                Message msg = handler.obtainMessage();
                                msg.obj = Picture_bt;
                                msg.what = 0;
                                msg.arg1 = requestSeq;
                                handler.sendMessage(msg);
                            }
                        });
                    }

                    tv_good_stock.setText("库存" + item.getStock() + "件");//设定库存

                    //规格下面的数据只处理一次
                    if (isFirst == 0 && 0 == isSpecsType) {
                        // This block runs at most once per instance, since isFirst only grows.
                        // With a single-id initial choice and a filled adapter, it records the id
                        // as specsid so the price and limit checks can match it before any tap.
                        if (null != specsAdapter && specsAdapter.getListData().size() > 0) {
                            specsid = skuId;
                        }
                        isFirst++;
                    }
                    // The flash-sale layout is used only when the promotion's SKU id, as text,
                    // equals specsid. Otherwise even type "23" gets the member-price layout.
                    if (goodsType.equals("23")) {//秒杀商品设置价格
                        if (null!=operateInfoBean&&operateInfoBean.getSskuId().toString().equals("" + specsid)) {
                            tv_good_price.setText("￥" + new BigDecimal(operateInfoBean.getDisPrice()).setScale(2, BigDecimal.ROUND_HALF_UP));
                            tv_vip_price.setText("￥" + new BigDecimal(item.getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP));
                            tv_str_vipprice.setVisibility(View.GONE);
                            tv_vip_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            tv_vip_price.setTextColor(Color.parseColor("#666666"));
                            tv_vip_price.setTextSize(12);
                            tv_good_price.setTextColor(Color.parseColor("#F96C24"));
                            tv_good_price.setTextSize(15);
                        }else {
                            tv_str_vipprice.setVisibility(View.VISIBLE);
                            tv_str_vipprice.setText("会员价");
                            tv_good_price.setText("￥" + new BigDecimal(item.getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP));
                            tv_vip_price.setText("￥" + new BigDecimal(item.getEmployeecomm()).setScale(2, BigDecimal.ROUND_HALF_UP));
                            tv_vip_price.getPaint().setFlags(0);
                            tv_vip_price.setTextColor(Color.parseColor("#F96C24"));
                            tv_vip_price.setTextSize(15);
                            tv_good_price.setTextColor(Color.parseColor("#F96C24"));
                            tv_good_price.setTextSize(12);
                        }
                    } else {
                        tv_str_vipprice.setVisibility(View.VISIBLE);
                        tv_str_vipprice.setText("会员价");
                        tv_good_price.setText("￥" + new BigDecimal(item.getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP));
                        tv_vip_price.setText("￥" + new BigDecimal(item.getEmployeecomm()).setScale(2, BigDecimal.ROUND_HALF_UP));
                        tv_vip_price.getPaint().setFlags(0);
                        tv_vip_price.setTextColor(Color.parseColor("#F96C24"));
                        tv_vip_price.setTextSize(15);
                        tv_good_price.setTextColor(Color.parseColor("#F96C24"));
                        tv_good_price.setTextSize(12);
                    }

                    //选中
                    spuIdStr = "" + item.getSkuid();//商品id
                    // These fields are what the quantity and action buttons read. They are set
                    // only when a matching row was found.
                    skuIdStr = "" + item.getSskuid();//规格id
                    goodStock = item.getStock();//库存
                }
            }
        }
    }


    /**
     * Sets the initial check state of each value from group 0's checked value. Values with no SKU
     * ids become 2. In later groups a value becomes 0 when it shares an id with group 0's choice
     * and 2 when it shares none. Example: group 0 checks "101,102"; a later value "102" becomes 0
     * and "103" becomes 2. If group 0 has nothing checked, specSkuIds stays "" and every non-empty
     * single-id value passes, since hasSkuId accepts an empty id.
     */
    private void initFlageSpecsData(List<GoodsDetailsBean.ProSpecsListBean> list) {
        GoodsDetailsBean.ProSpecsListBean mProSpecsListBean;
        String specSkuIds;
        String[] oneTypeArray;
        String[] skuIdArray;
        boolean isSuit;//是否选中
        // Group 0 is the reference: its checked value's ids decide what the later groups allow.
        mProSpecsListBean = list.get(0);//第一个主类型数据
        specSkuIds = "";
        //规格的标记状态先处理，第一个主类型数据
        for (int i = 0; i < mProSpecsListBean.getProSpecsVals().size(); i++) {
            GoodsDetailsBean.ProSpecsListBean.ProSpecsValsBean mProSpecsValsBean = mProSpecsListBean.getProSpecsVals().get(i);
            if (1 == DataFlageUtil.getIntValue(mProSpecsValsBean.getIscheck())) {//已选状态
                // If several values in group 0 are checked, the last one wins.
                specSkuIds = mProSpecsValsBean.getSskuid();//已选ID
            } else if ("".equals(mProSpecsValsBean.getSskuid())) {
                mProSpecsValsBean.setIscheck(2);//不可选
            }
        }
        for (int j = 0; j < list.size(); j++) {
            //规格的标记状态处理
            if (j != 0) {
                mProSpecsListBean = list.get(j);//多个主类型数据
                for (GoodsDetailsBean.ProSpecsListBean.ProSpecsValsBean mProSpecsValsBean : mProSpecsListBean.getProSpecsVals()) {
                    if (1 == DataFlageUtil.getIntValue(mProSpecsValsBean.getIscheck())) {//已选状态
                        continue;//默认选择的规格，不做修改处理
                    }
                    if ("".equals(mProSpecsValsBean.getSskuid())) {//NUll，不可选
                        mProSpecsValsBean.setIscheck(2);
                    } else {//可用的规格，并且规格组合
                        isSuit = false;
                        // Splitting "" yields one empty piece, so an unset reference still lets
                        // the matching below run.
                        oneTypeArray = specSkuIds.split(",");//主条目选中的组合，数组处理
                        if (mProSpecsValsBean.getSskuid().indexOf(",") == -1) {//单项
                            for (String one : oneTypeArray) {
                                if (hasSkuId(mProSpecsValsBean.getSskuid(), one)) {//是否属于主ID里面
                                    isSuit = true;
                                    mProSpecsValsBean.setIscheck(0);
                                    break;
                                }
                            }
                        } else {//多个组合
                            skuIdArray = mProSpecsValsBean.getSskuid().split(",");//子条目组合，数组处理
                            if (skuIdArray.length > 0) {
                                for (int m = 0; m < skuIdArray.length && !isSuit; m++) {
                                    for (int n = 0, one = oneTypeArray.length; n < one && !isSuit; n++) {
                                        // A substring test (String.contains), unlike the exact
                                        // match in hasSkuId: "1012" contains "101".
                                        if (skuIdArray[m].contains(oneTypeArray[n])) {//主ID与子条目的组合规格包含匹配，处理结果
                                            isSuit = true;
                                            if (1 == DataFlageUtil.getIntValue(mProSpecsValsBean.getIscheck())) {
                                                mProSpecsValsBean.setIscheck(0);
                                            } else {
                                                // A matched value is checked and labelled when its
                                                // ischeck is non-null; a null ischeck only becomes
                                                // 0.
                                                if (null != mProSpecsValsBean.getIscheck()) {
                                                    mProSpecsValsBean.setIscheck(1);//主ID的组合规格包含跳过的条目，直接设置选中状态
                                                    specsLables.add("“" + mProSpecsValsBean.getValuename() + "”");
                                                    mProSpecsListBean.setSelectName(mProSpecsValsBean.getValuename());//标签组合处理
                                                } else {
                                                    mProSpecsValsBean.setIscheck(0);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (!isSuit) {
                            mProSpecsValsBean.setIscheck(2);//主ID不包含跳过的条目，且不验证子组合条目，设置不可选状态
                        }
                        setSelectspecsStr(list);
                    }
                }
            }
        }
    }

    /**
     * 选中规格ID结果
     */
    private String getSelSpecsSkuId(List<GoodsDetailsBean.ProSpecsListBean> list, String skuIds, String s, int pos, int itemPos) {
        // Applies a tap on value s in group pos and returns the SKU id of the full combination, or
        // "" while the other groups do not yet agree. The first pass unchecks group pos's checked
        // value and checks the value named s, so tapping the checked value leaves the group empty.
        // skuId becomes the tapped value's id, narrowed by the other groups' checked ids when it
        // is a comma list. The second pass re-marks every other group against skuId.
        String skuId = "";
        String[] oneTypeArray;
        String[] skuIdArray;
        GoodsDetailsBean.ProSpecsListBean mProSpecsListBean = list.get(pos);//规格组合
        if (mProSpecsListBean.getProSpecsVals() != null && mProSpecsListBean.getProSpecsVals().size() > 0) {
            for (GoodsDetailsBean.ProSpecsListBean.ProSpecsValsBean mProSpecsValsBean : mProSpecsListBean.getProSpecsVals()) {
                if (1 == DataFlageUtil.getIntValue(mProSpecsValsBean.getIscheck())) {//规格的标记状态：0未选择，1已选，2不可选
                    mProSpecsValsBean.setIscheck(0);//取消选中
                } else if (s.equals(mProSpecsValsBean.getValuename())) {
                    mProSpecsValsBean.setIscheck(1);//选中
                    list.get(pos).setSelectName(s);//标签组合处理
                    // Example: the tapped value has "101,102" and another group has "102" checked;
                    // checkId becomes "102" and so does skuId.
                    if (mProSpecsValsBean.getSskuid().indexOf(",") != -1) {//主组合类型
                        skuIdArray = mProSpecsValsBean.getSskuid().split(",");
                        if (skuIdArray.length > 0) {//数字长度
                            for (int i = 0; i < list.size(); i++) {//多规格的其他规格，规格的标记状态处理
                                if (list.size() > 1 && i != pos) {
                                    GoodsDetailsBean.ProSpecsListBean otherProSpecsListBean = list.get(i);
                                    if (otherProSpecsListBean.getProSpecsVals() != null && otherProSpecsListBean.getProSpecsVals().size() > 0) {
                                        String checkId = "";
                                        String[] otherSkuTypeArray = {""};
                                        for (GoodsDetailsBean.ProSpecsListBean.ProSpecsValsBean otherProSpecsValsItem : otherProSpecsListBean.getProSpecsVals()) {
                                            if (1 == DataFlageUtil.getIntValue(otherProSpecsValsItem.getIscheck())) {//记录主ID
                                                if (otherProSpecsValsItem.getSskuid().indexOf(",") != -1) {
                                                    //主ID
                                                    otherSkuTypeArray = otherProSpecsValsItem.getSskuid().split(",");
                                                    if (otherSkuTypeArray.length > 0) {
                                                        //单项数组 skuIdArray,主ID数组 otherSkuTypeArray
                                                        if (otherSkuTypeArray.length > 0 && TextUtils.isEmpty(checkId)) {
                                                            // Only the first checked value in the group sets
                                                            // checkId; for a comma list, that is its first id.
                                                            checkId = otherSkuTypeArray[0];
                                                        }
                                                    }
                                                } else {
                                                    if (TextUtils.isEmpty(checkId)) {
                                                        checkId = otherProSpecsValsItem.getSskuid();
                                                    }
                                                }
                                            }
                                        }
                                        for (int j = 0; j < skuIdArray.length; j++) {
                                            //主ID与子条目匹配
                                            if (checkId.equals(skuIdArray[j])) {
                                                skuId = skuIdArray[j];//组ID的选中ID
                                            }
                                        }
                                        // Fallback when checkId matched nothing: take any id of
                                        // the other group's checked comma list that also appears
                                        // in the tapped list. The last such id wins, because break
                                        // only leaves the inner loop.
                                        if (TextUtils.isEmpty(skuId)) {//点击规格(副)居多,需要判断多规格默认 otherSkuTypeArray
                                            if (otherSkuTypeArray.length > 0) {
                                                for (int k = 0; k < otherSkuTypeArray.length; k++) {
                                                    String otherItem = otherSkuTypeArray[k];
                                                    for (int m = 0; m < skuIdArray.length; m++) {
                                                        if (otherItem.equals(skuIdArray[m])) {//主ID与子条目匹配
                                                            skuId = skuIdArray[m];//组ID的选中ID
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // A single id is taken as it is, without looking at the other groups here.
                        skuId = mProSpecsValsBean.getSskuid();//单规格，标签处理
                    }
                }
            }
        }
        //返回的规格ID：其他规格中已有选中项匹配时才确定
        String resultSkuId = "";
        //多规格的其他规格，规格的标记状态处理
        for (int i = 0; i < list.size(); i++) {
            // With one group there is nothing to agree with, so skuId is returned directly.
            if (list.size() > 1) {
                if (i == pos) {
                    continue;
                }
                GoodsDetailsBean.ProSpecsListBean otherProSpecsListBean = list.get(i);
                if (otherProSpecsListBean.getProSpecsVals().size() > 0) {
                    for (GoodsDetailsBean.ProSpecsListBean.ProSpecsValsBean sskuIdItem : otherProSpecsListBean.getProSpecsVals()) {
                        boolean isSuit = false;//是否选中
                        if ("".equals(sskuIdItem.getSskuid())) {//NUll，不可选
                            sskuIdItem.setIscheck(2);
                            continue;
                        }
                        // An empty skuId (the tapped value was deselected) splits to one empty
                        // piece, which hasSkuId accepts. Every other non-empty value then becomes
                        // selectable.
                        oneTypeArray = skuId.split(",");
                        //主ID与子条目匹配
                        for (int m = 0, h = oneTypeArray.length; m < h; m++) {
                            if (hasSkuId(sskuIdItem.getSskuid(), oneTypeArray[m])) {//是否属于子ID里面
                                isSuit = true;//属于子ID，可选状态
                                if (1 == DataFlageUtil.getIntValue(sskuIdItem.getIscheck())) {
                                    // The result is set only when a value already checked in
                                    // another group shares an id with skuId. Example: tapped "101"
                                    // and other group checked "101,103" give "101"; with nothing
                                    // checked there, the result is "".
                                    resultSkuId = skuId;//已选择，记录选中的规格ID
                                } else {
                                    sskuIdItem.setIscheck(0);//可选状态,（l list都遍历到了,其中有一个是选择的才可选的）
                                }
                                break;
                            }
                        }
                        if (!isSuit) {//主ID与子条目不匹配，跳过子ID，不可选状态
                            // skuIds is the skuStr the adapter passed. If it is a single id, an
                            // unmatched value is disabled. If it is a comma list, a value equal to
                            // one of its ids is re-enabled and the rest keep their state.
                            if (skuIds.indexOf(",") == -1) {
                                sskuIdItem.setIscheck(2);
                            } else {//规格(主)重新反选，查看跳过后是否可以匹配到上一次选中的Id（包含其中）
                                skuIdArray = skuIds.split(",");//子条目组合，数组处理
                                if (skuIdArray.length > 0) {
                                    for (int m = 0; m < skuIdArray.length; m++) {
                                        if (sskuIdItem.getSskuid().equals(skuIdArray[m])) {
                                            sskuIdItem.setIscheck(0);//可选状态
                                        }
                                    }
                                }
                            }
                        }
                    }
                    continue;
                }
            }
            resultSkuId = skuId;
        }
        // One refresh after both passes redraws the states of all groups.
        specsAdapter.notifyDataSetChanged();
        return resultSkuId;
    }

    /**
     * 规格选择Callback
     */
    private void flageSpecsSelected(List<GoodsDetailsBean.ProSpecsListBean> list, int itemPos, String skuIds, String s) {
        // Rebuilds the label strip and the shown product for the id from getSelSpecsSkuId. A
        // non-empty id shows that SKU and resets the count to 1. An empty one clears the
        // selection, prices, stock and image back to the product's own state.
        specsLables.clear();
        if (!TextUtils.isEmpty(skuIds)) {
            specsLables.add("已选");
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getSelectName() != null) {
                    specsLables.add("“" + list.get(i).getSelectName() + "”");
                }
            }
            lableAdapter.notifyDataSetChanged();
            setOutSpecsLables();
            // The id is a single element, never a comma list: getSelSpecsSkuId returns either one
            // split element or the id of a value that had no comma.
            setSelectedGoodData(Integer.valueOf(skuIds));
            setSelectspecsStr(list);
            // Changing the SKU resets the quantity, since the old count may exceed the new stock.
            goodCount = 1;
            tv_num_counts.setText("1");
        } else {
            //库存
            goodStock = 0;
            goodCount = 1;
            //选中
            spuIdStr = "";//商品id
            skuIdStr = "";//规格id
            tv_good_stock.setText("");//设定库存
            tv_num_counts.setText("1");
            lableAdapter.notifyDataSetChanged();
            cartBuySelectedStr = "";
            // Set before the flash-sale test below, so that test compares the promotion's SKU id
            // with "0".
            specsid =0;
            goodPrice = 0;
             if (goodsType.equals("23")) {//秒杀商品设置价格
                 if (null!=operateInfoBean&&operateInfoBean.getSskuId().toString().equals("" + specsid)) {
                     tv_good_price.setText("￥" + 0);
                     tv_vip_price.setText("￥" + 0);
                     tv_str_vipprice.setVisibility(View.GONE);
                     tv_vip_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                     tv_vip_price.setTextColor(Color.parseColor("#666666"));
                     tv_vip_price.setTextSize(12);
                     tv_good_price.setTextColor(Color.parseColor("#F96C24"));
                     tv_good_price.setTextSize(15);
                 }else {
                     tv_str_vipprice.setVisibility(View.VISIBLE);
                     tv_str_vipprice.setText("会员价：");
                     tv_good_price.setText("￥" + 0);
                     tv_vip_price.setText("￥" + 0);
                     tv_vip_price.getPaint().setFlags(0);
                 }
             }else {
                 tv_str_vipprice.setVisibility(View.VISIBLE);
                 tv_good_price.setText("￥" + 0);
                 tv_vip_price.setText("￥" + 0);
                 tv_vip_price.getPaint().setFlags(0);
             }
            // Invalidates any download still in flight, so it cannot replace the restored product
            // image.
            imageRequestSeq++;
            ImageLoaderUtil.getInstance().LoadImage(goodIcoStr, iv_goods_ico, R.mipmap.empty_photo);
            // Unchosen strip: "选择" followed by each group's name.
            specsLables.add("选择");
            for (int i = 0; i < list.size(); i++) {
                //规格转化
                GoodsDetailsBean.ProSpecsListBean mProSpecsListBean = list.get(i);
                specsLables.add(mProSpecsListBean.getSpecsname());
            }
        }
    }

    /**
     * 规格组合设置
     */
    public void setOutSpecsLables() {
        // Joins the labels with single spaces into cartBuySelectedStr; an empty list leaves the
        // old text. Example: ["已选", "“红”", "“M”"] gives "已选 “红” “M”".
        StringBuffer strBuffer = new StringBuffer();
        if (specsLables.size() > 0) {
            for (int i = 0; i < specsLables.size(); i++) {
                strBuffer.append(specsLables.get(i));
                strBuffer.append(" ");
            }
            strBuffer.deleteCharAt(strBuffer.length() - 1).toString();
            cartBuySelectedStr = strBuffer.toString();
        }
    }
    /**
     * These getters expose the action buttons and the price view, so the page can restyle or hide
     * them.
     */
    public Button getGoodCartView() {
        return btn_goodCart;
    }
    public Button getGoodBuyView() {
        return btn_goodBuy;
    }
    public TextView getGoodPriceView() {
        return tv_good_price;
    }



    /**
     * True when id is empty; otherwise true only when id exactly equals one comma-separated piece
     * of skuIds. Examples: ("101,102", "102") is true, ("101,102", "10") is false and ("101", "")
     * is true.
     */
    private static boolean hasSkuId(String skuIds, String id) {
        if (TextUtils.isEmpty(id)) {
            return true;
        }
        for (String item : skuIds.split(",")) {
            if (item.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Joins the non-null group names with spaces into a local buffer, then drops the trailing
     * space.
     */
    private void setSelectspecsStr(List<GoodsDetailsBean.ProSpecsListBean> list) {
        StringBuffer specstr = new StringBuffer();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getSpecsname() != null) {
                    specstr.append(list.get(i).getSpecsname());
                    specstr.append(" ");
                }
            }
            specstr.deleteCharAt(specstr.length() - 1).toString();
        }
    }

}
