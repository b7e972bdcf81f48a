/*
 * Collects an after-sale request for an order's products and hands it to ApplySaleSubmintTwoUI.
 * The request holds a reason, a description of up to 200 characters, a service type and optional
 * photos. init reads the order id, return type and products from the extras and turns each product
 * into an OrderParamsBean. It also sets up both lists and asks OrderSaleP for the reasons, which
 * arrive in setAfterReasonSuc. A photo goes from the picker dialog through a permission check to
 * the camera or the gallery, then through onActivityResult, compression and an UploadP upload, and
 * its URL ends up in mSelectPath.
 */
package com.lannevan.gjjtproject.ui.mine.order;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.mine.order.ApplyGoodsAdapter;
import com.lannevan.gjjtproject.adapter.mine.order.ImgsSaledapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.AfterReasonBean;
import com.lannevan.gjjtproject.bean.mine.OrderParamsBean;
import com.lannevan.gjjtproject.bean.mine.ProsBean;
import com.lannevan.gjjtproject.enumer.FileTypeEnum;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.eventbus.EventStatus;
import com.lannevan.gjjtproject.pop.SaleReasonPopUtil;
import com.lannevan.gjjtproject.presenter.main.UploadP;
import com.lannevan.gjjtproject.presenter.mine.OrderSaleP;
import com.lannevan.gjjtproject.utils.BitmapUtil;
import com.lannevan.gjjtproject.utils.DialogUtils;
import com.lannevan.gjjtproject.utils.FileUtil;
import com.lannevan.gjjtproject.utils.IntentUtils;
import com.lannevan.gjjtproject.utils.PermissionsUtils;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the presenter callbacks for upload results, the reason list and a successful
 * application.
 */
public class ApplySaleSubmintOneUI extends SuperActivity implements OrderSaleP.OrderSaleFace, UploadP.Face, OrderSaleP.ReasonFace {
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.txt_num)
    TextView txt_num;
    @BindView(R.id.edit_content)
    EditText edit_content;
    @BindView(R.id.btn_returns_goods_service)
    TextView btn_returns_goods_service;
    @BindView(R.id.btn_hh_goods_service)
    TextView btn_hh_goods_service;
    @BindView(R.id.mrv_goods_list)
    RecyclerViewUtil mrv_goods_list;
    @BindView(R.id.mrv_aftersale_imgs)
    RecyclerViewUtil mrv_aftersale_imgs;

    /**
     * Taken from the previous screen's extras and forwarded unchanged on submit.
     */
    private String returntype = "";
    private String oid = "";
    private List<ProsBean> prosBeans;
    /**
     * Service type sent on submit: "1" (the default) from the returns button, "2" from the other
     * button.
     */
    private String type = "1";
    private ApplyGoodsAdapter goodsAdapter;
    private ImgsSaledapter imgsSaledapter;

    /**
     * Shared with the picture adapter: uploaded URLs followed by one "" entry, which the adapter
     * shows as the add-photo tile.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();
    /**
     * These request codes tell onActivityResult whether a camera shot or a gallery pick came back.
     */
    private static final int CAMERA_DATA = 3023;
    private final int ACCESS_CAMERA = 127;
    /**
     * Full path the camera writes to; it is set before the camera starts and read when the result
     * returns.
     */
    private String mPictureFile;

    private UploadP uploadP;
    private String filePath;
    private OrderSaleP orderP;

    /**
     * Set in initData and cleared in onDestroy only while it still holds this instance.
     */
    public static ApplySaleSubmintOneUI saleSubmintOneUI;
    /**
     * One entry per product, holding its detail id and sku id; serialized to JSON as
     * "orderdetaiparams" on submit.
     */
    private List<OrderParamsBean> paramsBeans = new ArrayList<>();
    /**
     * Comma-separated list of uploaded URLs; it stays "" when no photo has been uploaded.
     */
    private String imageUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_applysale_submint;
    }

    @Override
    protected void initData() {
        super.initData();
        saleSubmintOneUI = this;
        init();
    }

    private void init() {
        setTitle("申请售后");
        setBackBtn();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            returntype = bundle.getString("returntype");
            // Reads back the list that ApplySaleChooseUI stored as a Serializable under "pros".
            prosBeans = (List<ProsBean>) bundle.getSerializable("pros");
            oid = bundle.getString("oid");
            // Builds the request rows in product order, storing both ids as strings.
            for (ProsBean prosBean : prosBeans) {
                OrderParamsBean paramsBean = new OrderParamsBean();
                paramsBean.setOrderdetailid(prosBean.getDetailid() + "");
                paramsBean.setSskuid(prosBean.getSkuid() + "");
                paramsBeans.add(paramsBean);
            }

        }
        // The adapters are built after the extras are read, so the goods list receives prosBeans.
        intiadapter();

        uploadP = new UploadP(this, this);
        orderP = new OrderSaleP(this, this);
        // The reasons load asynchronously, and tapping the reason row does nothing until
        // setAfterReasonSuc stores them.
        orderP.getAfterreason();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        TextWatcher listener = new TextWatcher() {
            private CharSequence temp;  //监听前的文本
            private int editStart;      //光标开始位置
            private int editEnd;        //光标结束位置
            private final int charMaxNum = 200;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = edit_content.getSelectionStart();
                editEnd = edit_content.getSelectionEnd();
                // The counter shows the length before any trimming; the trimmed text runs back
                // through this watcher, and that pass refreshes the count.
                txt_num.setText(temp.length() + "/200");
                if (temp.length() > charMaxNum) {
                    // Cuts the text back to the limit. The caret is then put where the cut
                    // began.
                    // A caret before the excess, as after setText, cuts the tail instead.
                    int excess = s.length() - charMaxNum;
                    // For example, pasting 5 characters into 198 with the caret ending at 50 gives
                    // 203 characters, excess 3 and cutStart 47. The last 3 pasted characters are
                    // removed and the caret lands at 47.
                    int cutStart = editEnd >= excess ? editEnd - excess : charMaxNum;
                    s.delete(cutStart, cutStart + excess);
                    int tempSelection = cutStart;
                    edit_content.setText(s);
                    edit_content.setSelection(tempSelection);
                }
            }
        };
        edit_content.addTextChangedListener(listener);
    }

    //商品列表
    private void intiadapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_goods_list.setLayoutManager(manager);
        goodsAdapter = new ApplyGoodsAdapter();
        goodsAdapter.setActivity(this);
        goodsAdapter.setList(prosBeans);
        mrv_goods_list.setAdapter(goodsAdapter);


        // The image list starts with only the add-tile placeholder.
        mSelectPath.add("");
        // The grid shows four photo tiles per row.
        GridLayoutManager licategory = new GridLayoutManager(this, 4);
        licategory.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_aftersale_imgs.setLayoutManager(licategory);
        imgsSaledapter = new ImgsSaledapter();
        imgsSaledapter.setActivity(this);
        mrv_aftersale_imgs.setAdapter(imgsSaledapter);
        imgsSaledapter.setList(mSelectPath);
        imgsSaledapter.setImagePick(new ImgsSaledapter.ImagePick() {
            @Override
            public void pickImage() {
                // The size includes the placeholder, so nine uploaded photos make ten entries and
                // the picker is refused.
                if (mSelectPath.size() > 9) {
                    makeText("最多上传9张");
                    return;
                }
                // The placeholder is removed while picking; putUploadSuccess, putUploadFail or
                // onResume put it back at the end.
                mSelectPath.remove("");
                showPhotoDialog();
            }
        });
    }

    //商品图片弹框
    private void showPhotoDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_photo, null);
        PopupWindow popupWindow = DialogUtils.showPopWindow(view);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        view.findViewById(R.id.tv_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // photoType is read in passPermissons after the permission check, so it has to be
                // set before takephoto.
                photoType = "1";
                takephoto();
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoType = "2";
                takephoto();
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    private void takephoto() {
        // Both the camera and gallery paths ask for storage and camera permissions, and the
        // outcome arrives in permissionsResult.
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        PermissionsUtils.getInstance().chekPermissions(this, permissions, permissionsResult);
    }

    private List<AfterReasonBean> ReasonBean;
    private String reason = "";
    SaleReasonPopUtil saleReasonPopUtil;
    private String photoType = "";
    @OnClick({R.id.tv_submit_button,R.id.lin_reason,R.id.btn_hh_goods_service, R.id.btn_returns_goods_service})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.btn_returns_goods_service:
                type = "1";
                btn_returns_goods_service.setBackgroundResource(R.drawable.shape_solid_color_f96c24_bg);
                btn_hh_goods_service.setBackgroundResource(R.drawable.shape_solid_color_f7f7f7_bg);
                btn_hh_goods_service.setTextColor(getResources().getColor(R.color.color666));
                btn_returns_goods_service.setTextColor(getResources().getColor(R.color.colorWhite));
                break;
            case R.id.btn_hh_goods_service:
                type = "2";
                btn_returns_goods_service.setBackgroundResource(R.drawable.shape_solid_color_f7f7f7_bg);
                btn_hh_goods_service.setBackgroundResource(R.drawable.shape_solid_color_f96c24_bg);
                btn_hh_goods_service.setTextColor(getResources().getColor(R.color.colorWhite));
                btn_returns_goods_service.setTextColor(getResources().getColor(R.color.color666));
                break;
            case R.id.lin_reason:
                // Returns silently until the reason list has loaded.
                if (ReasonBean ==null){
                    return;
                }
                List<String> stringList=new ArrayList<>();
                for (int i = 0; i <ReasonBean.size() ; i++) {
                    stringList.add(ReasonBean.get(i).getName());
                }
                // Each tap builds a new popup that lists the reason names in their loaded order.
                saleReasonPopUtil=new SaleReasonPopUtil(tv_reason,activity);
                saleReasonPopUtil.setValuesData("申请原因",stringList);
                saleReasonPopUtil.showAtLocation();
                saleReasonPopUtil.setSelectReasonClick(new SaleReasonPopUtil.SelectReasonClick() {
                    @Override
                    public void setReason(String sityItem) {
                        // The chosen name becomes the reason sent on submit and is shown in the
                        // row.
                        reason=sityItem;
                        tv_reason.setText(reason);
                        saleReasonPopUtil.dismissPop();
                    }
                });
                break;
            case R.id.tv_submit_button:
                // More than one entry means there is at least one URL besides the placeholder.
                if (mSelectPath.size() > 1) {
                    StringBuilder sb = new StringBuilder();
                    for (String item : mSelectPath) {
                        if (!TextUtils.isEmpty(item)) {
                            sb.append(",");
                            sb.append(item);
                        }
                    }
                    // Each URL gets a leading comma and then the first comma is dropped, so
                    // ["a","b",""] gives "a,b".
                    imageUrl = sb.toString().substring(1, sb.toString().length());
                }
                // A reason and a description are required; photos are optional.
                if (TextUtils.isEmpty(reason)) {
                    makeText("请选择申请理由！");
                    return;
                }
                String des = edit_content.getText().toString();
                if (TextUtils.isEmpty(des)) {
                    makeText("请描述一下你遇到的问题！");
                    return;
                }
                // fastjson writes the per-product rows as a JSON array string.
                String orderdetaiparams = JSON.toJSONString(paramsBeans);
                Bundle b = new Bundle();
                b.putString("oid", oid);
                b.putString("type", type);
                b.putString("imgs", imageUrl);
                b.putString("orderdetaiparams", orderdetaiparams);
                b.putString("returntype", returntype);
                b.putString("reason", reason);
                b.putString("describe", des);
                // All request fields go on to ApplySaleSubmintTwoUI, and this screen stays open
                // underneath it.
                startActivity(ApplySaleSubmintTwoUI.class, b);
                break;
        }
    }

    @Override
    public void putUploadSuccess(ArrayList<String> urlList, FileTypeEnum fte) {
        // Removing and re-adding "" keeps the placeholder after the new URLs, so ["a",""] plus
        // ["b"] becomes ["a","b",""].
        mSelectPath.remove("");
        for (String item : urlList) {
            mSelectPath.add(item);
        }
        mSelectPath.add("");
        Log.e("===========wodeimg", urlList + "");
        imgsSaledapter.setList(mSelectPath);
        imgsSaledapter.notifyDataSetChanged();
    }

    @Override
    public void putUploadFail(String code) {
        // 有图片上传失败，直接充值，这里判断下最有一个不是点击加号的图，直接放进去
        if (!mSelectPath.contains("")) {
            mSelectPath.add("");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the add tile when the picker was left without an upload, for example after
        // cancelling the photo dialog, and redraws the grid.
        if (!mSelectPath.contains("")) {
            mSelectPath.add("");
            if (imgsSaledapter != null) {
                imgsSaledapter.notifyDataSetChanged();
            }
        }
    }

    //拍照上传
    private void photoLocal() {
        // The shot is written to external storage, so capture is offered only when that storage is
        // mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                // 调用系统照相机
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // 设置系统相机拍摄照片完成后图片文件的存放地址
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The file name is the current time with a .jpg suffix, and getPhotoPath puts it
                // under DCIM.
                filePath = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA))
                        + ".jpg";
                mPictureFile = getPhotoPath() + filePath;
                if (Build.VERSION.SDK_INT >= 24) {//版本判断
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.lannevan.gjjtproject.provider",
                            new File(mPictureFile)));
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mPictureFile)));
                }
                startActivityForResult(intent, CAMERA_DATA);
            } catch (ActivityNotFoundException e) {
                makeText("拍照设备没找到！");
            }
        } else {
            makeText("没有SD卡！");
        }
    }

    private PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            // photoType "1" opens the camera; any other value opens the gallery.
            if (photoType.equals("1")) {
                photoLocal();
            } else {
                Intent intentFromGallery = new Intent(Intent.ACTION_PICK, null);
                intentFromGallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intentFromGallery, ACCESS_CAMERA);
            }
        }

        @Override
        public void forbitPermissons() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("您没有允许相机、存储权限，会导致APP无法选择图片，如需正常使用，请打开相机、存储权限。");
            // The dialog can't be dismissed with back, so the user has to choose settings or
            // cancel.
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

    private String getPhotoPath() {
        return Environment.getExternalStorageDirectory() + "/DCIM/";
    }

    /**
     * Uploads a single file under the key "1" with type FileTypeEnum.其他; the resulting URLs arrive
     * in putUploadSuccess.
     */
    private void disposeCameraPhotos(File File) {
        try {
            String savePath = File.getPath();
            String Type = savePath.substring(savePath.length() - 4);
            Map<String, File> datas = new HashMap<>();
            datas.put("1", File);
            uploadP.putUploadFile(FileTypeEnum.其他, datas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery return is ignored, and onResume puts the placeholder back.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (CAMERA_DATA == requestCode) {// 拍照返回
            // The camera result is not read for a path; the one stored in mPictureFile before
            // launch is used.
            path_img(mPictureFile);
        } else if (ACCESS_CAMERA == requestCode) {
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            // The gallery returns a content URI, which FileUtil turns into a file path.
            path_img(FileUtil.getPathByUri4kitkat(activity, uri));
        }
    }

    private void path_img(String path) {
        // The compressed copy whose path BitmapUtil returns is uploaded, not the original.
        String p = BitmapUtil.compressImage(path);
        disposeCameraPhotos(new File(p));
    }

    @Override
    public void setApplySuc(String str) {
        // Closes the order-selection screen through its static reference, then this screen, and
        // posts REFRESH_ORDER so that subscribers reload their orders.
        if (ApplySaleChooseUI.applyServiceActivity != null) {
            ApplySaleChooseUI.applyServiceActivity.finish();
        }
        finishActivity();
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
        makeText("申请售后成功！");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so PermissionsUtils can call passPermissons or forbitPermissons.
        PermissionsUtils.getInstance().onRequestPermissionsResult(ApplySaleSubmintOneUI.this, requestCode, permissions, grantResults);
    }


    @Override
    protected void onDestroy() {
        if (saleSubmintOneUI == this) {
            saleSubmintOneUI = null;
        }
        super.onDestroy();
    }

    @Override
    public void setAfterReasonSuc(List<AfterReasonBean> data) {
        // A null list keeps any reasons already stored.
        if (data != null) {
            ReasonBean = data;
        }
    }
}
