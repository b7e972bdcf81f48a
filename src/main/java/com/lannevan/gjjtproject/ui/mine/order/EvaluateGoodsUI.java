/*
 * Collects a review for a finished order: a comment and photos for each product row, plus a shop
 * rating, a shop comment and a name-display flag. These are sent through OrderP. Each product row
 * has one list in photosList, matched by position to the adapter's rows. A photo request for a row
 * passes through a permission check, a bottom sheet offering camera or gallery, onActivityResult,
 * compression in path_img and an upload via UploadP; the upload callbacks then write the returned
 * image addresses back into that row. index marks the row being picked and uploadIndex the row of
 * the running upload. After a successful submit the screen closes and an order refresh event is
 * posted.
 */
package com.lannevan.gjjtproject.ui.mine.order;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.mine.order.OrderEvaluateAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.OrderBean;
import com.lannevan.gjjtproject.bean.mine.ProsBean;
import com.lannevan.gjjtproject.enumer.FileTypeEnum;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.eventbus.EventStatus;
import com.lannevan.gjjtproject.presenter.main.UploadP;
import com.lannevan.gjjtproject.presenter.mine.OrderP;
import com.lannevan.gjjtproject.utils.BitmapUtil;
import com.lannevan.gjjtproject.utils.DialogUtils;
import com.lannevan.gjjtproject.utils.FileUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;
import com.lannevan.gjjtproject.utils.IntentUtils;
import com.lannevan.gjjtproject.utils.PermissionsUtils;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;
import com.lannevan.gjjtproject.widget.RatingBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 评价页面
 */
public class EvaluateGoodsUI extends SuperActivity implements OrderP.CommentFace, UploadP.Face {
    @BindView(R.id.edit_shop_content)
    EditText edit_shop_content;
    @BindView(R.id.rb_shop_star)
    RatingBar rb_shop_star;
    @BindView(R.id.ic_shop_icon)
    ImageView ic_shop_icon;
    @BindView(R.id.checkbox_showname)
    CheckBox checkbox_showname;
    @BindView(R.id.mrv_comment_list)
    RecyclerViewUtil mrv_comment_list;
    @BindView(R.id.txt_service_evaluation)
    TextView txt_service_evaluation;

    private OrderEvaluateAdapter<ProsBean> evaluateAdapter;
    /**
     * Truncated from the rating bar's float value, so 3.5 becomes 3. It stays 0 if the rating
     * listener never fires.
     */
    private int shopstar;

    /**
     * Holds one list per product, created in init in the same order as orderListBean.getPros(). An
     * empty-string entry stands for the add-photo slot.
     */
    List<ArrayList<String>> photosList = new ArrayList<>();
    private static final int CAMERA_DATA = 3023;
    /**
     * This is the product row whose photo pick is in progress. The row of a started upload is kept
     * in uploadIndex for the upload callbacks.
     */
    private int index = 0;
    private int uploadIndex = 0;
    private OrderBean orderListBean;//订单
    private String commentstr = "";
    private OrderP orderP;
    /**
     * Sent as "1" or "0". It starts at "1" and changes only when the checkbox reports a state
     * change.
     */
    private String showname = "1";//是否保密

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_evaluate;
    }

    @Override
    protected void initData() {
        super.initData();
        orderP = new OrderP(this, this);
        uploadP = new UploadP(this, this);
        init();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("评价");
        setBackBtn();
    }

    private void init() {
        // The order arrives as a serializable extra. When it is absent, the shop header, the
        // product rows and photosList are all left empty.
        orderListBean = (OrderBean) getIntent().getSerializableExtra("orderlist");
        initAdapter();
        if (orderListBean != null) {
            ImageLoaderUtil.getInstance().LoadRadianImage(orderListBean.getShopimg(), ic_shop_icon, 8);
            txt_service_evaluation.setText("对" + orderListBean.getShopname() + "商家服务评价");
            evaluateAdapter.setList(orderListBean.getPros());
            // Creating one photo list per product keeps photosList.get(i) aligned with adapter row
            // i, which the pick and upload code index into directly.
            if (orderListBean.getPros().size() > 0) {
                for (int i = 0; i < orderListBean.getPros().size(); i++) {
                    photosList.add(new ArrayList<>());
                }
            }
        }
        rb_shop_star.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                shopstar = (int) RatingCount;
            }
        });
        checkbox_showname.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    showname = "1";
                }else{
                    showname = "0";
                }
            }
        });
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_comment_list.setLayoutManager(linearLayoutManager);
        evaluateAdapter = new OrderEvaluateAdapter<>();
        evaluateAdapter.setActivity(this);
        evaluateAdapter.iscount = false;
        mrv_comment_list.setAdapter(evaluateAdapter);
        evaluateAdapter.setImagePick(new OrderEvaluateAdapter.ImagePick() {
            @Override
            public void pickImage(int index) {
                EvaluateGoodsUI.this.index = index;
                // The row's current entry count decides the pick. For example, a row holding 10
                // entries is refused with a prompt, while a row with 9 goes on to the picker.
                if (photosList.get(EvaluateGoodsUI.this.index).size() > 9) {
                    makeText("最多上传9张");
                } else {
                    // The add-photo slot is dropped before picking. It is added back by the upload
                    // callbacks or by a cancelled camera or gallery result.
                    photosList.get(EvaluateGoodsUI.this.index).remove("");
                    takephoto();
                }
            }
        });
    }

    private void takephoto() {
        // Camera and both storage permissions are asked for together. The outcome arrives in
        // permissionsResult: a pass opens the photo sheet, and a refusal shows a dialog pointing
        // to the app settings.
        String[] permissionArray = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        PermissionsUtils.getInstance().chekPermissions(this, permissionArray, permissionsResult);
    }


    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            showPhotoDialog();
        }

        @Override
        public void forbitPermissons() {
            // The dialog cannot be cancelled, so the user has to choose between going to the
            // settings and dismissing it.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("您没有允许相机、存储权限，会导致APP无法选择图片，如需正常使用，请打开相机、存储权限。");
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

    private void showPhotoDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_photo, null);
        final PopupWindow popupWindow = DialogUtils.showPopWindow(view);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        view.findViewById(R.id.tv_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv_picture starts the camera and tv_photo the gallery picker. Their results come
                // back in onActivityResult under CAMERA_DATA and ACCESS_CAMERA.
                photoLocal();
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, ACCESS_CAMERA);
            }
        });
        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    private final int ACCESS_CAMERA = 127;

    @OnClick({R.id.tv_confirm_submit})
    public void onclick(View view) {
        // Every product row needs comment text. The first row with empty content stops the submit
        // with a prompt, before anything is serialized.
        for (int i = 0; i < evaluateAdapter.getList().size(); i++) {
            if (evaluateAdapter.getList().get(i).getComment().getContent().equals("")) {
                makeText("请输入评价信息");
                return;
            }
        }
        ArrayList<ProsBean> list = evaluateAdapter.getList();
        if (list != null) {
            List<Object> listcomment = new ArrayList<>();
            for (ProsBean mLis : list) {
                listcomment.add(mLis.getComment());
            }
            // fastjson turns the comment objects of all rows into one JSON array string for the
            // request.
            commentstr = JSON.toJSONString(listcomment);
            Log.e("=====json==", commentstr);
        }
        // Ids and the rating go out as strings. shopstar is sent as "0" if the rating bar never
        // reported a change.
        orderP.putAddcomment(commentstr, "" + orderListBean.getOid(), edit_shop_content.getText().toString(), "" + orderListBean.getShopid(), "" + shopstar, showname);
    }

    @Override
    public void setCommentSuc(String mid) {
        makeText("评价成功");
        finishActivity();
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
    }

    public void removeImage(int index, int position) {
        evaluateAdapter.removeImage(index, position);
    }

    @Override
    public void putUploadSuccess(ArrayList<String> imgs, FileTypeEnum fileType) {
        // Returned addresses go to the row captured in uploadIndex rather than index, so a pick
        // started on another row in the meantime does not redirect them.
        for (String str : imgs) {
            photosList.get(uploadIndex).add(str);
        }
        // The add-photo slot is appended again after the new images, so it stays at the end of the
        // row's list.
        if (!photosList.contains("")) {
            photosList.get(uploadIndex).add("");
        }
        Log.e("===========wodeimg", "" + imgs);
        // The row's bean is given the row's list object, and the whole adapter is refreshed to
        // show it.
        evaluateAdapter.getList().get(uploadIndex).setImages(photosList.get(uploadIndex));
        evaluateAdapter.notifyDataSetChanged();
    }

    @Override
    public void putUploadFail(String errMsg) {
        // On failure the add-photo slot goes back into the upload's row so another photo can be
        // picked; nothing else changes.
        if (!photosList.contains("")) {
            photosList.get(uploadIndex).add("");
        }
    }

    private String mPictureFile;
    private String filePath;

    private void photoLocal() {
        //判断是否有SD卡。
        if (android.os.Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {//启动相机
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The photo is named from the current time, down to the second, and placed under
                // the external DCIM folder returned by getPhotoPath.
                filePath = DateFormat.format(
                        "yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                mPictureFile = getPhotoPath() + filePath;
                // From Android N, a file Uri passed to another app is rejected, so a FileProvider
                // content Uri under this authority is used there. Older versions take the plain
                // file Uri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri uri = FileProvider.getUriForFile(activity, "com.lannevan.gjjtproject.provider", new File(mPictureFile));
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mPictureFile)));
                }
                // The camera writes to mPictureFile. onActivityResult reads that stored path back,
                // since the camera result intent is not consulted.
                startActivityForResult(intent, CAMERA_DATA);
            } catch (ActivityNotFoundException e) {
                makeText("拍照设备没找到！");
            }
        } else {
            makeText("没有SD卡！");
        }
    }

    // 图片路径
    private String getPhotoPath() {
        File file = new File(Environment
                .getExternalStorageDirectory() + "/DCIM/");
        return file.getPath() + "/";
    }

    private UploadP uploadP;

    /**
     * 上传处理相机照片
     */
    private void disposeCameraPhotos(File file) {
        try {
            String type = file.getPath().substring(file.getPath().length() - 4);
            Map<String, File> fileMap = new HashMap<>();
            // The upload takes a map of files, and this photo is its only entry, under the key
            // "1".
            fileMap.put("1", file);
            // The row is captured when the upload starts, so callbacks that arrive later still
            // update the row the photo was picked for.
            uploadIndex = index;
            uploadP.putUploadFile(FileTypeEnum.其他, fileMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed camera and gallery results restore the row's placeholder and go no
        // further.
        if (resultCode != RESULT_OK) {
            if ((CAMERA_DATA == requestCode || ACCESS_CAMERA == requestCode)
                    && !photosList.get(index).isEmpty() && !photosList.get(index).contains("")) {
                photosList.get(index).add("");
                evaluateAdapter.notifyDataSetChanged();
            }
            return;
        }
        if (CAMERA_DATA == requestCode) {
            path_img(mPictureFile);
        } else if (ACCESS_CAMERA == requestCode) {
            // A gallery result without data has no Uri to read. Otherwise the Uri is resolved to a
            // file path before it is compressed.
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            String path = FileUtil.getPathByUri4kitkat(activity, uri);
            path_img(path);
        }
    }

    /**
     * 压缩图片并上传
     */
    private void path_img(String path) {
        // The compressed copy at the returned path is uploaded, not the original picture.
        String filepath = BitmapUtil.compressImage(path);
        disposeCameraPhotos(new File(filepath));
    }

}
