/*
 * Shows one group-buy order's detail page in a WebView and turns a tap on the page's group-detail
 * link into a share of an invitation link. The order comes from the intent extra read in initData,
 * and initWebView builds both the page URL and later the share link from it. An intercepted detail
 * link first goes through a storage-permission check. Its callback either opens the share popup or
 * offers the app settings screen. The back button and the back key both step back through WebView
 * history before closing the activity.
 */
package com.lannevan.gjjtproject.ui.mine.group;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.GroupOrderBean;
import com.lannevan.gjjtproject.pop.SharePopUtil;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.lannevan.gjjtproject.utils.IntentUtils;
import com.lannevan.gjjtproject.utils.PermissionsUtils;

public class GroupOrderInfoWebUI extends SuperActivity {
    @BindView(R.id.mWebView)
    WebView mWebView;
    /**
     * Order read from the "groupOrderBean" extra. Its tgid and ugnum go into the page URL, and its
     * skuid, gid, sskuid and ugnum go into the share link. A missing extra leaves it null, and
     * both URL builds then throw.
     */
    private GroupOrderBean groupOrderBean;
    @Override
    protected void initData() {
        super.initData();
        groupOrderBean=(GroupOrderBean)getIntent().getSerializableExtra("groupOrderBean");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("拼团详情");
        initWebView();

    }
    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBuiltInZoomControls(false); //禁用内置缩放装置
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(false); //多窗口
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true); //将图片调整到适合WebView的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setNeedInitialFocus(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Mixed-content mode exists only from API 21, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setBlockNetworkImage(false);
        // The token falls back to an empty string when none is stored, so the page is still
        // requested, with an empty token parameter.
        String token=DataUtil.getStringData(this, "token", "");
        // Example: with tgid 12 and ugnum 3, the H5 host is followed by
        // groupbuyinfo.html?token=<token>&tgid=12&ugnum=3.
        mWebView.loadUrl(getResources().getString(R.string.service_host_h5_address)+"groupbuyinfo.html?token="+token+"&tgid="+groupOrderBean.getTgid()+"&ugnum="+groupOrderBean.getUgnum());

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL that starts with the H5 host plus groupDetail.html is consumed: returning
                // true stops the WebView from navigating and starts the share flow instead. Every
                // other URL loads inside this WebView because false is returned.
                if (url.startsWith(getResources().getString(R.string.service_host_h5_address) + "groupDetail.html")) {
                    checkPermissions();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
    private void checkPermissions(){
        // Both storage read and storage write are requested. The share popup runs only when
        // PermissionsUtils calls passPermissons.
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionsUtils.getInstance().chekPermissions(this, permissions, permissionsResult);
    }
    //权限
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            share();
        }

        @Override
        public void forbitPermissons() {
            // Denied: a dialog that cannot be cancelled. Its confirm button opens the permission
            // settings through IntentUtils and its cancel button only closes it. Nothing is shared
            // on either path.
            AlertDialog.Builder confirmDialog = new AlertDialog.Builder(activity);
            confirmDialog.setMessage("您没有允许存储权限，会导致APP无法使用存储权限。");
            confirmDialog.setCancelable(false);
            confirmDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    IntentUtils.goSetPermissions(activity);
                }
            });
            confirmDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = confirmDialog.create();
            dialog.show();
        }
    };

    private void share() {
        // The invitation link points at groupDetail.html with the order's skuid, gid passed as
        // actid, sskuid, isShare=true and ugnum.
        SharePopUtil sharePopUtil = new SharePopUtil(null, this,
                "1", getResources().getString(R.string.service_host_h5_address) + "groupDetail.html?skuid=" + groupOrderBean.getSkuid() + "&actid=" + groupOrderBean.getGid() + "&sskuid=" + groupOrderBean.getSskuid() +
                "&isShare=true"+  "&ugnum=" + groupOrderBean.getUgnum(),
                "邀请拼团", "邀请好友一同拼团", null, null);
        // Only a successful share gives feedback, a toast. Cancel and error are ignored.
        sharePopUtil.setShareClick(new SharePopUtil.ShareInterface() {
            @Override
            public void shareSucc(SHARE_MEDIA share_media) {
                makeText("分享成功！");
            }

            @Override
            public void shareCancel(SHARE_MEDIA share_media) {
            }

            @Override
            public void shareError(SHARE_MEDIA share_media, Throwable throwable) {
            }
        });
        sharePopUtil.showAtLocation();
    }

    @Override
    protected void backActivity() {
        // Walks back through pages opened inside the WebView and closes the activity, with no
        // result data, only when no history is left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finishActivityForResult(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key with history: go back and consume the event. Back key without history: finish
        // with no result data, then still pass the event on to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivityForResult(null);
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to PermissionsUtils, which is what calls passPermissons or
        // forbitPermissons on the stored callback.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webivew;
    }


}
