/*
 * Presents an app update prompt that either lets the user choose or forces the update, and passes
 * the APK URL to a caller-supplied DialogClickInterface. The constructor stores the texts and the
 * flag, then calls show(), which triggers onCreate and therefore initView. setDialogClick must be
 * called on the new instance before any button is tapped. In forced mode only the updateForce
 * group is visible and the dialog cannot be cancelled.
 */
package com.lannevan.gjjtproject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.gjjtproject.R;

public class UpdateDialog extends Dialog {
    private Context mContext;
    private DialogClickInterface clickInterface;
    private String contentStr, enterBtnStr, cancelBtnStr, apkUrlStr;
    private boolean isForce;

    public UpdateDialog(Context context, String contentStr, String enterBtnStr, String cancelBtnStr, boolean isForce, String apkUrlStr) {
        super(context, R.style.mDialog);
        this.isForce = isForce;
        this.mContext = context;
        this.apkUrlStr = apkUrlStr;
        this.contentStr = contentStr;
        this.enterBtnStr = enterBtnStr;
        this.cancelBtnStr = cancelBtnStr;
        // Calling show() here puts the dialog on screen as soon as it is constructed, so every
        // field that initView reads is assigned above this line.
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initView();
    }

    private void initView() {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.view_update_dialog, null);
        setContentView(dialogView);

        LinearLayout updateChoice = dialogView.findViewById(R.id.updateChoice);
        LinearLayout updateForce = dialogView.findViewById(R.id.updateForce);
        TextView updateMessage = dialogView.findViewById(R.id.updateMessage);
        final Button updateEnterBtn = dialogView.findViewById(R.id.updateEnterBtn);
        Button updateCancelBtn = dialogView.findViewById(R.id.updateCancelBtn);
        Button updateForceBtn = dialogView.findViewById(R.id.updateForceBtn);
        // isForce picks exactly one of the two button groups, and the other is set to GONE so that
        // it takes no space.
        if (!isForce) {
            updateChoice.setVisibility(View.VISIBLE);
            updateForce.setVisibility(View.GONE);
        } else {
            setForce(true);//强更不可取消
            updateChoice.setVisibility(View.GONE);
            updateForce.setVisibility(View.VISIBLE);
        }
        updateCancelBtn.setText(cancelBtnStr);
        updateEnterBtn.setText(enterBtnStr);
        updateMessage.setText(contentStr);
        // One listener class serves all three buttons and tells them apart by view id.
        updateEnterBtn.setOnClickListener(new dialogClick());
        updateForceBtn.setOnClickListener(new dialogClick());
        updateCancelBtn.setOnClickListener(new dialogClick());
    }

    public void setDialogClick(DialogClickInterface dialogClickInterface) {
        this.clickInterface = dialogClickInterface;
    }

    private class dialogClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.updateCancelBtn:
                    // cancel() also fires any OnCancelListener, whereas dismiss() on the enter
                    // button does not; each branch closes the dialog before it notifies
                    // clickInterface.
                    cancel();
                    clickInterface.doCancel();
                    break;
                case R.id.updateEnterBtn:
                    dismiss();
                    clickInterface.doEnter(apkUrlStr);
                    break;
                case R.id.updateForceBtn:
                    cancel();
                    clickInterface.doForce(apkUrlStr);
                    break;
            }
        }
    }

    public interface DialogClickInterface {
        void doEnter(String apkUrlStr);

        void doCancel();

        void doForce(String apkUrlStr);
    }

    /**
     * 强制更新设置
     *
     * @param force
     */
    private void setForce(boolean force) {
        // With force true, setCancelable(false) stops both the back key and outside taps from
        // closing the dialog.
        setCancelable(!force); //强制更新 点击外部dialog不会cancle
    }
}
