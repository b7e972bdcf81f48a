/*
 * Shows a popup where the user sets quantities for a product's SKU variants and then buys it or
 * adds it to the cart. setGoodDetailData must run first: it sorts the product into a no-spec,
 * one-spec or two-spec shape (isDataLevel 0, 1 or 2), builds the rows the list and grid adapters
 * show, puts the minimum quantity in the field and prices it. Quantity changes from the plus and
 * minus buttons, the keyboard closing, the list adapter callback and grid clicks all lead to
 * selectGoodsPrice, which sums the counts, picks a tier price and resets the cap maxbuycount. The
 * buy and cart buttons check the field against the minimum and the cap, serialize the non-zero
 * counts through getBuyData into paramstr, close the popup and pass paramstr to CartBuyClick with
 * type 1 for buy or 2 for cart.
 */
package com.lannevan.gjjtproject.pop;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.category.JcGoodSpecsGridAdapter1;
import com.lannevan.gjjtproject.adapter.category.JcGoodSpecsListAdapter1;
import com.lannevan.gjjtproject.bean.category.GoodsDetailsBean1;
import com.lannevan.gjjtproject.bean.category.JcSpecsBean;
import com.lannevan.gjjtproject.bean.category.ProSpecsValsBean1;
import com.lannevan.gjjtproject.bean.category.SskuListBean1;
import com.lannevan.gjjtproject.utils.GridDividerItemDecoration;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;
import com.lannevan.gjjtproject.utils.SoftKeyBoardListener1;
import com.lannevan.gjjtproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 购物车之结算pop类
 **/
public class CartJcBuyPopUtil extends CorePopUtil {
    /**
     * Receives the JSON from getBuyData when buy or cart is pressed; popItemClick calls it without
     * a null check, so it must be set before either button can be tapped.
     */
    private CartBuyClick cartBuyClick;

    public void setCartBuyClick(CartBuyClick cartBuyClick) {
        this.cartBuyClick = cartBuyClick;
    }

    /**
     * Notified when the close button dismisses the popup; it receives cartBuySelectedStr.
     */
    private CartBuySelected cartBuySelected;

    public void setCartBuySelected(CartBuySelected cartBuySelected) {
        this.cartBuySelected = cartBuySelected;
    }

    private Activity activity;
    private LinearLayout popBg;
    private LinearLayout btn_close;
    private ImageView iv_goods_ico;
    private TextView tv_good_price;
    private TextView tv_good_stock;
    private RecyclerViewUtil rv_good_specs;
    private TextView tv_num_del;
    private EditText et_num_counts;
    private TextView tv_num_add;
    private Button btn_goodBuy;
    private Button btn_goodCart;
    private LinearLayout lin_num;


    private JcGoodSpecsGridAdapter1 jcGoodSpecsGridAdapter1;
    private JcGoodSpecsListAdapter1<SskuListBean1> jcGoodSpecsListAdapter1;
    /**
     * Stock of the first SKU, filled only for a product with no specs.
     */
    private int goodStock = 0;
    /**
     * Mirrors the number typed in et_num_counts; every click handler and selectGoodsPrice read it
     * back from the field before using it.
     */
    private int goodCount = 1;
    private double goodPrice =0;
    private List<SskuListBean1> sskuList;
    private String goodIcoStr = "";
    private String cartBuySelectedStr = "";
    private String paramstr = "";
    private String skuid = "";
    /**
     * Index in dataList of the first-spec row that is selected in the grid; quantity edits in the
     * two-spec case are written into this row's child list.
     */
    private int parentpostion = 0;
    /**
     * Order minimum from the product details; the quantity field is reset to it on load and when
     * input is too low.
     */
    private int minbuycount;
    /**
     * Upper limit on the quantity field, where 0 means no limit; selectGoodsPrice recomputes it
     * from the price tiers.
     */
    private int maxbuycount;
    /**
     * Price tiers, each with mincount, maxcount and price; a maxcount of 0 marks an open-ended top
     * tier.
     */
    private List<GoodsDetailsBean1.LadderListBean> ladderlist;
    private RecyclerViewUtil rv_list_specs;
    private TextView tv_SpecsName1, tv_SpecsName2;
    /**
     * Grid rows for the two-spec case: one entry per value of the first spec, each holding the
     * SKUs of the second spec under it.
     */
    private List<ProSpecsValsBean1> dataList;
    /**
     * 0 when the product has no specs, 1 for one spec, 2 for two or more; it decides where counts
     * are read and written.
     */
    private int isDataLevel = 0;
    /**
     * Flat SKU rows for the one-spec case, with per-row counts edited through the list adapter.
     */
    private List<SskuListBean1> sskuListBean1sList;
    private boolean isMaxCount;
    /**
     * Set when a count reaches stock or when an open-ended tier is seen; while true,
     * selectGoodsPrice sets the cap to 0, meaning no limit.
     */
    private boolean isMaxNum = false;

    /**
     * The superclass inflates the popup layout and provides it as mView, which initLayout then
     * binds.
     */
    public CartJcBuyPopUtil(View v, Context mContext, Activity activity) {
        super(v, mContext, R.layout.view_pop_jc_cart_buy);
        this.mContext = mContext;
        this.activity = activity;
        initLayout(mView, mContext);
    }

    @Override
    public void initLayout(View view, Context mContext) {
        popBg = (LinearLayout) view.findViewById(R.id.ll_pop_bg);
        btn_close = (LinearLayout) view.findViewById(R.id.btn_close);
        iv_goods_ico = (ImageView) view.findViewById(R.id.iv_goods_ico);
        tv_good_price = (TextView) view.findViewById(R.id.tv_good_price);
        tv_good_stock = (TextView) view.findViewById(R.id.tv_good_stock);
        rv_good_specs = (RecyclerViewUtil) view.findViewById(R.id.rv_good_specs);
        tv_num_del = (TextView) view.findViewById(R.id.tv_num_del);
        et_num_counts = (EditText) view.findViewById(R.id.et_num_counts);
        tv_num_add = (TextView) view.findViewById(R.id.tv_num_add);

        btn_goodBuy = (Button) view.findViewById(R.id.btn_goodBuy);
        btn_goodCart = (Button) view.findViewById(R.id.btn_goodCart);

        lin_num = view.findViewById(R.id.lin_num);
        rv_list_specs = view.findViewById(R.id.rv_list_specs);
        tv_SpecsName1 = view.findViewById(R.id.tv_SpecsName1);
        tv_SpecsName2 = view.findViewById(R.id.tv_SpecsName2);

        // Alpha 80 out of 255 leaves the backdrop behind the sheet mostly see-through.
        popBg.getBackground().setAlpha(80);
        setFocusable(false);
        // Each button gets its own popItemClick, which branches on the clicked view's id.
        btn_close.setOnClickListener(new popItemClick());
        tv_num_add.setOnClickListener(new popItemClick());
        tv_num_del.setOnClickListener(new popItemClick());
        btn_goodBuy.setOnClickListener(new popItemClick());
        btn_goodCart.setOnClickListener(new popItemClick());

        /*
        * 设置关闭键盘，设置默认值的输入框修改
        *
        * */
        SoftKeyBoardListener1.setListener(activity, new SoftKeyBoardListener1.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                setDefaultCount();
            }
        });
    }

    /**
     * Clamps the typed quantity and reprices. Example with minimum 5 and cap 49: typing 3 becomes
     * 5, typing 60 also becomes 5 (the minimum, not the cap), typing 20 stays. An empty field
     * becomes "1" without the minimum check.
     */
    private void setDefaultCount() {
        if (!TextUtils.isEmpty(et_num_counts.getText().toString())) {
            goodCount = Integer.valueOf(et_num_counts.getText().toString());
            if (goodCount < minbuycount) {
                et_num_counts.setText(minbuycount + "");
                goodCount = minbuycount;
                selectGoodsPrice(ladderlist);
            }
            // A cap of 0 skips the upper check; every branch ends by repricing.
            if (maxbuycount != 0) {
                if (goodCount > maxbuycount) {
                    goodCount = minbuycount;
                    et_num_counts.setText(minbuycount + "");
                    selectGoodsPrice(ladderlist);
                } else {
                    selectGoodsPrice(ladderlist);
                }
            } else {
                selectGoodsPrice(ladderlist);
            }
        } else {
            et_num_counts.setText("1");
            selectGoodsPrice(ladderlist);
        }
    }

    /**
     * Creates the per-SKU quantity list and its callback; setGoodDetailData calls this first, so
     * setMaxCount gets maxbuycount as it stands before this load's tiers recompute it.
     */
    private void initAdapterTwo() {
        jcGoodSpecsListAdapter1 = new JcGoodSpecsListAdapter1<>();
        jcGoodSpecsListAdapter1.setActivity(activity);
        jcGoodSpecsListAdapter1.setMaxCount(maxbuycount);
        rv_list_specs.setAdapter(jcGoodSpecsListAdapter1);

        jcGoodSpecsListAdapter1.setOnClickGoodsNumListener(new JcGoodSpecsListAdapter1.OnClickGoodsNumListener() {
            @Override
            public void onClickGoodsNum(int counts, int stock, int positons, int gvs) {
                if (counts >= stock) {
                    ToastUtil.getToastUtil().showMessage("最大库存为" + stock);
                    isMaxNum = true;
                    counts = stock;
                } else {
                    isMaxNum = false;
                }
                // In the one-spec case the flat list is updated; otherwise the row under the
                // selected grid entry parentpostion is updated, and the grid is refreshed as well.
                if (isDataLevel == 1) {
                    if (sskuListBean1sList != null && sskuListBean1sList.size() > 0) {
                        sskuListBean1sList.get(positons).setGoodCount(counts);
                        if (gvs == 1) {
                            jcGoodSpecsListAdapter1.setList(sskuListBean1sList);
                            jcGoodSpecsListAdapter1.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (dataList != null && dataList.size() > 0) {
                        if (dataList.get(0).getSskuListBean1s() != null && dataList.get(0).getSskuListBean1s().size() > 0) {
                            dataList.get(parentpostion).getSskuListBean1s().get(positons).setGoodCount(counts);
                            if (gvs == 1) {
                                jcGoodSpecsGridAdapter1.setDataList(dataList);
                                jcGoodSpecsGridAdapter1.notifyDataSetChanged();
                                jcGoodSpecsListAdapter1.setList(dataList.get(parentpostion).getSskuListBean1s());
                                jcGoodSpecsListAdapter1.notifyDataSetChanged();
                            }
                        }
                    }
                }
                // Repricing always follows, because tier prices depend on the summed counts.
                selectGoodsPrice(ladderlist);
            }
        });
    }

    /**
     * Finds the tier price for the current total and resets the cap. The field value is stored in
     * goodCount; the total is that field value with no specs, the sum of the flat list's counts
     * with one spec, and the sum over every grid row's child counts with two specs, so quantities
     * across different first-spec values share one tier.
     */
    private void selectGoodsPrice(List<GoodsDetailsBean1.LadderListBean> ladderList) {
        int itemCounts = Integer.valueOf(et_num_counts.getText().toString());
        goodCount = itemCounts;
        int totalcount = itemCounts;
        if (isDataLevel == 1) {
            totalcount = 0;
            if (sskuListBean1sList.size() > 0) {
                for (SskuListBean1 bean : sskuListBean1sList) {
                    totalcount += bean.getGoodCount();
                }
            }
        } else if (isDataLevel == 2) {
            // All rows count here, not only the selected one.
            totalcount = 0;
            if (dataList.size() > 0) {
                for (int i = 0; i < dataList.size(); i++) {
                    List<SskuListBean1> sskuListBean1s = dataList.get(i).getSskuListBean1s();
                    for (int j = 0; j < sskuListBean1s.size(); j++) {
                        totalcount += sskuListBean1s.get(j).getGoodCount();
                    }
                }
            }
        }
        // Tiers are checked in order, and a later match overwrites an earlier one. Example with
        // tiers 1–9 at 10.0 and 10–49 at 8.0 and a total of 12: the first tier misses, the second
        // matches, price 8.0, and the collected maxcounts are 9 and 49. With an empty tier list
        // the loop does not run and the label shows ¥0.0.
        List<Integer> arrayList1 = new ArrayList<>();
        double price = 0.0;
        for (int i = 0; i < ladderList.size(); i++) {
            int maxcount = ladderList.get(i).getMaxcount();
            int mincount = ladderList.get(i).getMincount();
            arrayList1.add(maxcount);
            // An open-ended tier (maxcount 0) applies once the total reaches its mincount; seeing
            // one sets isMaxNum, so the cap becomes 0. With tiers 1–9 at 10.0 and 10 and up at
            // 8.0, a total of 12 gives 8.0 and no cap.
            if (maxcount == 0) {
                isMaxNum = true;
                //最大值为空时，数量达到最小值即取该区间价格
                if (totalcount >= mincount) {
                    price = ladderList.get(i).getPrice();
                }
            } else {
                //数量为0时取第一个区间的价格
                if (totalcount == 0) {
                    // A zero total takes the first tier's price and skips that tier's range test.
                    price = ladderList.get(0).getPrice();
                    continue;
                }
                //数量大于最小值，小于最大值时，返回价格
                if (totalcount >= mincount && totalcount <= maxcount) {
                    price = ladderList.get(i).getPrice();
                }
            }
        }
        tv_good_price.setText("¥" + price);
        // Without an open-ended tier, the cap becomes the largest tier maxcount, 49 in the example
        // above. With no tiers, the cap is left as it is.
        if (isMaxNum) {
            // isMaxNum is only set back to false by the list adapter callback, so once true it
            // keeps the cap at 0 for later calls.
            maxbuycount = 0;
        } else if (!arrayList1.isEmpty()) {
            maxbuycount = Collections.max(arrayList1);
        }
    }

    /**
     * Entry point that loads product data into the popup. It builds rows for the one-spec or
     * two-spec shape, or reads the first SKU when there are no specs, then fills the minimum
     * quantity, the icon and the price.
     */
    public void setGoodDetailData(GoodsDetailsBean1 detailsBean) {
        initAdapterTwo();
        if (detailsBean != null) {
            // An empty spec list leads to the no-spec branch near the end.
            if (detailsBean.getProSpecsList().size() > 0) {
                dataList = new ArrayList<>();
                sskuListBean1sList = new ArrayList<>();
                if (detailsBean.getProSpecsList().size() == 1) {
                    // The icon comes from the first SKU; the spec grid and its title are hidden
                    // because one spec needs only the flat list.
                    goodIcoStr = detailsBean.getSskuList().get(0).getImg();
                    rv_good_specs.setVisibility(View.GONE);
                    tv_SpecsName1.setVisibility(View.GONE);

                    GoodsDetailsBean1.ProSpecsListBean proSpecsListBean = detailsBean.getProSpecsList().get(0);
                    // Each value of the single spec is paired with SKU entries whose sskuid, as a
                    // string, equals the value's sskuid; each match becomes a new row, so a value
                    // with no SKU gets no row.
                    isDataLevel = 1;
                    for (int j = 0; j < proSpecsListBean.getProSpecsVals().size(); j++) {
                        ProSpecsValsBean1 proSpecsValsBean1 = proSpecsListBean.getProSpecsVals().get(j);
                        for (int i = 0; i < detailsBean.getSskuList().size(); i++) {
                            SskuListBean1 bean1 = detailsBean.getSskuList().get(i);
                            if (proSpecsValsBean1.getSskuid().equals(bean1.getSskuid() + "")) {
                                SskuListBean1 bean = new SskuListBean1();
                                bean.setValuename(proSpecsValsBean1.getValuename());
                                bean.setSskuid(bean1.getSskuid());
                                bean.setStock(bean1.getStock());
                                bean.setSkuid(bean1.getSkuid());
                                bean.setImgurl(bean1.getImgurl());
                                bean.setSpecsname(proSpecsListBean.getSpecsname());
                                sskuListBean1sList.add(bean);
                            }
                        }
                    }

                    if (sskuListBean1sList.size() > 0) {
                        jcGoodSpecsListAdapter1.setList(sskuListBean1sList);
                        tv_SpecsName2.setText(sskuListBean1sList.get(0).getSpecsname());
                    }


                } else {

                    // Only the first two specs are read: values of the first become grid rows, and
                    // values of the second become each row's child list.
                    isDataLevel = 2;
                    GoodsDetailsBean1.ProSpecsListBean proSpecsListBean42 = detailsBean.getProSpecsList().get(0);
                    int d = 0;
                    int f = 0;
                    // d and f record the first row that has a matching SKU; it becomes the default
                    // selection and parentpostion.
                    for (int i = 0; i < proSpecsListBean42.getProSpecsVals().size(); i++) {
                        //转换成Specs的数据集合，多行
                        ProSpecsValsBean1 proSpecsValsBean = proSpecsListBean42.getProSpecsVals().get(i);
                        ProSpecsValsBean1 valsBean = new ProSpecsValsBean1();
                        List<SskuListBean1> listBean1s = new ArrayList<>();
                        valsBean.setValuename(proSpecsValsBean.getValuename());
                        valsBean.setValueid(proSpecsValsBean.getValueid());
                        valsBean.setSskuid(proSpecsValsBean.getSskuid());
                        valsBean.setSpecsname(proSpecsListBean42.getSpecsname());
                        valsBean.setPosition(i);
                        int total = 0;
                        for (int j = 0; j < detailsBean.getSskuList().size(); j++) {
                            SskuListBean1 proSpecsValsBean2 = detailsBean.getSskuList().get(j);
                            String[] str = null;
                            // A value's sskuid may hold several ids joined by commas; each is
                            // compared with the SKU's sskuid to count matches in total and to take
                            // that SKU's image as the row icon.
                            String[] sskuid = new String[]{proSpecsValsBean.getSskuid()};
                            // The SKU's specsname is read as "first,second"; only entries
                            // containing a comma can become child rows.
                            if (proSpecsValsBean2.getSpecsname().contains(",")) {
                                str = proSpecsValsBean2.getSpecsname().split(",");
                            }
                            if (proSpecsValsBean.getSskuid().contains(",")) {
                                sskuid = proSpecsValsBean.getSskuid().split(",");
                            }
                            for (int k = 0; k < sskuid.length; k++) {
                                if (sskuid[k].equals(proSpecsValsBean2.getSskuid() + "")) {
                                    total++;
                                    valsBean.setImgurl(proSpecsValsBean2.getImg());
                                }
                            }
                            // A SKU belongs under this row when the first part of its specsname
                            // equals the row's value name; the second part becomes the child's
                            // value name, and its stored count is copied.
                            if (str != null && proSpecsValsBean.getValuename().equals(str[0])) {
                                SskuListBean1 bean1 = new SskuListBean1();
                                bean1.setSpecsname(detailsBean.getProSpecsList().get(1).getSpecsname());
                                bean1.setValuename(str[1]);
                                bean1.setSkuid(proSpecsValsBean2.getSkuid());
                                bean1.setSskuid(proSpecsValsBean2.getSskuid());
                                bean1.setStock(proSpecsValsBean2.getStock());
                                bean1.setGoodCount(proSpecsValsBean2.getGoodCount());
                                listBean1s.add(bean1);
                            }
                        }
                        // A row with no matching sskuid gets ischeck 2, which makes grid clicks on
                        // it return early.
                        if (total == 0) {
                            //在逻辑上去掉无库存
                            valsBean.setIscheck(2);
                        } else {
                            if (f == 0) {
                                f++;
                                d = i;
                                parentpostion = i;
                                valsBean.setDefaultSelect(i);
                            }
                            valsBean.setIscheck(0);
                        }

                        // Child rows are reordered to follow the second spec's value order; a
                        // child whose name matches no second-spec value is left out.
                        List<SskuListBean1> list3 = new ArrayList<>();
                        List<ProSpecsValsBean1> proSpecsValsBeans3 = detailsBean.getProSpecsList().get(1).getProSpecsVals();
                        for (int k = 0; k < proSpecsValsBeans3.size(); k++) {
                            ProSpecsValsBean1 proSpecsValsBean3 = proSpecsValsBeans3.get(k);
                            for (int j = 0; j < listBean1s.size(); j++) {
                                if (proSpecsValsBean3.getValuename().equals(listBean1s.get(j).getValuename())) {
                                    list3.add(listBean1s.get(j));
                                }
                            }
                        }

                        valsBean.setSskuListBean1s(list3);
                        dataList.add(valsBean);
                    }

                    // The first header label and the first icon come from entry 0; the second
                    // label comes from the second spec.
                    if (dataList.size() > 0) {
                        tv_SpecsName1.setText(dataList.get(0).getSpecsname());
                        tv_SpecsName2.setText(detailsBean.getProSpecsList().get(1).getSpecsname());
                        goodIcoStr = dataList.get(0).getImgurl();
                    }

                    // The grid shows four first-spec values per line.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
                    gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                    rv_good_specs.addItemDecoration(new GridDividerItemDecoration(activity, 20, activity.getResources().getColor(R.color.white)));
                    rv_good_specs.setLayoutManager(gridLayoutManager);
                    jcGoodSpecsGridAdapter1 = new JcGoodSpecsGridAdapter1<>();
                    jcGoodSpecsGridAdapter1.setActivity(activity);
                    jcGoodSpecsGridAdapter1.setList(dataList);
                    jcGoodSpecsGridAdapter1.setDataList(dataList);
                    rv_good_specs.setAdapter(jcGoodSpecsGridAdapter1);

                    // Selecting a row switches the icon and the list below to that row's SKUs. The
                    // chosen row gets ischeck 1, every other row gets 0 and loses its default
                    // mark, and the price is recomputed, since counts are kept per row.
                    jcGoodSpecsGridAdapter1.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            if (dataList.get(position).getIscheck() == 2) {
                                return;
                            }
                            parentpostion = position;
                            goodIcoStr = dataList.get(position).getImgurl();
                            selectGoodsImg();
                            for (int j = 0; j < dataList.size(); j++) {
                                dataList.get(j).setDefaultSelect(-1);
                                if (j == position) {
                                    dataList.get(j).setIscheck(1);
                                } else {
                                    dataList.get(j).setIscheck(0);
                                }
                            }
                            jcGoodSpecsGridAdapter1.notifyDataSetChanged();
                            jcGoodSpecsListAdapter1.setList(dataList.get(position).getSskuListBean1s());
                            jcGoodSpecsListAdapter1.notifyDataSetChanged();
                            selectGoodsPrice(ladderlist);
                        }
                    });

                    // The list starts on the default row d, which is 0 if no row had a match.
                    jcGoodSpecsListAdapter1.setList(dataList.get(d).getSskuListBean1s());

                }


                // Logs the built rows as JSON; dataList is null here in the one-spec case, since
                // it is only filled in the two-spec branch.
                Gson gson = new Gson();
                String s = gson.toJson(dataList);
                Log.e("datalistapp", s);
            } else {
                // With no specs, only the first SKU is used: its stock, its icon and, later in
                // getBuyData, its ids. The quantity row is shown for this case.
                sskuList = detailsBean.getSskuList();
                if (sskuList.size() > 0) {
                    goodStock = sskuList.get(0).getStock();
                    goodIcoStr = sskuList.get(0).getImg();
                }
                lin_num.setVisibility(View.VISIBLE);
            }
            skuid = detailsBean.getSkuid() + "";
            if (!TextUtils.isEmpty(goodIcoStr)) {
                selectGoodsImg();
            }

			// The field starts at the order minimum; selectGoodsPrice parses this text, so it must
			// be set before pricing.
			minbuycount = detailsBean.getMinbuycount();
			et_num_counts.setText(minbuycount + "");
            // Without tiers, pricing is skipped and the label shows goodPrice, 0 unless changed.
            ladderlist = detailsBean.getLadderlist();
            if (ladderlist.size() > 0) {
                selectGoodsPrice(ladderlist);
            }else tv_good_price.setText("¥" + goodPrice);

        }
    }
	
    //图片
    private void selectGoodsImg() {
        // Loads goodIcoStr into the header image through the shared image loader.
        ImageLoaderUtil imageLoaderUtil = ImageLoaderUtil.getInstance();
        imageLoaderUtil.LoadImage(goodIcoStr, iv_goods_ico);
    }

    /**
     * Exposes the cart and buy buttons and the price label so callers can change them.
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
     * Called on close with cartBuySelectedStr.
     */
    public interface CartBuySelected {
        void  setCartBuySelected(String paramsStr);
    }

    /**
     * type is 1 for buy and 2 for add to cart; paramsStr is the JSON from getBuyData.
     */
    public interface CartBuyClick {
        void setCartBuyClick(String paramsStr, int type);
    }

    /**
     * Handles close, plus, minus, cart and buy, telling them apart by view id.
     */
    private class popItemClick implements View.OnClickListener {
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.btn_close) {
                // The popup is dismissed before the listener is notified.
                dismissPop();
                if (cartBuySelected != null) {
                    cartBuySelected.setCartBuySelected(cartBuySelectedStr);
                }

            } else if (i == R.id.tv_num_add) {
                if (TextUtils.isEmpty(et_num_counts.getText().toString().trim())) {
                    ToastUtil.showMessage(mContext, "数量不能为空！");
                    return;
                }
                goodCount = Integer.parseInt(et_num_counts.getText().toString().trim());
                // Plus stops once the field reaches the cap, for example at 49 with cap 49; with
                // cap 0 it always adds one.
                if (maxbuycount != 0) {
                    if (goodCount >= maxbuycount) {
                        ToastUtil.showMessage(mContext, "已达最大购买数");
                        return;
                    } else {
                        goodCount++;
                    }
                } else {
                    goodCount++;
                }
                et_num_counts.setText(String.valueOf(goodCount));
                selectGoodsPrice(ladderlist);
            } else if (i == R.id.tv_num_del) {
                if (TextUtils.isEmpty(et_num_counts.getText().toString().trim())) {
                    ToastUtil.showMessage(mContext, "数量不能为空！");
                    return;
                }
                goodCount = Integer.parseInt(et_num_counts.getText().toString());
                // Minus refuses at or below the minimum, so the field does not drop under it
                // through this button.
                if (goodCount <= minbuycount) {
                    ToastUtil.showMessage(mContext, "购买不能小于起订量！");
                    return;
                }
                if (goodCount != 0) {
                    goodCount--;
                }
                et_num_counts.setText(String.valueOf(goodCount));
                selectGoodsPrice(ladderlist);
            } else if (i == R.id.btn_goodCart) {
                if (TextUtils.isEmpty(et_num_counts.getText().toString())) {
                    ToastUtil.showMessage(mContext, "数量不能为空！");
                    return;
                }
                // Cart checks the same rules as the keyboard handler: below the minimum resets to
                // the minimum, above a non-zero cap resets to the minimum, and both stop with a
                // toast.
                goodCount = Integer.valueOf(et_num_counts.getText().toString());
                if (goodCount < minbuycount) {
                    et_num_counts.setText(minbuycount + "");
                    goodCount = minbuycount;
                    selectGoodsPrice(ladderlist);
                    ToastUtil.showMessage(mContext, "购买不能小于起订量！");
                    return;
                }
                if (maxbuycount != 0) {
                    if (goodCount > maxbuycount) {
                        goodCount = minbuycount;
                        et_num_counts.setText(minbuycount + "");
                        selectGoodsPrice(ladderlist);
                        ToastUtil.showMessage(mContext, "已达最大购买数！");
                        return;
                    }
                }


                // getBuyData leaves paramstr empty unless at least one quantity is non-zero.
                getBuyData();
                if (TextUtils.isEmpty(paramstr)) {
                    ToastUtil.showMessage(activity, "请编辑规格数量！");
                    return;
                }
                dismissPop();
                // Type 2 tells the listener the quantities go to the cart.
                cartBuyClick.setCartBuyClick(paramstr, 2);
            } else if (i == R.id.btn_goodBuy) {
                if (TextUtils.isEmpty(et_num_counts.getText().toString())) {
                    ToastUtil.showMessage(mContext, "数量不能为空！");
                    return;
                }
                goodCount = Integer.valueOf(et_num_counts.getText().toString());
                if (goodCount < minbuycount) {
                    et_num_counts.setText(minbuycount + "");
                    goodCount = minbuycount;
                    selectGoodsPrice(ladderlist);
                    ToastUtil.showMessage(mContext, "购买不能小于起订量！");
                    return;
                }
                if (maxbuycount != 0) {
                    if (goodCount > maxbuycount) {
                        goodCount = minbuycount;
                        et_num_counts.setText(minbuycount + "");
                        selectGoodsPrice(ladderlist);
                        ToastUtil.showMessage(mContext, "已达最大购买数！");
                        return;
                    }
                }

                getBuyData();
                if (TextUtils.isEmpty(paramstr)) {
                    ToastUtil.showMessage(activity, "请编辑规格数量！");
                    return;
                }
                dismissPop();
                Log.e("=====", paramstr);

                // Type 1 tells the listener to buy directly.
                cartBuyClick.setCartBuyClick(paramstr, 1);

            }

        }
    }

    /**
     * Builds paramstr as a JSON array of skuid, sskuid and count entries. With one or two specs,
     * it includes only SKUs whose count is non-zero. With no specs, it takes the first SKU and the
     * field quantity. If the list is empty, it shows a toast and clears paramstr.
     */
    private void getBuyData() {
        List<JcSpecsBean> list = new ArrayList<>();
        JcSpecsBean bean;
        // The one-spec case reads per-row counts, not the field value.
        if (isDataLevel == 1) {
            if (sskuListBean1sList.size() > 0) {
                for (int i = 0; i < sskuListBean1sList.size(); i++) {
                    if (sskuListBean1sList.get(i).getGoodCount() != 0) {
                        bean = new JcSpecsBean();
                        bean.setSkuid(sskuListBean1sList.get(i).getSkuid());
                        bean.setSskuid(sskuListBean1sList.get(i).getSskuid());
                        bean.setProcount(sskuListBean1sList.get(i).getGoodCount() + "");
                        list.add(bean);
                    }
                }
            }
        } else if (isDataLevel == 2) {
            // Every grid row is scanned, so counts entered under different first-spec values are
            // all sent together.
            if (dataList.size() > 0) {
                for (int i = 0; i < dataList.size(); i++) {
                    List<SskuListBean1> sskuListBean1s = dataList.get(i).getSskuListBean1s();
                    for (int j = 0; j < sskuListBean1s.size(); j++) {
                        if (sskuListBean1s.get(j).getGoodCount() != 0) {
                            bean = new JcSpecsBean();
                            bean.setSkuid(sskuListBean1s.get(j).getSkuid());
                            bean.setSskuid(sskuListBean1s.get(j).getSskuid());
                            bean.setProcount(sskuListBean1s.get(j).getGoodCount() + "");
                            list.add(bean);
                        }
                    }
                }
            }
        } else {
            // With no specs, the count is goodCount, already checked against the minimum and cap
            // by the calling handler.
            if (sskuList.size() > 0) {
                bean = new JcSpecsBean();
                bean.setSkuid(sskuList.get(0).getSkuid());
                bean.setSskuid(sskuList.get(0).getSskuid());
                bean.setProcount(goodCount + "");
                list.add(bean);
            }
        }
        if (list.size() == 0) {
            ToastUtil.showMessage(activity, "请编辑规格数量！");
            paramstr = "";
            return;
        }
        paramstr = JSON.toJSONString(list);
        Log.e("====", paramstr);
    }

}
