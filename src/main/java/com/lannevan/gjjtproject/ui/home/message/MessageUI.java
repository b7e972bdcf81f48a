/*
 * Message centre screen that shows unread-count badges for platform and system messages and opens
 * the matching list when a row is tapped. The presenter is created in initData and queried in
 * every onResume, so the badges are fetched again each time the screen returns to the foreground,
 * for example after a message was read in PtMessageUI. Counts arrive in setMsgCountSuc.
 */
package com.lannevan.gjjtproject.ui.home.message;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.MsgCountBean;
import com.lannevan.gjjtproject.presenter.mine.MessageP;

/**
 * ClassName: MessageUI 消息
 */
public class MessageUI extends SuperActivity implements MessageP.CountFace {

    @BindView(R.id.tv_pt_count)
    TextView tv_pt_count;
    @BindView(R.id.tv_xt_count)
    TextView tv_xt_count;
    private MessageP messageP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initData() {
        super.initData();
        messageP = new MessageP(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, not only on first open, and needs messageP to have been created in
        // initData.
        messageP.getMsgCount();//获得消息数量
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("消息中心");
        setBackBtn();
    }


    /**
     * Only the two message rows are bound; any other id matches no case and does nothing.
     */
    @OnClick({R.id.lin_pt_msg, R.id.lin_xt_msg})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.lin_pt_msg:
                startActivity(PtMessageUI.class, null);
                break;
            case R.id.lin_xt_msg:
                startActivity(SystemMessageUI.class, null);
                break;
        }
    }

    /**
     * 获得消息未读数量
     */
    @Override
    public void setMsgCountSuc(MsgCountBean item) {
        if (item != null) {
            // The platform badge comes from getTscount; zero or negative hides it, so 0 hides the
            // badge and 3 shows "3".
            int trcount = item.getTscount();
            if (trcount == 0
                    || trcount < 0) {
                tv_pt_count.setVisibility(View.GONE);
            } else {
                tv_pt_count.setVisibility(View.VISIBLE);
                // Appending "" turns the count into text; setText with a plain int would be read
                // as a string resource id.
                tv_pt_count.setText(trcount + "");
            }
            // The system badge follows the same rule as the platform one.
            int xtcount = item.getXtcount();
            if (xtcount == 0
                    || xtcount < 0) {
                tv_xt_count.setVisibility(View.GONE);
            } else {
                tv_xt_count.setVisibility(View.VISIBLE);
                tv_xt_count.setText(xtcount + "");
            }

        }
    }


}
