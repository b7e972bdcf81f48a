/*
 * Shows a full-screen popup for entering an address label above a vertical list of label strings,
 * and fills the input from the stored "lable" value. The constructor inflates the layout through
 * CorePopUtil, then binds the views and builds the adapter. Callers fill the list with
 * setValuesData and must register both callbacks before the user taps. Tapping done with text
 * passes that text to FinishInterface and leaves the popup open. Tapping close dismisses the popup
 * and, only when the input is empty, fires DelInterface.
 */
package com.lannevan.gjjtproject.pop;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.main.AddressLabelAdapter;
import com.lannevan.gjjtproject.utils.ClearEditText;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.lannevan.gjjtproject.utils.ToastUtil;

import java.util.List;

/**
 * 地址标签
 */
public class AddressLablePopUtil extends CorePopUtil {

    private TextView tv_name;
    private ClearEditText edit_lable;
    private LinearLayout popBg, btn_close;
    private RecyclerView mrv_value;
    private AddressLabelAdapter labelAdapter;
    private TextView tv_finsh_btn;
    private Activity mActivity;

    /**
     * Per instance, so each popup calls only the callback set on it.
     */
    private FinishInterface finishInterface;

    public void setFinishInterface(FinishInterface finishInterface) {
        this.finishInterface = finishInterface;
    }

    /**
     * Per instance like finishInterface: each popup holds its own delete callback.
     */
    private DelInterface delInterface;

    public void setDelInterface(DelInterface delInterface) {
        this.delInterface = delInterface;
    }

    /**
     * Calls initLayout itself after super returns, because CorePopUtil only inflates the layout
     * and never binds views.
     */
    public AddressLablePopUtil(View mView, Activity mContext) {
        super(mView, mContext, R.layout.view_pop_address_label);
        this.mContext = mContext;
        mActivity = mContext;
        initLayout(this.mView, this.mContext);
    }

    @Override
    public void initLayout(View mView, Context mContext) {
        tv_name = mView.findViewById(R.id.tv_name);
        popBg = mView.findViewById(R.id.ll_pop_bg);
        btn_close = mView.findViewById(R.id.btn_close);
        mrv_value = mView.findViewById(R.id.mrv_value);
        tv_finsh_btn = mView.findViewById(R.id.tv_finsh_btn);
        edit_lable = mView.findViewById(R.id.edit_lable);
        // Alpha 80 of 255 leaves the backdrop mostly see-through. The setFocusable(false) call
        // below is undone by each CorePopUtil show method, which sets focus back to true.
        popBg.getBackground().setAlpha(80);
        setFocusable(false);
        btn_close.setOnClickListener(new popItemClick());
        tv_finsh_btn.setOnClickListener(new popItemClick());
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_value.setLayoutManager(linearLayoutManager);
        labelAdapter = new AddressLabelAdapter();
        mrv_value.setAdapter(labelAdapter);

        // Copies the stored label in only when it is non-empty, so an empty stored value leaves
        // the input at its layout default.
        if (!TextUtils.isEmpty(DataUtil.getStringData("lable", "")))
            edit_lable.setText(DataUtil.getStringData("lable", ""));
    }

    /**
     * Replaces the adapter's list. This works right after construction, since the adapter is
     * created inside initLayout.
     */
    public void setValuesData(List<String> valuelist) {
        labelAdapter.setList(valuelist);
    }

    public AddressLabelAdapter getLabelAdapter() {
        return labelAdapter;
    }

    private class popItemClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_close:
                    dismissPop();
                    // Checked after dismissing, so closing with an empty input is reported as a
                    // deletion.
                    if (TextUtils.isEmpty(edit_lable.getText().toString()))
                        delInterface.DelSuc();
                    break;
                case R.id.tv_finsh_btn:
                    // An empty input stops here with a toast, so FinishSuc never receives an empty
                    // string. The popup stays open either way, and closing it is left to the
                    // caller.
                    if (TextUtils.isEmpty(edit_lable.getText().toString())) {
                        ToastUtil.showMessage(mContext, "请输入标签名称！");
                        return;
                    }
                    finishInterface.FinishSuc(edit_lable.getText().toString());
                    break;
            }

        }
    }

    public interface FinishInterface {
        void FinishSuc(String lable);
    }

    public interface DelInterface {
        void DelSuc();
    }

}
