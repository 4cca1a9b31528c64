/*
 * Shows the app's label and its version name, both read from the package manager for this package.
 */
package com.talvonix.watermelon.fivtynoeight.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvonix.watermelon.fivtynoeight.R;
import com.talvonix.watermelon.fivtynoeight.base.BaseActivity;

/**
 * 关于：应用名称和版本号
 */
public class AboutActivity extends BaseActivity {
    @Bind(R.id.about_name)
    TextView aboutName;
    @Bind(R.id.about_version)
    TextView aboutVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding has to follow setContentView so the views exist, and setTitleName needs
        // titleName to be bound already.
        ButterKnife.bind(this);
        setTitleName("关于我们");
        aboutName.setText(getPackageManager().getApplicationLabel(getApplicationInfo()));
        try {
            aboutVersion.setText("版本号：" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
