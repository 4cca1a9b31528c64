/*
 * Shows a news page made of a header item, a two-column grid of further items and a tabbed pager
 * of five news channels. createView inflates the layout, binds the views and builds the grid
 * adapter and the channel pages. initData then issues one list request, and onSuccess puts the
 * first item of the response in the header and the rest in the grid. The header item is kept in
 * topBanner so that a click on it can open its detail page; the other click target hands off to
 * AppHelper.
 */
package com.talvonix.watermelon.fivtynoeight.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import common.framework.net.http.callback.ResponseListener;
import common.framework.net.http.request.DataLoader;
import common.framework.net.http.request.ResponseResult;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvonix.watermelon.fivtynoeight.R;
import com.talvonix.watermelon.fivtynoeight.activity.AllNewsDetailsActivity;
import com.talvonix.watermelon.fivtynoeight.adapter.NewsAdapter;
import com.talvonix.watermelon.fivtynoeight.adapter.TabFragmentAdapter;
import com.talvonix.watermelon.fivtynoeight.base.BaseFragment;
import com.talvonix.watermelon.fivtynoeight.bean.BannerBean;
import com.talvonix.watermelon.fivtynoeight.utils.AppHelper;
import com.talvonix.watermelon.fivtynoeight.utils.image.ImageLoader;
import com.talvonix.watermelon.fivtynoeight.utils.image.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

public class FourFragment extends BaseFragment implements ResponseListener {
    /**
     * Parallel to channelIds: index x pairs a tab title with the channel id given to that tab's
     * page, so channelIds needs at least as many entries as this array.
     */
    String[] channelNames = {"24h轮播", "重点推荐", "网络游戏", "手机游戏", "产业资讯"};
    String[] channelIds = {"qb", "yw", "wy", "sy", "cy"};
    @Bind(R.id.fragment_four_recycler)
    RecyclerView  fragmentFourRecycler;
    @Bind(R.id.fragment_four_tb)
    SlidingTabLayout  fragmentFourTb;
    @Bind(R.id.fragment_four_vp)
    ViewPager  fragmentFourVp;
    NewsAdapter   newsAdapter;
    @Bind(R.id.item_news_zero_img)
    ImageView  itemNewsZeroImg;
    @Bind(R.id.item_news_zero_type)
    TextView  itemNewsZeroType;
    @Bind(R.id.item_news_zero_title)
    TextView  itemNewsZeroTitle;
    Context   context;
    /**
     * The list passed to NewsAdapter; onSuccess clears and refills this same instance rather than
     * replacing it, so the reference the adapter received stays current.
     */
    List<BannerBean>  banners = new ArrayList<>();
    // the banner shown in the header item, removed from the grid list
    BannerBean topBanner;

    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_four, null);
        //绑定注册
        ButterKnife.bind(this, view);
        // context must be set before setupViews, which builds the adapter and grid with it.
        context = getActivity();
        setupViews();
        return view;
    }

    @Override
    protected void initData() {
        loadBanner();
    }
    private void loadBanner() {
        // The request code passed here is the one onSuccess switches on; a response under any
        // other code is ignored.
        DataLoader.getInstance().request(context, this, "http://news-api.example/api/mixed/getList?by=duowan&channel=zxtoutiao&page=1", 10013, 1, 1);

    }

    private void setupViews() {
        //recyclerView
        newsAdapter = new NewsAdapter(banners, context);
        fragmentFourRecycler.setLayoutManager(new GridLayoutManager(context, 2));
        fragmentFourRecycler.setAdapter(newsAdapter);
        fragmentFourRecycler.setNestedScrollingEnabled(false);
        //vp
        List<Fragment> list = new ArrayList<>();
        for (int x = 0; x < channelNames.length; x++) {
            // Each channel gets its own ViewPagerItemFragment, so the five ids give five pages,
            // titled by channelNames through the adapter.
            list.add(ViewPagerItemFragment.newInstance(channelIds[x], "2"));
        }
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager(), list, channelNames);
        //ViewPager的适配器
        if (fragmentFourVp == null) {
            return;
        }
        fragmentFourVp.setAdapter(adapter);
        // 加载的最大的pager数
        fragmentFourVp.setOffscreenPageLimit(0);
        fragmentFourTb.setViewPager(fragmentFourVp);
    }

    @OnClick({R.id.sy_wd, R.id.item_news_zero_rl})
    public void onViewClicked(View view) {
        // Both bound click targets arrive here and are told apart by view id.
        switch (view.getId()) {
            case R.id.sy_wd:
                AppHelper.openLoginOrSettings(context);
                break;
            case R.id.item_news_zero_rl:
                // topBanner stays null until the first non-empty response, so a header click
                // before then does nothing.
                if (topBanner == null) {
                    break;
                }
                Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                // The detail page receives, under news_detail, the address built from the header
                // item's id, plus a type extra of 1.
                intent.putExtra("news_detail", "http://news-api.example/api/mixed/art?id=" + topBanner.getId());
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onSuccess(ResponseResult responseResult) {
        switch (responseResult.requestCode) {
            case 10013:
                // An empty list leaves the header and the grid as they are.
                if (responseResult.data != null && !((List<?>) responseResult.data).isEmpty()) {
                    List<BannerBean> data = (List<BannerBean>) responseResult.data;
                    // The first item fills the header item and is then taken out of the grid data.
                    ImageLoader.loadImageWithTransform(context, new RoundedCornersTransform(context, 5), data.get(0).getImg(), itemNewsZeroImg, R.mipmap.ic_app);
                    itemNewsZeroTitle.setText(data.get(0).getTitle());
                    itemNewsZeroType.setText(data.get(0).getType());
                    topBanner = data.get(0);
                    // Example: a response of 5 items puts item 0 in the header and leaves 4 for
                    // the grid, which the two-column layout shows as 2 rows; the removal changes
                    // the response's own list before it is copied.
                    data.remove(0);
                    banners.clear();
                    banners.addAll(data);
                    newsAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * A failed request leaves the header and grid as they were, with no message shown.
     */
    @Override
    public void onFailure(ResponseResult responseResult) {
    }
}
