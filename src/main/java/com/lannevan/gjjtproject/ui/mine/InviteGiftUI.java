/*
 * Shows an invite poster carrying the user's share code and turns the rl_invite layout into a
 * bitmap on demand. That bitmap is either saved to the device's image store or handed,
 * Base64-encoded, to a share popup. initData reads the code from the intent extras before
 * codeLogic writes it into tv_invite_name, so the label depends on that order. Both poster actions
 * go through getPosterBitmap, which needs the layout already measured; the rules button opens a
 * web page instead.
 */
package com.lannevan.gjjtproject.ui.mine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.pop.SharePopUtil;
import com.lannevan.gjjtproject.ui.main.WebviewUI;

import java.io.ByteArrayOutputStream;

/**
 * 邀请有礼：展示带邀请码的海报 rl_invite，可保存到相册或通过分享弹窗以图片形式分享。
 * sharecode 由 MineUI 传入（当前用户的分享码）。
 */
public class InviteGiftUI extends SuperActivity {

    @BindView(R.id.iv_scan)
    ImageView iv_scan;
    @BindView(R.id.tv_invite_name)
    TextView tv_invite_name;
    @BindView(R.id.rl_invite)
    RelativeLayout rl_invite;

    /**
     * Stays empty when no extra is passed, so the label then shows the prefix with nothing after
     * it.
     */
    private String sharecode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_gift;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // Checking the value as well as the bundle keeps the empty default when the key is absent
        // or maps to null.
        if (bundle != null && bundle.getString("sharecode") != null) {
            sharecode = bundle.getString("sharecode");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("邀请有礼");
        setGotoBtn("规则");
        tv_invite_name.setText("我的邀请码：" + sharecode);
    }

    @Override
    protected void gotoClick() {
        super.gotoClick();
        Bundle bundle = new Bundle();
        bundle.putString("title", "平台规则");
        // The rules page URL is the H5 host from string resources plus a fixed page name and type
        // query.
        bundle.putString("url", getResources().getString(R.string.service_host_h5_address) + "single.html?type=6");
        startActivity(WebviewUI.class, bundle);
    }

    @OnClick({R.id.tv_save_btn, R.id.tv_invite_btn})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_save_btn://保存海报到相册
                Bitmap poster = getPosterBitmap();
                if (poster == null) {
                    showErrorMsg("海报生成失败");
                    return;
                }
                // insertImage returns the new content URI as a string, or null when it fails; a
                // null result and a thrown exception both leave uri empty and lead to the failure
                // message.
                String uri = null;
                try {
                    // The image title is "invite_" plus the share code, e.g. "invite_AB12" for
                    // code AB12.
                    uri = MediaStore.Images.Media.insertImage(getContentResolver(), poster, "invite_" + sharecode, "邀请海报");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(uri)) {
                    showErrorMsg("保存失败");
                } else {
                    showSuccMsg("已保存到相册");
                }
                break;
            case R.id.tv_invite_btn://分享海报（图片分享，复制链接时复制邀请码）
                Bitmap bitmap = getPosterBitmap();
                if (bitmap == null) {
                    showErrorMsg("海报生成失败");
                    return;
                }
                // The poster goes to SharePopUtil as a Base64 PNG string, together with rl_invite,
                // the activity, the share code and the title and text shown for the share.
                SharePopUtil sharePopUtil = new SharePopUtil(rl_invite, activity, "4", sharecode,
                        "邀请好友", "我的邀请码：" + sharecode, bitmapToBase64(bitmap), null);
                // Each outcome of the share only shows a toast; nothing else on this screen
                // changes.
                sharePopUtil.setShareClick(new SharePopUtil.ShareInterface() {
                    @Override
                    public void shareSucc(SHARE_MEDIA platform) {
                        makeText("分享成功");
                    }

                    @Override
                    public void shareError(SHARE_MEDIA platform, Throwable t) {
                        makeText("分享失败");
                    }

                    @Override
                    public void shareCancel(SHARE_MEDIA platform) {
                        makeText("分享取消");
                    }
                });
                sharePopUtil.showAtLocation();
                break;
        }
    }

    /**
     * 把海报区域画成图片；尚未完成布局（宽高为0）时返回 null
     */
    private Bitmap getPosterBitmap() {
        // Width and height are zero until the first layout pass has run; returning null lets
        // callers show an error instead of createBitmap throwing on a zero size.
        int width = rl_invite.getWidth();
        int height = rl_invite.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        // ARGB_8888 uses 4 bytes per pixel, so a 1080×1920 poster takes about 8.3 MB (1080 × 1920
        // × 4 = 8,294,400 bytes).
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw paints the layout and its children in their current state onto the bitmap-backed
        // canvas, so the poster matches what is on screen.
        rl_invite.draw(canvas);
        return bitmap;
    }

    private String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect; NO_WRAP keeps the Base64 result
        // on one line with no newline characters.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
