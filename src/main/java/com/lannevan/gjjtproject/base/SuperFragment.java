/*
 * Base Fragment. onCreateView inflates getLayoutId() without attaching it and binds the
 * ButterKnife fields. It then calls initData and codeLogic, in that order, before returning the
 * view. onDestroyView releases the bindings. initData stores the host in activity, which
 * startActivity(Class, Bundle) and finishActivity use, so an overriding initData must call super
 * first.
 */
package com.lannevan.gjjtproject.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类，和 SuperActivity 对应：onCreateView 加载 getLayoutId()，ButterKnife 绑定后
 * 依次调用 initData()、codeLogic()。
 */
public abstract class SuperFragment extends Fragment {

    protected Activity activity;  // 所在的activity
    private Unbinder unbinder;

    /**
     * 布局资源id
     */
    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initData and codeLogic so that both can already use the bound view
        // fields.
        unbinder = ButterKnife.bind(this, view);
        // Both run before onCreateView returns, so getView() is still null inside them; use the
        // bound fields instead.
        initData();
        codeLogic();
        return view;
    }

    protected void initData() {
        activity = getActivity();
    }

    protected void codeLogic() {
    }

    /**
     * 通过class跳转界面
     */
    protected void startActivity(Class<? extends Activity> cls, Bundle bundle) {
        // Relies on activity having been set by initData; it is null before the first
        // onCreateView.
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // This calls Fragment.startActivity(Intent), so the launch goes through the fragment's
        // host.
        startActivity(intent);
    }

    /**
     * 结束所在的Activity
     */
    protected void finishActivity() {
        activity.finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 解绑后控件字段为null，之后到达的回调需先判空
        if (unbinder != null) {
            unbinder.unbind();
            // Nulling the field makes a repeated onDestroyView skip unbind, whose second call
            // would throw.
            unbinder = null;
        }
    }
}
