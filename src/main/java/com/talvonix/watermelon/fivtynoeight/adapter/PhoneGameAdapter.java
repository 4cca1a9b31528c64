/*
 * Shows a list of NewsBean items as phone-game rows in a RecyclerView, inflating one
 * item_duowan_one layout per row. The holder's ButterKnife binding fills its seven view fields.
 * onBindViewHolder then loads two images, writes four texts and makes the "more" view open
 * AllNewsDetailsActivity for that item.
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
import com.talvonix.watermelon.fivtynoeight.bean.NewsBean;
import com.talvonix.watermelon.fivtynoeight.utils.image.ImageLoader;

import java.util.List;

public class PhoneGameAdapter extends RecyclerView.Adapter<PhoneGameAdapter.PhoneGameViewHolder> {
    /**
     * newsList is read by index and for its size, so it must be non-null. context serves image
     * loading and starting the detail activity.
     */
    Context context;
    List<NewsBean> newsList;

    public PhoneGameAdapter(Context context, List<NewsBean> newsList) {
        this.context = context;
        this.newsList = newsList;
    }

    @Override
    public void onBindViewHolder(PhoneGameViewHolder holder, int position) {
        // Keeping the bean in a final local lets the click listener read the id of the item bound
        // here, without looking up a position again when tapped.
        final NewsBean news = newsList.get(position);
        // The bean's pc1 feeds the logo view, and its img feeds the pc view.
        ImageLoader.load(context, news.getPc1(), holder.itemDuowanOneLogo);
        ImageLoader.load(context, news.getImg(), holder.itemDuowanOnePc);
        holder.itemDuowanOneName.setText(news.getTitle());
        holder.itemDuowanOneType.setText(news.getType());
        holder.itemDuowanOneTime.setText(news.getTime());
        holder.itemDuowanOneContent.setText(news.getContent());
        // Only the "more" view gets a listener. A tap builds the same article URL as
        // NewsDetailAdapter, so id 7 gives ...art?id=7, and sets "type" to "1".
        holder.itemDuowanOneMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                intent.putExtra("news_detail", "http://news-api.example/api/mixed/art?id=" + news.getId());
                intent.putExtra("type", "1");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public PhoneGameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false since the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_duowan_one, parent, false);
        return new PhoneGameViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    class PhoneGameViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_duowan_one_logo)
        ImageView itemDuowanOneLogo;
        @Bind(R.id.item_duowan_one_name)
        TextView itemDuowanOneName;
        @Bind(R.id.item_duowan_one_type)
        TextView itemDuowanOneType;
        @Bind(R.id.item_duowan_one_time)
        TextView itemDuowanOneTime;
        @Bind(R.id.item_duowan_one_pc)
        ImageView itemDuowanOnePc;
        @Bind(R.id.item_duowan_one_content)
        TextView itemDuowanOneContent;
        @Bind(R.id.item_duowan_one_more)
        TextView itemDuowanOneMore;

        public PhoneGameViewHolder(View view) {
            super(view);
            // Fills the @Bind fields at construction through the matching ViewBinder.
            ButterKnife.bind(this, view);
        }
    }
}
