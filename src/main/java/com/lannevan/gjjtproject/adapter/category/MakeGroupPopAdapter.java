/*
 * Fills each group-buy member cell with a name, a marker shown only when Islaunch is nonzero, and
 * a round avatar. An avatar with a URL starts as a placeholder; OkHttp then downloads the image
 * bytes on a background thread, and a Handler carries them to the main thread to be decoded and
 * shown. A fresh token stored in the image view's tag ties each download to the bind that started
 * it, so a response that arrives after the view was rebound is dropped.
 */
package com.lannevan.gjjtproject.adapter.category;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.category.MembersGroup;
import com.lannevan.gjjtproject.widget.CircleImageView;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MakeGroupPopAdapter extends BaseQuickAdapter<MembersGroup.UserlistBean, BaseViewHolder> {

    private Activity mActivity;

    public MakeGroupPopAdapter(Activity tContext, List<MembersGroup.UserlistBean> usDatas) {
        super(R.layout.view_item_make_group_pop, usDatas);
        this.mActivity = tContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MembersGroup.UserlistBean item) {
        CircleImageView pt_r_iv = helper.getView(R.id.pt_r_iv);
        TextView tz_tv = helper.getView(R.id.tz_tv);
        TextView nc_tv = helper.getView(R.id.nc_tv);
        Object bindToken = new Object();
        // Keyed by the view's own id, so it is kept apart from the view's plain tag.
        pt_r_iv.setTag(R.id.pt_r_iv, bindToken);

        nc_tv.setText(item.getUsername() + "");
        // A nonzero Islaunch also sets the placeholder avatar, which the userid check below can
        // replace.
        if (item.getIslaunch() == 0) {
            tz_tv.setVisibility(View.GONE);
        } else {
            tz_tv.setVisibility(View.VISIBLE);
            pt_r_iv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_tg_im_r));
            pt_r_iv.setImageResource(R.mipmap.empty_photo3);
        }
        // Userid 0 shows the to_be_invited image and starts no download, whatever Islaunch is.
        if (item.getUserid() == 0) {
            pt_r_iv.setImageResource(R.mipmap.to_be_invited);
        } else {
            if (!TextUtils.isEmpty(item.getUserimg())) {
                pt_r_iv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_tg_im_r));
                pt_r_iv.setImageResource(R.mipmap.empty_photo3);
                //子线程不能操作UI哦,所有需要使用handler
                Handler handler = new Handler(){
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        // Compared by identity: each rebind stores a new Object, so an older
                        // response no longer matches.
                        if (msg.what == 0 && pt_r_iv.getTag(R.id.pt_r_iv) == bindToken) {
                            byte[] data = (byte[]) msg.obj;
                            //解析
                            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                            pt_r_iv.setImageBitmap(bitmap);
                        }
                    }
                };
                // Callbacks from enqueue arrive off the main thread, which is why the bytes go
                // through the handler instead of straight to the view.
                OkHttpClient okHttpClient = new OkHttpClient();
                Request request = new Request.Builder().url(item.getUserimg()).build();
                Call call = okHttpClient.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // A non-2xx response is closed and dropped, also leaving the placeholder.
                        if (!response.isSuccessful()) {
                            response.close();
                            return;
                        }
                        // Reads the whole body into memory.
                        byte[] byteData = response.body().bytes();
                        //使用handler机制传递message，并将数据放入message中
                        Message msg = handler.obtainMessage();
                        // 数据
                        msg.obj = byteData;
                        msg.what = 0;
                        //发送message通知handler，图片加载完成
                        handler.sendMessage(msg);
                    }
                });
            } else {
                // An empty URL keeps the placeholder and makes no request.
                pt_r_iv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_tg_im_r));
                pt_r_iv.setImageResource(R.mipmap.empty_photo3);
            }
        }
    }
}
