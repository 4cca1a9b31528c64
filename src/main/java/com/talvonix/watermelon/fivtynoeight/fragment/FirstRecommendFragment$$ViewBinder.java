/*
 * Binds the recommend fragment's views and click handlers for the ButterKnife runtime. bind looks
 * up each view by id in source, casts it into the matching target field, and sends clicks on the
 * two "more" views and the two load-fail views to target.onViewClicked. unbind clears only the
 * eight fields; the click listeners stay on the views.
 */
package com.talvonix.watermelon.fivtynoeight.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonix.watermelon.fivtynoeight.R;
import com.talvonix.watermelon.fivtynoeight.View.BannerView;

/**
 * T is bounded by FirstRecommendFragment so the package-visible view fields and onViewClicked can
 * be set and called directly.
 */
public class FirstRecommendFragment$$ViewBinder<T extends FirstRecommendFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that error. A layout missing any of these ids therefore stops binding at that
    // point.
    view = finder.findRequiredView(source, R.id.recommend_xyyl_recycler, "field 'recommendXyylRecycler'");
    target.recommendXyylRecycler = finder.castView(view, R.id.recommend_xyyl_recycler, "field 'recommendXyylRecycler'");
    view = finder.findRequiredView(source, R.id.recommend_xyyl_progress, "field 'recommendXyylProgress'");
    target.recommendXyylProgress = finder.castView(view, R.id.recommend_xyyl_progress, "field 'recommendXyylProgress'");
    // This view is both stored in a field and given a click listener, so the description names the
    // field and the method.
    view = finder.findRequiredView(source, R.id.recommend_xyyl_load_fail, "field 'recommendXyylLoadFail' and method 'onViewClicked'");
    target.recommendXyylLoadFail = finder.castView(view, R.id.recommend_xyyl_load_fail, "field 'recommendXyylLoadFail'");
    // DebouncingOnClickListener drops a repeat click that comes before the previous one has been
    // handled, so a fast double tap starts only one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recommend_rebd_recycler, "field 'recommendRebdRecycler'");
    target.recommendRebdRecycler = finder.castView(view, R.id.recommend_rebd_recycler, "field 'recommendRebdRecycler'");
    view = finder.findRequiredView(source, R.id.recommend_rebd_progress, "field 'recommendRebdProgress'");
    target.recommendRebdProgress = finder.castView(view, R.id.recommend_rebd_progress, "field 'recommendRebdProgress'");
    view = finder.findRequiredView(source, R.id.recommend_rebd_load_fail, "field 'recommendRebdLoadFail' and method 'onViewClicked'");
    target.recommendRebdLoadFail = finder.castView(view, R.id.recommend_rebd_load_fail, "field 'recommendRebdLoadFail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recommend_banner, "field 'recommendBanner'");
    target.recommendBanner = finder.castView(view, R.id.recommend_banner, "field 'recommendBanner'");
    view = finder.findRequiredView(source, R.id.recommend_scrollview, "field 'recommend_scrollview'");
    target.recommend_scrollview = finder.castView(view, R.id.recommend_scrollview, "field 'recommend_scrollview'");
    // The two "more" views get listeners only and have no field, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.recommend_xyyl_more, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recommend_rebd_more, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the fragment drop its references to the old view tree. Code that
    // touches these fields after unbind sees null.
    target.recommendXyylRecycler = null;
    target.recommendXyylProgress = null;
    target.recommendXyylLoadFail = null;
    target.recommendRebdRecycler = null;
    target.recommendRebdProgress = null;
    target.recommendRebdLoadFail = null;
    target.recommendBanner = null;
    target.recommend_scrollview = null;
  }
}
