/*
 * Shows and edits the user's profile: avatar, nickname and, for staff, identity and company
 * details. initData reads a UserInfoBean from the intent, fills the views and creates two
 * presenters, so it must run before any click. A tap on the head row checks camera and storage
 * permissions, opens a one-image picker with cropping, compresses the chosen file with Luban and
 * uploads it through UploadP. putUploadSuccess then shows the new URL and saves it with the
 * current nickname through UserInfoP. A tap on the name opens EditInfoUI for a new name, which is
 * also saved as soon as it returns.
 */
package com.lannevan.gjjtproject.ui.mine;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.UserInfoBean;
import com.lannevan.gjjtproject.enumer.FileTypeEnum;
import com.lannevan.gjjtproject.presenter.main.UploadP;
import com.lannevan.gjjtproject.presenter.mine.UserInfoP;
import com.lannevan.gjjtproject.utils.FileUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;
import com.lannevan.gjjtproject.utils.IntentUtils;
import com.lannevan.gjjtproject.utils.PermissionsUtils;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 个人信息
 */
public class UserInfoUI extends SuperActivity implements UserInfoP.IFace, UploadP.Face {

    /**
     * These fields are filled by UserInfoUI_ViewBinding and set back to null when it unbinds.
     */
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.lin_staff_info)
    LinearLayout lin_staff_info;
    @BindView(R.id.tv_idcard)
    TextView tv_idcard;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.tv_usercardno)
    TextView tv_usercardno;
    @BindView(R.id.tv_realname)
    TextView tv_realname;
    @BindView(R.id.tv_secondcompany)
    TextView tv_secondcompany ;
    private UploadP uploadP;
    private UserInfoBean userInfoBean;
    /**
     * Avatar URL sent with every save; it starts empty, is taken from the bean in initData, and is
     * replaced after each successful upload.
     */
    private String imgurl = "";
    /**
     * Request codes that onActivityResult uses to tell a picker result from a nickname edit
     * result.
     */
    private static final int REQUEST_EDT_HEAD_IMG = 101;
    private static final int REQUEST_EDT_NICK_NAMe = 102;
    private UserInfoP userInfoP;

    @Override
    protected void initData() {
        super.initData();
        // With no "userBean" extra the views keep their layout text and imgurl stays empty.
        userInfoBean = (UserInfoBean) getIntent().getSerializableExtra("userBean");
        if (userInfoBean != null) {
            ImageLoaderUtil.getInstance().LoadCircleImage(userInfoBean.getImgurl(), iv_head);
            tv_name.setText(userInfoBean.getNickname());
            tv_idcard.setText(userInfoBean.getIdcard());
            tv_mobile.setText(userInfoBean.getMobile());
            tv_usercardno.setText(userInfoBean.getUsercardno());
            tv_realname.setText(userInfoBean.getRealname());
            imgurl = userInfoBean.getImgurl();
            tv_secondcompany.setText(userInfoBean.getSecondcompany());
            // The staff block is shown only when isopenstaff is exactly 1; any other value hides
            // it.
            if(userInfoBean.getIsopenstaff()==1){
                lin_staff_info.setVisibility(View.VISIBLE);
            }else{
                lin_staff_info.setVisibility(View.GONE);
            }
        }
        // Created even when no bean was passed, so the click handlers below never meet a null
        // presenter.
        userInfoP = new UserInfoP(this, this);
        uploadP = new UploadP(this, this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("个人信息");
    }

    /**
     * One handler for three views, chosen by the clicked view's id.
     */
    @OnClick({R.id.lin_head, R.id.btn_goto, R.id.tv_name})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.lin_head:
                takephoto();
                break;
            case R.id.btn_goto:
                // Sends the current avatar URL and the displayed name together, even if neither
                // has changed.
                userInfoP.editUserInfo(imgurl, tv_name.getText().toString());
                break;
            case R.id.tv_name:
                // The current name goes out as "data"; the new one comes back as "result" under
                // REQUEST_EDT_NICK_NAMe.
                startActivityForResult(new Intent(activity, EditInfoUI.class).putExtra("data", tv_name.getText
                        ().toString()), REQUEST_EDT_NICK_NAMe);
                break;
        }
    }

    private void takephoto() {
        String[] permissons = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest
                .permission.WRITE_EXTERNAL_STORAGE};
        // PermissionsUtils reports the outcome through permissionsResult: if it passes, the picker
        // opens; otherwise an explanation dialog is shown.
        PermissionsUtils.getInstance().chekPermissions(this, permissons, permissionsResult);
    }

    /**
     * Callback for the permission check in takephoto.
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            setTakePhoto();
        }

        @Override
        public void forbitPermissons() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("您没有允许相机、存储权限，会导致APP无法选择图片，如需正常使用，请打开相机、存储权限。");
            // Not cancelable, so the user must choose between the settings page and dismissing.
            builder.setCancelable(false);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    IntentUtils.goSetPermissions(activity);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    };

    private void setTakePhoto() {
        int backColor = Color.parseColor("#F96C24");
        // multiSelect is on, but maxNum(1) limits the pick to one image; the crop step and camera
        // entry are enabled.
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(true)
                // 是否记住上次选中记录
                .rememberSelected(false)
                .needCrop(true)
                // 按钮背景颜色
                .btnBgColor(0)
                // 按钮文字的颜色
                .btnTextColor(0xFFFFFFFF)
                // 状态栏颜色
                .statusBarColor(backColor)
                // 标题
                .title("图片")
                // 标题文字颜色
                .titleColor(0xFFFFFFFF)
                // 标题栏背景
                .titleBgColor(backColor)
                .needCamera(true)
                .maxNum(1)
                .build();
        // 跳转到图片选择器
        ISNav.getInstance().toListActivity(this, config, REQUEST_EDT_HEAD_IMG);
    }

    @Override
    public void setSaveInfoSuc(String suc) {
        // Ignores the server text in suc and always shows the same message.
        makeText("保存成功！");
    }

    @Override
    public void putUploadSuccess(ArrayList<String> urllist, FileTypeEnum fte) {
        // An empty list leaves the avatar unchanged; otherwise only the first URL is used.
        if (urllist.size() > 0) {
            imgurl = urllist.get(0);
            ImageLoaderUtil.getInstance().LoadCircleImage(imgurl, iv_head);
            // Saves straight away, so a new avatar needs no separate tap on btn_goto.
            userInfoP.editUserInfo(imgurl, tv_name.getText().toString());
        }
    }

    @Override
    public void putUploadFail(String data) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The avatar branch checks for the "result" extra but not resultCode; the nickname branch
        // needs RESULT_OK.
        switch (requestCode) {
            case REQUEST_EDT_HEAD_IMG://头像
                if (data != null && data.hasExtra("result")) {
                    List<String> imgurlls = data
                            .getStringArrayListExtra("result");
                    if (imgurlls != null && imgurlls.size() > 0) {
                        // This local imgurl hides the field; the loop leaves the last path in it,
                        // and a null path stops the whole handling.
                        String imgurl = null;
                        for (String paths : imgurlls) {
                            imgurl = paths;
                            if (imgurl == null) {
                                return;
                            }
                        }
                        //压缩图片
                        FileUtil.getUriForFile(activity, new File(imgurl));
                        // Final so the compression listener can fill it; it is created fresh for
                        // each pick, so it holds one file per upload.
                        final Map<String, File> files = new HashMap<>();
                        Luban.with(this)
                                .load(imgurl)
                                .ignoreBy(100)
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        // The key is "file" followed by the current time in
                                        // milliseconds, which keeps it unique across picks.
                                        files.put("file" + System.currentTimeMillis(), file);
                                        uploadP.putUploadFile(FileTypeEnum.用户头像, files);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // 当压缩过程出现问题时调用
                                        makeText("图片压缩失败，请重试！");
                                    }
                                }).launch();
                    }
                }
                break;
            case REQUEST_EDT_NICK_NAMe:
                // Cancelling the editor leaves the name and server data as they were.
                if (resultCode != RESULT_OK) {
                    return;
                }
                // Assumes data is present whenever the result is RESULT_OK.
                String name = data.getStringExtra("result");
                tv_name.setText(name);
                // Saves at once with the new name and the current avatar URL.
                userInfoP.editUserInfo(imgurl, tv_name.getText().toString());
                break;
        }
    }

    @Override
    public void onSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system's permission answer to PermissionsUtils.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_userinfo;
    }
}
