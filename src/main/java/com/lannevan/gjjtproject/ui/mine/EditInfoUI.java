/*
 * Lets the user edit one piece of text and hands it back to the screen that opened it. initData
 * fills the edit box from the "data" intent extra. Pressing tv_commit returns the trimmed text as
 * the "result" extra with RESULT_OK and closes the screen.
 */
package com.lannevan.gjjtproject.ui.mine;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.UserInfoBean;
import com.lannevan.gjjtproject.presenter.mine.UserInfoP;

/**
 * 用户编辑信息界面
 */
public class EditInfoUI extends SuperActivity implements UserInfoP.IFace {


    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private String data;
    private int actionType;
    private UserInfoP updateInfoP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_info;
    }

    @Override
    public void onSuccess(UserInfoBean userBean) {

    }

    @Override
    public void setSaveInfoSuc(String msg) {
    }

    @Override
    protected void initData() {
        super.initData();
        updateInfoP = new UserInfoP(this, activity);
        data = getIntent().getStringExtra("data");
        edtContent.setText(data);
    }


    @OnClick(R.id.tv_commit)
    public void onViewClicked() {


        Intent intent = new Intent();
        // Trimming turns "  Tom " into "Tom", and a blank box returns an empty string rather than
        // omitting the extra.
        intent.putExtra("result",edtContent.getText().toString().trim());
        setResult(RESULT_OK, intent);

        // setResult has to run before finish() for the caller to receive it. Clearing the box
        // afterwards does not change the result, because the text was already copied into the
        // intent.
        edtContent.setText("");
        finish();

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("修改信息");
    }
}
