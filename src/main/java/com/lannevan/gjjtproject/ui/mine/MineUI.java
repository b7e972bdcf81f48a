/*
 * Runs the personal-center screen. Each onResume checks the stored "token". With a token, it asks
 * three presenters for user info, the message count and the order counts. Their callbacks
 * (onSuccess, setMsgCountSuc, setOrderCountSuc) then fill the header, the message dot and the
 * per-status order badges. Without a token, it hides the info block and the message dot and shows
 * the login prompt. Every click goes through onclick, which sends the user to LoginUI when there
 * is no token. Otherwise it opens a screen per view id, passing the cached userBean or a "type"
 * code. The back key is handed to ExitUtil.
 */
package com.lannevan.gjjtproject.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorrolor.api.Lorrolor;
import cn.lorrolor.manager.bean.ChatParamsBody;

import com.gyf.immersionbar.ImmersionBar;
import com.noober.background.view.BLView;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.MsgCountBean;
import com.lannevan.gjjtproject.bean.mine.OrderCountBean;
import com.lannevan.gjjtproject.bean.mine.UserInfoBean;
import com.lannevan.gjjtproject.presenter.mine.MessageP;
import com.lannevan.gjjtproject.presenter.mine.OrderCountP;
import com.lannevan.gjjtproject.presenter.mine.UserInfoP;
import com.lannevan.gjjtproject.ui.home.message.MessageUI;
import com.lannevan.gjjtproject.ui.home.topic.VipTopicUI;
import com.lannevan.gjjtproject.ui.login.LoginUI;
import com.lannevan.gjjtproject.ui.main.WebviewUI;
import com.lannevan.gjjtproject.ui.mine.address.ChoiceAddressUI;
import com.lannevan.gjjtproject.ui.mine.coupon.CouponUI;
import com.lannevan.gjjtproject.ui.mine.group.GroupOrderUI;
import com.lannevan.gjjtproject.ui.mine.integral.IntegralMallUI;
import com.lannevan.gjjtproject.ui.mine.invoice.InvoiceManagementUI;
import com.lannevan.gjjtproject.ui.mine.order.JcOrderUI;
import com.lannevan.gjjtproject.ui.mine.order.SaleOrderUI;
import com.lannevan.gjjtproject.ui.mine.order.ShoppingOrderUI;
import com.lannevan.gjjtproject.ui.mine.vip.VipServiceUI;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.lannevan.gjjtproject.utils.ExitUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;
import com.lannevan.gjjtproject.utils.TimeUtils;

import java.text.ParseException;

/**
 * 个人中心
 */
public class MineUI extends SuperActivity implements UserInfoP.IFace ,
        MessageP.CountFace, OrderCountP.IFace {


    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_moblie)
    TextView tv_moblie;
    @BindView(R.id.tv_staff)
    TextView tv_staff;
    @BindView(R.id.head_img)
    ImageView head_img;
    @BindView(R.id.tv_no_login)
    TextView tv_no_login;
    @BindView(R.id.lin_info)
    LinearLayout lin_info;
    @BindView(R.id.iv_msg)
    BLView iv_msg;

    /**
     * The three presenters are created in initData and called from onResume, so onResume expects
     * initData to have run first.
     */
    private UserInfoP userInfoP;
    private MessageP messageP;
    private OrderCountP orderCountP;
    @BindView(R.id.tv_dfk_count)
    TextView tv_dfk_count;
    @BindView(R.id.tv_dfh_count)
    TextView tv_dfh_count;
    @BindView(R.id.tv_dsh_count)
    TextView tv_dsh_count;
    @BindView(R.id.tv_dpj_count)
    TextView tv_dpj_count;
    @BindView(R.id.tv_sh_count)
    TextView tv_sh_count;
    @BindView(R.id.lin_vip)
    LinearLayout lin_vip;
    /**
     * Holds the last profile delivered to onSuccess and stays null until then. While it is null,
     * the invite, points-exchange, VIP and settings clicks return without doing anything.
     */
    private UserInfoBean userBean;

    /**
     * Created in codeLogic and used only by onKeyDown for the back key.
     */
    private ExitUtil exitUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    public void onSuccess(UserInfoBean userBean) {
        // A null response leaves the header and the cached userBean as they were.
        if (userBean != null) {
            this.userBean = userBean;
            ImageLoaderUtil.getInstance().LoadCircleImage(userBean.getImgurl(), head_img);
            tv_name.setText(userBean.getNickname());
            tv_moblie.setText(userBean.getMobile());
            userBean.getIsopenstaff();
            // Usertype 4 gets the "企业员工" label and the VIP entry is hidden. The other branch never
            // touches lin_vip.
            if (userBean.getUsertype() == 4) {
                tv_staff.setVisibility(View.VISIBLE);
                tv_staff.setText("企业员工");
                lin_vip.setVisibility(View.GONE);
            } else {
                // The VIP label is evaluated only when vipendtime is non-empty. A null or empty
                // value leaves tv_staff as it was.
                if (userBean.getVipendtime() != null && !userBean.getVipendtime().isEmpty()) {
                    try {
                        // If parsing throws ParseException, the exception is printed and tv_staff
                        // keeps its previous state.
                        long vipEndTime = TimeUtils.stringToLong(userBean.getVipendtime(), "yyyyMMddsshh");
                        long c = System.currentTimeMillis();
                        if (vipEndTime != c) {
                            // isvip 1 shows "高级会员". Any other value hides the label.
                            if (userBean.getIsvip()==1) {
                                tv_staff.setText("高级会员");
                                tv_staff.setVisibility(View.VISIBLE);
                            } else {
                                tv_staff.setVisibility(View.GONE);
                            }
                        } else {
                            tv_staff.setVisibility(View.GONE);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void setSaveInfoSuc(String msg) {

    }

    @Override
    protected void initData() {
        super.initData();
        // Each presenter receives this twice: once as its callback interface and once as its
        // context.
        userInfoP = new UserInfoP(this, this);
        messageP = new MessageP(this, this);
        orderCountP = new OrderCountP(this, this);

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        exitUtil=new ExitUtil(this);
        // Ties the status bar to the top_view placeholder and uses light status-bar text, since
        // statusBarDarkFont is false.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen. For example, after LoginUI stores a token,
        // coming back switches the header from the login prompt to live user data.
        if (!TextUtils.isEmpty(DataUtil.getStringData("token", ""))) {
            userInfoP.getUserInfo();
            lin_info.setVisibility(View.VISIBLE);
            tv_no_login.setVisibility(View.GONE);
            messageP.getMsgCount();
            orderCountP.getOrderCount();
        } else {
            lin_info.setVisibility(View.GONE);
            tv_no_login.setVisibility(View.VISIBLE);
            // iv_msg is hidden only here. In the logged-in branch its visibility is left to
            // setMsgCountSuc.
            iv_msg.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.head_img, R.id.tv_sh_btn, R.id.tv_dpj_btn, R.id.tv_dsh_btn,
            R.id.tv_addr_btn, R.id.tv_no_login, R.id.tv_lljl_btn, R.id.tv_yhj_btn,
            R.id.tv_all_order, R.id.tv_fp_btn, R.id.tv_dfk_btn, R.id.tv_dfh_btn, R.id.tv_kf_btn,
            R.id.tv_tjyl_btn, R.id.tv_sc_btn, R.id.btn_msg, R.id.tv_jfdh_btn, R.id.tv_cjdd_btn,
            R.id.lin_vip, R.id.tv_group_btn, R.id.tv_set, R.id.tv_rule_btn})
    public void onclick(View view) {
        // The login gate applies to every id in the list, before any per-button handling.
        if (TextUtils.isEmpty(DataUtil.getStringData("token", ""))) {
            //未登录
            startActivity(LoginUI.class, null);
            return;
        }

        Bundle bundle = new Bundle();

        // One Bundle is shared by the cases that need extras. A few cases build their own bundle
        // instead.
        switch (view.getId()) {
            case R.id.head_img:
            case R.id.tv_no_login:
                bundle.putSerializable("userBean", userBean);
                startActivity(UserInfoUI.class, bundle);
                break;
            // ShoppingOrderUI tab codes: 0 all (tv_all_order), 1 待付款, 2 待发货, 3 待收货, 4 代评论. These
            // are the same four statuses whose badges setOrderCountSuc fills.
            case R.id.tv_dfk_btn:
                bundle.putInt("type", 1);
                startActivity(ShoppingOrderUI.class, bundle);
                break;
            case R.id.tv_dfh_btn:
                bundle.putInt("type", 2);
                startActivity(ShoppingOrderUI.class, bundle);
                break;
            case R.id.tv_dsh_btn:
                bundle.putInt("type", 3);
                startActivity(ShoppingOrderUI.class, bundle);
                break;
            case R.id.tv_dpj_btn:
                bundle.putInt("type", 4);
                startActivity(ShoppingOrderUI.class, bundle);
                break;
            case R.id.tv_sh_btn:
                startActivity(SaleOrderUI.class, null);
                break;
            // The address screen is opened with type 1 in a separate bundle.
            case R.id.tv_addr_btn:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 1);
                startActivity(ChoiceAddressUI.class, bundle1);
                break;

            case R.id.tv_yhj_btn:
                //优惠券
                startActivity(CouponUI.class, null);
                break;
            case R.id.tv_all_order:
                bundle.putInt("type", 0);
                startActivity(ShoppingOrderUI.class, bundle);
                break;
            case R.id.tv_fp_btn:
                //发票管理
                startActivity(InvoiceManagementUI.class, null);
                break;
            case R.id.tv_lljl_btn:
                //浏览记录
                startActivity(MyBrowseUI.class, null);
                break;
            // The chat SDK is initialised only when the current process name equals the app's
            // package name, that is, in the main process. The chat then starts with the configured
            // template id.
            case R.id.tv_kf_btn:
                //客服
                if (getApplicationInfo().packageName.equals(DataFlageUtil.getProcessName(getApplicationContext()))) {
                    /**
                     * SDK初始化
                     * 参数1 Context
                     * 参数2 siteid
                     */
                    Lorrolor.getInstance().initSDK(getApplication(), "YOUR_LORROLOR_SITE_ID");
                }
                ChatParamsBody chatBody = new ChatParamsBody();
                chatBody.templateId = "YOUR_LORROLOR_TEMPLATE_ID";
                Lorrolor.getInstance().startChat(MineUI.this, chatBody);
                break;
            case R.id.tv_sc_btn:
                startActivity(MyCollectUI.class, null);
                break;
            // Needs the cached profile for its own sharecode, which InviteGiftUI receives under
            // "sharecode".
            case R.id.tv_tjyl_btn:
                if (userBean == null) {
                    return;
                }
                //自己 code
                bundle.putString("sharecode", userBean.getSharecode());
                startActivity(InviteGiftUI.class, bundle);
                break;
            case R.id.btn_msg:
                //消息中心
                startActivity(MessageUI.class, null);
                break;
            // isopenstaff is passed as a string, so the value 1 arrives as "1".
            case R.id.tv_jfdh_btn:
                //积分兑换
                if (userBean == null) {
                    return;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("isopenstaff", userBean.getIsopenstaff() + "");
                startActivity(IntegralMallUI.class, bundle2);
                break;
            case R.id.tv_cjdd_btn:
                //场建订单
                startActivity(JcOrderUI.class, null);
                break;
            // Routing: isopenstaff 1 opens VipTopicUI whatever isvip is. Otherwise isvip 1 opens
            // VipTopicUI, and any other value opens VipServiceUI.
            case R.id.lin_vip:
                if (userBean == null) {
                    return;
                }
                if (userBean.getIsopenstaff() == 1) {
                    //组织员工
                    startActivity(VipTopicUI.class, null);
                    return;
                }
                if (userBean.getIsvip() == 1) {
                    startActivity(VipTopicUI.class, null);
                } else {
                    startActivity(VipServiceUI.class, null);
                }
                break;
            case R.id.tv_group_btn:
                //拼团订单
                startActivity(GroupOrderUI.class, null);
                break;
            // Settings receives the cached profile, so it waits until userBean has loaded.
            case R.id.tv_set:
                if (userBean == null) {
                    return;
                }
                bundle.putSerializable("userBean", userBean);
                startActivity(SettingUI.class, bundle);
                break;
            case R.id.tv_rule_btn:
                //平台规则
                Bundle bundle3 = new Bundle();
                bundle3.putString("title", "平台规则");
                // The page address is the service_host_h5_address string resource with
                // "single.html?type=6" appended directly, with no separator added.
                bundle3.putString("url", getResources().getString(R.string.service_host_h5_address) + "single.html?type=6");
                startActivity(WebviewUI.class, bundle3);
                break;
            default:
                break;
        }

    }

    @Override
    public void setMsgCountSuc(MsgCountBean msgCountBean) {
        if (msgCountBean != null) {
            // The dot reflects the sum of the two counts. For example, 2 + 0 = 2 shows it, and 0 +
            // 0 hides it. The null check on iv_msg guards against a callback that arrives after
            // the view field has been cleared.
            int msg_count = msgCountBean.getTscount() + msgCountBean.getXtcount();
            if (iv_msg != null) {
                if (msg_count > 0) {
                    iv_msg.setVisibility(View.VISIBLE);
                } else {
                    iv_msg.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void setOrderCountSuc(OrderCountBean countBean) {
        // Each badge is hidden when its count is exactly 0 and otherwise shows the number. For
        // example, dfkCount 3 shows "3". A null bean leaves all badges unchanged.
        if (countBean != null) {
            int dfkCount = countBean.getDfkcount();
            int dfhCount = countBean.getDfhcount();
            int dshCount = countBean.getDshcount();
            int dpjCount = countBean.getDpjcount();
            int shCount = countBean.getShcount();
            //待付款
            if (dfkCount == 0) {
                tv_dfk_count.setVisibility(View.GONE);
            } else {
                tv_dfk_count.setVisibility(View.VISIBLE);
                tv_dfk_count.setText(dfkCount + "");
            }
            //待发货
            if (dfhCount == 0) {
                tv_dfh_count.setVisibility(View.GONE);
            } else {
                tv_dfh_count.setVisibility(View.VISIBLE);
                tv_dfh_count.setText(dfhCount + "");
            }
            //待收货
            if (dshCount == 0) {
                tv_dsh_count.setVisibility(View.GONE);
            } else {
                tv_dsh_count.setVisibility(View.VISIBLE);
                tv_dsh_count.setText(dshCount + "");
            }
            // 代评论
            if (dpjCount == 0) {
                tv_dpj_count.setVisibility(View.GONE);
            } else {
                tv_dpj_count.setVisibility(View.VISIBLE);
                tv_dpj_count.setText(dpjCount + "");
            }
            //售后
            if (shCount == 0) {
                tv_sh_count.setVisibility(View.GONE);
            } else {
                tv_sh_count.setVisibility(View.VISIBLE);
                tv_sh_count.setText(shCount + "");
            }

        }
    }



    /**
     * Returns true for back, so back does not reach the default handling; other keys do. Back only runs
     * exitUtil.exit() and never finishes the activity on its own.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitUtil.exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
