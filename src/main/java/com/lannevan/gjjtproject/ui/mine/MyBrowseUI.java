/*
 * Loads the browse history once when the activity starts and shows it in a vertical list, with an
 * empty-state text when the result has no entries. initData creates the presenter, sets up the
 * adapter and only then requests the list. The order matters because setGoodsListSuc, the
 * presenter's callback, uses the adapter directly and would fail if it did not exist yet.
 */
package com.lannevan.gjjtproject.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.mine.BrowseAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.BrowseListBean;
import com.lannevan.gjjtproject.presenter.mine.BrowseP;

import java.util.List;

/**
 * 浏览记录：按浏览时间分组，每组一行，行内是当时浏览的商品。
 */
public class MyBrowseUI extends SuperActivity implements BrowseP.GoodsFace {

    @BindView(R.id.rv_data_list)
    RecyclerView rv_data_list;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    private BrowseP browseP;
    /**
     * Built in initAdapter and filled only by setGoodsListSuc; this screen never appends pages.
     */
    private BrowseAdapter<BrowseListBean> browseAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_browse;
    }

    @Override
    protected void initData() {
        super.initData();
        browseP = new BrowseP(this, activity);
        initAdapter();
        browseP.getBrowseList();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("浏览记录");
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_data_list.setLayoutManager(manager);
        browseAdapter = new BrowseAdapter<>();
        browseAdapter.setActivity(activity);
        rv_data_list.setAdapter(browseAdapter);
    }

    @Override
    public void setGoodsListSuc(List<BrowseListBean> goodsListBeanList) {
        // A null list leaves the previous content and the empty-state text as they were; only a
        // non-null empty list shows tv_no_data.
        if (goodsListBeanList != null) {
            browseAdapter.setList(goodsListBeanList);
            browseAdapter.notifyDataSetChanged();
            tv_no_data.setVisibility(goodsListBeanList.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
