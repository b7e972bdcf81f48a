/*
 * Shows paged goods search results for a keyword and search type taken from the starting intent,
 * and lets the user search again or open a product. initData reads the extras, builds the adapter
 * and presenter, then fetches the first page. codeLogic wires pull-to-refresh, the keyboard search
 * action and the search/cancel label. Every fetch goes through getData using the shared page
 * counter and the last submitted keyword. Results come back through the CategoryP.GoodsFace
 * callbacks, which end the refresh or load-more animation and replace, extend or roll back the
 * list.
 */
package com.lannevan.gjjtproject.ui.home.sreach;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.home.SreachGoodsAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.category.GoodsListBean;
import com.lannevan.gjjtproject.presenter.category.CategoryP;
import com.lannevan.gjjtproject.ui.category.GoodsDetailUI;
import com.lannevan.gjjtproject.ui.home.topic.JcGoodsDetailUI;

import java.util.List;

public class SreachResultUI extends SuperActivity implements CategoryP.GoodsFace, OnRefreshLoadMoreListener {
    @BindView(R.id.btn_goto)
    LinearLayout btn_goto;
    @BindView(R.id.tv_goto)
    TextView tv_goto;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.rv_data_list)
    RecyclerView rv_data_list;
    /**
     * Holds the rows currently shown; item clicks read the tapped item from this list by position.
     */
    private SreachGoodsAdapter<GoodsListBean> goodsAdapter;

    /**
     * page is the 1-based page last requested, size is a fixed 10 rows per page, and sreachType
     * comes from the intent (default 0) and selects both the detail screen and the type sent with
     * each request.
     */
    private int page = 1, size = 10, sreachType;
    /**
     * Changes only when a search is submitted, so refresh and load-more reuse it even if the box
     * text has been edited since.
     */
    private String keywords = "";
    //商品列表
    private CategoryP categoryP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sreach_result;
    }

    @Override
    protected void initData() {
        super.initData();
        // Null when the intent has no "keyword" extra.
        keywords = getIntent().getStringExtra("keyword");
        sreachType = getIntent().getIntExtra("sreachType", 0);
        et_search.setText(keywords);
        initAdapter();
        // Must exist before getData runs on the next line, since getData calls it.
        categoryP = new CategoryP(this, this);
        getData();
    }

    private void getData() {
        // The type is sent as a string, so type 1 becomes "1"; the remaining arguments are passed
        // as empty strings.
        categoryP.getSkulist(page, size, "", keywords, "", "", "", sreachType + "");
    }

    private void initAdapter() {
        goodsAdapter = new SreachGoodsAdapter<>();
        goodsAdapter.setActivity(this);
        // The adapter also gets the type, so rows can be drawn per search type.
        goodsAdapter.setType(sreachType);
        rv_data_list.setAdapter(goodsAdapter);

        goodsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Type 1 opens JcGoodsDetailUI with only the skuid; every other type opens
                // GoodsDetailUI with type, skuid, actid and sskuid.
                if (sreachType == 1) {
                    //积存专区
                    Bundle bundle = new Bundle();
                    bundle.putString("skuid", "" + goodsAdapter.getList().get(position).getSkuid());
                    startActivity(JcGoodsDetailUI.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", goodsAdapter.getList().get(position).getProtype() + "");
                    bundle.putString("skuid", "" + goodsAdapter.getList().get(position).getSkuid());
                    bundle.putString("actid", goodsAdapter.getList().get(position).getActid() + "");
                    // Takes the sskuid of the sub-entry whose skuid equals the item's; if several
                    // match, the last one wins, and if none match, an empty string is sent.
                    String sskuid = "";
                    for (GoodsListBean.SskulistBean sskulistBean : goodsAdapter.getList().get(position).getSskulist()) {
                        if (sskulistBean.getSkuid() == goodsAdapter.getList().get(position).getSkuid()) {
                            sskuid = sskulistBean.getSskuid() + "";
                        }
                    }
                    bundle.putString("sskuid", sskuid);
                    startActivity(GoodsDetailUI.class, bundle);
                }
            }
        });
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        // Starts as "搜索" (search); only the watcher below changes it afterwards.
        tv_goto.setText("搜索");
        btn_goto.setVisibility(View.VISIBLE);
        et_search.setHint("请输入商品名称或编码");
        et_search.setOnEditorActionListener(keySearch);
        // Keeps the label in step with the box: any text gives "搜索" (search), an empty box gives
        // "取消" (cancel), and onViewClicked reads this label to choose between searching and
        // closing the screen.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    tv_goto.setText("搜索");
                } else {
                    tv_goto.setText("取消");
                }
            }
        });
    }

    /**
     * Runs a search on the keyboard's search action and returns true to consume it; for any other
     * action it returns false so the default handling still applies.
     */
    private TextView.OnEditorActionListener keySearch = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keywords = et_search.getText().toString();
                if (TextUtils.isEmpty(keywords)) {
                    makeText("搜索内容不能为空！");
                } else {
                    // A new search always restarts at the first page.
                    page = 1;
                    getData();
                }
                return true;
            }
            return false;
        }
    };

    @OnClick(R.id.tv_goto)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_goto) {
            // Compares the trimmed label text, so this string must match the one the watcher
            // writes.
            if ("取消".equals(tv_goto.getText().toString().trim())) {
                finishActivity();
            } else {
                keywords = et_search.getText().toString();
                if (TextUtils.isEmpty(keywords)) {
                    makeText("搜索内容不能为空！");
                } else {
                    page = 1;
                    getData();
                }
            }
        }
    }

    @Override
    public void setGoodsFail() {
        // Undoes the increment from onLoadMore so a retry asks for the same page: page 3 failing
        // drops back to 2, and the next load-more requests 3 again. Page 1 stays at 1.
        if (page > 1) page--;
        if (mSmartRefresh != null) {
            // Both animations are ended because this callback does not say whether a refresh or a
            // load-more failed.
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore();
        }
    }

    @Override
    public void setGoodsListSuc(List<GoodsListBean> list) {
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
        }
        // A null list leaves the old rows in place; an empty list clears the rows and shows the
        // no-data text.
        if (list != null && goodsAdapter != null) {
            goodsAdapter.setList(list);
            if (list.size() == 0) {
                if (tv_no_data != null) {
                    tv_no_data.setVisibility(View.VISIBLE);
                }
            } else {
                if (tv_no_data != null) {
                    tv_no_data.setVisibility(View.GONE);
                }
            }
            goodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addGoodsListSuc(List<GoodsListBean> list) {
        if (mSmartRefresh != null) {
            mSmartRefresh.finishLoadMore();
        }
        // A null or empty page is treated as the end and turns further load-more off.
        if (list != null && list.size() > 0) {
            goodsAdapter.addList(list);
            goodsAdapter.notifyDataSetChanged();
        } else {
            mSmartRefresh.setNoMoreData(true);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before fetching; setGoodsFail rolls it back if the request fails.
        page++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts from the first page.
        page = 1;
        getData();
    }

}
