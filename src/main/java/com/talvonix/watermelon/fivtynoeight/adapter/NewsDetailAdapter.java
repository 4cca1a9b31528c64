/*
 * Feeds a list of NewsBean items into a RecyclerView using one row layout that holds three
 * alternative sections. The newsType string, fixed at construction, picks the section for every
 * row: "1" and "5" fill rl1, "2" fills rl2 and "3" fills rl3, and the other two sections are set
 * to GONE. onCreateViewHolder inflates the shared layout and the ViewHolder's ButterKnife binding
 * fills its view fields. onBindViewHolder then writes text and images and attaches a click
 * listener that opens a detail activity for the tapped item.
 */
package com.talvonix.watermelon.fivtynoeight.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.talvonix.watermelon.fivtynoeight.R;
import com.talvonix.watermelon.fivtynoeight.activity.AllNewsDetailsActivity;
import com.talvonix.watermelon.fivtynoeight.activity.NewsDetailActivity;
import com.talvonix.watermelon.fivtynoeight.bean.NewsBean;
import com.talvonix.watermelon.fivtynoeight.utils.image.ImageLoader;
import com.talvonix.watermelon.fivtynoeight.utils.image.RoundedCornersTransform;

import java.util.List;

public class NewsDetailAdapter extends RecyclerView.Adapter<NewsDetailAdapter.ViewHolder> {
    /**
     * The context is used for image loading and to start activities from click listeners. newsList
     * is read by index and for its size, so it must be non-null. newsType must be non-null because
     * onBindViewHolder calls equals on it.
     */
    Context context;
    List<NewsBean> newsList;
    String newsType;

    public NewsDetailAdapter(Context context, List<NewsBean> newsList, String newsType) {
        this.context = context;
        this.newsList = newsList;
        this.newsType = newsType;
    }

    /**
     * For a newsType other than "1", "2", "3" or "5", no branch runs, so the row keeps whatever
     * visibility and content the layout or an earlier bind gave it, and gets no click listener.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (newsType.equals("1") || newsType.equals("5")) {
            holder.itemRl1.setVisibility(View.VISIBLE);
            holder.itemRl2.setVisibility(View.GONE);
            holder.itemRl3.setVisibility(View.GONE);
            holder.commentItemTitle.setText(newsList.get(position).getTitle());
            holder.commentItemContent.setText(newsList.get(position).getContent());
            holder.commentItemTime.setText(newsList.get(position).getTime());
            // Type "5" hides the extra block and writes none of the four counters; type "1" writes
            // all of them.
            if (newsType.equals("5")) {
                holder.comment_rl1_more.setVisibility(View.GONE);
            } else {
                // Appending "" turns each counter into a String, so setText receives text rather
                // than a number that setText(int) would treat as a resource id.
                holder.comment_item_view.setText(newsList.get(position).getView() + "");
                holder.comment_item_like.setText(newsList.get(position).getCollect() + "");
                holder.comment_item_zan.setText(newsList.get(position).getLaud() + "");
                // The comment count is always shown as "0" here; it is not read from the item.
                holder.comment_item_pl.setText("0");
            }
            ImageLoader.loadImageWithTransform(context, new RoundedCornersTransform(context, 5), newsList.get(position).getImg(), holder.commentItemImg, R.mipmap.ic_app);
            // The listener sits on commentLl rather than itemRl1 and captures the position passed
            // to this bind. The detail URL is the fixed endpoint with the item's id appended, so
            // id 42 gives ...art?id=42.
            holder.commentLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                    intent.putExtra("news_detail", "http://news-api.example/api/mixed/art?id=" + newsList.get(position).getId());
                    // "type" is "1" in every click path of this adapter, whichever section was
                    // shown.
                    intent.putExtra("type", "1");
                    context.startActivity(intent);
                }
            });
        } else if (newsType.equals("2")) {
            // rl2 puts the item's content into itemRl2Dm, below the title.
            holder.itemRl2.setVisibility(View.VISIBLE);
            holder.itemRl1.setVisibility(View.GONE);
            holder.itemRl3.setVisibility(View.GONE);
            holder.itemRl2Title.setText(newsList.get(position).getTitle());
            holder.itemRl2Dm.setText(newsList.get(position).getContent());
            // The "2" layout loads its image through the Glide.with(...) chain with no rounding or
            // fallback image, unlike the other branches.
            Glide.with(context).load(newsList.get(position).getImg()).into(holder.itemRl2Img);
            // Same target and URL as the rl1 listener, so both sections open
            // AllNewsDetailsActivity for the item's id.
            holder.commentLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                    intent.putExtra("news_detail", "http://news-api.example/api/mixed/art?id=" + newsList.get(position).getId());
                    intent.putExtra("type", "1");
                    context.startActivity(intent);
                }
            });
        } else if (newsType.equals("3")) {
            // rl3 reads the bean's video fields (video title, sub title, sub content) instead of
            // title, content and time.
            holder.itemRl3.setVisibility(View.VISIBLE);
            holder.itemRl1.setVisibility(View.GONE);
            holder.itemRl2.setVisibility(View.GONE);
            holder.itemRl3Title.setText(newsList.get(position).getVideo_title());
            holder.item_rl3_num.setText(newsList.get(position).getSub_title());
            // The sub content follows the video title on a second line.
            holder.itemRl3Title.append("\n" + newsList.get(position).getSub_content());
            ImageLoader.loadImageWithTransform(context, new RoundedCornersTransform(context, 5), newsList.get(position).getImg(), holder.item_rl3_img, R.mipmap.ic_app);
            // Here the whole itemRl3 is clickable. It opens NewsDetailActivity with the item's sub
            // title as titleName and its channel as channelId, rather than passing an article URL.
            holder.itemRl3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, NewsDetailActivity.class).
                            putExtra("titleName", newsList.get(position).getSub_title()).
                            putExtra("channelId", newsList.get(position).getChannel()).
                            putExtra("type", "1"));
                }
            });
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share item_news_detail regardless of viewType. attachToRoot is false because
        // the RecyclerView attaches the row itself, while parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so onBindViewHolder is never called.
        return newsList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.comment_item_title)
        TextView commentItemTitle;
        @Bind(R.id.comment_item_img)
        ImageView commentItemImg;
        @Bind(R.id.comment_item_content)
        TextView commentItemContent;
        @Bind(R.id.comment_item_time)
        TextView commentItemTime;
        @Bind(R.id.comment_item_view)
        TextView comment_item_view;
        @Bind(R.id.comment_item_like)
        TextView comment_item_like;
        @Bind(R.id.comment_item_zan)
        TextView comment_item_zan;
        @Bind(R.id.comment_item_pl)
        TextView comment_item_pl;
        @Bind(R.id.item_rl1)
        RelativeLayout itemRl1;
        @Bind(R.id.item_rl2_img)
        ImageView itemRl2Img;
        @Bind(R.id.item_rl2_title)
        TextView itemRl2Title;
        @Bind(R.id.item_rl2_dm)
        TextView itemRl2Dm;
        @Bind(R.id.item_rl2_wh)
        TextView itemRl2Wh;
        @Bind(R.id.item_rl2_content)
        TextView itemRl2Content;
        @Bind(R.id.item_rl2)
        RelativeLayout itemRl2;
        @Bind(R.id.item_rl3_title)
        TextView itemRl3Title;
        @Bind(R.id.item_rl3)
        RelativeLayout itemRl3;
        @Bind(R.id.comment_ll)
        RelativeLayout commentLl;
        @Bind(R.id.item_rl3_num)
        TextView item_rl3_num;
        @Bind(R.id.item_rl3_img)
        ImageView item_rl3_img;
        @Bind(R.id.comment_rl1_more)
        RelativeLayout comment_rl1_more;

        public ViewHolder(View view) {
            super(view);
            // Fills the @Bind fields at once, so they are ready before the first onBindViewHolder.
            ButterKnife.bind(this, view);
        }
    }
}
