/*
 * RecyclerView adapter for ranking rows. Each row gets its rank from the item's position, then the
 * RankBean's icon, name, type, heat and score. The list is held by reference and read on every
 * bind.
 */
package com.talvonix.watermelon.fivtynoeight.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvonix.watermelon.fivtynoeight.R;
import com.talvonix.watermelon.fivtynoeight.bean.RankBean;
import com.talvonix.watermelon.fivtynoeight.utils.image.ImageLoader;

import java.util.List;

/**
 * 排行榜：每行一款游戏（名次、图标、名称、类型、热度、评分）
 */
public class RankAdapter extends RecyclerView.Adapter<RankAdapter.RankViewHolder> {
    Context context;
    /**
     * This list is not copied and is not sorted here, so its order is the order shown.
     */
    List<RankBean> rankList;

    public RankAdapter(Context context, List<RankBean> rankList) {
        this.context = context;
        this.rankList = rankList;
    }

    @Override
    public RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank, parent, false);
        return new RankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RankViewHolder holder, int position) {
        RankBean rank = rankList.get(position);
        // The rank number comes from the position, not from RankBean: position 0 shows 1 and
        // position 9 shows 10, so the list must already be in rank order.
        holder.itemRankNum.setText(String.valueOf(position + 1));
        ImageLoader.load(context, rank.getImg(), holder.itemRankImg);
        holder.itemRankName.setText(rank.getName());
        holder.itemRankType.setText(rank.getType());
        // The heat value is shown after a fixed label, through string concatenation.
        holder.itemRankHot.setText("热度：" + rank.getHot());
        holder.itemRankScore.setText(rank.getScore());
    }

    @Override
    public int getItemCount() {
        return rankList.size();
    }

    class RankViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_rank_num)
        TextView itemRankNum;
        @Bind(R.id.item_rank_img)
        ImageView itemRankImg;
        @Bind(R.id.item_rank_name)
        TextView itemRankName;
        @Bind(R.id.item_rank_type)
        TextView itemRankType;
        @Bind(R.id.item_rank_hot)
        TextView itemRankHot;
        @Bind(R.id.item_rank_score)
        TextView itemRankScore;

        public RankViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
