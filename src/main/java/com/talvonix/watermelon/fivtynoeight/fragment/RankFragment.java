/*
 * Shows one ranking list for a channel id passed in through newInstance, with a progress bar, a
 * failure panel with a retry target, and pull-to-refresh. createView reads the channel id and sets
 * up the list and the refresh listener. initData, pull-to-refresh and the retry click all go
 * through loadRanks, which issues a request under code 10005. onSuccess replaces the list contents
 * and onFailure shows the failure panel, and each ends the refresh indicator where it applies.
 */
package com.talvonix.watermelon.fivtynoeight.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import common.framework.net.http.callback.ResponseListener;
import common.framework.net.http.request.DataLoader;
import common.framework.net.http.request.ResponseResult;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talvonix.watermelon.fivtynoeight.R;
import com.talvonix.watermelon.fivtynoeight.adapter.RankAdapter;
import com.talvonix.watermelon.fivtynoeight.base.BaseFragment;
import com.talvonix.watermelon.fivtynoeight.bean.RankBean;

import java.util.ArrayList;
import java.util.List;

public class RankFragment extends BaseFragment implements ResponseListener {
    @Bind(R.id.y_game_img)
    ImageView  yGameImg;
    @Bind(R.id.y_game_name)
    TextView  yGameName;
    @Bind(R.id.y_game_rd)
    TextView  yGameRd;
    @Bind(R.id.y_game_zs)
    TextView  yGameZs;
    @Bind(R.id.j_game_img)
    ImageView  jGameImg;
    @Bind(R.id.j_game_name)
    TextView  jGameName;
    @Bind(R.id.j_game_rd)
    TextView  jGameRd;
    @Bind(R.id.j_game_zs)
    TextView  jGameZs;
    @Bind(R.id.t_game_img)
    ImageView  tGameImg;
    @Bind(R.id.t_game_name)
    TextView  tGameName;
    @Bind(R.id.t_game_rd)
    TextView  tGameRd;
    @Bind(R.id.t_game_zs)
    TextView  tGameZs;
    @Bind(R.id.all_progress)
    ProgressBar  allProgress;
    @Bind(R.id.rank_recycler)
    RecyclerView  rankRecycler;
    @Bind(R.id.all_load_fail_rl)
    RelativeLayout  allLoadFailRl;
    @Bind(R.id.news_detail_refresh)
    SmartRefreshLayout newsDetailRefresh;
    private LinearLayoutManager layoutManager;
    Context  context;
    /**
     * Set from the fragment arguments in createView and appended to the request query; it is null
     * if the arguments carry no channelId.
     */
    String channelId;
    private RankAdapter adapter;
    /**
     * The list handed to RankAdapter; onSuccess clears and refills this instance so the adapter's
     * reference stays valid.
     */
    private List<RankBean> rankList = new ArrayList<>();

    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_rank, null);
        //绑定注册
        ButterKnife.bind(this, view);
        context = getActivity();
        // The arguments come from newInstance; for a fragment created without arguments,
        // getArguments() returns null here.
        channelId = getArguments().getString("channelId");
        setupViews();
        return view;
    }

    @Override
    protected void initData() {
        loadRanks();
    }

    private void setupViews() {
        //recyclerView
        adapter = new RankAdapter(context, rankList);
        layoutManager = new LinearLayoutManager(context);
        rankRecycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        rankRecycler.setLayoutManager(layoutManager);
        rankRecycler.setAdapter(adapter);
        // RefreshLayout
        newsDetailRefresh.setEnableLoadMore(false);
        newsDetailRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadRanks();
            }
        });
    }

    /**
     * Example: newInstance("rytop") stores rytop under channelId, createView reads it back, and
     * the request for that page then ends in channel=rytop.
     */
    public static RankFragment newInstance(String channelId) {
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        RankFragment rankFragment = new RankFragment();
        rankFragment.setArguments(bundle);
        return rankFragment;
    }


    private void loadRanks() {
        DataLoader.getInstance().request(context, this, "http://news-api.example/api/mixed/duowan?channel=" + channelId, 10005, 1, 0);
    }

    @OnClick(R.id.all_load_fail)
    public void onViewClicked() {
        // The progress bar replaces the failure panel while the retried request runs.
        allProgress.setVisibility(View.VISIBLE);
        allLoadFailRl.setVisibility(View.GONE);
        loadRanks();
    }

    @Override
    public void onFailure(ResponseResult responseResult) {
        allProgress.setVisibility(View.GONE);
        // Only error type 0 shows the failure panel and ends the refresh indicator; for other
        // types, only the progress bar is hidden.
        if (responseResult.errorType == 0) {
            allLoadFailRl.setVisibility(View.VISIBLE);
            newsDetailRefresh.finishRefresh();
        }
    }

    @Override
    public void onSuccess(ResponseResult responseResult) {
        switch (responseResult.requestCode) {
            case 10005:
                // Null data counts as a failure and shows the retry panel; an empty list is
                // accepted and shown as an empty list.
                if (responseResult.data != null) {
                    allProgress.setVisibility(View.GONE);
                    allLoadFailRl.setVisibility(View.GONE);
                    List<RankBean> data = (List<RankBean>) responseResult.data;
                    rankList.clear();
                    rankList.addAll(data);
                    adapter.notifyDataSetChanged();
                    // Scrolls back to the top so that a refreshed list starts at its first entry.
                    rankRecycler.scrollToPosition(0);
                    newsDetailRefresh.finishRefresh();
                } else {
                    allProgress.setVisibility(View.GONE);
                    allLoadFailRl.setVisibility(View.VISIBLE);
                    newsDetailRefresh.finishRefresh();
                }
                break;
        }
    }

}
