/*
 * Password-change screen that only checks that both fields are filled, ignoring surrounding
 * spaces. It then shows a success toast and closes; nothing is stored or sent.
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
import com.talvonix.watermelon.fivtynoeight.utils.ToastUtils;

/**
 * 修改密码（没有账号服务器，只检查填写）
 */
public class ChangePwdActivity extends BaseActivity {
    @Bind(R.id.change_pwd_old)
    EditText changePwdOld;
    @Bind(R.id.change_pwd_new)
    EditText changePwdNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        ButterKnife.bind(this);
        setTitleName("修改密码");
    }

    @OnClick(R.id.change_pwd_submit)
    public void onViewClicked() {
        // trim() makes input of only spaces count as empty; for example, "   " fails the check
        // just as an empty field does.
        if (TextUtils.isEmpty(changePwdOld.getText().toString().trim())
                || TextUtils.isEmpty(changePwdNew.getText().toString().trim())) {
            ToastUtils.show(this, "请输入原密码和新密码");
            return;
        }
        // This point is reached only when both fields hold non-blank text.
        ToastUtils.show(this, "密码修改成功");
        finish();
    }
}
