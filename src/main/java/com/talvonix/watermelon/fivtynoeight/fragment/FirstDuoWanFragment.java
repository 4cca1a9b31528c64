/*
 * Builds a tab page with three child sections, each a fragment from its own newInstance, and links
 * a sliding tab strip to a ViewPager that shows them. createView binds the views and then calls
 * setupPager, while initData does nothing.
 */
package com.talvonix.watermelon.fivtynoeight.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvonix.watermelon.fivtynoeight.R;
import com.talvonix.watermelon.fivtynoeight.adapter.TabFragmentAdapter;
import com.talvonix.watermelon.fivtynoeight.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 多玩
 */

public class FirstDuoWanFragment extends BaseFragment {
    @Bind(R.id.fragment_duowan_tb)
    SlidingTabLayout fragmentDuowanTb;
    @Bind(R.id.fragment_duowan_vp)
    ViewPager fragmentDuowanVp;
    /**
     * Tab titles by position: titles[i] labels the i-th fragment added in setupPager, so adding or
     * reordering a page means changing both.
     */
    String[] titles = {"手机游戏", "游戏榜单", "多玩盒子"};

    private void setupPager() {
        List<Fragment> list = new ArrayList<>();
        list.add(DuoWanOneFragment.newInstance());
        list.add(DuoWanTwoFragment.newInstance());
        list.add(DuoWanThreeFragment.newInstance());
        // The child fragment manager scopes the pages to this fragment rather than to the
        // activity.
        TabFragmentAdapter mAdapter = new TabFragmentAdapter(getChildFragmentManager(), list, titles);
        fragmentDuowanVp.setAdapter(mAdapter);
        fragmentDuowanTb.setViewPager(fragmentDuowanVp);
    }

    public static FirstDuoWanFragment newInstance() {
        Bundle args = new Bundle();
        FirstDuoWanFragment fragment = new FirstDuoWanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_first_duowan, null);
        // Must come before setupPager, which dereferences both bound fields.
        ButterKnife.bind(this, rootView);
        setupPager();
        return rootView;
    }

    @Override
    protected void initData() {

    }
}
