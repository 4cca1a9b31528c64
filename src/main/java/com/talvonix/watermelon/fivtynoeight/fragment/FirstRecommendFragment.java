/*
 * Shows a recommendation screen with a banner, a news list and a ranking list, each filled from
 * its own network request. initData sends three requests through DataLoader with this fragment as
 * listener. onSuccess and onFailure use the request code to choose which view to update. The two
 * lists are shared with their adapters, so a response clears and refills the list and then
 * notifies the adapter. A failed list request shows a tappable failure text, and onViewClicked
 * retries it.
 */
package com.talvonix.watermelon.fivtynoeight.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.talvonix.watermelon.fivtynoeight.View.BannerView;
import com.talvonix.watermelon.fivtynoeight.activity.AdvOpenActivity;
import com.talvonix.watermelon.fivtynoeight.adapter.RankAdapter;
import com.talvonix.watermelon.fivtynoeight.adapter.NewsDetailAdapter;
import com.talvonix.watermelon.fivtynoeight.base.BaseFragment;
import com.talvonix.watermelon.fivtynoeight.bean.NewsBean;
import com.talvonix.watermelon.fivtynoeight.bean.RankBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ResponseListener so that one pair of callbacks handles all three requests, told apart
 * only by request code.
 */
public class FirstRecommendFragment extends BaseFragment implements ResponseListener {
    @Bind(R.id.recommend_xyyl_recycler)
    RecyclerView recommendXyylRecycler;
    @Bind(R.id.recommend_xyyl_progress)
    ProgressBar recommendXyylProgress;
    @Bind(R.id.recommend_xyyl_load_fail)
    TextView recommendXyylLoadFail;
    @Bind(R.id.recommend_rebd_recycler)
    RecyclerView recommendRebdRecycler;
    @Bind(R.id.recommend_rebd_progress)
    ProgressBar recommendRebdProgress;
    @Bind(R.id.recommend_rebd_load_fail)
    TextView recommendRebdLoadFail;
    /**
     * Set to the hosting activity in createView. The adapters and the DataLoader calls all use it.
     */
    Context context;
    NewsDetailAdapter xyylAdapter;
    RankAdapter rankAdapter;
    @Bind(R.id.recommend_banner)
    BannerView recommendBanner;
    @Bind(R.id.recommend_scrollview)
    NestedScrollView recommend_scrollview;

    /**
     * The adapters are built from these same list objects. onSuccess clears and refills them in
     * place and never swaps in a new list.
     */
    List<NewsBean> newsList=new ArrayList<>();
    List<RankBean> rankList=new ArrayList<>();


    /**
     * Attaches an empty argument Bundle, so the fragment reads no arguments.
     */
    public static FirstRecommendFragment newInstance() {
        Bundle args = new Bundle();

        FirstRecommendFragment fragment = new FirstRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first_recommend, null);
        // Binding must finish before initRecyclerViews runs in onViewCreated, or the recycler
        // fields would still be null.
        ButterKnife.bind(this, view);
        context = getActivity();
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerViews();
    }

    private void initRecyclerViews() {
        recommendXyylRecycler.setLayoutManager(new LinearLayoutManager(context));
        xyylAdapter = new NewsDetailAdapter(context,newsList,"2");
        recommendXyylRecycler.setAdapter(xyylAdapter);
        // With nested scrolling off, the list moves with the enclosing NestedScrollView and does
        // not scroll on its own.
        recommendXyylRecycler.setNestedScrollingEnabled(false);

        recommendRebdRecycler.setLayoutManager(new LinearLayoutManager(context));
        // Built with the third argument "2", as the news adapter is above. That value is passed
        // through unchanged.
        rankAdapter = new RankAdapter(context,rankList);
        recommendRebdRecycler.setAdapter(rankAdapter);
        recommendRebdRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData() {
        // All three requests are sent at once. Each answer comes back later through onSuccess or
        // onFailure, carrying the code passed here: 10013 for the banner, 10001 for the news list
        // and 10005 for the ranking.
        loadBlNews();
        loadXyylNews();
        loadRankList();
    }

    /**
     * 网络请求，获取新闻列表数据
     */
    private void loadXyylNews() {
        // The code 10001 is what onSuccess and onFailure match on. Changing it here means changing
        // it in both callbacks as well.
        DataLoader.getInstance().request(context, this, "http://content.example/api/mixed/getList?by=duowan&channel=xyyl&page=1", 10001, 1, 1);
    }

    /**
     * 网络请求，获取新闻列表数据
     */
    private void loadBlNews() {
        DataLoader.getInstance().request(context, this, "http://content.example/api/mixed/getList?by=duowan&channel=bl&page=1", 10013, 1, 1);
    }

    /**
     * 网络请求，获取排行榜单数据
     */
    private void loadRankList() {
        DataLoader.getInstance().request(context, this, "http://content.example/api/mixed/duowan?channel=rytop", 10005, 1, 1);
    }

    @Override
    public void onSuccess(ResponseResult result) {
        // A response with null data changes nothing, so the progress bar stays visible. For
        // example, requestCode 10005 with a list of three items hides the ranking progress,
        // replaces rankList with those three items and notifies rankAdapter.
        if (result.data != null) {
            if (result.requestCode == 10013){
                // The banner receives the list directly and has no progress or failure view here.
                recommendBanner.setData((List<NewsBean>) result.data);

            }else
                if (result.requestCode == 10001){

                recommendXyylProgress.setVisibility(View.GONE);
                newsList.clear();
                newsList.addAll((List<NewsBean>) result.data);
                xyylAdapter.notifyDataSetChanged();
                }else if (result.requestCode == 10005) {
                    recommendRebdProgress.setVisibility(View.GONE);
                    rankList.clear();
                    rankList.addAll((List<RankBean>) result.data);
                    rankAdapter.notifyDataSetChanged();
                }
        }
    }

    @Override
    public void onFailure(ResponseResult result) {
        // Only the two list requests have failure handling. Any other code leaves the screen as it
        // is.
        if (result.requestCode == 10001){
            recommendXyylProgress.setVisibility(View.GONE);
            recommendXyylLoadFail.setVisibility(View.VISIBLE);
        }else if (result.requestCode == 10005){
            recommendRebdProgress.setVisibility(View.GONE);
            recommendRebdLoadFail.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.recommend_xyyl_more, R.id.recommend_xyyl_load_fail, R.id.recommend_rebd_more, R.id.recommend_rebd_load_fail})
    public void onViewClicked(View view) {
        // Every click bound by the view binder arrives here and is dispatched on the view id.
        switch (view.getId()) {
            case R.id.recommend_xyyl_more:

                break;
            case R.id.recommend_xyyl_load_fail:
                // A retry restores the loading state before sending the request again. The next
                // onSuccess or onFailure hides the progress bar again.
                recommendXyylProgress.setVisibility(View.VISIBLE);
                recommendXyylLoadFail.setVisibility(View.GONE);
                loadXyylNews();
                break;
            case R.id.recommend_rebd_more:
                // Opens AdvOpenActivity with a title, type "1" and the ranking page address in the
                // extras "Content", "type" and "adv_url".
                startActivity(new Intent(context, AdvOpenActivity.class).putExtra("Content","总榜单").putExtra("type","1").putExtra("adv_url","http://content.example/api/mixed/phweb?typ=rytop"));
                break;
            case R.id.recommend_rebd_load_fail:
                recommendRebdProgress.setVisibility(View.VISIBLE);
                recommendRebdLoadFail.setVisibility(View.GONE);
                loadRankList();
                break;
        }
    }
}
