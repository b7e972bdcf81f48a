/*
 * Shows a group-join popup with a title, a horizontal row of members, the number of people still
 * needed and a countdown to the group's end time. setValuesData drives it: it starts the countdown
 * from the end time, fills the texts and builds the member row. The countdown reposts
 * update_thread on the Handler every second until time runs out or the popup is no longer shown.
 * The join button is enabled when the countdown starts and disabled when time is up. Tapping join
 * calls the registered listener and then closes the popup, while the close button only closes it.
 */
package com.lannevan.gjjtproject.pop;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.category.MakeGroupPopAdapter;
import com.lannevan.gjjtproject.bean.category.GoodsDetailsBean;
import com.lannevan.gjjtproject.bean.category.MembersGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MakeGroupPopUtil extends CorePopUtil {

    public List<MembersGroup.UserlistBean> couponlist = new ArrayList<>();

    private Activity mActivity;
    private MakeGroupPopAdapter makeGroupPopAdapter;  //拼团Adapter
    private RecyclerView mrv_value;   //拼团用户列表
    private LinearLayout popBg;       //弹窗背景
    private TextView tv_name;         //标题
    private LinearLayout btn_close;   //关闭
    private TextView cy_pt_tv;  //参与拼团
    private TextView djs_tv;  //倒计时
    private TextView ptMeTv;  //还差几人

    public MakeGroupListener onItemClickListener;

    //----------------------------------------倒计时--------------------------------------------------
    private Handler handler = new Handler();
    /**
     * Seconds left. startCountDown overwrites this value from the end time before the first tick.
     */
    private long leftTime = 60;

    /**
     * Each tick takes one second off and shows the rest as hours:minutes:seconds without zero
     * padding. For example, 3725 becomes 3724, which is shown as "1:2:4".
     */
    private Runnable update_thread = new Runnable() {
        public void run() {
            // A closed popup stops the countdown, so it no longer holds the screen.
            if (!isShow()) {
                return;
            }
            leftTime--;
            if (leftTime > 0) {
                long second = leftTime % 60;
                long minute = (leftTime / 60) % 60;
                long hour = leftTime / 3600;
                djs_tv.setText(hour + ":" + minute + ":" + second);
                handler.postDelayed(this, 1000);
            } else {
                cy_pt_tv.setEnabled(false);
                //倒计时结束
                Message msg = new Message();
                msg.what = 1;
                handlerStop.sendMessage(msg);
            }
        }
    };

    //停止标识
    final Handler handlerStop = new Handler() {
        // Sets leftTime to 0 and removes any pending tick, so update_thread does not run again.
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                leftTime = 0;
                handler.removeCallbacks(update_thread);
            }
            super.handleMessage(msg);
        }
    };

    public MakeGroupPopUtil(View view, Activity context) {
        super(view, context, R.layout.view_pop_make_group);
        this.mContext = context;
        this.mActivity = context;
        initLayout(mView, mContext);
    }

    @Override
    public void initLayout(View view, Context context) {
        tv_name = view.findViewById(R.id.tv_name);
        popBg = (LinearLayout) view.findViewById(R.id.ll_pop_bg);
        btn_close = (LinearLayout) view.findViewById(R.id.btn_close);
        mrv_value = (RecyclerView) view.findViewById(R.id.mrv_value);
        cy_pt_tv = (TextView) view.findViewById(R.id.cy_pt_tv);
        djs_tv = (TextView) view.findViewById(R.id.djs_tv);
        ptMeTv = (TextView) view.findViewById(R.id.pt_me_tv);

        popBg.getBackground().setAlpha(90);
        setFocusable(false);
        btn_close.setOnClickListener(new popItemClick());
        cy_pt_tv.setOnClickListener(new popItemClick());
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mrv_value.setLayoutManager(linearLayoutManager);

        makeGroupPopAdapter = new MakeGroupPopAdapter(mActivity, couponlist);
        mrv_value.setAdapter(makeGroupPopAdapter);
    }


    /**
     * Starts the countdown before filling the views. couponlist is replaced by the bean's user
     * list; when that list is empty no adapter is made, so the RecyclerView keeps whatever adapter
     * it already had.
     */
    public void setValuesData(String name, GoodsDetailsBean.GroupInfoListBean groupInfoListBean) {
        //赋值结束时间
        String timestamp = groupInfoListBean.getEndtime();
        startCountDown(timestamp);

        tv_name.setText(name);
        couponlist = groupInfoListBean.getMembersGroup().getUserlist();
        ptMeTv.setText(groupInfoListBean.getLackcount() + "");
        if (couponlist.size() > 0) {
            initAdapter();
        }
    }

    /**
     * Turns the "yyyy-MM-dd HH:mm:ss" end time into whole seconds from now. For example, an end
     * time 90 seconds ahead gives 90000 ms and a leftTime of 90. A parse failure leaves the
     * difference at 0, and a past end time gives a negative count; in both cases the first tick,
     * posted one second later, ends the countdown.
     */
    private void startCountDown(String timestamp) {
        long s = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式

            long nowSeconds = new Date(System.currentTimeMillis()).getTime();
            long downSeconds = sdf.parse(timestamp).getTime();
            s = downSeconds - nowSeconds;
        } catch (Exception e) {
            e.printStackTrace();
        }

        leftTime = s / 1000;
        handler.postDelayed(update_thread, 1000);

        cy_pt_tv.setEnabled(true);
    }


    public MakeGroupPopAdapter getMakeGroupPop() {
        return makeGroupPopAdapter;
    }


    private class popItemClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_close:
                    dismissPop();
                    break;
                // The listener, if set, runs before the popup closes.
                case R.id.cy_pt_tv:
                    if (onItemClickListener != null) {
                        onItemClickListener.getMakeGroupPopClick();
                    }
                    dismissPop();
                    break;
            }
        }
    }

    /**
     * Registers the listener that the join button calls.
     */
    public void setOnCouponPopClickListener(MakeGroupListener listener) {
        this.onItemClickListener = listener;
    }

    public interface MakeGroupListener{
        void getMakeGroupPopClick();
    }
}
