/*
 * Shows a second-level page of three ranking tabs, each backed by a DuoWanTwoItemFragment for one
 * channel key, with a button that opens the full ranking for the selected tab. createView binds
 * the views, captures the activity as context and builds the pager. The page listener keeps
 * currentPosition in step with the visible tab, and onViewClicked reads that position to pick the
 * title and channel key for the Intent.
 */
package com.talvonix.watermelon.fivtynoeight.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvonix.watermelon.fivtynoeight.R;
import com.talvonix.watermelon.fivtynoeight.activity.AdvOpenActivity;
import com.talvonix.watermelon.fivtynoeight.adapter.TabFragmentAdapter;
import com.talvonix.watermelon.fivtynoeight.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 多玩二级Fragment
 */

public class DuoWanTwoFragment extends BaseFragment {
    @Bind(R.id.fragment_duowan_two_tb)
    SlidingTabLayout fragmentDuowanTwoTb;
    @Bind(R.id.fragment_duowan_two_vp)
    ViewPager fragmentDuowanTwoVp;
    Context context;
    String[] titles = {"热游TOP榜", "网游榜", "手游榜"};
    /**
     * Runs parallel to titles: index i pairs a tab title with its channel key. initPager loops
     * over titles.length, so this array must be at least as long as titles.
     */
    String[] channelKeys = {"rytop", "wyxy","syqd",};
    /**
     * Starts at 0 to match the first page ViewPager shows, and only onPageSelected changes it.
     */
    private int currentPosition=0;

    public DuoWanTwoFragment() {

    }

    private void initPager() {
        List<Fragment> mFragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            mFragments.add(DuoWanTwoItemFragment.newInstance(channelKeys[i]));
        }
        TabFragmentAdapter mTabAdapter = new TabFragmentAdapter(getChildFragmentManager(), mFragments, titles);
        fragmentDuowanTwoVp.setAdapter(mTabAdapter);
        fragmentDuowanTwoTb.setViewPager(fragmentDuowanTwoVp);
        fragmentDuowanTwoVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    public static DuoWanTwoFragment newInstance() {
        Bundle args = new Bundle();
        DuoWanTwoFragment fragment = new DuoWanTwoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_duowan_two, null);
        // Binding has to happen before initPager, which uses both bound fields.
        ButterKnife.bind(this, rootView);
        context = getActivity();
        initPager();
        return rootView;
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.fragment_duowan_two_zph)
    public void onViewClicked() {
        // For example, with the second tab selected currentPosition is 1, which gives Content
        // "网游榜总排行" and an adv_url ending in typ=wyxy.
        startActivity(new Intent(context, AdvOpenActivity.class)
                        .putExtra("Content", titles[currentPosition]+"总排行")
                        .putExtra("type", "1")
                        .putExtra("adv_url", "http://data.example/api/mixed/phweb?typ=" +channelKeys[currentPosition])
        );
    }
}
