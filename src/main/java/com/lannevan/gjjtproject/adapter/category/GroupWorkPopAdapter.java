/*
 * An adapter lists the open group-buy offers in a popup. Each row shows the organizer, the count
 * of missing members, the avatar, a countdown to the end time and a join button. Avatars are
 * fetched with OkHttp on a background thread and handed as bytes to a main-thread Handler.
 * Countdown timers live in a SparseArray keyed by the row's time view, so rebinding a recycled row
 * first cancels that row's old timer. Callers should run cancelAllTimers when the list goes away.
 */
package com.lannevan.gjjtproject.adapter.category;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.category.GoodsDetailsBean;
import com.lannevan.gjjtproject.bean.category.MembersGroup;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.lannevan.gjjtproject.utils.TimeUtils;
import com.lannevan.gjjtproject.utils.ToastUtil;
import com.lannevan.gjjtproject.widget.CircleImageView;

import java.io.IOException;
import java.text.ParseException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GroupWorkPopAdapter extends BaseQuickAdapter<GoodsDetailsBean.GroupInfoListBean, BaseViewHolder> {
    public GroupWorkPopListener onItemClickListener;
    /**
     * The key is timeTv.hashCode(), so each reused row view has one slot and a rebind replaces its
     * entry.
     */
    private SparseArray<CountDownTimer> countDownCounters;
    private Activity mActivity;

    public GroupWorkPopAdapter(Activity activity,List<GoodsDetailsBean.GroupInfoListBean> data) {
        super(R.layout.view_item_group_work_pop, data);
        countDownCounters = new SparseArray<>();
        this.mActivity=activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailsBean.GroupInfoListBean item) {
        CircleImageView ptRIv = helper.getView(R.id.tx_civ);
        TextView ptTv = helper.getView(R.id.pt_tv);
        TextView timeTv = helper.getView(R.id.time_tv);
        helper.setText(R.id.tz_tv, item.getUsername())
                .setText(R.id.num_tv, item.getLackcount() + "");

        // A null lackcount falls to the else branch and shows an enabled button. The click handler
        // still rejects it, because null fails the > 0 check.
        if (item.getLackcount() != null && item.getLackcount() == 0) {
            ptTv.setText("已关闭");
            ptTv.setEnabled(false);
        } else {
            ptTv.setText("去拼团");
            ptTv.setEnabled(true);
        }
        // The placeholder is set first so that a recycled row never shows an earlier offer's
        // avatar while the new one loads.
        ptRIv.setImageResource(R.mipmap.empty_photo3);
        final String userImg = item.getUserimg();
        // The tag records which URL this view is bound to now. The handler compares against it so
        // that a late response for an earlier row is dropped.
        ptRIv.setTag(R.id.tx_civ, userImg);
        if (!TextUtils.isEmpty(item.getUserimg())) {
            ptRIv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_tg_im_r));
            // A Handler made without a Looper attaches to the binding thread, which is the main
            // thread, so handleMessage may touch views.
            final Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 0 && userImg.equals(ptRIv.getTag(R.id.tx_civ))) {
                        byte[] bytes = (byte[]) msg.obj;
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        ptRIv.setImageBitmap(bitmap);
                    }
                }
            };
            // A new client and request are made on every bind that has an avatar URL. Failures are
            // ignored and the placeholder stays.
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(item.getUserimg()).build();
            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A non-success response is closed and dropped, leaving the placeholder in
                    // place.
                    if (!response.isSuccessful()) {
                        response.close();
                        return;
                    }
                    byte[] b = response.body().bytes();
                    Message msg = handler.obtainMessage();
                    msg.obj = b;
                    msg.what = 0;
                    handler.sendMessage(msg);
                }
            });
        }


        ptTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getLackcount() != null && item.getLackcount() > 0) {
                        if (onItemClickListener != null) {

                            boolean isCanJoin = true;
                            // The stored user id is compared as text with each member's userid.
                            // Stored "15" matches a userid of 15, which blocks the join. When no
                            // id is stored, the default "" is used.
                            String mPayId = DataUtil.getStringData(mActivity, "userId", "");
                            List<MembersGroup.UserlistBean> list = item.getMembersGroup().getUserlist();

                            for (MembersGroup.UserlistBean bean:list){
                                if (mPayId.equals(bean.getUserid()+"")) {
                                    isCanJoin = false;
                                }
                            }
                            if (isCanJoin) {
                                // The position is read at click time, so it is current even if
                                // rows have shifted since binding.
                                onItemClickListener.getGroupWorkPopClick(helper.getAdapterPosition());
                            } else {
                                ToastUtil.showMessage(mActivity, "此团已参加 请选择其他拼团或发起或原价购买");
                            }
                        }
                } else {
                    ToastUtil.showMessage(mActivity, "拼团剩余人数为0请选择其他拼团");
                }

            }
        });
        // The old timer must be cancelled first, or two timers would write to the same TextView.
        CountDownTimer timer = countDownCounters.get(timeTv.hashCode());
        if (timer != null) {
            timer.cancel();
        }
        if (!TextUtils.isEmpty(item.getEndtime())) {
            try {
                // The end time is parsed with the pattern yyyy-MM-dd HH:mm:ss. A parse failure is
                // only logged, and the row gets no countdown.
                final long time = TimeUtils.stringToLong(item.getEndtime(), "yyyy-MM-dd HH:mm:ss");
                final long nowTime = System.currentTimeMillis();

                // With the end 90 s ahead, the timer runs 90000 ms and ticks every 1000 ms. Each
                // tick shows the time left formatted by TimeUtils, and onFinish closes the button.
                // An end time already past closes the button at once.
                if (time - nowTime > 0) {
                    CountDownTimer countDownTimer = new CountDownTimer(time - nowTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            TimeUtils.getTimeByLong(millisUntilFinished, new TimeUtils.TimeBack() {
                                @Override
                                public void getSelectTime(String hours, String minute, String second) {
                                    timeTv.setText("剩余：" + hours + ":" + minute + ":" + second);
                                }
                            });

                        }

                        @Override
                        public void onFinish() {
                            ptTv.setText("已关闭");
                            ptTv.setEnabled(false);
                        }
                    }.start();

                    countDownCounters.put(timeTv.hashCode(), countDownTimer);
                } else {
                    ptTv.setText("已关闭");
                    ptTv.setEnabled(false);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    public interface GroupWorkPopListener {
        void getGroupWorkPopClick(int mPosition);
    }

    public void setOnItemGroupWorkPopClickListener(GroupWorkPopListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A started CountDownTimer keeps ticking and holding its views until it is cancelled. This
     * cancels each stored timer but leaves the entries in the array.
     */
    public void cancelAllTimers() {
        if (countDownCounters == null) {
            return;
        }
        int size = countDownCounters.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = countDownCounters.get(countDownCounters.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }
}
