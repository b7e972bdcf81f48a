/*
 * Runs the app's home screen: one activity that fills a banner, a news ticker, category shortcuts,
 * topic blocks, recommended goods, a paged goods list with type tabs and a seckill strip, each
 * from its own presenter callback. initData builds the adapters first and then the presenters, and
 * getHomeData fires all content requests, so every callback finds its adapter ready. onResume
 * reloads the login-dependent state (user info, company auth, message count, sign-in status). The
 * shortcut click handler reads that state through userBean, companyBean and ischeck. Paging state
 * (page, size, type) is shared by the tab clicks, pull-to-refresh and load-more, and EventBus
 * links the screen to coupon refreshes and to the category tab.
 */
package com.lannevan.gjjtproject.ui.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorrolor.api.Lorrolor;
import cn.lorrolor.manager.bean.ChatParamsBody;

import com.gyf.immersionbar.ImmersionBar;
import com.noober.background.view.BLView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.home.CategoryTabAdapter;
import com.lannevan.gjjtproject.adapter.home.GoodsAdapter;
import com.lannevan.gjjtproject.adapter.home.HomeSecKillGoodsAdapter;
import com.lannevan.gjjtproject.adapter.home.HomeTabAdapter;
import com.lannevan.gjjtproject.adapter.home.RecommendGoodsAdapter;
import com.lannevan.gjjtproject.adapter.home.TopicEndListAdapter;
import com.lannevan.gjjtproject.adapter.home.TopicListAdapter;
import com.lannevan.gjjtproject.api.MApplication;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.category.CategoryList1Bean;
import com.lannevan.gjjtproject.bean.home.BannerBean;
import com.lannevan.gjjtproject.bean.home.HomeSeckillGoodsBean;
import com.lannevan.gjjtproject.bean.home.HomeTabBean;
import com.lannevan.gjjtproject.bean.home.IconBean;
import com.lannevan.gjjtproject.bean.home.NewsListBean;
import com.lannevan.gjjtproject.bean.home.TopicGoodsBean;
import com.lannevan.gjjtproject.bean.home.TopicListBean;
import com.lannevan.gjjtproject.bean.mine.CompanyInfoBean;
import com.lannevan.gjjtproject.bean.mine.IndexCouponBean;
import com.lannevan.gjjtproject.bean.mine.IsSignInBean;
import com.lannevan.gjjtproject.bean.mine.MsgCountBean;
import com.lannevan.gjjtproject.bean.mine.UserInfoBean;
import com.lannevan.gjjtproject.dialog.IndexCouponDialog;
import com.lannevan.gjjtproject.dialog.NotesDialog;
import com.lannevan.gjjtproject.enumer.MainTabEnum;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.eventbus.EventStatus;
import com.lannevan.gjjtproject.presenter.category.CategoryP;
import com.lannevan.gjjtproject.presenter.category.GoodsDetailsP;
import com.lannevan.gjjtproject.presenter.home.BannerP;
import com.lannevan.gjjtproject.presenter.home.NewsP;
import com.lannevan.gjjtproject.presenter.home.SeckillP;
import com.lannevan.gjjtproject.presenter.home.TopicP;
import com.lannevan.gjjtproject.presenter.mine.CompanyAuthP;
import com.lannevan.gjjtproject.presenter.mine.CouponP;
import com.lannevan.gjjtproject.presenter.mine.MessageP;
import com.lannevan.gjjtproject.presenter.mine.SignInP;
import com.lannevan.gjjtproject.presenter.mine.UserInfoP;
import com.lannevan.gjjtproject.ui.category.GoodsDetailUI;
import com.lannevan.gjjtproject.ui.category.SeckillGoodsDetailUI;
import com.lannevan.gjjtproject.ui.home.customized.CustomizedGjUI;
import com.lannevan.gjjtproject.ui.home.group.GroupAreaUI;
import com.lannevan.gjjtproject.ui.home.message.MessageDetailUI;
import com.lannevan.gjjtproject.ui.home.message.MessageUI;
import com.lannevan.gjjtproject.ui.home.message.NewsMoreListUI;
import com.lannevan.gjjtproject.ui.home.signin.SignInUI;
import com.lannevan.gjjtproject.ui.home.sreach.HomeSearchUI;
import com.lannevan.gjjtproject.ui.home.staff.StaffAuthInfoUI;
import com.lannevan.gjjtproject.ui.home.staff.StaffAuthUI;
import com.lannevan.gjjtproject.ui.home.topic.JcTopicUI;
import com.lannevan.gjjtproject.ui.home.topic.TopicUI;
import com.lannevan.gjjtproject.ui.home.topic.VipTopicUI;
import com.lannevan.gjjtproject.ui.login.LoginUI;
import com.lannevan.gjjtproject.ui.main.AdDetailUI;
import com.lannevan.gjjtproject.ui.main.MainUI;
import com.lannevan.gjjtproject.ui.main.WebviewUI;
import com.lannevan.gjjtproject.ui.mine.coupon.CouponUI;
import com.lannevan.gjjtproject.ui.mine.setting.company.CollectInfoUI;
import com.lannevan.gjjtproject.ui.mine.setting.company.EnterpriseCollectUI;
import com.lannevan.gjjtproject.ui.mine.vip.VipServiceUI;
import com.lannevan.gjjtproject.utils.CommonDataUtil;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.lannevan.gjjtproject.utils.ExitUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;
import com.lannevan.gjjtproject.widget.bannerView.BannerView;
import com.lannevan.gjjtproject.widget.bannerView.creator.impl.BannerItemCreatorImpl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页
 */
public class HomeUI extends SuperActivity implements BannerP.Face, CategoryP.CategoryFace, TopicP.TopicFace, TopicP.SingletjFace, TopicP.SkuFace, UserInfoP.IFace, NewsP.Face, MessageP.CountFace, CouponP.IndexFace, CategoryP.IconFace, CompanyAuthP.InfoFace, OnRefreshLoadMoreListener, SeckillP.Face, SignInP.IFace {
    @BindView(R.id.mBannerView)
    BannerView mBannerView;
    @BindView(R.id.mViewFilpper)
    ViewFlipper mViewFilpper;
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rv_tab_list)
    RecyclerViewUtil rv_tab_list;
    @BindView(R.id.rv_end_list)
    RecyclerViewUtil rv_end_list;
    @BindView(R.id.rv_topic_list)
    RecyclerViewUtil rv_topic_list;
    @BindView(R.id.rv_goods_list)
    RecyclerViewUtil rv_goods_list;
    @BindView(R.id.rv_category_list)
    RecyclerViewUtil rv_category_list;
    @BindView(R.id.rv_recommend_list)
    RecyclerViewUtil rv_recommend_list;
    @BindView(R.id.iv_msg)
    BLView iv_msg;
    @BindView(R.id.rv_seckill)
    RecyclerView rv_seckill;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id. llayout_seckill)
     LinearLayout llayout_seckill;
    @BindView(R.id.tv_signin_btn)
    ImageView tv_signin_btn;
    /**
     * Presenters are built once in initData and called with this activity as both context and
     * callback target; signInP is the exception and is rebuilt on each resume.
     */
    private BannerP bannerP;
    private CategoryP categoryP;
    private TopicP topicP;
    private UserInfoP userInfoP;
    private NewsP newsP;
    private HomeTabAdapter<CategoryList1Bean> homeTabAdapter;
    /**
     * Holds at most five server categories followed by the fixed entries from
     * CommonDataUtil.getHomeTabValue(); click positions in homeTabAdapter index into this list, so
     * it must stay in the same order as the adapter's list.
     */
    List<CategoryList1Bean> categoryList;
    private TopicListAdapter<TopicListBean> topicListAdapter;
    private TopicEndListAdapter<TopicListBean> endListAdapter;
    private RecommendGoodsAdapter<TopicGoodsBean> recommendGoodsAdapter;
    private GoodsAdapter<TopicGoodsBean> goodsAdapter;
    private CategoryTabAdapter<HomeTabBean> categoryTabAdapter;
    private ExitUtil exitUtil;
    private GoodsDetailsP goodDetailP;
    private MessageP messageP;
    private CouponP couponP;
    private CompanyAuthP companyAuthP;
    /**
     * Last user info from onSuccess; stays null until the first reply after login, and the
     * shortcut clicks that need it return without doing anything while it is null.
     */
    private UserInfoBean userBean;
    /**
     * Set by setInfoSuccess; passed on to CollectInfoUI when the enterprise shortcut is tapped
     * before approval.
     */
    CompanyInfoBean companyBean;
    /**
     * Company approval flag copied from companyBean; only the value 1 opens JcTopicUI, any other
     * value, including the default 0 before a reply arrives, opens CollectInfoUI.
     */
    private int ischeck;
    /**
     * Starts as "2" and is replaced by the id of whichever goods tab is tapped; every goods list
     * request (first load, refresh, load-more) sends the current value.
     */
    private String type = "2"; // 活动商品类型
    private SeckillP seckillP;
    private HomeSecKillGoodsAdapter<HomeSeckillGoodsBean> seckillAdapter;
    /**
     * One-based page of the goods list; reset to 1 by refresh and by a tab change, incremented
     * only by onLoadMore.
     */
    private int page = 1;
    private int size = 10;
    private SignInP signInP;

    /**
     * One handler for all header buttons; messages and sign-in send a user without a stored token
     * to LoginUI instead of the target screen.
     */
    @OnClick({R.id.tv_signin_btn, R.id.btn_msg, R.id.iv_news_button, R.id.tv_sreach_btn, R.id.iv_kefu_btn, R.id.tv_more})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.btn_msg:
                if (TextUtils.isEmpty(DataUtil.getStringData("token", ""))) {
                    startActivity(LoginUI.class, null);
                } else {
                    startActivity(MessageUI.class, null);
                }
                break;
            case R.id.tv_sreach_btn:
                startActivity(HomeSearchUI.class, null);
                break;
            case R.id.iv_news_button:
                startActivity(NewsMoreListUI.class, null);
                break;
            case R.id.tv_more:
                startActivity(new Intent(activity, SeckillDetailUI.class));
                break;
            case R.id.tv_signin_btn:
                if (TextUtils.isEmpty(DataUtil.getStringData("token", ""))) {
                    startActivity(LoginUI.class, null);
                } else {
                    startActivity(SignInUI.class, null);
                }
                break;

            case R.id.iv_kefu_btn:// 客服
                // The chat SDK is initialised only when the current process name matches the
                // package name, so a secondary process of the app skips initialisation; the chat
                // window is opened in either case.
                if (getApplicationInfo().packageName.equals(DataFlageUtil.getProcessName(getApplicationContext())))

                {    // SDK初始化
                    Lorrolor.getInstance().initSDK(getApplication(), "gj_1000");
                }
                // 打开聊窗
                ChatParamsBody chatParamsBody = new ChatParamsBody();
                // Template id sent unchanged to the chat SDK; it selects the chat window layout on
                // the SDK side.
                chatParamsBody.templateId = "gj_1000_template_9999";                                         //SDK窗口模版ID
                Lorrolor.getInstance().

                        startChat(this, chatParamsBody);            //启动聊窗页面
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initData() {
        super.initData();
        // Registration here is paired with the unregister call in onDestroy; onEvent only receives
        // coupon refresh events between these two calls.
        EventBus.getDefault().register(this);
        // The seckill block stays hidden until setSeckillListSuc receives a non-empty list.
        llayout_seckill.setVisibility(View.GONE);
        // Adapters must exist before the presenters below send their requests, because the
        // callbacks write straight into them.
        initadapter();
        initSeckillAdapter();
        bannerP = new BannerP(this, this);
        topicP = new TopicP(this, this);
        categoryP = new CategoryP(this, this);
        userInfoP = new UserInfoP(this, this);
        newsP = new NewsP(this, this);
        messageP = new MessageP(this, this);
        couponP = new CouponP(this, this);
        companyAuthP = new CompanyAuthP(this, this);
        seckillP = new SeckillP(this, this);

        getHomeData();

        // The notification prompt appears only when notifications are off and the "notes" flag has
        // never been set; setNotesDialog sets the flag, so the prompt is shown once per stored
        // flag.
        if (!checkNotifySetting()) {
            if (!DataUtil.getBooleanData(activity,"notes",false))
            setNotesDialog();
        }
    }

    /**
     * Requests every content block of the page at once; replies arrive independently in the
     * matching set...Suc callbacks. The goods list uses the current page, size and type, so after
     * onRefresh it fetches page 1 of the selected tab.
     */
    private void getHomeData() {
        bannerP.getBannerList("1", "");
        // The category list is not requested here: setIconList and setIconFail both call
        // getClalist, so icons are stored before categories are bound, and categories still load
        // if the icon request fails.
        categoryP.getIndexIcon();
        topicP.getTopicList("0");
        topicP.getSingletj();
        topicP.getSkulist(page, size, type);
        newsP.getNewsList(1, "10");
        seckillP.getHomeSeckill("1","3");
    }

    private void initSeckillAdapter() {
        seckillAdapter = new HomeSecKillGoodsAdapter<>();
        seckillAdapter.setActivity(this);
        rv_seckill.setAdapter(seckillAdapter);
        // Seckill items open SeckillGoodsDetailUI with a fixed type "22" and an empty actid;
        // skuid, sskuid and id come from the tapped item and are sent as strings.
        seckillAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "22");
                bundle.putString("skuid", "" + seckillAdapter.getList().get(position).getSkuId());
                bundle.putString("actid", "");
                bundle.putString("sskuid", "" + seckillAdapter.getList().get(position).getSskuId());
                bundle.putString("id", "" + seckillAdapter.getList().get(position).getId());
                startActivity(SeckillGoodsDetailUI.class, bundle);


            }
        });
    }

    /**
     * Reads the system-level notification switch for this app through NotificationManagerCompat;
     * it does not look at individual channels.
     */
    private boolean checkNotifySetting() {
        return NotificationManagerCompat.from(this).areNotificationsEnabled();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Login-dependent data is fetched again on every resume, so returning from login or from
        // the member and company screens refreshes userBean, ischeck and the unread badge.
        if (!TextUtils.isEmpty(DataUtil.getStringData("token", ""))) {
            userInfoP.getUserInfo();
            companyAuthP.getCompanyAuth();
            messageP.getMsgCount();
        } else {
            // Without a token the unread badge is hidden directly, because no message count
            // request is made.
            iv_msg.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(DataUtil.getStringData(MApplication.getContext(), "token", ""))) {
            // A new SignInP is created each time a logged-in user resumes the screen; its reply
            // arrives in isSignIn, which controls the sign-in button.
            signInP = new SignInP(this, this);
            signInP.IssignIn();
        } else {
            tv_signin_btn.setVisibility(View.GONE);
        }
    }

    private void initadapter() {
        homeTabAdapter = new HomeTabAdapter<>();
        homeTabAdapter.setActivity(this);
        rv_tab_list.setAdapter(homeTabAdapter);
        // Shortcut clicks are routed by the displayed category name, not by position or id, so
        // renaming one of these entries on the server or in CommonDataUtil changes where it leads.
        homeTabAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // categoryList is null until setCategoryList has run, so taps before the
                // categories arrive do nothing.
                if (categoryList == null) {
                    return;
                }
                String name = categoryList.get(position).getName();
                if (name.equals("会员专区")) { // 会员
                    if (TextUtils.isEmpty(DataUtil.getStringData("token", ""))) {
                        startActivity(LoginUI.class, null);
                        return;
                    }
                    if (userBean == null) return;
                    // Staff members, and otherwise VIP users, open VipTopicUI; all other logged-in
                    // users are sent to VipServiceUI.
                    if (userBean.getIsopenstaff() == 1) {
                        startActivity(VipTopicUI.class, null);
                    } else {
                        if (userBean.getIsvip() == 1)
                        {
                            startActivity(VipTopicUI.class, null);
                        } else {
                            startActivity(VipServiceUI.class, null);
                        }
                    }
                } else if (name.equals("员工激活")) {
                    if (TextUtils.isEmpty(DataUtil.getStringData("token", ""))) {
                        startActivity(LoginUI.class, null);
                        return;
                    }
                    // With a token but no user info loaded yet, the tap is ignored rather than
                    // sent to either staff screen.
                    if (userBean != null) {
                        if (userBean.getIsopenstaff() == 1) {
                            startActivity(StaffAuthInfoUI.class, null); // 员工专区认证信息
                        } else {
                            startActivity(StaffAuthUI.class, null); // 员工激活
                        }
                    }
                } else if (name.equals("企业集采")) {
                    if (TextUtils.isEmpty(DataUtil.getStringData("token", ""))) {
                        startActivity(LoginUI.class, null);
                        return;
                    }
                    if (userBean == null) return;
                    // Enterprise access takes two checks: an opened company account and an
                    // approval flag of 1 lead to JcTopicUI; an opened but unapproved account shows
                    // the collected company info; no account opens the application form.
                    if (userBean.getIsopencompany() == 1) { //企业专属
                        if (ischeck == 1) {
                            startActivity(JcTopicUI.class, null);

                        } else { // 认证中
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("companyBean", companyBean);
                            startActivity(CollectInfoUI.class, bundle);
                        }
                    } else { // 未开通
                        startActivity(EnterpriseCollectUI.class, null);
                    }
                } else if (name.equals("超值拼团")) {// 拼团
                    startActivity(GroupAreaUI.class, null);
                } else if (name.equals("定制公交")) {
                    startActivity(CustomizedGjUI.class, null);
                } else if (name.equals("全部分类")) {
                    // Switches the main activity to its second tab; the name checks above decide
                    // which entries only switch the tab and which, in the else branch, also post
                    // event 108 with the tapped position.
                    MainUI.getTabUI().setCurrentTabByTag(MainTabEnum.TAB2);
                } else {
                    MainUI.getTabUI().setCurrentTabByTag(MainTabEnum.TAB2);
                    // Any unmatched name, such as a server category, posts status 108 with the
                    // tapped position; the receiver is outside this class, and the position
                    // includes the earlier entries of categoryList.
                    EventBus.getDefault().post(new EventBusType(108, position));
                }

            }
        });

        topicListAdapter = new TopicListAdapter<>();
        topicListAdapter.setActivity(this);
        rv_topic_list.setAdapter(topicListAdapter);

        endListAdapter = new TopicEndListAdapter<>();
        endListAdapter.setActivity(this);
        rv_end_list.setAdapter(endListAdapter);
        // Only the end list gets a click handler here; items of topicListAdapter are left to the
        // adapter itself.
        endListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("topicId", "" + endListAdapter.getList().get(position).getTopicid());
                bundle.putString("topicImg", endListAdapter.getList().get(position).getTopicimg());
                startActivity(TopicUI.class, bundle);
            }
        });

        recommendGoodsAdapter = new RecommendGoodsAdapter<>();
        recommendGoodsAdapter.setActivity(this);
        rv_recommend_list.setAdapter(recommendGoodsAdapter);

        recommendGoodsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "" + recommendGoodsAdapter.getList().get(position).getProtype());
                bundle.putString("skuid", "" + recommendGoodsAdapter.getList().get(position).getSkuid());
                bundle.putString("actid", "" + recommendGoodsAdapter.getList().get(position).getActid());
                // The detail screen needs the sub-SKU whose skuid equals the item's skuid; the
                // loop keeps the last match, and when nothing matches an empty sskuid is sent.
                String s = "";
                for (TopicGoodsBean.SskulistBean sskulist : recommendGoodsAdapter.getList().get(position).getSskulist()) {
                    if (sskulist.getSkuid() == recommendGoodsAdapter.getList().get(position).getSkuid()) {
                        s = sskulist.getSskuid() + "";
                    }
                }
                bundle.putString("sskuid", s);
                startActivity(GoodsDetailUI.class, bundle);

            }
        });

        // 热门专区列表
        List<HomeTabBean> homeTabBeans = CommonDataUtil.getHomeTypeValue();

        categoryTabAdapter = new CategoryTabAdapter<>();
        categoryTabAdapter.setActivity(this);
        categoryTabAdapter.setSelectPosition(0);
        categoryTabAdapter.setList(homeTabBeans);
        rv_category_list.setAdapter(categoryTabAdapter);
        categoryTabAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Changing the tab restarts paging at 1 and uses the tab's id as the new type, so
                // the reply goes through the same path as a first load.
                page = 1;
                type = "" + categoryTabAdapter.getList().get(position).getId();
                categoryTabAdapter.setSelectPosition(position);
                categoryTabAdapter.notifyDataSetChanged();
                topicP.getSkulist(page, size, type);
            }
        });

        // 热门专区
        goodsAdapter = new GoodsAdapter<>();
        goodsAdapter.setActivity(this);
        rv_goods_list.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "" + goodsAdapter.getList().get(position).getProtype());
                bundle.putString("skuid", "" + goodsAdapter.getList().get(position).getSkuid());
                bundle.putString("actid", "" + goodsAdapter.getList().get(position).getActid());
                String s = "";
                // Same sub-SKU lookup as the recommended list: last matching sskuid wins, empty
                // string if none match.
                for (TopicGoodsBean.SskulistBean sskulist : goodsAdapter.getList().get(position).getSskulist()) {
                    if (sskulist.getSkuid() == goodsAdapter.getList().get(position).getSkuid()) {
                        s = sskulist.getSskuid() + "";
                    }
                }
                bundle.putString("sskuid", s);
                startActivity(GoodsDetailUI.class, bundle);
            }
        });
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // exitUtil is created here, and onKeyDown depends on it for the back key.
        exitUtil = new ExitUtil(this);
        // The status bar is drawn over the view with id top_view and uses light icons.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarDarkFont(false)
                .init();
        // This activity handles both pull-to-refresh and load-more for the smart refresh layout.
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Rebuilds the news ticker from scratch: one inflated title view per item, each opening
     * MessageDetailUI with type "2" and that item's id; an empty list leaves the flipper with no
     * children.
     */
    private void setViewFilpperData(List<NewsListBean> titles) {
        // 刷新时先清掉旧的标题
        mViewFilpper.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {

            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.view_home_news_title, null);
            TextView tv_news_title = view.findViewById(R.id.tv_news_title);
            tv_news_title.setText(titles.get(i).getTitle());
            // The listener needs a final copy of the loop index; it reads the same titles list
            // that was passed in.
            final int finalI = i;
            tv_news_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + titles.get(finalI).getId());
                    bundle.putString("type", "2");
                    startActivity(MessageDetailUI.class, bundle);
                }
            });

            mViewFilpper.addView(view);
        }
        mViewFilpper.startFlipping();
        mViewFilpper.setInAnimation(this, R.anim.news_in);
        mViewFilpper.setOutAnimation(this, R.anim.news_out);
        mViewFilpper.setAutoStart(true);
        // Each title stays visible for 3000 ms before the next one slides in with the news_in and
        // news_out animations.
        mViewFilpper.setFlipInterval(3000);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and handed to ExitUtil instead of closing the activity; other keys keep
        // their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitUtil.exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setFails() {

    }

    @Override
    public void showPoint(String errorMsg) {

    }

    @Override
    public void setBannerListSuc(List<BannerBean> bannerBeans) {
        if (bannerBeans != null) {
            setupBannerData(bannerBeans);
        }
    }

    private void setupBannerData(List<BannerBean> bannerBeans) {
        // Each banner page is a plain ImageView with CENTER_CROP that ImageLoaderUtil fills from
        // the item's image URL; the same bannerBeans list is used to resolve clicks by index.
        mBannerView.setPages(new BannerItemCreatorImpl<BannerBean>(bannerBeans) {

            @Override
            public View onCreateView(Context context) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return imageView;
            }

            @Override
            public void getItemView(View view, final int position, BannerBean bannerBean) {

                ImageView imageView = (ImageView) view;
                ImageLoaderUtil.getInstance().LoadRadianImage(bannerBean.getImgurl(), imageView, 4);
            }

        }).setOnItemClickListener(i -> {
            Integer jumptype = bannerBeans.get(i).getJumptype();//1-链接，2-文章，5-商品，11-专题，12-消息，13-全部分类
            BannerBean bb = bannerBeans.get(i);
            Intent intent;
            Bundle bundle;
            // Jump types handled: 1 opens the link in WebviewUI, 2 opens AdDetailUI by banner id,
            // 5 opens goods detail with jumpid as skuid, 11 a topic, 12 a message, 13 the category
            // tab; any other value does nothing.
            switch (jumptype) {
                case 2:
                    bundle = new Bundle();
                    bundle.putString("id", bannerBeans.get(i).getId());
                    startActivity(AdDetailUI.class, bundle);
                    break;
                case 5:
                    bundle = new Bundle();
                    bundle.putString("type", "0");
                    bundle.putString("actid", "");
                    bundle.putString("sskuid", "");
                    bundle.putString("skuid", "" + bannerBeans.get(i).getJumpid());
                    startActivity(GoodsDetailUI.class, bundle);
                    break;
                case 11: //专题
                    intent = new Intent(activity, TopicUI.class);
                    Bundle b = new Bundle();
                    b.putString("topicId", "" + bb.getJumpid());
                    b.putString("topicImg", "" + bb.getImgurl());
                    intent.putExtras(b);
                    startActivity(intent);
                    break;
                case 12: //消息
                    bundle = new Bundle();
                    bundle.putString("id", "" + bb.getJumpid());
                    bundle.putString("type", "2");
                    startActivity(MessageDetailUI.class, bundle);
                    break;
                case 13: //全部分类
                    MainUI.getTabUI().setCurrentTabByTag(MainTabEnum.TAB2);
                    // Unlike the shortcut list, the 108 event here carries the banner index, not a
                    // category position.
                    EventBus.getDefault().post(new EventBusType(108, i));
                    break;
                case 1: //连接
                    bundle = new Bundle();
                    bundle.putString("url", bannerBeans.get(i).getLinkurl());
                    bundle.putString("title", "广告详情");
                    startActivity(WebviewUI.class, bundle);
                    break;
            }
        }).setPageIndicatorAlign(BannerView.PageIndicatorAlign.ALIGN_PARENT_RIGHT).start();
    }

    @Override
    public void setTopicListSuc(List<TopicListBean> topicBeans) {
        // A null or empty reply changes nothing, so the previous topics stay visible.
        List<TopicListBean> endList = new ArrayList<>();
        if (topicBeans != null && topicBeans.size() > 0) {
            if (topicBeans.size() % 2 == 0) {
                topicListAdapter.setList(topicBeans);
                topicListAdapter.notifyDataSetChanged();
                rv_end_list.setVisibility(View.GONE);
            } else {
                rv_end_list.setVisibility(View.VISIBLE);
                // The loop adds exactly one element, the one at index size - 1; with 3 topics,
                // number is 2 and endList holds topicBeans.get(2).
                int number = topicBeans.size() - 1;
                for (int i = 0; i < topicBeans.size(); i++) {
                    if (i == number) {
                        endList.add(topicBeans.get(number));
                    }
                }

                endListAdapter.setList(endList);
                endListAdapter.notifyDataSetChanged();

                // With a single topic, only the end list is filled, and topicListAdapter is
                // emptied.
                if (topicBeans.size() > 1) {
                    topicListAdapter.setList(topicBeans.subList(0, topicBeans.size() - 1));
                    topicListAdapter.notifyDataSetChanged();
                } else {
                    topicListAdapter.setList(new ArrayList<>());
                    topicListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void setSingleTjListSuc(List<TopicGoodsBean> topicGoodsBeans) {
        // An empty or null recommendation reply keeps the previous recommended goods.
        if (topicGoodsBeans != null && topicGoodsBeans.size() > 0) {
            recommendGoodsAdapter.setList(topicGoodsBeans);
            recommendGoodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setCategoryList(List<CategoryList1Bean> categoryList1Beans) {
        // The list is reset on each reply, so a null reply leaves categoryList empty but does not
        // rebind the adapter.
        categoryList = new ArrayList<>();
        if (categoryList1Beans != null) {
            // Only the first five server categories are kept; with eight categories, indices 0–4
            // are shown and the fixed home entries follow them.
            if (categoryList1Beans.size() > 5) {
                categoryList = categoryList1Beans.subList(0, 5);
            } else {
                categoryList = categoryList1Beans;
            }
            List<CategoryList1Bean> tabValue = CommonDataUtil.getHomeTabValue();

            // The fixed entries are appended after the server categories, which is why name
            // matching, not position, identifies them in the click handler.
            categoryList.addAll(tabValue);


            // Icons are attached only if setIconList stored them first; after an icon failure the
            // categories are bound without icons.
            if (iconList != null) {
                homeTabAdapter.setIconBeans(iconList);
            }
            homeTabAdapter.setList(categoryList);
            homeTabAdapter.notifyDataSetChanged();
        }

    }

    private List<IconBean> iconList; // 首页图标数据
    @Override
    public void setIconList(List<IconBean> iconBeans) {
        if (iconBeans != null) {
            iconList = iconBeans;
            categoryP.getClalist();
        }
    }

    @Override
    public void setIconFail() {
        categoryP.getClalist();
    }

    @Override
    public void setSkuListSuc(List<TopicGoodsBean> topicGoodsBeans) {
        if (topicGoodsBeans != null) {
            goodsAdapter.setList(topicGoodsBeans);
            goodsAdapter.notifyDataSetChanged();
        }
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
        }
    }

    @Override
    public void addSkuListSuc(List<TopicGoodsBean> topicGoodsBeans) {
        if (topicGoodsBeans != null && topicGoodsBeans.size() > 0) {
            if (goodsAdapter != null) {
                goodsAdapter.addList(topicGoodsBeans);
                goodsAdapter.notifyDataSetChanged();
            }
        }
        if (mSmartRefresh != null) {
            mSmartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is increased before the request, so after the first page the next call
        // asks for page 2 with the current size and type.
        page += 1;
        topicP.getSkulist(page, size, type);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh reloads every content block and restarts the goods list at page 1,
        // keeping the selected tab type.
        page = 1;
        getHomeData();
    }

    @Override
    public void onSuccess(UserInfoBean bean) {
        // A null reply keeps the previous userBean, so shortcut decisions fall back to the last
        // known user state.
        if (bean != null) {
            this.userBean = bean;
        }
    }

    @Override
    public void setNewsList(List<NewsListBean> newsListBeans) {
        // Only a non-null list rebuilds the ticker; an empty list clears it and starts flipping
        // with no views.
        if (newsListBeans != null) {
            setViewFilpperData(newsListBeans);
        }
    }

    @Override
    public void addNewsList(List<NewsListBean> newsListBeans) {

    }

    @Override
    public void setNewsDetails(NewsListBean newsListBean) {

    }

    @Override
    public void setMsgCountSuc(MsgCountBean bean) {
        if (bean != null) {
            // The badge counts both kinds of unread messages together: tscount 0 and xtcount 3
            // gives 3, which shows it; only a total of 0 or less hides it.
            int count = bean.getTscount() + bean.getXtcount();
            if (iv_msg != null) {
                if (count > 0) {
                    iv_msg.setVisibility(View.VISIBLE);
                } else {
                    iv_msg.setVisibility(View.GONE);
                }
            }
        }
    }

    private void setNotesDialog() {
        // The flag is stored before the dialog is shown, so closing the dialog without acting
        // still counts as having seen it.
        DataUtil.setBooleanData(activity,"notes",true);
        NotesDialog dialog = new NotesDialog(HomeUI.this);
        Window mWindow = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = mWindow.getAttributes(); // 获取对话框当前的参数值
        // The dialog takes 70% of the display in each direction: on a 1080 × 1920 display it is
        // 756 wide and 1344 high after the int cast.
        p.height = (int) (d.getHeight() * 0.7); // 高度设置为屏幕的0.7
        p.width = (int) (d.getWidth() * 0.7); // 宽度设置为屏幕的0.7
        mWindow.setAttributes(p);
        dialog.setOnCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                goToSet();
            }
        });
        dialog.show();
    }

    private void goToSet() {
        try {
            // 直接跳转到应用通知设置的代码：
            Intent intent = new Intent();
            // First tries the app's notification settings page, adding the package under both the
            // standard extra and the app_package and app_uid extras.
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", getApplicationInfo().uid);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
            startActivity(intent);
        } catch (Exception e) {
            // If that settings page cannot be started, the general app details page is opened
            // through a package: URI instead.
            e.printStackTrace();
            // 出现异常则跳转到应用设置界面
            Intent intent = new Intent();

            //下面这种方案是直接跳转到当前应用的设置界面。
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        }
    }

    @Subscribe
    public void onEvent(EventBusType event) {
        // Only REFRESH_INDEX_COUPON is handled; other event statuses posted on the bus are ignored
        // by this screen.
        switch (event.getStatus()) {
            case EventStatus.REFRESH_INDEX_COUPON:
                couponP.getIndexCouponprice();
                break;
        }
    }

    @Override
    public void getIndexCouponSuc(IndexCouponBean indexCouponBean) {
        if (indexCouponBean != null) {
            // The coupon dialog is shown only when isnew equals 1; any other value or a null reply
            // shows nothing.
            if (indexCouponBean.getIsnew() == 1) {
                getIndexCouponDialog(indexCouponBean);
            }
        }
    }

    private void getIndexCouponDialog(IndexCouponBean indexCouponBean) {
        IndexCouponDialog dialog = new IndexCouponDialog(this, indexCouponBean);
        dialog.setOnCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Confirming closes the dialog and opens the coupon list; closing just dismisses
                // it.
                startActivity(CouponUI.class, null);
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in initData, so the bus holds no reference
        // to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setInfoSuccess(CompanyInfoBean companyBean) {
        if (companyBean != null) {
            this.companyBean = companyBean;
            // ischeck is read by the enterprise shortcut, so its value is always the one from the
            // latest company info reply.
            ischeck = companyBean.getIscheck();
        }
    }

    @Override
    public void setSeckillListSuc(List<HomeSeckillGoodsBean> list) {
       // The seckill block is visible only while the last reply had at least one item; the adapter
       // list is not cleared when the block is hidden.
       if (list!=null&&list.size()>0){
            llayout_seckill.setVisibility(View.VISIBLE);
           seckillAdapter.setList(list);
        }else {
           llayout_seckill.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSeckillListFiled(String s) {

    }

    @Override
    public void setBannerDetails(BannerBean bannerBean) {

    }

    @Override
    public void setSaveInfoSuc(String s) {

    }

    @Override
    public void setSignInSuc(IsSignInBean s) {
    }

    @Override
    public void isSignIn(int num,String s) {
        // A status of -101 hides the sign-in button; any other status shows it and passes the
        // message to makeText.
        if (num==-101){
            tv_signin_btn.setVisibility(View.GONE);
        }else {
            tv_signin_btn.setVisibility(View.VISIBLE);
            makeText( s);
        }
    }
}
