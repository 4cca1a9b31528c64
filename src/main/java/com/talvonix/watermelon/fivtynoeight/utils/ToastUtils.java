/*
 * Shows short toasts; the one-argument form uses the application context, so callers need no
 * activity.
 */
package com.talvonix.watermelon.fivtynoeight.utils;

import android.content.Context;
import android.widget.Toast;

import com.talvonix.watermelon.fivtynoeight.base.BaseApplication;

/**
 * Toast 工具类
 */
public class ToastUtils {

    public static void show(String msg) {
        show(BaseApplication.getContext(), msg);
    }

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
