/*
 * Settings screen whose only action posts RefreshBean("loginOut") on the default EventBus and then
 * closes.
 */
package com.talvonix.watermelon.fivtynoeight.activity;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvonix.watermelon.fivtynoeight.R;
import com.talvonix.watermelon.fivtynoeight.base.BaseActivity;
import com.talvonix.watermelon.fivtynoeight.bean.RefreshBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置：退出登录
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        setTitleName("设置");
    }

    @OnClick(R.id.setting_logout)
    public void onViewClicked() {
        // Logout is only announced here, and clearing the stored login state is left to the
        // event's subscribers, which must match the "loginOut" string.
        EventBus.getDefault().post(new RefreshBean("loginOut"));
        finish();
    }
}
