/*
 * Shows a row of text tabs above a pager, with one page for each item fetched from the server.
 * lazyLoad requests the list, and onSuccess copies it into beanList. setupTabs then builds one tab
 * view and one DuoWanThreeItemFragment per item in the same order, so tab i, page i and beanList
 * entry i all refer to the same item. selectedTab tracks the highlighted tab so that both pager
 * swipes and tab taps can move the highlight. After the first load, the fragment posts RefreshBean
 * events when it is shown or hidden.
 */
package com.talvonix.watermelon.fivtynoeight.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import common.framework.net.http.request.DataLoader;
import common.framework.net.http.request.ResponseResult;
import common.framework.net.http.callback.ResponseListener;

import com.talvonix.watermelon.fivtynoeight.R;
import com.talvonix.watermelon.fivtynoeight.View.FlowGroupView;
import com.talvonix.watermelon.fivtynoeight.adapter.TabFragmentAdapter;
import com.talvonix.watermelon.fivtynoeight.base.BaseLazyFragment;
import com.talvonix.watermelon.fivtynoeight.bean.DuoWanHZBean;
import com.talvonix.watermelon.fivtynoeight.bean.RefreshBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DuoWanThreeFragment extends BaseLazyFragment implements ResponseListener {


    @Bind(R.id.fragment_duowan_three_tb)
    FlowGroupView fragmentDuowanThreeTb;
    @Bind(R.id.fragment_duowan_three_vp)
    ViewPager fragmentDuowanThreeVp;
    @Bind(R.id.fragment_duowan_three_progress)
    ProgressBar fragmentDuowanThreeProgress;
    @Bind(R.id.fragment_duowan_three_fail)
    TextView fragmentDuowanThreeFail;
    /**
     * Index of the highlighted tab; onPageSelected reads it to find the tab to un-highlight, then
     * stores the new position.
     */
    private int selectedTab = 0;
    Context context;
    /**
     * Stays true until lazyLoad runs, which keeps onVisible and onInvisible from posting events
     * before the first load.
     */
    boolean firstLoad = true;
    /**
     * Items from the last successful response, in tab order; tab clicks search it by title to find
     * the page index.
     */
    List<DuoWanHZBean> beanList = new ArrayList<>();


    private void requestBanners() {
        // 10015 is the code that onSuccess checks for; the remaining numbers are passed through as
        // they stand.
        DataLoader.getInstance().request(context, this,
                "http://api.example/api/mixed/duowanhz",
                10015, 2, 1);
    }

    private void setPageChangeListener() {
        // Called from createView and again from setupTabs; each call replaces the earlier
        // listener, so only one is ever active.
        fragmentDuowanThreeVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Tab child i matches page i because setupTabs adds tabs and pages in the same
                // order.
                TextView newTab = (TextView) fragmentDuowanThreeTb.getChildAt(position);
                newTab.setSelected(true);
                newTab.setTextColor(getResources().getColor(R.color.white));
                TextView oldTab = (TextView) fragmentDuowanThreeTb.getChildAt(selectedTab);
                oldTab.setSelected(false);
                oldTab.setTextColor(getResources().getColor(R.color.color_7b));
                selectedTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public static DuoWanThreeFragment newInstance() {
        Bundle args = new Bundle();

        DuoWanThreeFragment fragment = new DuoWanThreeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_duowan_three, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        // The listener is set here before any tabs exist, and setupTabs sets it again once they
        // do.
        setPageChangeListener();
        return view;
    }

    @Override
    protected void onVisible() {
        // Posts only after the first load, because the first refresh_bg event comes from lazyLoad
        // itself.
        if (!firstLoad) {
            EventBus.getDefault().post(new RefreshBean("refresh_bg"));
        }
    }

    @Override
    protected void lazyLoad() {
        // After this runs, each change in visibility posts a refresh_bg or comeback_bg event.
        requestBanners();
        EventBus.getDefault().post(new RefreshBean("refresh_bg"));
        firstLoad = false;
        Log.e("aaa", "first-+");
    }

    @Override
    protected void onInvisible() {
        if (!firstLoad) {
            EventBus.getDefault().post(new RefreshBean("comeback_bg"));
        }

    }

    @OnClick(R.id.fragment_duowan_three_fail)
    public void onViewClicked() {
        // Retry: shows the progress bar in place of the failure text and sends the list request
        // again.
        fragmentDuowanThreeProgress.setVisibility(View.VISIBLE);
        fragmentDuowanThreeFail.setVisibility(View.GONE);
        requestBanners();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 根据列表设置tabs
     */
    private void setupTabs(List<DuoWanHZBean> type_list) {
        // If the views were unbound, or the fragment has left its activity, before the response
        // came back, stop here; the progress bar stays as it is.
        if (fragmentDuowanThreeVp == null || !isAdded()) {
            return;
        }
        // Tabs are added in list order, so child i of the tab strip matches list entry i.
        for (int i = 0; i < type_list.size(); i++) {
            addTab(type_list.get(i).getTitle());
        }
        setPageChangeListener();
        //默认选中第一个
        TextView newTab = (TextView) fragmentDuowanThreeTb.getChildAt(0);
        // An empty list leaves the strip with no child 0, so nothing is highlighted; selectedTab
        // already starts at 0 to match the default.
        if (newTab != null) {
            newTab.setSelected(true);
            newTab.setTextColor(getResources().getColor(R.color.white));
        }
        //添加fragment
        List<Fragment> fragmentList = new ArrayList<>();
        // Titles are stored at the same indexes as the pages; for example, three items give pages
        // 0 to 2 with their titles at indexes 0 to 2.
        String[] titleList = new String[type_list.size()];
        for (int i = 0; i < type_list.size(); i++) {
            fragmentList.add(DuoWanThreeItemFragment.newInstance(type_list.get(i)));
            titleList[i] = type_list.get(i).getTitle();
        }
        // getChildFragmentManager ties the page fragments to this fragment rather than to the
        // activity.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager(), fragmentList, titleList);

        fragmentDuowanThreeVp.setAdapter(adapter);
        fragmentDuowanThreeVp.setOffscreenPageLimit(0);
        // Hiding the progress bar is the last step, taken once the pager has its pages.
        fragmentDuowanThreeProgress.setVisibility(View.GONE);

    }

    /**
     * 添加tab
     */
    private void addTab(String title) {

        TextView textView = new TextView(context);
        ViewGroup.MarginLayoutParams textViewParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Margins and padding are given in raw pixels, not dp.
        textViewParams.setMargins(10, 5, 10, 5);
        textView.setPadding(20, 4, 20, 4);
        textView.setLayoutParams(textViewParams);
        textView.setBackgroundResource(R.drawable.hz_bg);
        textView.setText(title);
        // setTextSize with a single argument takes the size in sp.
        textView.setTextSize(11);
        textView.setTextColor(getResources().getColor(R.color.color_7b));
        // The handler is attached before the view is added; it finds its page by comparing this
        // tab's text with the titles in beanList.
        bindTabClick(textView);
        fragmentDuowanThreeTb.addView(textView);
    }

    @Override
    public void onSuccess(ResponseResult responseResult) {
        // Only the tab list request (10015) is handled; on success the progress bar is hidden at
        // the end of setupTabs, not here.
        if (responseResult.requestCode == 10015) {
            if (responseResult.data != null) {
                List<DuoWanHZBean> list = (List<DuoWanHZBean>) responseResult.data;
                // beanList is refilled before setupTabs so that the tab click handlers, which read
                // beanList, see the same items as the tabs being built.
                beanList.clear();
                beanList.addAll(list);
                setupTabs(list);
            }
        }
    }

    @Override
    public void onFailure(ResponseResult responseResult) {
        // Any failure, whatever its request code, swaps the progress bar for the retry text.
        fragmentDuowanThreeProgress.setVisibility(View.GONE);
        fragmentDuowanThreeFail.setVisibility(View.VISIBLE);
    }

    /**
     * tab点击事件
     */
    private void bindTabClick(final TextView tab) {
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks every item: the one whose title equals the tapped tab's text is
                // highlighted and its page shown, and the tab at every other index is
                // un-highlighted. setCurrentItem also fires onPageSelected, which updates
                // selectedTab. With duplicate titles, each matching index is treated as the tapped
                // tab, and the pager ends on the last match.
                for (int i = 0; i < beanList.size(); i++) {

                    if (beanList.get(i).getTitle().equals(tab.getText().toString())) {
                        tab.setSelected(true);
                        tab.setTextColor(getResources().getColor(R.color.white));
                        fragmentDuowanThreeVp.setCurrentItem(i);
                    } else {
                        TextView oldTab = (TextView) fragmentDuowanThreeTb.getChildAt(i);
                        oldTab.setSelected(false);
                        oldTab.setTextColor(getResources().getColor(R.color.color_7b));
                    }
                }

            }

        });
    }

}
