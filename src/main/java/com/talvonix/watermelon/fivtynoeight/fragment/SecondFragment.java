/*
 * Builds a three-tab ranking screen entirely in createView. setupTabs creates the child pages,
 * gives them to a pager adapter together with the tab titles, and links the tab strip to the
 * pager. initData does nothing, so any loading is left to the child pages.
 */
package com.talvonix.watermelon.fivtynoeight.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvonix.watermelon.fivtynoeight.R;
import com.talvonix.watermelon.fivtynoeight.adapter.TabFragmentAdapter;
import com.talvonix.watermelon.fivtynoeight.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Ranking page: three tabs, the first a ViewPagerItemFragment and the other two RankFragments.
 */
public class SecondFragment extends BaseFragment {


    @Bind(R.id.two_tb)
    TabLayout twoTb;
    @Bind(R.id.two_vp)
    ViewPager twoVp;

    /**
     * Tab titles, in the same order as the pages that setupTabs adds.
     */
    String[] titles = {"网游双榜", "热游TOP榜", "手游期待榜"};
    /**
     * Indexes match titles. The empty first id goes to the ViewPagerItemFragment tab, not to a
     * RankFragment.
     */
    String[] channelIds = {"", "rytop", "syqd"};


    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_two, null);
        //绑定注册
        ButterKnife.bind(this, view);
        setupTabs();
        return view;
    }

    private void setupTabs() {
        List<Fragment> list = new ArrayList<>();
        list.add(ViewPagerItemFragment.newInstance(channelIds[0], "2"));
        list.add(RankFragment.newInstance(channelIds[1]));
        list.add(RankFragment.newInstance(channelIds[2]));
        // The child fragment manager is used because the pages live inside this fragment.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager(), list, titles);
        twoVp.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter must be set
        // first.
        twoTb.setupWithViewPager(twoVp);
    }


    @Override
    protected void initData() {

    }
}
