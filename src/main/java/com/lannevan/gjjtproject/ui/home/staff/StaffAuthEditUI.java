/*
 * Collects a staff member's name, card number, ID number, birthday and second-level company,
 * checks the required fields and submits them through StaffAuthP. The birthday is picked with a
 * date picker, and the tv_brith label doubles as the stored value. The submit result, success or a
 * failure flag, opens a StaffAuthDialog sized to the screen. On success, its confirm button moves
 * on to StaffAuthInfoUI and closes this form.
 */
package com.lannevan.gjjtproject.ui.home.staff;

import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.dialog.StaffAuthDialog;
import com.lannevan.gjjtproject.presenter.home.StaffAuthP;
import com.lannevan.gjjtproject.utils.TimePickerUtil;

public class StaffAuthEditUI extends SuperActivity implements StaffAuthP.IFace {
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.edit_code)
    EditText edit_code;
    @BindView(R.id.edit_idcard)
    EditText edit_idcard;
    @BindView(R.id.tv_brith)
    TextView tv_brith;
    @BindView(R.id.edit_secondcompany)
    EditText edit_secondcompany;
    StaffAuthP staffAuthP;

    @Override
    protected void initData() {
        super.initData();
        // The activity is both context and callback target, receiving setSubmintSuc and
        // setSubintFail.
        staffAuthP = new StaffAuthP(this, this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("员工激活");
        setBackBtn();
    }

    @Override
    protected void setGotoBtn(String btnText) {
        super.setGotoBtn(btnText);
    }

    @OnClick({R.id.tv_bind_btn, R.id.tv_brith})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_bind_btn:
                String code = edit_code.getText().toString();
                String idCard = edit_idcard.getText().toString();
                String name = edit_name.getText().toString();
                String secondCompany = edit_secondcompany.getText().toString();

                // Checks run in the order name, card, birthday, company, and only the first
                // missing one shows a message. The ID number is not checked and is sent as typed,
                // even if empty.
                if (TextUtils.isEmpty(name)) {
                    makeText("请输入员工姓名！");
                    return;
                } else if (TextUtils.isEmpty(code)) {
                    makeText("请输入员工卡号！");
                    return;
                } else if (TextUtils.isEmpty(tv_brith.getText().toString())) {
                    makeText("请选择生日！");
                    return;
                } else if (TextUtils.isEmpty(secondCompany)) {
                    makeText("请输入二级单位名称！");
                    return;
                }
                // The birthday sent is the label text, i.e. whatever the picker last wrote there.
                staffAuthP.putUserauth(name, idCard, tv_brith.getText().toString(), code, secondCompany);
                break;
            case R.id.tv_brith:
                // The picker callback writes the chosen date string into tv_brith, which the
                // birthday check above reads.
                TimePickerUtil.getDateData(this, "选择日期", tv_brith, new TimePickerUtil.TimeBack() {
                    @Override
                    public void getSelectTime(String date) {
                        tv_brith.setText(date);
                    }
                });
                break;
        }
    }

    /**
     * code is 0 for success; otherwise it is the failure flag from the presenter, and it is passed
     * to the dialog as well.
     */
    private void getStaffAuthDialog(int code) {
        StaffAuthDialog dialog = new StaffAuthDialog(StaffAuthEditUI.this, code);
        Window window = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Sizes come from the display and are truncated by the cast. For example, a 1080x1920
        // display gives a dialog 756 wide and 1248 high.
        attributes.height = (int) (d.getHeight() * 0.65);//高度设置为屏幕的0.65
        attributes.width = (int) (d.getWidth() * 0.7);//宽度设置为屏幕的0.7
        window.setAttributes(attributes);
        dialog.setOnCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only code 0 leaves the form, opening the info screen and finishing this one; any
                // other code just dismisses, so the user can correct the form and resubmit.
                if (code == 0) {
                    startActivity(StaffAuthInfoUI.class, null);
                    finishActivity();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_staff_edit;
    }

    @Override
    public void setSubmintSuc(String message) {
        // Success always shows the dialog with code 0; the message is not used.
        getStaffAuthDialog(0);
    }

    @Override
    public void setSubintFail(int flag, String message) {
        getStaffAuthDialog(flag);
    }
}
