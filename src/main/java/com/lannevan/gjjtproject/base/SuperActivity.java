/*
 * Abstract base for the app's screens. onCreate inflates getLayoutId(), binds ButterKnife views,
 * registers the activity with the AppManager, then runs initData, codeLogic and the status-bar
 * setup in that order, and onDestroy unregisters it. One shared Intent field serves every
 * navigation and result helper, and AutoSize scales layouts so that the screen width equals 375
 * dp. The title-bar helpers look up fixed view ids in the subclass layout, and activity results
 * are forwarded to the Umeng share API.
 */
package com.lannevan.gjjtproject.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMShareAPI;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.api.MApplication;
import com.lannevan.gjjtproject.utils.ToastUtil;

import me.jessyan.autosize.internal.CustomAdapt;

public abstract class SuperActivity extends AppCompatActivity implements CustomAdapt {

    /**
     * Set to this by initData; null until then.
     */
    protected Activity activity;  // 当前activity
    /**
     * Reused for every navigation and result; created in initData.
     */
    protected Intent intent;
    public String TAG = "111";

    /**
     * 设置弹出页面背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Sets the alpha of this whole window, and FLAG_DIM_BEHIND dims whatever lies behind it;
        // e.g. 0.5f makes the window half transparent.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * 布局资源id
     */
    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); // 必须调用
        // The content must be set before ButterKnife.bind, which looks the views up in it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Paired with finishActivity(this) in onDestroy.
        MApplication.getAppManager().addActivity(this);
        // initData runs before codeLogic so that activity and intent are ready; a subclass that
        // overrides initData must call super or both stay null.
        initData();
        codeLogic();
        // 沉浸式状态栏
        setStatusBar();
    }

    protected void initData() {
        activity = this;
        intent = new Intent();
    }

    protected void codeLogic() {
    }

    protected void backActivity() {
        finishActivity();
    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth true, AutoSize treats the screen width as 375 dp; e.g. a 1080 px wide
        // screen gets a density of 1080 / 375 = 2.88.
        return 375;
    }

    protected void gotoClick() {
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * 通过class跳转界面
     **/
    protected void startActivity(Class<? extends Activity> cls, Bundle bundle, boolean bAnim) {
        // replaceExtras(null) drops extras left on the shared intent by an earlier navigation, so
        // only this bundle is sent.
        intent.setClass(activity, cls);
        intent.replaceExtras((Bundle) null);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (bAnim) {
            // The animation is applied right after startActivity so that it governs this
            // transition.
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
        }
    }

    // 不需要动画的跳转
    protected void startActivity(Class<? extends Activity> cls, Bundle bundle) {
        intent.setClass(activity, cls);
        intent.replaceExtras((Bundle) null);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 通过字符串名字获取class
     **/
    protected void startActivityClass(String targetClass, int requestCode) {
        try {
            // targetClass must be a fully qualified class name; an unknown name is caught and
            // printed, and nothing starts.
            Class cls = Class.forName(targetClass);
            // A request code of 0 means a plain start, and any other value starts for a result;
            // both paths animate.
            if (requestCode == 0) {
                startActivity(cls, null, true);
            } else {
                startActivityForResult(cls, null, true, requestCode);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过class跳转界面
     **/
    protected void startActivityForResult(Class<? extends Activity> cls, Bundle bundle, boolean bAnim, int requestCode) {
        intent.setClass(activity, cls);
        intent.replaceExtras((Bundle) null);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
        if (bAnim) {
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
        }
    }

    /**
     * 不需要动画的跳转
     */
    protected void startActivityForResult(Class<? extends Activity> cls, Bundle bundle, int requestCode) {
        intent.setClass(activity, cls);
        intent.replaceExtras((Bundle) null);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }


    /**
     * 结束Activity
     */
    protected void finishActivity() {
        // Finishes through the activity field, so initData must have run first.
        activity.finish();
    }

    protected void activityFinish() {
        finishActivity();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    protected void finishActivityForResult(Bundle bundle) {
        // Extras are added to the shared intent without clearing it first, so the result also
        // carries any extras set by the last navigation helper.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.setResult(RESULT_OK, intent);
        finishActivity();
    }

    protected void activityFinishForResult(Bundle bundle) {
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.setResult(RESULT_OK, intent);
        finishActivity();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }


    protected void setTitle(String val) {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        // The title is optional: nothing happens when the layout has no tv_title.
        if (tvTitle != null) {
            tvTitle.setText(val);
        }
    }

    protected void setBackBtn() {
        LinearLayout btnBack = (LinearLayout) findViewById(R.id.btn_back);
        if (btnBack != null) {
            btnBack.setVisibility(View.VISIBLE);
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    backActivity();
                }
            });
        }
    }

    protected void setGotoBtn(String img) {
        LinearLayout btnGoto = (LinearLayout) findViewById(R.id.btn_goto);
        TextView tv_goto = (TextView) findViewById(R.id.tv_goto);
        if (btnGoto != null) {
            // Only btnGoto is null-checked, so a layout that has btn_goto must also contain
            // tv_goto.
            tv_goto.setText(img);
            btnGoto.setVisibility(View.VISIBLE);
            btnGoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoClick();
                }
            });
        }
    }

    protected void setGotoBtnIv(int res, View.OnClickListener gotoClick) {
        LinearLayout btnGotoIv = (LinearLayout) findViewById(R.id.btn_goto_iv);
        // There are no null checks here: the layout must contain btn_goto_iv and iv_goto; a null
        // listener leaves any existing click handler in place.
        btnGotoIv.setVisibility(View.VISIBLE);
        ImageView iv_goto_iv = findViewById(R.id.iv_goto);
        iv_goto_iv.setImageResource(res);
        if (gotoClick != null)
            btnGotoIv.setOnClickListener(gotoClick);
    }

    //警告和异常显示
    protected void showErrorMsg(String err) {
        Toast mToast = Toast.makeText(activity, err, Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 20, 20);
        // The default toast view is restyled: its text turns white and a warning icon is inserted
        // before it.
        LinearLayout layout = (LinearLayout) mToast.getView();
        layout.setBackgroundResource(R.drawable.view_progress_dialog_bg);
        TextView tvShow = (TextView) layout.getChildAt(0);
        tvShow.setTextColor(Color.WHITE);
        ImageView image = new ImageView(activity);
        image.setImageResource(R.mipmap.ico_warning);
        layout.addView(image, 0);
        layout.setPadding(100, 85, 100, 85);
        mToast.show();
    }

    //成功显示
    protected void showSuccMsg(String succ) {
        Toast mToast = Toast.makeText(activity, succ, Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 20, 20);
        LinearLayout layout = (LinearLayout) mToast.getView();
        layout.setBackgroundResource(R.drawable.view_progress_dialog_bg);
        TextView tvShow = (TextView) layout.getChildAt(0);
        tvShow.setTextColor(Color.WHITE);
        ImageView image = new ImageView(activity);
        // Differs from showErrorMsg only in the success icon.
        image.setImageResource(R.mipmap.ico_succeed);
        layout.addView(image, 0);
        layout.setPadding(100, 85, 100, 85);
        mToast.show();
    }

    protected void makeText(String val) {
        Toast.makeText(activity, val, Toast.LENGTH_SHORT).show();
    }

    protected void setStatusBar() {
        // The ImmersionBar style is chosen by the subclass's simple name, so renaming a screen
        // class moves it to the default style.
        switch (getClass().getSimpleName()) {
            case "1":
                ImmersionBar.with(this)
                        .keyboardEnable(true)
                        .init();
                break;

            case "2":
                ImmersionBar.with(this)
                        .statusBarColor(R.color.black)
                        .fitsSystemWindows(true)
                        .autoDarkModeEnable(true)
                        .init();
                break;

            case "SeckillDetailUI":
            case "AudioDetailUI":
            case "AllCoursesUi":
            case "VideoDetailUI":
            case "TransverseLivePushViewerUi":
            case "SeekUi":
                // These screens keep their own bar color and use dark status-bar icons.
                ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .init();
                break;

            case "HomeUI"://首頁
            case "WelcomeUI":
            case "MineUI":
            case "GuideUI":
            case "LoginUI":
            case "VipTopicUI":
            case "ImagesListActivity":
            case "TopicUI":
            case "GroupAreaUI":
            case "TopicUI_1":
            case "TopicUI_2":
            case "TopicUI_3":
            case "TopicUI_4":
            case "TopicUI_5":
            case "SignInUI":
            case "IntegralMallUI":
            case "IntegralOrderDetailsUI":
            case "VipServiceUI":
            case "ShoppingOrderDetailsUI":
            case "SaleOrderDetailsUI":
            case "JcOrderDetailsUI":
            case "JcTopicTwoUI":
                // These screens use light status-bar icons over their own background.
                ImmersionBar.with(this)
                        .statusBarDarkFont(false)
                        .init();
                break;


            default:
                // Every other screen gets a white status bar with the content fitted below it and
                // automatic dark-mode handling.
                ImmersionBar.with(this)
                        .statusBarColor(R.color.white)
                        .fitsSystemWindows(true)
                        .autoDarkModeEnable(true)
                        .init();
                break;
        }
    }

    //隐藏键盘
    public static void hideKeyboard(View view) {
        // The view must be attached to a window, because its window token identifies the keyboard
        // to hide.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes any toast still shown by ToastUtil so that it does not outlive the screen.
        ToastUtil.removeToast();

        MApplication.getAppManager().finishActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so that share and third-party login callbacks can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    protected void shareClick() {

    }
}
