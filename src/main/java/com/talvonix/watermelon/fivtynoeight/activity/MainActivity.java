/*
 * Hosts five fragments in one container and switches between them with hide and show instead of
 * replace, so each keeps its views. All of them are added hidden in one transaction, and then
 * selectTab shows one and marks its tab view selected. A tab's index is its child position in
 * mainTabs, which must match the order of the fragments array.
 */
package com.talvonix.watermelon.fivtynoeight.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvonix.watermelon.fivtynoeight.R;
import com.talvonix.watermelon.fivtynoeight.fragment.FirstFragment;
import com.talvonix.watermelon.fivtynoeight.fragment.FiveFragment;
import com.talvonix.watermelon.fivtynoeight.fragment.FourFragment;
import com.talvonix.watermelon.fivtynoeight.fragment.SecondFragment;
import com.talvonix.watermelon.fivtynoeight.fragment.ThirdFragment;
import com.talvonix.watermelon.fivtynoeight.utils.AppHelper;
import com.talvonix.watermelon.fivtynoeight.utils.SpUtils;

/**
 * 主页：底部五个 tab，切换时显示/隐藏对应的 Fragment
 */
public class MainActivity extends AppCompatActivity {
    @Bind(R.id.main_tabs)
    LinearLayout mainTabs;

    private Fragment[] fragments;
    /**
     * -1 means no tab is shown yet, so the first selectTab call has nothing to hide or unselect.
     */
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        fragments = new Fragment[]{new FirstFragment(), new SecondFragment(), new ThirdFragment(),
                new FourFragment(), new FiveFragment()};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            // Adding every fragment hidden at the start means a later switch is only a hide and a
            // show.
            transaction.add(R.id.main_container, fragment).hide(fragment);
        }
        transaction.commit();
        selectTab(0);
        // 首次启动显示隐私协议
        if (SpUtils.getInstance().getBoolean(SpUtils.SpKey.ISFIRST, true)) {
            AppHelper.showPrivacyDialog(this);
        }
    }

    @OnClick({R.id.main_tab_home, R.id.main_tab_rank, R.id.main_tab_info, R.id.main_tab_news, R.id.main_tab_me})
    public void onViewClicked(View view) {
        // indexOfChild gives 0 to 4 only if the tab views are direct children of mainTabs, in the
        // same order as fragments.
        selectTab(mainTabs.indexOfChild(view));
    }

    private void selectTab(int index) {
        // Tapping the tab that is already shown does nothing, so no empty transaction is
        // committed.
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(fragments[currentTab]);
            // Unselecting the old tab view keeps exactly one tab view selected at a time.
            mainTabs.getChildAt(currentTab).setSelected(false);
        }
        transaction.show(fragments[index]).commit();
        mainTabs.getChildAt(index).setSelected(true);
        currentTab = index;
    }
}
