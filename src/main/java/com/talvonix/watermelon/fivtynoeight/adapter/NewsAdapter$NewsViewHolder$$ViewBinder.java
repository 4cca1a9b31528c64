/*
 * Finds the image and title views of a news row by id and stores them on the holder; unbind sets
 * both to null.
 */
package com.talvonix.watermelon.fivtynoeight.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonix.watermelon.fivtynoeight.R;

public class NewsAdapter$NewsViewHolder$$ViewBinder<T extends NewsAdapter.NewsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_news_img, "field 'itemNewsImg'");
    // castView casts the found view to the field's type, so item_news_img must be an ImageView in
    // the row layout.
    target.itemNewsImg = finder.castView(view, R.id.item_news_img, "field 'itemNewsImg'");
    view = finder.findRequiredView(source, R.id.item_news_title, "field 'itemNewsTitle'");
    target.itemNewsTitle = finder.castView(view, R.id.item_news_title, "field 'itemNewsTitle'");
  }

  @Override
  public void unbind(T target) {
    target.itemNewsImg = null;
    target.itemNewsTitle = null;
  }
}
