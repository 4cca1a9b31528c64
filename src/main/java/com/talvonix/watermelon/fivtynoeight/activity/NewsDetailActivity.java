/*
 * Shows the news list fragment for the channelId and type extras under the titleName extra, all
 * taken from the intent.
 */
package com.talvonix.watermelon.fivtynoeight.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.talvonix.watermelon.fivtynoeight.R;
import com.talvonix.watermelon.fivtynoeight.base.BaseActivity;
import com.talvonix.watermelon.fivtynoeight.fragment.ViewPagerItemFragment;

/**
 * 频道列表：标题为 titleName，列表为 channelId / type 对应的新闻
 */
public class NewsDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        ButterKnife.bind(this);
        setTitleName(getIntent().getStringExtra("titleName"));
        // channelId and type go to ViewPagerItemFragment.newInstance as given; either one is null
        // if the caller left it out.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, ViewPagerItemFragment.newInstance(getIntent().getStringExtra("channelId"),
                        getIntent().getStringExtra("type")))
                .commit();
    }
}
