/*
 * Base for the app's full-screen popups. The constructor inflates the given layout into mView and
 * wraps it in a MATCH_PARENT PopupWindow that resizes for the soft keyboard. Subclasses call
 * initLayout from their own constructors to bind views, and callers then pick one show method,
 * which sets touch, focus, background and placement. A dismissal from any path passes through the
 * window's dismiss listener, which forwards it to the listener stored by setOnDismissListener.
 */
package com.lannevan.gjjtproject.pop;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public abstract class CorePopUtil {

    protected Context mContext;
    protected View mView;
    /**
     * Created once in the constructor and reused for every show and dismiss.
     */
    protected PopupWindow popupWindow;
    /**
     * Read at dismiss time, so a listener set after the popup is shown still receives the event.
     */
    protected PopupWindow.OnDismissListener onDismissListener; // 关闭事件

    public CorePopUtil(View mView, Context mContext, int pop) {
        this.mView = mView;
        // The content view is always inflated from the layout id and replaces the view passed in.
        this.mView = LayoutInflater.from(mContext).inflate(pop, null);
        popupWindow = new PopupWindow(this.mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // This internal listener stays registered; setOnDismissListener only swaps the field it
        // forwards to.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
                if (onDismissListener != null)
                    onDismissListener.onDismiss();
            }
        });
        this.mContext = mContext;
    }

    public void showAsDropDown(View view) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            // On API 24 and above, the height is fixed to the space below the anchor's visible
            // bottom. For example, a 1920 px screen with an anchor ending at 300 gives 1620 px.
            int h = view.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            popupWindow.setHeight(h);
            popupWindow.showAsDropDown(view, 0, 0);
        } else {
            popupWindow.showAsDropDown(view, 0, 0);
        }
        // 设置可以获取焦点
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));//设置一个透明的背景，不然无法实现点击弹框外，弹框消失
        popupWindow.setOutsideTouchable(false);//设置是否允许在外点击使其消失，false：不消失
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(view);
        popupWindow.update();
    }

    //在参照View上方显示
    public void showPopUp(View rootView) {
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));    //要为popWindow设置一个背景才有效
        //设置popupWindow显示的位置，参数依次是参照View，对齐方式，x轴的偏移量，y轴的偏移量
        int[] location = new int[2];
        // The y offset is the anchor's top on screen minus the popup height. For example, an
        // anchor top of 800 and a height of 300 give 500, so the popup's bottom edge meets the
        // anchor's top; x is fixed at 15 px.
        rootView.getLocationOnScreen(location);
        popupWindow.showAtLocation(rootView, Gravity.TOP, 15, location[1] - popupWindow.getHeight());
        popupWindow.update();
    }

    // 居中显示
    public void showAsDropDownInstance() {

        popupWindow.setOutsideTouchable(false);//设置是否允许在外点击使其消失，false：不消失
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);

        popupWindow.showAtLocation(mView, Gravity.CENTER,
                0, 0);
        popupWindow.update();
    }

    // 居中显示，点击外部消失
    public void showAtLocation() {
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);

        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // A touch outside the window (ACTION_OUTSIDE) dismisses it and is consumed by returning
        // true. Every other event returns false and is handled by the window as usual.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        popupWindow.showAtLocation(mView, Gravity.CENTER,
                0, 0);
        popupWindow.update();
    }

    /**
     * @param isKeyboard 显示后是否更新位置
     */
    public void showAtLocation(boolean isKeyboard) {
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);

        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        popupWindow.showAtLocation(mView, Gravity.CENTER,
                0, 0);
        // When isKeyboard is false, the window is shown but update() is skipped.
        if (isKeyboard)
            popupWindow.update();
    }

    //在底部显示
    public void showAtBottom() {
        // 设置所有区域点击消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        // 设置pw获得焦点
        popupWindow.setFocusable(true);

        // 当获得焦点后滑动软键盘会出现顶起pw
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 在外面时的触摸事件，false外点无效
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        // Anchored to mView with bottom gravity. Outside touches dismiss it through the
        // interceptor, as in showAtLocation.
        popupWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
        popupWindow.update();
    }

    public boolean isShow() {
        return popupWindow.isShowing();
    }

    public void dismissPop() {
        popupWindow.dismiss();
    }

    public void setFocusable(boolean focusable) {
        popupWindow.setFocusable(focusable);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        onDismissListener = listener;
    }

    /**
     * Subclasses bind their views here. CorePopUtil never calls this method, so each subclass
     * constructor calls it after super returns.
     */
    public abstract void initLayout(View mView, Context mContext);

}
