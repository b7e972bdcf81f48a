/*
 * Shows a share-choice popup and, when the user taps a target, builds a share payload from the
 * values given to the constructor and sends it through a Umeng ShareAction for that platform, or
 * copies the link to the clipboard. The constructor stores the values and wires the buttons
 * through initLayout. Each share button calls putShareData with its SHARE_MEDIA constant and then
 * closes the popup. Share outcomes come back through mShareListener, which forwards success, error
 * and cancel to the ShareInterface set with setShareClick.
 */
package com.lannevan.gjjtproject.pop;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.utils.BitmapUtil;
import com.lannevan.gjjtproject.utils.ToastUtil;

/**
 * 展示分享弹窗
 */

public class SharePopUtil extends CorePopUtil {

    /**
     * The address shared for the web and video types, and also the text that the copy button puts
     * on the clipboard.
     */
    private String url;
    /**
     * Chooses the payload kind in putShareData by string comparison, so a value other than "1" to
     * "4" shares nothing and gives no callback.
     */
    private String type;
    private String title;
    /**
     * Holds a thumbnail path for types 1 to 3 but base64 image data for type 4; when empty, the
     * bundled share_icon is used as the thumbnail.
     */
    private String imgPath;
    private String mContent;
    private Bitmap bitmap;
    /**
     * Kept so the click handlers can cast it to Activity; a Context that is not an Activity makes
     * those casts throw ClassCastException when a button is tapped.
     */
    private Context mContext;
    /**
     * Per instance, so each popup calls only the listener set on it. The result callbacks below
     * use it without a null check, so it must be set before a share returns.
     */
    private ShareInterface shareInterface;

    /**
     * All fields are assigned before initLayout runs, and the click handlers read them only at tap
     * time.
     */
    public SharePopUtil(View parent, Context mContext, String type, String url, String title, String content, String imgPath,Bitmap bitmap) {
        super(parent, mContext, R.layout.view_pop_share_choice);
        this.url = url;
        this.type = type;
        this.title = title;
        this.imgPath = imgPath;
        this.mContent = content;
        this.mContext = mContext;
        this.bitmap = bitmap;
        initLayout(mView, mContext);
    }

    public void setShareClick(ShareInterface shareInterface){
        this.shareInterface = shareInterface;
    }

    /**
     * Builds one media object for the chosen type and starts the share with mShareListener as its
     * callback; the parameters shadow the fields of the same names, and the handlers pass those
     * fields in.
     */
    private void putShareData(Activity mActivity, String type, String url, String title, String content, String imgPath, SHARE_MEDIA media) {
        //分享图片
        UMImage image = new UMImage(mActivity, imgPath);
        if ("1".equals(type)) {//网页
            UMWeb web = new UMWeb(url);
            if (TextUtils.isEmpty(imgPath)) {
                web.setThumb(new UMImage(mActivity, R.mipmap.share_icon));
            } else {
                web.setThumb(image);
            }
            web.setTitle(title);
            web.setDescription(content);
            new ShareAction(mActivity)
                    .withMedia(web)
                    .setPlatform(media)
                    .setCallback(mShareListener)
                    .share();

        } else if ("2".equals(type)) {
            // Builds the same web payload as type 1, setting the description before the title.
            UMWeb web = new UMWeb(url);
            if (TextUtils.isEmpty(imgPath)) {
                web.setThumb(new UMImage(mActivity, R.mipmap.share_icon));
            } else {
                web.setThumb(image);
            }
            web.setDescription(content);
            web.setTitle(title);
            new ShareAction(mActivity)
                    .withMedia(web)
                    .setPlatform(media)
                    .setCallback(mShareListener)
                    .share();

        } else if ("3".equals(type)) {//视频
            // The url field becomes the video address here, with the same empty-imgPath thumbnail
            // rule as the web types.
            UMVideo video = new UMVideo(url);
            //分享标题
            video.setTitle(title);
            //缩略图
            if (TextUtils.isEmpty(imgPath)) {
                video.setThumb(new UMImage(mActivity, R.mipmap.share_icon));
            } else {
                video.setThumb(image);
            }
            //视频描述
            video.setDescription(content);

            new ShareAction(mActivity)
                    .withMedia(video)
                    .setPlatform(media)
                    .setCallback(mShareListener)
                    .share();
        } else if ("4".equals(type)){//分享图片（imgPath 为 base64 数据）
            // If decoding throws, only the stack trace is printed; a null bitmap also skips the
            // share, so in both cases mShareListener is never called.
            try {
                Bitmap localBitmap = BitmapUtil.base64ToBitmap(imgPath);
                if (localBitmap != null) {
                    UMImage image1 = new UMImage(mActivity, localBitmap);
                    // Only the title is applied to an image share; content and url are not used
                    // for this type.
                    image1.setTitle(title);
                    new ShareAction(mActivity)
                            .withMedia(image1)
                            .setPlatform(media)
                            .setCallback(mShareListener)
                            .share();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }


    @Override
    public void initLayout(View view, final Context context) {
        TextView tv_share_cancle = (TextView) view.findViewById(R.id.tv_share_cancle);//分享取消

        RelativeLayout rl_wx = (RelativeLayout) view.findViewById(R.id.rl_wx);
        RelativeLayout rl_pyq = (RelativeLayout) view.findViewById(R.id.rl_pyq);
        RelativeLayout rl_qq = (RelativeLayout) view.findViewById(R.id.rl_qq);
        RelativeLayout rl_kj = (RelativeLayout) view.findViewById(R.id.rl_kj);
        RelativeLayout rl_copy = (RelativeLayout) view.findViewById(R.id.rl_copy);

        tv_share_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPop();
            }
        });

        // Each share button passes the current field values with its own platform and dismisses
        // the popup right after starting the share; the outcome still arrives later through
        // mShareListener.
        rl_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                putShareData((Activity) mContext, type, url, title, mContent, imgPath, SHARE_MEDIA.WEIXIN_CIRCLE);
                dismissPop();
            }
        });

        rl_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                putShareData((Activity) mContext, type, url, title, mContent, imgPath, SHARE_MEDIA.WEIXIN);
                dismissPop();
            }
        });

        rl_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                putShareData((Activity) mContext, type, url, title, mContent, imgPath, SHARE_MEDIA.QQ);
                dismissPop();
            }
        });
        rl_kj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                putShareData((Activity) mContext, type, url, title, mContent, imgPath, SHARE_MEDIA.QZONE);
                dismissPop();
            }
        });

        // Copies url, not the content text, then shows a toast and closes the popup.
        rl_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyContentToClipboard(url,context);
                ToastUtil.showMessage(context,"已复制！");
                dismissPop();
            }
        });

    }

    /**
     * Initialized with the instance, so it exists before the constructor body wires the buttons;
     * every outcome except onStart is relayed to shareInterface.
     */
    private UMShareListener mShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.d("platks", "platform" + platform);

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            //"分享成功"
            shareInterface.shareSucc(platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // An error that arrives with a null Throwable is dropped without telling
            // shareInterface.
            if (t != null)
            {
                Log.d("throw", "throw:" + t.getMessage());
                //分享失败：
                shareInterface.shareError(platform, t);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            //分享取消："分享取消了"
            shareInterface.shareCancel(platform);
        }
    };

    /**
     * Puts content on the system clipboard as a plain-text clip labelled "Label", replacing the
     * current primary clip.
     */
    public void copyContentToClipboard(String content,Context mContext) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", content);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }

    //分享监听
    public interface ShareInterface {
        /**
         * Each callback receives the platform the share finished on.
         */
        void shareSucc(SHARE_MEDIA platform);
        void shareError(SHARE_MEDIA platform, Throwable t);
        void shareCancel(SHARE_MEDIA platform);
    }

}
