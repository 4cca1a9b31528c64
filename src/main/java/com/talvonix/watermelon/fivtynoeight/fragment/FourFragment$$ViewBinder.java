/*
 * Wires FourFragment's view fields and click handler to the views of an inflated layout. bind
 * looks up each view by id, casts it to the field's type and stores it on the target. It then
 * attaches a click listener to each of two views; both call the same onViewClicked(View), so the
 * fragment tells them apart by id. unbind clears the six view fields afterwards, and the click
 * listeners stay on the views.
 */
package com.talvonix.watermelon.fivtynoeight.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonix.watermelon.fivtynoeight.R;

public class FourFragment$$ViewBinder<T extends FourFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from the
    // layout, so every id bound here must exist in the inflated view.
    view = finder.findRequiredView(source, R.id.fragment_four_recycler, "field 'fragmentFourRecycler'");
    target.fragmentFourRecycler = finder.castView(view, R.id.fragment_four_recycler, "field 'fragmentFourRecycler'");
    view = finder.findRequiredView(source, R.id.fragment_four_tb, "field 'fragmentFourTb'");
    target.fragmentFourTb = finder.castView(view, R.id.fragment_four_tb, "field 'fragmentFourTb'");
    view = finder.findRequiredView(source, R.id.fragment_four_vp, "field 'fragmentFourVp'");
    target.fragmentFourVp = finder.castView(view, R.id.fragment_four_vp, "field 'fragmentFourVp'");
    view = finder.findRequiredView(source, R.id.item_news_zero_img, "field 'itemNewsZeroImg'");
    target.itemNewsZeroImg = finder.castView(view, R.id.item_news_zero_img, "field 'itemNewsZeroImg'");
    view = finder.findRequiredView(source, R.id.item_news_zero_type, "field 'itemNewsZeroType'");
    target.itemNewsZeroType = finder.castView(view, R.id.item_news_zero_type, "field 'itemNewsZeroType'");
    view = finder.findRequiredView(source, R.id.item_news_zero_title, "field 'itemNewsZeroTitle'");
    target.itemNewsZeroTitle = finder.castView(view, R.id.item_news_zero_title, "field 'itemNewsZeroTitle'");
    view = finder.findRequiredView(source, R.id.sy_wd, "method 'onViewClicked'");
    // The debouncing listener filters out clicks that arrive in quick succession, before it has
    // re-enabled itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.item_news_zero_rl, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.fragmentFourRecycler = null;
    target.fragmentFourTb = null;
    target.fragmentFourVp = null;
    target.itemNewsZeroImg = null;
    target.itemNewsZeroType = null;
    target.itemNewsZeroTitle = null;
  }
}
