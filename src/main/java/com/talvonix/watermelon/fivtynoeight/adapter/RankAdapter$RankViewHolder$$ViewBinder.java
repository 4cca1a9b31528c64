/*
 * Finds the six views of a rank row by id inside the row view and stores them on the holder;
 * unbind sets all six back to null.
 */
package com.talvonix.watermelon.fivtynoeight.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonix.watermelon.fivtynoeight.R;

public class RankAdapter$RankViewHolder$$ViewBinder<T extends RankAdapter.RankViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if any of these ids is missing from the row layout, so item_rank
    // must contain all six views.
    view = finder.findRequiredView(source, R.id.item_rank_num, "field 'itemRankNum'");
    target.itemRankNum = finder.castView(view, R.id.item_rank_num, "field 'itemRankNum'");
    view = finder.findRequiredView(source, R.id.item_rank_img, "field 'itemRankImg'");
    // castView casts the found view to the field's type, so item_rank_img must be an ImageView and
    // the other five must be TextViews.
    target.itemRankImg = finder.castView(view, R.id.item_rank_img, "field 'itemRankImg'");
    view = finder.findRequiredView(source, R.id.item_rank_name, "field 'itemRankName'");
    target.itemRankName = finder.castView(view, R.id.item_rank_name, "field 'itemRankName'");
    view = finder.findRequiredView(source, R.id.item_rank_type, "field 'itemRankType'");
    target.itemRankType = finder.castView(view, R.id.item_rank_type, "field 'itemRankType'");
    view = finder.findRequiredView(source, R.id.item_rank_hot, "field 'itemRankHot'");
    target.itemRankHot = finder.castView(view, R.id.item_rank_hot, "field 'itemRankHot'");
    view = finder.findRequiredView(source, R.id.item_rank_score, "field 'itemRankScore'");
    target.itemRankScore = finder.castView(view, R.id.item_rank_score, "field 'itemRankScore'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row's views.
    target.itemRankNum = null;
    target.itemRankImg = null;
    target.itemRankName = null;
    target.itemRankType = null;
    target.itemRankHot = null;
    target.itemRankScore = null;
  }
}
