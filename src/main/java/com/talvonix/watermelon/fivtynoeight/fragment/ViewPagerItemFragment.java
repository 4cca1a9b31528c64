/*
 * One page of a paged news list, set up by a channelId and a newsType string that newInstance
 * stores in the arguments. createView reads those arguments and calls initViews, which builds the
 * list and decides from newsType whether load-more is offered. initData then requests page 1, and
 * loadNews picks the request address by newsType. Every response comes back through onSuccess or
 * onFailure with request code 10001. There, pageIndex and result.loadType decide whether to
 * replace the list, append to it or step the page back.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import common.framework.net.http.callback.ResponseListener;
import common.framework.net.http.request.DataLoader;
import common.framework.net.http.request.ResponseResult;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talvonix.watermelon.fivtynoeight.R;
import com.talvonix.watermelon.fivtynoeight.adapter.NewsDetailAdapter;
import com.talvonix.watermelon.fivtynoeight.base.BaseFragment;
import com.talvonix.watermelon.fivtynoeight.bean.NewsBean;
import com.talvonix.watermelon.fivtynoeight.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerItemFragment extends BaseFragment implements ResponseListener {

    private List<NewsBean> newsList = new ArrayList<>();
    @Bind(R.id.news_detail_recycle)
    RecyclerView newsDetailRecycle;
    private NewsDetailAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * For types "1" and "5" this is the complete request address; for "2" and "3" it is a channel
     * value placed into a query string.
     */
    String channelId;
    /**
     * Read from the "type" argument. Values "1", "2", "3" and "5" each select a request in
     * loadNews; any other value sends no request.
     */
    String newsType;
    @Bind(R.id.title_head)
    RelativeLayout titleHead;
    @Bind(R.id.all_progress)
    ProgressBar allProgress;
    @Bind(R.id.all_load_fail_rl)
    RelativeLayout allLoadFailRl;
    @Bind(R.id.news_detail_refresh)
    SmartRefreshLayout newsDetailRefresh;
    /**
     * 1-based page number used only in the type "2" and "3" addresses.
     */
    int pageIndex = 1;
    Context context;


    private void initViews() {
        // The header in this layout is hidden for this page.
        titleHead.setVisibility(View.GONE);
        adapter = new NewsDetailAdapter(context, newsList, newsType);
        layoutManager = new LinearLayoutManager(context);
        newsDetailRecycle.setLayoutManager(layoutManager);
        newsDetailRecycle.setAdapter(adapter);
        // Type "1" gets refresh without load-more, no nested scrolling and vertical dividers;
        // every other type keeps refresh, with load-more on except for type "5".
        if ("1".equals(newsType)) {
            newsDetailRefresh.setEnableRefresh(true);
            newsDetailRefresh.setEnableLoadMore(false);
            newsDetailRecycle.setNestedScrollingEnabled(false);
            newsDetailRecycle.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        } else {
            newsDetailRefresh.setEnableRefresh(true);
            newsDetailRefresh.setEnableLoadMore(!"5".equals(newsType));
        }

        newsDetailRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with loadType 0 so the result replaces the list.
                pageIndex = 1;
                loadNews(0);
            }
        });

        // load more
        newsDetailRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so the new page number goes into the address; an
                // empty or failed response steps it back.
                pageIndex++;
                loadNews(1);
            }
        });
    }

    @Override
    public void onSuccess(ResponseResult result) {

        // Only request code 10001 is handled; null data steps back the page for a load-more and
        // shows the retry panel for a first load or a refresh.
        if (result.requestCode == 10001) {
            if (result.data != null) {
                allProgress.setVisibility(View.GONE);
                allLoadFailRl.setVisibility(View.GONE);
                // Replace or append follows pageIndex rather than result.loadType. Page 1 replaces
                // the list and ends the refresh indicator; any later page is appended and ends the
                // load-more indicator.
                if (pageIndex == 1) {
                    showNews((List<NewsBean>) result.data, 0);
                    newsDetailRefresh.finishRefresh();
                } else {
                    showNews((List<NewsBean>) result.data, 1);
                    newsDetailRefresh.finishLoadMore();
                }
            } else {
                if (result.loadType == 1) {
                    pageIndex--;
                    ToastUtils.show("没有更多数据");
                    newsDetailRefresh.finishLoadMore();
                } else {
                    allProgress.setVisibility(View.GONE);
                    allLoadFailRl.setVisibility(View.VISIBLE);
                    newsDetailRefresh.finishRefresh();
                }
            }
        }

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_newsdetail,null);
        ButterKnife.bind(this, view);
        context = getActivity();
        // Expects the bundle written by newInstance; both values are read before initViews because
        // initViews and loadNews branch on newsType.
        newsType = getArguments().getString("type");
        channelId = getArguments().getString("channelId");
        initViews();
        return view;
    }

    @Override
    protected void initData() {
        // Starts from page 1 with loadType 0 so the response replaces whatever the list holds.
        pageIndex = 1;
        loadNews(0);
    }

    @OnClick(R.id.all_load_fail)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_load_fail:
                // Retry shows the spinner, hides the failure panel and repeats a loadType 0
                // request.
                allProgress.setVisibility(View.VISIBLE);
                allLoadFailRl.setVisibility(View.GONE);
                loadNews(0);
                break;
        }
    }

    /**
     * The values go into the arguments Bundle rather than constructor fields, so they are
     * available again when the platform recreates the fragment.
     */
    public static ViewPagerItemFragment newInstance(String channelId, String newsType) {
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putString("type", newsType);
        ViewPagerItemFragment viewPagerItemFragment = new ViewPagerItemFragment();
        viewPagerItemFragment.setArguments(bundle);
        return viewPagerItemFragment;
    }

    private void showNews(List<NewsBean> result, int loadType) {
        // Replace mode ignores an empty or null page, so a refresh that returns nothing keeps the
        // old items.
        if (loadType == 0) {
            if (result != null && result.size() > 0) {
                newsList.clear();
                newsList.addAll(result);
                adapter.notifyDataSetChanged();
                newsDetailRecycle.scrollToPosition(0);
            }
        } else {
            // Example: load-more moved pageIndex from 3 to 4 and page 4 is empty, so pageIndex
            // returns to 3 and a no-more-data toast appears.
            if (result != null && result.size() > 0) {
                newsList.addAll(result);
                adapter.notifyDataSetChanged();
            } else {
                pageIndex--;
                ToastUtils.show("没有更多数据");
            }
        }
    }

    private void loadNews(int loadType) {

        // types "1" and "5" carry the full request URL in channelId
        if ("1".equals(newsType) || "5".equals(newsType)) {
            // The URL carries no page number, so initViews turns load-more off for both types.
            DataLoader.getInstance().request(context, this, channelId, 10001,
                    1, loadType);
        } else if ("2".equals(newsType)) {
            // Types "2" and "3" build paged addresses from channelId and pageIndex; both report
            // with request code 10001 and carry loadType back in the result.
            DataLoader.getInstance().request(context, this, "http://api.example/api/mixed/getlist?by=iqp&channel=" + channelId + "&page=" + pageIndex, 10001,
                    1, loadType);
        } else if ("3".equals(newsType)) {
            DataLoader.getInstance().request(context, this, "http://api.example/api/mixed/getvideos?by=duowan&channel=" + channelId + "&page=" + pageIndex, 10001,
                    1, loadType);
        }
    }

    @Override
    public void onFailure(ResponseResult result) {
        // Every request in this fragment uses code 10001, so no code check is made here. A failed
        // first load or refresh shows the retry panel. A failed load-more undoes the page
        // increment and shows a network toast.
        allProgress.setVisibility(View.GONE);
        if (result.loadType == 0) {
            allLoadFailRl.setVisibility(View.VISIBLE);
            newsDetailRefresh.finishRefresh();
        } else {
            pageIndex--;
            newsDetailRefresh.finishLoadMore();
            ToastUtils.show("网络有点问题，请检查后重试");
        }
    }
}
