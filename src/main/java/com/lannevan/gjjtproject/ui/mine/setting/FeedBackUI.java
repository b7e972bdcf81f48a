/*
 * Collects feedback text and sends it through FeedbackP. On the presenter's success callback it
 * shows a thank-you message and closes the screen.
 */
package com.lannevan.gjjtproject.ui.mine.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.presenter.mine.FeedbackP;

//意见反馈
public class FeedBackUI extends SuperActivity implements FeedbackP.IFace {

    @BindView(R.id.edit_content)
    EditText edit_content;

    private FeedbackP feedbackP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        super.initData();
        feedbackP = new FeedbackP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("意见反馈");
    }

    @OnClick({R.id.tv_submit_button})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_button:
                // Trimming makes input of only spaces or line breaks count as empty. Such input is
                // rejected with a prompt and focus moves back to the box, so no request is sent.
                String content = edit_content.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    makeText("请输入反馈内容");
                    edit_content.requestFocus();
                    return;
                }
                feedbackP.putFeedback(content);
                break;
        }
    }

    @Override
    public void setFeedbackSuc(String msg) {
        // The message passed in msg is not shown; the fixed thank-you text is used instead, and
        // then the activity finishes.
        showSuccMsg("提交成功，感谢您的反馈");
        finishActivity();
    }
}
