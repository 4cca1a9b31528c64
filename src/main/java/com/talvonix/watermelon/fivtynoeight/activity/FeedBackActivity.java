/*
 * Feedback screen that checks that the text is non-blank, then thanks the user and closes. The
 * text is neither saved nor sent.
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
 * 意见反馈（没有服务器，只检查填写）
 */
public class FeedBackActivity extends BaseActivity {
    @Bind(R.id.feedback_content)
    EditText feedbackContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        setTitleName("意见反馈");
    }

    @OnClick(R.id.feedback_submit)
    public void onViewClicked() {
        // Trimming means input made only of spaces or line breaks counts as empty, and the screen
        // stays open.
        if (TextUtils.isEmpty(feedbackContent.getText().toString().trim())) {
            ToastUtils.show(this, "请输入反馈内容");
            return;
        }
        // The success toast is shown only after the content check has passed.
        ToastUtils.show(this, "提交成功，感谢您的反馈！");
        finish();
    }
}
