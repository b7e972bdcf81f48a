/*
 * Checkout screen where the user submits a payment voucher image for an order. It shows the payee
 * details passed in the launching intent and fills the tv_fk_* fields from company info requested
 * through CompanyAuthP. Tapping the voucher image checks camera and storage permissions, opens a
 * one-image picker, compresses the chosen file with Luban and uploads it through UploadP. The
 * first returned URL becomes payvoucher and is shown in the image view. Submit is refused until
 * payvoucher is non-empty; it then sends code and the voucher URL through JcOrderP, and the
 * success callback closes the screen.
 */
package com.lannevan.gjjtproject.ui.mine.order;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.CompanyInfoBean;
import com.lannevan.gjjtproject.enumer.FileTypeEnum;
import com.lannevan.gjjtproject.presenter.main.UploadP;
import com.lannevan.gjjtproject.presenter.mine.CompanyAuthP;
import com.lannevan.gjjtproject.presenter.mine.JcOrderP;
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
 * Description：集采订单支付端
 */
public class JcOrderPaySubmintUI extends SuperActivity implements JcOrderP.JcPayFace, UploadP.Face
        , CompanyAuthP.InfoFace {

    /**
     * Request code for the image picker; onActivityResult handles only results that carry it.
     */
    private static final int REQUEST_EDT_HEAD_IMG = 101;
    private static final int REQUEST_EDT_NICK_NAMe = 102;
    @BindView(R.id.iv_payvoucher)
    ImageView iv_payvoucher;
    @BindView(R.id.tv_fk_company_code)
    TextView tv_fk_company_code;
    @BindView(R.id.tv_fk_company_name)
    TextView tv_fk_company_name;
    @BindView(R.id.tv_company_code)
    TextView tv_company_code;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_bank_info)
    TextView tv_bank_info;
    /**
     * Holds the uploaded voucher URL. Empty means nothing has been uploaded yet, which blocks
     * submit; each successful upload replaces the previous value.
     */
    private String payvoucher = "";
    /**
     * Order code read from the intent extras. It stays empty when there are no extras, becomes
     * null if the extras lack the key, and is sent unchanged on submit.
     */
    private String code = "";
    private JcOrderP jcOrderP;
    private UploadP uploadP;
    private CompanyAuthP companyAuthP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jc_pay_submint;
    }

    @Override
    protected void initData() {
        super.initData();
        // Each presenter receives this activity as its callback, which is why the class implements
        // all three Face interfaces. The presenters must exist before the company info request and
        // before any click.
        jcOrderP = new JcOrderP(JcOrderPaySubmintUI.this, this);
        uploadP = new UploadP(JcOrderPaySubmintUI.this, this);
        companyAuthP = new CompanyAuthP(JcOrderPaySubmintUI.this, this);
        companyAuthP.getCompanyAuth();
        // Without extras, the payee text views keep their layout text and code stays empty.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            code = extras.getString("code");
            tv_company_code.setText(extras.getString("companyacount"));
            tv_bank_info.setText(extras.getString("bankinfo"));
            tv_company_name.setText(extras.getString("companyname"));
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("收银台");
        setBackBtn();
    }

    @OnClick({R.id.iv_payvoucher, R.id.tv_submit_button})
    public void onclick(View view) {
        switch (view.getId()) {
            //上传支付凭证
            case R.id.iv_payvoucher:
                takephoto();
                break;
            case R.id.tv_submit_button:
                // payvoucher is set only by putUploadSuccess, so the order call is made only after
                // an upload has returned a URL.
                if (TextUtils.isEmpty(payvoucher)) {
                    makeText("请上传支付凭证！");
                    return;
                }
                jcOrderP.putPayJcOrder(code,payvoucher);
                break;
        }
    }

    @Override
    public void setjcPaySuc(String msg) {
        // The presenter's message is ignored; success simply closes the screen.
        finishActivity();
    }

    @Override
    public void putUploadSuccess(ArrayList<String> url, FileTypeEnum type) {
        // An empty URL list leaves any earlier voucher unchanged.
        if (url.size() > 0) {
            payvoucher = url.get(0);
            //加载图片
            ImageLoaderUtil.getInstance().LoadImage(payvoucher, iv_payvoucher);
        }
    }

    @Override
    public void putUploadFail(String msg) {

    }

    @Override
    public void setInfoSuccess(CompanyInfoBean data) {
        // A null result leaves both tv_fk_* fields unchanged.
        if(data!=null){
            tv_fk_company_code.setText(data.getBankaccount());
            tv_fk_company_name.setText(data.getCompany());
        }
    }


    /**
     * Only requests the permissions; the picker opens later, from passPermissons in the result
     * callback.
     */
    private void takephoto() {
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA
                , Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionsUtils.getInstance().chekPermissions(this, permissions, permissionsResult);
    }

    private void setTakePhoto() {
        // maxNum(1) limits the picker to one image, and onActivityResult takes the last path in
        // the returned list.
        ISListConfig config = new ISListConfig.Builder()
                .multiSelect(true)
                .needCrop(true)//是否需要裁剪
                .rememberSelected(false)
                .btnBgColor(Color.TRANSPARENT)
                .btnTextColor(Color.WHITE)
                .statusBarColor(Color.parseColor("#F96C24"))
                .title("图片")
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor("#F96C24"))
                .needCamera(true)
                .maxNum(1)
                .build();

        ISNav.getInstance().toListActivity(JcOrderPaySubmintUI.this, config, REQUEST_EDT_HEAD_IMG);
    }

    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            setTakePhoto();
        }

        @Override
        public void forbitPermissons() {
            // Not cancelable, so back or an outside tap cannot dismiss it; the user must pick
            // settings or cancel.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("您没有允许相机、存储权限，会导致APP无法选择图片，如需正常使用，" +
                    "请打开相机、存储权限。");
            builder.setCancelable(false);
            //设置确认按钮
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    IntentUtils.goSetPermissions(activity);
                }
            });
            //设置 取消按钮
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //点击取消，关闭对话框
                    dialog.dismiss();
                }
            });
            //使用builder创建出对话框对象
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are passed only to the superclass.
        if (requestCode == REQUEST_EDT_HEAD_IMG) {
            if (data == null) {
                return;
            }

            if (!data.hasExtra("result")) {
                return;
            }

            List<String> pathList = data.getStringArrayListExtra("result");
            if (pathList != null && pathList.size() > 0) {
                //取最后一个选中的路径，有空路径则放弃
                String selectPath = null;
                for (String path : pathList) {
                    selectPath = path;
                    if (path == null) {
                        return;
                    }
                }
                FileUtil.getUriForFile(activity, new File(selectPath));
                //压缩图片，需要上传
                final Map<String, File> files = new HashMap<String, File>();
                Luban.with(this)
                        .load(selectPath)
                        .ignoreBy(100)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                //开始压缩
                            }

                            @Override
                            public void onSuccess(File file) {
                                files.put("file" + System.currentTimeMillis(), file);

                                // The upload starts from the compression callback, so
                                // putUploadSuccess comes only after both compression and upload
                                // finish.
                                uploadP.putUploadFile(FileTypeEnum.用户头像, files);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On compression failure nothing is uploaded and payvoucher keeps
                                // its previous value.
                                makeText("图片处理失败，请重新选择！");
                            }
                        }).launch();
            }
        }
    }
}
