/*
 * Marks the user as logged in once the name and password are both non-blank. It stores the login
 * state and the trimmed name through SpUtils, then closes. The password is only checked, never
 * stored.
 */
package com.talvonix.watermelon.fivtynoeight.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvonix.watermelon.fivtynoeight.R;
import com.talvonix.watermelon.fivtynoeight.base.BaseActivity;
import com.talvonix.watermelon.fivtynoeight.utils.SpUtils;
import com.talvonix.watermelon.fivtynoeight.utils.ToastUtils;

/**
 * 登录（本地替身，没有账号服务器）：用户名和密码都填写后记为已登录
 */
public class ChooseLoginOrRegister extends BaseActivity {
    @Bind(R.id.login_name)
    EditText loginName;
    @Bind(R.id.login_pwd)
    EditText loginPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setTitleName("登录");
    }

    @OnClick(R.id.login_submit)
    public void onViewClicked() {
        String name = loginName.getText().toString().trim();
        // The name is checked before the password, so the toast names the first field that is
        // missing.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(this, "请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(loginPwd.getText().toString().trim())) {
            ToastUtils.show(this, "请输入密码");
            return;
        }
        // The state is written as the string "true", not as a boolean, so it has to be read back
        // as a string; the name is saved already trimmed.
        SpUtils.getInstance().putString(SpUtils.SpKey.LOGINSTATE, "true");
        SpUtils.getInstance().putString(SpUtils.SpKey.USERNAME, name);
        ToastUtils.show(this, "登录成功");
        finish();
    }
}
