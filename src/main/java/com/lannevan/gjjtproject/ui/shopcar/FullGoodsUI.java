/*
 * Paged, sortable product list for a promotion. The "type" extra picks the title and the presenter
 * call: 2 uses getfullgiftskulist and any other value uses getfullcutskulist. Every load goes
 * through getData with the current sort field, sort type, page and size. The sort tabs and
 * pull-to-refresh reset page to 1, and load-more increments it. setFullSkuList replaces the list,
 * addFullSkuList appends to it, and tapping an item opens GoodsDetailUI.
 */
package com.lannevan.gjjtproject.ui.shopcar;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.shopcar.FullGoodsAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.shopcar.FullGoodsBean;
import com.lannevan.gjjtproject.presenter.shopcar.CartP;
import com.lannevan.gjjtproject.ui.category.GoodsDetailUI;

import java.util.List;

public class FullGoodsUI extends SuperActivity implements CartP.FullSkuFace, OnRefreshLoadMoreListener {
    @BindView(R.id.rv_data_list)
    RecyclerView rv_data_list;
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    //排序
    @BindView(R.id.tv_zh)
    TextView tv_zh;
    @BindView(R.id.tv_xl)
    TextView tv_xl;
    @BindView(R.id.tv_jg)
    TextView tv_jg;
    @BindView(R.id.iv_xl)
    ImageView iv_xl;
    @BindView(R.id.iv_jg)
    ImageView ic_jg;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    private FullGoodsAdapter<FullGoodsBean> goodsAdapter;

    private CartP cartP;
    /**
     * Read from the "type" int extra with a default of 0, so a missing extra takes the non-2
     * branch.
     */
    private int type;
    private int page = 1;
    private int size = 10;
    /**
     * sortfield is "" for the default order, "1" after a tap on rl_xl and "2" after a tap on
     * rl_jg; sorttype "1" or "2" is the direction from that tab's toggle.
     */
    private String sortfield = "";//排序字段
    private String sorttype = "";
    /**
     * Each flag holds its tab's next direction: true means the next tap sends sorttype "1" and
     * shows the up arrow. Tapping a different tab resets the other flags to true.
     */
    private boolean is_zh = true;
    private boolean is_xl = true;
    private boolean is_jg = true;

    String actid="";
    /**
     * classid stays "" in this class and is passed as is in every request.
     */
    String classid="";
    @Override
    protected void initData() {
        super.initData();
        type = getIntent().getIntExtra("type", 0);
        actid=getIntent().getStringExtra("actid");
        // initAdapter runs before the first getData, so goodsAdapter is already set when a result
        // arrives.
        initAdapter();
        cartP = new CartP(this, this);
        getData();
    }

    private void getData() {
        if (type == 2) {
            cartP.getfullgiftskulist(actid, classid, sortfield, sorttype, page, size);
        } else {
            cartP.getfullcutskulist(actid, classid, sortfield, sorttype, page, size);
        }
    }

     private void initAdapter() {
        goodsAdapter = new FullGoodsAdapter<FullGoodsBean>();
        goodsAdapter.setActivity(this);
        rv_data_list.setAdapter(goodsAdapter);
         goodsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
             @Override
             public void onItemClick(View view, int position) {
                 //点击商品
                 Bundle bundle=new Bundle();
                 bundle.putString("type",goodsAdapter.getList().get(position).getProtype()+"");
                 bundle.putString("skuid",goodsAdapter.getList().get(position).getSkuid()+"");
                 bundle.putString("actid",goodsAdapter.getList().get(position).getMarketid()+"");
                 // sskuid stays "" if no entry in getSskulist matches the item's skuid; if several
                 // match, the last one wins.
                 String sskuid="";
                 for (FullGoodsBean.SskulistBean sskulistBean:goodsAdapter.getList().get(position).getSskulist()){
                     if(sskulistBean.getSkuid()==goodsAdapter.getList().get(position).getSkuid()){
                         sskuid=sskulistBean.getSskuid()+"";
                     }
                 }
                 bundle.putString("sskuid",sskuid);
                 startActivity(GoodsDetailUI.class,bundle);
             }
         });
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        if (type == 2) {
            setTitle("满赠专区");
        } else {
            setTitle("满减专区");
        }
        setBackBtn();
        // This activity is both the refresh listener and the load-more listener, so the layout
        // drives onRefresh and onLoadMore.
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
    }

    @OnClick({R.id.rl_zh, R.id.rl_xl, R.id.rl_jg})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.rl_zh:
                // Default tab: resets both arrows to the neutral icon and both toggles to true,
                // clears the sort parameters and reloads page 1.
                setSelectTab(tv_zh, tv_xl, tv_jg);
                iv_xl.setImageResource(R.mipmap.ic_jt);
                ic_jg.setImageResource(R.mipmap.ic_jt);
                is_xl = true;
                is_jg = true;
                sortfield = "";
                sorttype = "";
                page = 1;
                getData();

                break;
            case R.id.rl_xl:
                sortfield = "1";
                setSelectTab(tv_xl, tv_zh, tv_jg);
                // Toggle example: the first tap on rl_xl sends sortfield "1" and sorttype "1" with
                // the up arrow, a second tap sends sorttype "2" with the down arrow, and a third
                // goes back to "1".
                if (is_xl) {
                    is_xl = false;
                    iv_xl.setImageResource(R.mipmap.ic_jt_up);
                    sorttype = "1";

                } else {
                    is_xl = true;
                    iv_xl.setImageResource(R.mipmap.ic_jt_down);
                    sorttype = "2";
                }
                ic_jg.setImageResource(R.mipmap.ic_jt);
                is_zh = true;
                is_jg = true;
                page = 1;
                getData();

                break;
            case R.id.rl_jg:
                // Same toggle as rl_xl but with sortfield "2"; the other arrow is reset so that
                // only one tab shows a direction.
                sortfield = "2";
                setSelectTab(tv_jg, tv_xl, tv_zh);
                if (is_jg) {
                    is_jg = false;
                    ic_jg.setImageResource(R.mipmap.ic_jt_up);
                    sorttype = "1";
                } else {
                    is_jg = true;
                    ic_jg.setImageResource(R.mipmap.ic_jt_down);
                    sorttype = "2";
                }
                iv_xl.setImageResource(R.mipmap.ic_jt);
                is_xl = true;
                is_zh = true;
                page = 1;
                getData();

                break;
        }

    }

    private void setSelectTab(TextView selectTV, TextView unselectTV1, TextView unselectTV2) {
        // The first argument gets the highlight color and the other two get the normal color, so
        // the argument order decides which tab looks selected.
        selectTV.setTextColor(getResources().getColor(R.color.colorF96C24));
        unselectTV1.setTextColor(getResources().getColor(R.color.color666));
        unselectTV2.setTextColor(getResources().getColor(R.color.color666));
    }

    //上拉
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // page grows on every load-more, whether or not the previous page returned items.
        page++;
        getData();
    }

    //下拉
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-down restarts at page 1 and keeps the current sort.
        page = 1;
        getData();
    }

    @Override
    public void setFullSkuList(List<FullGoodsBean> list) {
        // A null list keeps the current items but still shows the no-data text.
        if (list != null) {
            goodsAdapter.setList(list);
            goodsAdapter.notifyDataSetChanged();
        }
        if (list != null && list.size() > 0) {
            tv_no_data.setVisibility(View.GONE);
        } else {
            tv_no_data.setVisibility(View.VISIBLE);
        }
        if (mSmartRefresh != null) {
            // Ends the pull-to-refresh indicator started by onRefresh.
            mSmartRefresh.finishRefresh();
        }
    }

    @Override
    public void addFullSkuList(List<FullGoodsBean> list) {
        // A null or empty page adds nothing, but finishLoadMore still runs so the loading
        // indicator stops.
        if (list != null&&list.size()>0) {
            goodsAdapter.addList(list);
            goodsAdapter.notifyDataSetChanged();
        }
        if (mSmartRefresh != null) {
            mSmartRefresh.finishLoadMore();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopcar_full;
    }
}
