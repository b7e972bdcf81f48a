/*
 * Runs a category browsing screen with a first-level category list, a tag panel of third-level
 * categories, three sort tabs, a paged goods list and a message badge. CategoryP loads the
 * category tree into typeOneAdapter, and picking a category hands its children back through
 * CategorySelectClick, which rebuilds the tag panel and reloads the goods. Every reload goes
 * through getData, which sends the shared filter fields together with page and size. Results
 * arrive either through setGoodsListSuc, which replaces the list and ends a refresh, or through
 * addGoodsListSuc, which appends and ends a load-more; setGoodsFail rolls the page back. EventBus
 * events can select a first-level category from elsewhere.
 */
package com.lannevan.gjjtproject.ui.category;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLView;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.category.MallGoodsAdapter;
import com.lannevan.gjjtproject.adapter.category.MallTypeOneAdapter;
import com.lannevan.gjjtproject.adapter.category.MallTypeThreeAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.category.CategoryList1Bean;
import com.lannevan.gjjtproject.bean.category.CategoryList2Bean;
import com.lannevan.gjjtproject.bean.category.CategoryList3Bean;
import com.lannevan.gjjtproject.bean.category.GoodsListBean;
import com.lannevan.gjjtproject.bean.mine.MsgCountBean;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.eventbus.EventStatus;
import com.lannevan.gjjtproject.presenter.category.CategoryP;
import com.lannevan.gjjtproject.presenter.mine.MessageP;
import com.lannevan.gjjtproject.ui.home.message.MessageUI;
import com.lannevan.gjjtproject.ui.home.sreach.HomeSearchUI;
import com.lannevan.gjjtproject.ui.login.LoginUI;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.lannevan.gjjtproject.utils.ExitUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 分类
 */
public class CategoryUI extends SuperActivity implements CategoryP.CategoryFace, CategoryP.GoodsFace,
        MessageP.CountFace, XRecyclerView.LoadingListener {
    //分类控制器
    private CategoryP categoryP;
    //分类一级适配器
    private MallTypeOneAdapter typeOneAdapter;
    @BindView(R.id.rv_category_one)
    RecyclerView rv_category_one;
    //商品列表
    private MallGoodsAdapter<GoodsListBean> goodsAdapter;
    @BindView(R.id.xrv_mall_good)
    XRecyclerView xrv_mall_good;
    @BindView(R.id.tv_zh)
    TextView tv_zh;
    @BindView(R.id.iv_zh)ImageView ic_zh;
    @BindView(R.id.rl_category3)RelativeLayout rl_category3;
    //分类 分类二级适配
    private MallTypeThreeAdapter typeThreeAdapter;
    @BindView(R.id.mTagFlowLayout)TagFlowLayout mTagFlowLayout;
    @BindView(R.id.tv_xl)TextView tv_xl;
    @BindView(R.id.iv_xl)ImageView ic_xl;
    @BindView(R.id.tv_jg)TextView tv_jg;
    @BindView(R.id.iv_jg)ImageView ic_jg;
    @BindView(R.id.view_zh)View view_zh;
    @BindView(R.id.view_xl)View view_xl;
    @BindView(R.id.view_jg)View view_jg;
    @BindView(R.id.iv_msg)BLView iv_msg;
    //排序传递
    private String classid="";//分类
    private String keyword="";
    private String secondid="";
    /**
     * The sales tab sets sortfield to "1" and the price tab sets it to "2". sorttype "1" pairs
     * with the up arrow and "2" with the down arrow, and the comprehensive tab clears both.
     */
    private String sortfield="";//排序
    private String sorttype="";//排序
    //点击item判断
    private boolean is_zh=true;
    private boolean is_xl=true;
    private boolean is_jg=true;
    //页码
    private int page=1;
    private int size=10;

    private MessageP messageP;
    //退出
    private ExitUtil exitUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category;
    }

    @Override
    protected void initData() {
        // initAdapter runs before getClalist, so typeOneAdapter already exists when
        // setCategoryList fills it. The EventBus registration is paired with the unregister call
        // in onDestroy.
        super.initData();
        EventBus.getDefault().register(this);
        initAdapter();
        categoryP = new CategoryP(this, this);
        categoryP.getClalist();
        messageP = new MessageP(this,this);
    }

    /**
     * 获取数据
     */
    private void getData(){
        // The last argument is always an empty string here.
        categoryP.getSkulist(page,size,classid,keyword,secondid,sortfield,sorttype,"");
    }
    //去除重复数据
    public static List<CategoryList3Bean> removeList(List<CategoryList3Bean> list){
        // A LinkedHashSet drops duplicates and keeps first-seen order. Whether two entries count
        // as duplicates depends on CategoryList3Bean's equals and hashCode. The list passed in is
        // changed in place and returned.
        Set set = new LinkedHashSet();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    /**
     * 初始话一些控件适配器
     */
    private void initAdapter() {
        typeOneAdapter = new MallTypeOneAdapter();
        typeOneAdapter.setActivity(this);
        // Highlights the first entry before any data has arrived.
        typeOneAdapter.setPos(0);
        rv_category_one.setAdapter(typeOneAdapter);
        typeOneAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                typeOneAdapter.setPos(position);
                typeOneAdapter.notifyDataSetChanged();
            }
        });
        typeOneAdapter.setCategorySelectClick(new MallTypeOneAdapter.CategorySelectClick() {
            @Override
            public void setCategorySelectClick(List<CategoryList3Bean> threeLists, int id) {
                // Narrows the query to the chosen category's id, clears any third-level filter,
                // and resets the tab label.
                secondid=id+"";
                classid="";
                tv_zh.setText("全部");
                // Any earlier synthetic id-0 entry is dropped and a fresh "全部" entry is put at the
                // front. For example, [A(5), B(7)] becomes [全部(0), A(5), B(7)], and picking the
                // category again does not stack a second one.
                if (threeLists.size() > 0){
                    for (int i = 0; i < threeLists.size(); i++) {
                        if(threeLists.get(i).getId() == 0){
                            threeLists.remove(i);
                        }
                    }
                    CategoryList3Bean bean = new CategoryList3Bean();
                    bean.setName("全部");
                    bean.setId(0);
                    threeLists.add(0, bean);
                    //去除重复数据
                    removeList(threeLists);
                    typeThreeAdapter = new MallTypeThreeAdapter(CategoryUI.this, threeLists);
                    typeThreeAdapter.setSelectPostion(0);
                    mTagFlowLayout.setAdapter(typeThreeAdapter);
                    typeThreeAdapter.notifyDataChanged();
                    mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            // Tapping the "全部" entry sets classid to "0", not to an empty string.
                            // Any tap then closes the panel, puts the tag's name on the tab and
                            // reloads from page 1.
                            classid=threeLists.get(position).getId()+"";
                            typeThreeAdapter.setSelectPostion(position);
                            typeThreeAdapter.notifyDataChanged();

                            rl_category3.setVisibility(View.GONE);
                            is_zh=true;
                            ic_zh.setImageResource(R.mipmap.ic_down_true);
                            tv_zh.setText(threeLists.get(position).getName());
                            page=1;
                            getData();
                            return true;
                        }
                    });
                    page=1;
                    getData();
                }else {
                    // With no children, the panel is hidden and the tag layout gets an adapter
                    // over the empty list; goods are still reloaded for the new secondid.
                    rl_category3.setVisibility(View.GONE);
                    mTagFlowLayout.setAdapter(new MallTypeThreeAdapter(CategoryUI.this, threeLists));
                    page=1;
                    getData();
                }
            }
        });
        goodsAdapter = new MallGoodsAdapter();
        goodsAdapter.setActivity(this);
        xrv_mall_good.setLoadingListener(this);
        xrv_mall_good.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Builds the detail screen's arguments from the tapped item, each turned into a
                // string by concatenation.
                bundle.putString("type", "" + goodsAdapter.getList().get(position).getProtype());
                bundle.putString("skuid", "" + goodsAdapter.getList().get(position).getSkuid());
                bundle.putString("actid", "" + goodsAdapter.getList().get(position).getActid());
                String sskuid="";
                // sskuid comes from the sub-entry whose skuid equals the item's own. If several
                // match the last one wins, and if none match an empty string is sent.
                for (GoodsListBean.SskulistBean sskulistBean : goodsAdapter.getList().get(position).getSskulist()) {
                    if (sskulistBean.getSkuid() == goodsAdapter.getList().get(position).getSkuid()) {
                        sskuid=sskulistBean.getSskuid()+"";
                    }
                }
                bundle.putString("sskuid", sskuid);
                startActivity(GoodsDetailUI.class, bundle);
            }
        });
    }

    /**
     * 定义布局内部逻辑
     */
    @Override
    protected void codeLogic() {
        super.codeLogic();
        exitUtil=new ExitUtil(this);
    }

    /**
     * 页面重新显示的时候
     */
    @Override
    protected void onResume() {
        super.onResume();
        // With a stored token the unread count is fetched; without one the badge is hidden and no
        // request is made.
        if(!TextUtils.isEmpty(DataUtil.getStringData("token",""))){
            messageP.getMsgCount();
        }else {
            iv_msg.setVisibility(View.GONE);
        }
    }

    /**
     * EventBus接收方法
     */
    @Subscribe
    public void onEvent(EventBusType event){
        if(event.getStatus()== EventStatus.REFRESH_CATEGRAY){
            // The cast needs the event object to be an Integer; a null object or any other type
            // throws during the cast.
            int pos = (int) event.getObject();
            if (typeOneAdapter!=null){
                // Moves the highlight to the given position and reloads page 1 with the current
                // filters.
                typeOneAdapter.setPos(pos);
                typeOneAdapter.notifyDataSetChanged();
            }
            page=1;
            getData();
        }
    }
    /**
     * 监听点击事件
     */
    @OnClick({R.id.tv_sreach_btn,R.id.btn_msg, R.id.rl_zh,R.id.rl_xl,R.id.rl_jg,R.id.rl_category3})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_sreach_btn://搜索
                startActivity(HomeSearchUI.class,null);
                break;
            case R.id.btn_msg://消息
                if(TextUtils.isEmpty(DataUtil.getStringData("token",""))){
                    startActivity(LoginUI.class,null);
                }else {
                    startActivity(MessageUI.class,null);
                }
                break;
            // The comprehensive tab toggles the third-level panel and always clears sorting.
            case R.id.rl_zh://综合
                setSelectTab(tv_zh,tv_xl,tv_jg,view_zh,view_xl,view_jg);
                if(is_zh){
                    is_zh=false;
                    rl_category3.setVisibility(View.VISIBLE);
                    ic_zh.setImageResource(R.mipmap.ic_up_true);
                }else {
                    is_zh=true;
                    rl_category3.setVisibility(View.GONE);
                    ic_zh.setImageResource(R.mipmap.ic_down_true);
                }
                ic_xl.setImageResource(R.mipmap.ic_jt);
                ic_jg.setImageResource(R.mipmap.ic_jt);
                is_xl=true;
                is_jg=true;
                sortfield="";
                sorttype="";
                page=1;
                getData();
                break;
            case R.id.rl_xl://销量
                // Repeated taps alternate the direction. The first tap sends sorttype "1" with the
                // up arrow, the second sends "2" with the down arrow, and the third goes back to
                // "1". The other tabs' flags are reset, so their next tap starts at "1".
                sortfield="1";
                setSelectTab(tv_xl,tv_zh,tv_jg,view_xl,view_zh,view_jg);
                if(is_xl==true){
                    is_xl=false;
                    ic_xl.setImageResource(R.mipmap.ic_jt_up);
                    sorttype="1";
                }else {
                    is_xl=true;
                    ic_xl.setImageResource(R.mipmap.ic_jt_down);
                    sorttype="2";
                }
                rl_category3.setVisibility(View.GONE);
                ic_zh.setImageResource(R.mipmap.ic_jt);
                ic_jg.setImageResource(R.mipmap.ic_jt);
                is_zh=true;
                is_jg=true;
                page=1;
                getData();
                break;
            case R.id.rl_jg://价格
                // Works like the sales tab, with sortfield "2".
                sortfield="2";
                setSelectTab(tv_jg,tv_xl,tv_zh,view_jg,view_xl,view_zh);
                if(is_jg==true){
                    is_jg=false;
                    ic_jg.setImageResource(R.mipmap.ic_jt_up);
                    sorttype="1";
                }else {
                    is_jg=true;
                    ic_jg.setImageResource(R.mipmap.ic_jt_down);
                    sorttype="2";
                }
                rl_category3.setVisibility(View.GONE);
                ic_zh.setImageResource(R.mipmap.ic_jt);
                ic_xl.setImageResource(R.mipmap.ic_jt);
                is_zh=true;
                is_xl=true;
                page=1;
                getData();
                break;
            // Bound with no action, so taps on the panel area do nothing.
            case R.id.rl_category3:
                break;
        }
    }

    /**
     * 设置文字颜色
     */
    private void setSelectTab(TextView textView1,TextView textView2,TextView textView3,View view1, View view2, View view3){
        // Only the text colours change: the first view gets colorF96C24 and the other two get
        // color666.
        textView1.setTextColor(getResources().getColor(R.color.colorF96C24));
        textView2.setTextColor(getResources().getColor(R.color.color666));
        textView3.setTextColor(getResources().getColor(R.color.color666));
    }

    /**
     * 类似于返回之类
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is intercepted and handed to ExitUtil, so the default back handling never runs.
            case KeyEvent.KEYCODE_BACK://拦截返回
                exitUtil.exit();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //分类接口返回
    @Override
    public void setCategoryList(List<CategoryList1Bean> categoryLists) {
        // Sets secondid to the first child of the first top-level category, so a later goods
        // request has a category. A null list is ignored, and no goods request is started here.
        if(categoryLists!=null){
            if(categoryLists.size()>0){
                if(categoryLists.get(0).getChildren().size()>0){
                    secondid=categoryLists.get(0).getChildren().get(0).getId()+"";
                }
            }
            typeOneAdapter.setList(categoryLists);
            typeOneAdapter.notifyDataSetChanged();
        }
    }
    //商品接口返回
    @Override
    public void setGoodsListSuc(List<GoodsListBean> goodsListBeans) {
        // A null result clears the list instead of keeping stale items; the refresh spinner is
        // stopped in either case.
        if(goodsListBeans!=null){
            goodsAdapter.setList(goodsListBeans);
            goodsAdapter.notifyDataSetChanged();
        }else {
            List<GoodsListBean> models = new ArrayList<GoodsListBean>();
            goodsAdapter.setList(models);
            goodsAdapter.notifyDataSetChanged();
        }
        if(xrv_mall_good!=null){
            xrv_mall_good.refreshComplete();
        }
    }
    //商品分页返回
    @Override
    public void addGoodsListSuc(List<GoodsListBean> goodsListBeans) {
        // Only non-empty pages are appended, and the load-more state is ended even for an empty or
        // null page.
        if(goodsListBeans!=null){
            if(goodsListBeans.size()>0){
                goodsAdapter.addList(goodsListBeans);
                goodsAdapter.notifyDataSetChanged();
            }
        }
        if(xrv_mall_good!=null){
            xrv_mall_good.loadMoreComplete();
        }
    }

    @Override
    public void setGoodsFail() {
        List<GoodsListBean> models = new ArrayList<GoodsListBean>();
        // When a later page fails, the increment from onLoadMore is undone and the shown items are
        // kept. For example, if page 3 fails, page goes back to 2 and the next load-more asks for
        // 3 again. A failure on page 1 clears the list.
        if(page>1){
            page-=1;
            if(xrv_mall_good!=null){
                xrv_mall_good.loadMoreComplete();
            }
            return;
        }
        if(goodsAdapter!=null){
            goodsAdapter.setList(models);
            goodsAdapter.notifyDataSetChanged();
        }
        if(xrv_mall_good!=null){
            xrv_mall_good.refreshComplete();
        }
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        page=1;
        getData();
    }
    //加载更多
    @Override
    public void onLoadMore() {
        // The page is raised before the request; setGoodsFail lowers it again if the request
        // fails.
        page+=1;
        getData();
    }
    //EventBus 解绑
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * 获取消息数量返回
     */
    @Override
    public void setMsgCountSuc(MsgCountBean msgCountBean) {
        if(msgCountBean!=null){
            // The badge shows when the two counts add up to more than zero.
            int count=msgCountBean.getTscount()+msgCountBean.getXtcount();
            if(iv_msg!=null){
                if(count>0){
                    iv_msg.setVisibility(View.VISIBLE);
                }else {
                    iv_msg.setVisibility(View.GONE);
                }
            }
        }
    }
}
