/*
 * Shows a news feed with an image banner above it. createView binds the views and calls initViews,
 * and initData then requests the banner list (code 10013) and the first news page (code 10001).
 * Both requests report back through onSuccess or onFailure, which tell them apart by request code.
 * Pull-to-refresh resets pageIndex to 1 and loads with loadType 0, while load-more advances
 * pageIndex and loads with loadType 1. When a load-more finds no new page or fails, pageIndex is
 * stepped back, so the next load-more asks for that page again.
 */
package com.talvonix.watermelon.fivtynoeight.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.talvonix.watermelon.fivtynoeight.activity.AllNewsDetailsActivity;
import com.talvonix.watermelon.fivtynoeight.adapter.PhoneGameAdapter;
import com.talvonix.watermelon.fivtynoeight.base.BaseFragment;
import com.talvonix.watermelon.fivtynoeight.bean.BannerBean;
import com.talvonix.watermelon.fivtynoeight.bean.NewsBean;
import com.talvonix.watermelon.fivtynoeight.utils.AppHelper;
import com.talvonix.watermelon.fivtynoeight.utils.ToastUtils;
import com.talvonix.watermelon.fivtynoeight.utils.image.ImageLoader;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class ThirdFragment extends BaseFragment implements ResponseListener {

    @Bind(R.id.fragment_three_banner)
    XBanner fragmentThreeBanner;
    @Bind(R.id.fragment_three_recycler)
    RecyclerView fragmentThreeRecycler;
    @Bind(R.id.fragment_three_progress)
    ProgressBar fragmentThreeProgress;
    @Bind(R.id.all_load_fail_rl)
    RelativeLayout allLoadFailRl;
    @Bind(R.id.fragment_three_refresh)
    SmartRefreshLayout fragmentThreeRefresh;
    /**
     * Set to the hosting activity in createView and used for requests, image loading and starting
     * activities, so it is null until createView runs.
     */
    Context context;
    private PhoneGameAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * 1-based page of the news list last requested; loadNews appends it to the address as page=.
     */
    private int pageIndex = 1;

    /**
     * Keeps the full banner entries so a banner click at a given position can read that entry's
     * id; bannerImages holds the image addresses handed to the banner and bannerDescs an empty
     * caption for each.
     */
    List<BannerBean> bannerBeans = new ArrayList<>();
    List<String> bannerImages = new ArrayList<>();
    List<String> bannerDescs = new ArrayList<>();
    private List<NewsBean> newsList = new ArrayList<>();

    /**
     * 获取数据
     */
    private void requestBanners() {
        // 10013 marks the banner request in the response callback
        DataLoader.getInstance().request(context, this, "http://api.example/api/mixed/getList?by=duowan&channel=djtoutiao&page=1",
                10013, 1, 1);
    }

    /**
     * Must run after ButterKnife.bind because it dereferences the bound views; the adapter shares
     * newsList, so later edits to that list appear after notifyDataSetChanged.
     */
    private void initViews() {
        adapter = new PhoneGameAdapter(context, newsList);
        layoutManager = new LinearLayoutManager(context);
        fragmentThreeRecycler.setLayoutManager(layoutManager);
        fragmentThreeRecycler.setAdapter(adapter);

        fragmentThreeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always returns to page 1 and passes loadType 0, so onSuccess replaces
                // the list instead of appending.
                pageIndex = 1;
                loadNews(0);
            }
        });
        // load more
        fragmentThreeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so loadNews puts the new page number into the
                // address; an empty or failed response steps it back.
                pageIndex++;
                loadNews(1);
            }
        });
        fragmentThreeBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each model is one of the image strings passed to setData in onSuccess, hence the
                // String cast.
                ImageLoader.load(context,(String) model, (ImageView) view);
            }
        });
        fragmentThreeBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Opens the detail screen for the tapped banner, with an article address built
                // from the id of bannerBeans at that position, and type "1".
                Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                intent.putExtra("news_detail", "http://api.example/api/mixed/art?id="+bannerBeans.get(position).getId());
                intent.putExtra("type","1");
                context.startActivity(intent);
            }
        });
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_three,null);
        // Binding comes before initViews because initViews uses the bound fields.
        ButterKnife.bind(this, view);
        context = getActivity();
        initViews();
        return view;
    }

    @Override
    protected void initData() {
        // The two requests go out independently and may answer in either order; onSuccess
        // separates them by request code.
        requestBanners();
        loadNews(0);
    }

    @OnClick({R.id.sy_wd, R.id.all_load_fail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_load_fail:
                // Retry shows the spinner, hides the failure panel and repeats a loadType 0
                // request at the current pageIndex.
                fragmentThreeProgress.setVisibility(View.VISIBLE);
                allLoadFailRl.setVisibility(View.GONE);
                loadNews(0);
                break;
            case R.id.sy_wd:
                AppHelper.openLoginOrSettings(context);
                break;
        }
    }

    @Override
    public void onSuccess(ResponseResult result) {
        // News response. Null data counts as no more data for a load-more; a null first page or
        // refresh shows the retry panel.
        if (result.requestCode == 10001) {
            if (result.data != null) {
                fragmentThreeProgress.setVisibility(View.GONE);
                allLoadFailRl.setVisibility(View.GONE);
                // Replace or append follows pageIndex, not result.loadType. With pageIndex 1 the
                // list is replaced and the refresh indicator is closed. After one load-more
                // pageIndex is 2, so the page is appended and the load-more indicator is closed.
                if (pageIndex == 1) {
                    showNews((List<NewsBean>) result.data, 0);
                    fragmentThreeRefresh.finishRefresh();
                } else {
                    showNews((List<NewsBean>) result.data, 1);
                    fragmentThreeRefresh.finishLoadMore();
                }
            } else {
                if (result.loadType == 1) {
                    pageIndex--;
                    ToastUtils.show("没有更多数据");
                    fragmentThreeRefresh.finishLoadMore();
                } else {
                    fragmentThreeProgress.setVisibility(View.GONE);
                    allLoadFailRl.setVisibility(View.VISIBLE);
                    fragmentThreeRefresh.finishRefresh();
                }
            }
        } else if (result.requestCode == 10013) {
            if (result.data != null) {
                // Each banner entry adds its image address and an empty description to the banner
                // lists, and the banner is then given both lists together.
                List<BannerBean> bannerDatas = (List<BannerBean>) result.data;
                bannerBeans.clear();
                bannerBeans.addAll(bannerDatas);
                for (int i = 0; i < bannerDatas.size(); i++) {
                    bannerImages.add(bannerDatas.get(i).getImg());
                    bannerDescs.add("");
                }
                fragmentThreeBanner.setData(bannerImages, bannerDescs);
            }
        }
    }

    private void showNews(List<NewsBean> result, int loadType) {
        // Replace mode clears the list, adds the page and scrolls to the top; an empty or null
        // page leaves the current items in place.
        if (loadType == 0) {
            if (result != null && result.size() > 0) {
                newsList.clear();
                newsList.addAll(result);
                adapter.notifyDataSetChanged();
                fragmentThreeRecycler.scrollToPosition(0);
            }
        } else {
            // Example: load-more moved pageIndex from 2 to 3 and page 3 comes back empty, so
            // pageIndex returns to 2 and a no-more-data toast appears; the next pull asks for page
            // 3 again.
            if (result != null && result.size() > 0) {
                newsList.addAll(result);
                adapter.notifyDataSetChanged();
            } else {
                pageIndex--;
                ToastUtils.show("没有更多数据");
            }
        }
    }

    /**
     * The response comes back to this fragment as ResponseListener with request code 10001, and
     * loadType is read back from it as result.loadType in onSuccess and onFailure.
     */
    private void loadNews(int loadType) {
        DataLoader.getInstance().request(context, this, "http://api.example/api/mixed/getlist?by=duowan&channel=lolzbbg&page=" +pageIndex, 10001,
                1, loadType);
    }

    @Override
    public void onFailure(ResponseResult result) {
        // The banner request (10013, sent with loadType 1) has no retry panel and no page to step back.
        if (result.requestCode != 10001) {
            return;
        }
        // The spinner is hidden in both cases. A failed first load or refresh shows the retry
        // panel. A failed load-more undoes the pageIndex increment so the same page is requested
        // next time.
        fragmentThreeProgress.setVisibility(View.GONE);
        if (result.loadType == 0) {
            allLoadFailRl.setVisibility(View.VISIBLE);
            fragmentThreeRefresh.finishRefresh();
        } else {
            pageIndex--;
            fragmentThreeRefresh.finishLoadMore();
            ToastUtils.show("网络有点问题，请检查后重试");
        }
    }
}
