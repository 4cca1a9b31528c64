/*
 * Top-level home page with two tabs, a recommendation page and FirstDuoWanFragment, plus a button
 * that defers to AppHelper. The fragment registers on the default EventBus in onCreate so that
 * RefreshBean events can switch the background of first_ll between two images. It unregisters in
 * onDestroyView.
 */
package com.talvonix.watermelon.fivtynoeight.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvonix.watermelon.fivtynoeight.R;
import com.talvonix.watermelon.fivtynoeight.adapter.TabFragmentAdapter;
import com.talvonix.watermelon.fivtynoeight.base.BaseFragment;
import com.talvonix.watermelon.fivtynoeight.bean.RefreshBean;
import com.talvonix.watermelon.fivtynoeight.utils.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页fragment
 */
public class FirstFragment extends BaseFragment {
	@Bind(R.id.one_tb)
	SlidingTabLayout oneTb;
	@Bind(R.id.one_vp)
	ViewPager oneVp;
	@Bind(R.id.first_ll)
	LinearLayout first_ll;
	Context context;
	private String[] titles = {"推荐", "多玩"};

	private void setupPager() {
		List<Fragment> mFragments = new ArrayList<>();
		mFragments.add(FirstRecommendFragment.newInstance());
		mFragments.add(FirstDuoWanFragment.newInstance());
		TabFragmentAdapter mTabAdapter = new TabFragmentAdapter(getChildFragmentManager(), mFragments, titles);
		// If the pager is not bound, setup stops here without an adapter or a tab link.
		if (null == oneVp)
			return;
		oneVp.setAdapter(mTabAdapter);
		// ViewPager treats a limit below 1 as 1, so the neighbouring tab is still kept alive.
		oneVp.setOffscreenPageLimit(0);
		oneTb.setViewPager(oneVp);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
	}

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup
			container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_one, null);
		ButterKnife.bind(this, rootView);
		context = getActivity();
		setupPager();
		return rootView;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(RefreshBean bean){
		// Delivered on the main thread, so the view can be changed directly. "refresh_bg" sets
		// beijing1, "comeback_bg" sets beijing, and any other source is ignored.
		if(TextUtils.equals("refresh_bg",bean.getSource())) first_ll.setBackgroundResource(R.mipmap.beijing1);
		else if(TextUtils.equals("comeback_bg",bean.getSource())) first_ll.setBackgroundResource(R.mipmap.beijing);
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
	}

	@OnClick(R.id.sy_wd)
	public void onViewClicked() {
		// Uses the activity captured in createView as the context.
		AppHelper.openLoginOrSettings(context);
	}

}
