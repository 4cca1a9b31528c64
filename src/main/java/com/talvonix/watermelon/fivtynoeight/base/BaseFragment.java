/*
 * Base for the app's fragments: onCreateView hands view creation to the subclass's createView, and
 * initData runs from onActivityCreated, after that view exists. At most one ProgressDialog is held
 * at a time; showLoading closes any open one before showing a new one, and hideLoading dismisses
 * it and clears the field.
 */
package com.talvonix.watermelon.fivtynoeight.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 所有Fragment的基类：createView 建视图，initData 在 Activity 创建后加载数据
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Null whenever no loading dialog is open, so calling hideLoading again does nothing.
     */
    private ProgressDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    protected void initData() {
    }

    public void showLoading(Context context) {
        hideLoading();
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage("加载中...");
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
