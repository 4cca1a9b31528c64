/*
 * Base screen that gives subclasses a bound title view and a back button that finishes the
 * activity. setTitleName works only after ButterKnife.bind has run.
 */
package com.talvonix.watermelon.fivtynoeight.base;

import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonix.watermelon.fivtynoeight.R;

/**
 * 带标题栏（返回、标题）的页面基类，布局需 include title_bar
 */
public class BaseActivity extends AppCompatActivity {
    @Bind(R.id.title_name)
    TextView titleName;

    protected void setTitleName(String title) {
        titleName.setText(title);
    }

    @OnClick(R.id.title_back)
    public void onBackClicked() {
        finish();
    }
}
