/*
 * Shows the address passed as news_detail in a web fragment under a fixed title. BannerView and
 * NewsAdapter also put a type extra that this screen does not read.
 */
package com.talvonix.watermelon.fivtynoeight.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.talvonix.watermelon.fivtynoeight.R;
import com.talvonix.watermelon.fivtynoeight.base.BaseActivity;
import com.talvonix.watermelon.fivtynoeight.fragment.ViewPagerItemWebFragment;

/**
 * 新闻详情：在网页中打开 news_detail
 */
public class AllNewsDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        ButterKnife.bind(this);
        setTitleName("资讯详情");
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, new ViewPagerItemWebFragment(getIntent().getStringExtra("news_detail")))
                .commit();
    }
}
