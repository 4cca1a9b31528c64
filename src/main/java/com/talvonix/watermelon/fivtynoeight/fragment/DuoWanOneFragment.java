/*
 * Shows a paged list of news items inside a pull-to-refresh layout that also loads more on scroll.
 * Paging state lives in pageNumber: the lazy load, a pull-down and a retry request the current
 * page with load type 0, while a load-more raises the page and requests with type 1. The network
 * callbacks onSuccess and onFailure branch on that type to choose between replacing the list and
 * appending to it. They also undo the page step when a load-more brings nothing or fails.
 */
package com.talvonix.watermelon.fivtynoeight.fragment;

import android.content.Context;
import android.os.Bundle;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talvonix.watermelon.fivtynoeight.R;
import com.talvonix.watermelon.fivtynoeight.adapter.PhoneGameAdapter;
import com.talvonix.watermelon.fivtynoeight.base.BaseLazyFragment;
import com.talvonix.watermelon.fivtynoeight.bean.NewsBean;
import com.talvonix.watermelon.fivtynoeight.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DuoWanOneFragment extends BaseLazyFragment implements ResponseListener {
    @Bind(R.id.fragment_duowan_one_rmtj_recycler)
    RecyclerView fragmentDuowanOneRmtjRecycler;
    @Bind(R.id.fragment_duowan_one_rmtj_progress)
    ProgressBar fragmentDuowanOneRmtjProgress;
    @Bind(R.id.fragment_duowan_one_rmtj_fail)
    TextView fragmentDuowanOneRmtjFail;
    @Bind(R.id.fragment_duowan_one_rmtj_refresh)
    SmartRefreshLayout fragmentDuowanOneRmtjRefresh;
    /**
     * Page number put into the request URL. It starts at 1, is reset to 1 before each refresh, and
     * is stepped back by one when a load-more returns empty or fails. For example, a failed load
     * of page 3 leaves it at 2, so the next load-more asks for 3 again.
     */
    private int pageNumber = 1;
    /**
     * Handed to the adapter in initViews and afterwards only cleared and filled in place, with
     * each change followed by notifyDataSetChanged.
     */
    List<NewsBean> newsList = new ArrayList<>();
    PhoneGameAdapter adapter;
    Context context;

    private void initViews() {
        // Uses the bound views and the activity context, so it must run after ButterKnife.bind and
        // after context is set; createView keeps that order.
        adapter = new PhoneGameAdapter(context, newsList);
        fragmentDuowanOneRmtjRecycler.setLayoutManager(new LinearLayoutManager(context));
        fragmentDuowanOneRmtjRecycler.setAdapter(adapter);
        fragmentDuowanOneRmtjRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down starts over from the first page, and load type 0 makes onSuccess
                // replace the list rather than append to it.
                pageNumber = 1;
                requestNews(0);

            }
        });
        fragmentDuowanOneRmtjRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request so that the URL asks for the next page;
                // onSuccess or onFailure lowers it again if nothing new arrives.
                pageNumber++;
                requestNews(1);

            }
        });
    }

    public static DuoWanOneFragment newInstance() {
        Bundle args = new Bundle();

        DuoWanOneFragment fragment = new DuoWanOneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_duowan_one, null);
        ButterKnife.bind(this, view);
        // context is assigned before initViews, which builds the adapter and the layout manager
        // from it.
        context = getActivity();
        initViews();
        return view;
    }

    @Override
    protected void lazyLoad() {
        // Starts from page 1 and requests with load type 0, so the result replaces whatever the
        // list held.
        pageNumber = 1;
        requestNews(0);
    }

    @OnClick(R.id.fragment_duowan_one_rmtj_fail)
    public void onViewClicked(View view) {
        // Only the failure text is wired to this method, so the switch has a single case. It swaps
        // the failure text for the progress bar and asks again for the current page as a replacing
        // load.
        switch (view.getId()) {
            case R.id.fragment_duowan_one_rmtj_fail:
                fragmentDuowanOneRmtjProgress.setVisibility(View.VISIBLE);
                fragmentDuowanOneRmtjFail.setVisibility(View.GONE);
                requestNews(0);
                break;
        }

    }

    @Override
    public void onSuccess(ResponseResult responseResult) {
        // The progress bar is hidden for every response, whatever its request code or data.
        fragmentDuowanOneRmtjProgress.setVisibility(View.GONE);
        // 10001 is the request code that requestNews passes, so only news responses are handled
        // here.
        if (responseResult.requestCode == 10001) {
            if (responseResult.data != null) {
                // Type 0 (lazy load, pull-down or retry) replaces the list and ends the refresh
                // animation; any other type appends and ends the load-more animation.
                if (responseResult.loadType == 0) {
                    List<NewsBean> list = (List<NewsBean>) responseResult.data;
                    newsList.clear();
                    newsList.addAll(list);
                    adapter.notifyDataSetChanged();
                    fragmentDuowanOneRmtjRefresh.finishRefresh();

                } else {
                    List<NewsBean> list = (List<NewsBean>) responseResult.data;
                    // An empty page means the end was reached. The page number goes back so that a
                    // later load-more asks for the same page again, and a toast is shown.
                    if (list.size() == 0) {
                        --pageNumber;
                        ToastUtils.show("暂无更多数据!");

                    } else {
                        newsList.addAll(list);
                        adapter.notifyDataSetChanged();

                    }
                    fragmentDuowanOneRmtjRefresh.finishLoadMore();
                }
            }
        }
    }

    @Override
    public void onFailure(ResponseResult responseResult) {
        fragmentDuowanOneRmtjProgress.setVisibility(View.GONE);
        // loadType 0 is treated as a failed first or refresh load and shows the retry text; any
        // other loadType is treated as a failed load-more, so the page step is undone.
        if (responseResult.loadType == 0) {
            fragmentDuowanOneRmtjFail.setVisibility(View.VISIBLE);
            fragmentDuowanOneRmtjRefresh.finishRefresh();

        } else {
            --pageNumber;
            ToastUtils.show("网络加载失败,请稍后重试！");
            fragmentDuowanOneRmtjRefresh.finishLoadMore();

        }
    }

    /**
     * 请求新闻
     */
    private void requestNews(int requestType) {
        // The URL is built from pageNumber at call time, so callers set the page first. 10001 tags
        // the request for onSuccess, and the callbacks branch on loadType with the same 0/1
        // meaning that callers pass here.
        DataLoader.getInstance().request(context, this,
                "http://api.example/api/mixed/getList?by=duowan&channel=syzxtj&page=" + pageNumber,
                10001, 1, requestType);

    }
}
