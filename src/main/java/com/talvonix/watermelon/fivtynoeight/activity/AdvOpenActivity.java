/*
 * Opens the address passed as adv_url in a ViewPagerItemWebFragment placed in the container, and
 * uses the Content extra as the screen title.
 */
package com.talvonix.watermelon.fivtynoeight.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.talvonix.watermelon.fivtynoeight.R;
import com.talvonix.watermelon.fivtynoeight.base.BaseActivity;
import com.talvonix.watermelon.fivtynoeight.fragment.ViewPagerItemWebFragment;

/**
 * 网页：标题为 Content，在网页中打开 adv_url
 */
public class AdvOpenActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        ButterKnife.bind(this);
        // A missing Content extra yields null, which TextView shows as empty text.
        setTitleName(getIntent().getStringExtra("Content"));
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, new ViewPagerItemWebFragment(getIntent().getStringExtra("adv_url")))
                .commit();
    }
}
