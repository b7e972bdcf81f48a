/*
 * Builds a full-width PopupWindow around a caller's view. The window is left unshown so the caller
 * can position it.
 */
package com.lannevan.gjjtproject.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 弹窗
 */
public class DialogUtils {

    /**
     * 屏幕等宽、可点外部关闭的PopupWindow（如拍照/相册选择），由调用方showAtLocation显示
     */
    public static PopupWindow showPopWindow(View view) {
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is what lets outside touches dismiss the window on older Android
        // versions. A transparent one does this without drawing anything.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        return popupWindow;
    }
}
