/*
 * Stores the application context in a static field at startup so code without a Context can reach
 * it.
 */
package com.talvonix.watermelon.fivtynoeight.base;

import android.app.Application;
import android.content.Context;

/**
 * 应用入口，为 SpUtils / ToastUtils 提供全局 Context
 */
public class BaseApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // The field stays null until this runs.
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
