/*
 * Search entry screen: it shows saved search history and a hot-search list as tag clouds. Every
 * search path goes through addKeyFlage: the keyboard search action, the 搜索 label, a history tag
 * and a hot tag. That method updates the history stored under SreachKey as a JSON string array,
 * newest first and capped at 15, then opens SreachResultUI with the keyword and the sreachType
 * passed in by the caller. onResume rebuilds the history cloud from storage, so a search made
 * before opening the results page shows up on return.
 */
package com.lannevan.gjjtproject.ui.home.sreach;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.main.SearchHistoryAdapter;
import com.lannevan.gjjtproject.adapter.main.SearchHotAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.home.SearchHotBean;
import com.lannevan.gjjtproject.presenter.home.SearchHotP;
import com.lannevan.gjjtproject.ui.main.MainUI;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @ClassName: HomeSearchUI.java 首页搜索界面
 */
public class HomeSearchUI extends SuperActivity implements SearchHotP.Face {
    @BindView(R.id.btn_goto)
    LinearLayout btn_goto;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_goto)
    TextView tv_goto;
    @BindView(R.id.fl_lsss)
    TagFlowLayout fl_lsss;// 历史搜索
    @BindView(R.id.fl_rmss)
    TagFlowLayout fl_rmss;// 热门搜索
    @BindView(R.id.btn_clear)
    LinearLayout btn_clear;// 清空历史搜索
    /**
     * Search category taken from the launching intent. It stays 0 when the extra or the whole
     * bundle is absent, and it is passed unchanged to the result screen.
     */
    private int sreachType;
    private SearchHotP searchP;
    /**
     * Storage key for the history; an empty stored string means there is no history.
     */
    private String historyKeyStr = "SreachKey";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_home;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 加载历史搜索记录
        getHistoryKeysData();
    }

    @Override
    protected void initData() {
        super.initData();
        // 获取哪个tab传来的数据
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
            sreachType = bundle.getInt("sreachType", 0);
        searchP = new SearchHotP(this, activity);
        // 获取热门搜索列表
        searchP.getSearchHotList();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setGotoBtn("");
        btn_goto.setVisibility(View.VISIBLE);
        et_search.setHint("请输入商品名称或编码");
        // 搜索按钮监听
        et_search.setOnEditorActionListener(keySearch);
        // The text of tv_goto doubles as state: onViewClicked treats the label 取消 as a request to
        // close the screen, so these two labels must match that check.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    tv_goto.setText("搜索");
                } else {
                    tv_goto.setText("取消");
                }
            }
        });
    }

    /**
     * 软键盘监听
     */
    private TextView.OnEditorActionListener keySearch = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            // Only the search action is consumed; other editor actions return false so the view
            // keeps its default handling.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // 隐藏软键盘
                hideKeyBoard(et_search);
                String keyword = et_search.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    makeText("搜索内容不能为空！");
                } else {
                    addKeyFlage(keyword);
                }
                return true;
            }
            return false;
        }
    };

    private void hideKeyBoard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Sets the tab on MainUI's tab holder before launching cls, using the intent field inherited
     * from SuperActivity.
     */
    public void toIntentAct(Class<? extends Activity> cls, Bundle bundle, boolean isFinish, int tab) {
        intent.setClass(activity, cls);
        MainUI.getTabUI().setTab(tab);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (isFinish) finishActivity();
    }

    @OnClick({R.id.tv_goto, R.id.btn_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_goto:
                if ("取消".equals(tv_goto.getText().toString().trim())) {
                    finishActivity();
                } else {
                    // 隐藏软键盘
                    hideKeyBoard(et_search);
                    String keyword = et_search.getText().toString();
                    if (TextUtils.isEmpty(keyword)) {
                        makeText("搜索内容不能为空！");
                    } else {
                        addKeyFlage(keyword);
                    }
                }
                break;
            case R.id.btn_clear:
                // Writing the empty string marks the history as empty; the reload then shows an
                // empty cloud and hides this clear button.
                DataUtil.setStringData(activity, historyKeyStr, "");
                getHistoryKeysData();
                break;
        }
    }

    /**
     * 获取历史搜索记录
     */
    private void getHistoryKeysData() {
        String innit = "";
        String hisKeyStr;
        // 从sp中取出历史记录
        hisKeyStr = DataUtil.getStringData(activity, historyKeyStr, "");
        List<String> mHistoryKeys = new ArrayList<String>();
        // Only a non-empty stored string is parsed, so an absent key or a cleared history skips
        // JSON parsing and keeps the empty list.
        if (!innit.equals(hisKeyStr)) {
            mHistoryKeys = JSON.parseArray(hisKeyStr, String.class);
        }

        // If parsing yields null, the previous cloud and clear-button state are left as they were.
        if (mHistoryKeys != null) {
            // 适配历史标签数据
            final SearchHistoryAdapter adapter = new SearchHistoryAdapter(HomeSearchUI.this, mHistoryKeys);
            fl_lsss.setAdapter(adapter);
            // A final copy is needed for the click listener; the tag position indexes this same
            // list, so tag order matches stored order.
            final List<String> historyKeys = mHistoryKeys;
            fl_lsss.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    addKeyFlage(historyKeys.get(position));
                    return true;
                }
            });
            if (mHistoryKeys.size() == 0) {
                btn_clear.setVisibility(View.GONE);
            } else {
                btn_clear.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 将搜索内容添加到历史搜索
     */
    private void addKeyFlage(String flage) {
        String innit = "";
        String hisKeyStr;
        boolean isAdd = true;
        // 从sp中取出历史记录
        hisKeyStr = DataUtil.getStringData(activity, historyKeyStr, "");
        List<String> mHistoryKeys = new ArrayList<String>();
        if (!innit.equals(hisKeyStr)) {
            mHistoryKeys = JSON.parseArray(hisKeyStr, String.class);
        }

        if (mHistoryKeys.size() == 0) {
            // 判断是否为空
            if (!TextUtils.isEmpty(flage)) {
                mHistoryKeys.add(flage); // 添加进历史集合
            }
        } else {
            // 判断是否有重复值
            for (int i = 0; i < mHistoryKeys.size(); i++) {
                // A keyword already in the history sets isAdd to false. The list is then saved
                // back unchanged, so a repeated search does not move to the front.
                if (flage.equals(mHistoryKeys.get(i))) {
                    isAdd = false;
                }
            }
            if (isAdd) {
                // 判断是否为空
                if (!TextUtils.isEmpty(flage)) {
                    //反转集合数据使其正序排序
                    Collections.reverse(mHistoryKeys);
                    // 把新的搜索词放集合最后
                    mHistoryKeys.add(flage);// 添加进历史集合
                }
            }
            // 限制集合长度不能大于15个
            if (mHistoryKeys.size() > 15) {
                // The list is oldest-first at this point, so index 0 is the oldest entry. For
                // example, 15 stored entries plus a new one make 16, and the oldest is dropped.
                mHistoryKeys.remove(0);
            }
        }
        // 翻转数组
        if (isAdd && !flage.equals(mHistoryKeys.get(0))) {
            Collections.reverse(mHistoryKeys);
        }

        //拼接字符串
        String allKeyStr = JSON.toJSONString(mHistoryKeys);
        DataUtil.setStringData(activity, historyKeyStr, allKeyStr);//添加进搜索历史
        // 搜索调用
        Bundle bundle = new Bundle();
        bundle.putString("keyword", flage);
        bundle.putInt("sreachType", sreachType);
        // Navigation happens for repeated keywords too; only the stored history depends on isAdd.
        startActivity(SreachResultUI.class, bundle); // 跳转到搜索结果界面
    }

    /**
     * 热门搜索所有适配数据
     */
    private void setHotKeysData(List<SearchHotBean> list) {
        // A null or empty list leaves the hot cloud with whatever adapter it had before.
        if (list != null && list.size() > 0) {
            //适配热门标签数据
            final SearchHotAdapter adapterz = new SearchHotAdapter(HomeSearchUI.this, list);
            fl_rmss.setAdapter(adapterz);
            // The listener reads the name from the same list given to the adapter, so a tag
            // position maps straight to a list index.
            fl_rmss.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    addKeyFlage(list.get(position).getName());
                    return true;
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here, finishing through activityFinish. Other keys keep default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getSearchHotList(List<SearchHotBean> data) {
        if (data != null)
            setHotKeysData(data);
    }
}
