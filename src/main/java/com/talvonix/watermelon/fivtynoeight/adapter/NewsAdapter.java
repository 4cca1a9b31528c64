/*
 * RecyclerView adapter that shows each BannerBean's image and title and opens
 * AllNewsDetailsActivity for it on tap. The list is held by reference, so a change to it shows
 * only after the owner notifies the adapter.
 */
package com.talvonix.watermelon.fivtynoeight.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvonix.watermelon.fivtynoeight.R;
import com.talvonix.watermelon.fivtynoeight.activity.AllNewsDetailsActivity;
import com.talvonix.watermelon.fivtynoeight.bean.BannerBean;
import com.talvonix.watermelon.fivtynoeight.utils.image.ImageLoader;

import java.util.List;

/**
 * 两列新闻格子（图片、标题），点击打开新闻详情
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {
    /**
     * The list is kept as given, not copied; getItemCount and onBindViewHolder read it directly.
     */
    List<BannerBean> newsList;
    /**
     * This context loads images and starts the detail screen; an Activity context lets
     * startActivity run without a new-task flag.
     */
    Context context;

    public NewsAdapter(List<BannerBean> newsList, Context context) {
        this.newsList = newsList;
        this.context = context;
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
        return new NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        // The item is final so the click listener below can capture it.
        final BannerBean news = newsList.get(position);
        ImageLoader.load(context, news.getImg(), holder.itemNewsImg);
        holder.itemNewsTitle.setText(news.getTitle());
        // A new listener is set on every bind, so a recycled holder opens the item it shows now
        // and not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                // The item id is appended to the query, and the detail screen loads the resulting
                // address.
                intent.putExtra("news_detail", "http://news-api.example/api/mixed/art?id=" + news.getId());
                intent.putExtra("type", "1");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    class NewsViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_news_img)
        ImageView itemNewsImg;
        @Bind(R.id.item_news_title)
        TextView itemNewsTitle;

        public NewsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
