/*
 * Shows NewsBean items as a rotating banner. The image adapter loads each item's picture into its
 * page view, and a click opens AllNewsDetailsActivity with an address built from the item's id.
 * setData pairs the list with a matching title list.
 */
package com.talvonix.watermelon.fivtynoeight.View;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.stx.xhb.xbanner.XBanner;
import com.talvonix.watermelon.fivtynoeight.activity.AllNewsDetailsActivity;
import com.talvonix.watermelon.fivtynoeight.bean.NewsBean;
import com.talvonix.watermelon.fivtynoeight.utils.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻轮播图：显示每条新闻的图片和标题，点击打开该新闻
 */
public class BannerView extends XBanner {

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // XBanner hands back each model as an Object and it is cast to NewsBean, so only NewsBean
        // lists may be given to this banner, as setData below does.
        loadImage(new XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageLoader.load(getContext(), ((NewsBean) model).getImg(), (ImageView) view);
            }
        });
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                Intent intent = new Intent(getContext(), AllNewsDetailsActivity.class);
                // The id is appended straight onto the query string, so the detail screen receives
                // one complete address under news_detail.
                intent.putExtra("news_detail", "http://content.example/api/mixed/art?id=" + ((NewsBean) model).getId());
                intent.putExtra("type", "1");
                getContext().startActivity(intent);
            }
        });
    }

    public void setData(List<NewsBean> newsList) {
        // Titles are collected in list order so titles.get(i) matches newsList.get(i); an empty
        // list passes two empty lists on.
        List<String> titles = new ArrayList<>();
        for (NewsBean news : newsList) {
            titles.add(news.getTitle());
        }
        setData(newsList, titles);
    }
}
