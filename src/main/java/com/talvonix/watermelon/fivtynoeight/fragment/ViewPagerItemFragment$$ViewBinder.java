/*
 * Connects ViewPagerItemFragment to its layout. bind finds each required id under source, casts
 * the view to the field's type and stores it. It then attaches a debounced listener that sends
 * all_load_fail clicks to onViewClicked. unbind clears the five view fields once the fragment's
 * views are no longer used.
 */
package com.talvonix.watermelon.fivtynoeight.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvonix.watermelon.fivtynoeight.R;

public class ViewPagerItemFragment$$ViewBinder<T extends ViewPagerItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.news_detail_recycle, "field 'newsDetailRecycle'");
    target.newsDetailRecycle = finder.castView(view, R.id.news_detail_recycle, "field 'newsDetailRecycle'");
    view = finder.findRequiredView(source, R.id.all_progress, "field 'allProgress'");
    target.allProgress = finder.castView(view, R.id.all_progress, "field 'allProgress'");
    view = finder.findRequiredView(source, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    target.allLoadFailRl = finder.castView(view, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    view = finder.findRequiredView(source, R.id.news_detail_refresh, "field 'newsDetailRefresh'");
    target.newsDetailRefresh = finder.castView(view, R.id.news_detail_refresh, "field 'newsDetailRefresh'");
    // titleHead must exist in the layout even though the fragment only hides it; a missing id
    // makes bind fail with the quoted field name.
    view = finder.findRequiredView(source, R.id.title_head, "field 'titleHead'");
    target.titleHead = finder.castView(view, R.id.title_head, "field 'titleHead'");
    view = finder.findRequiredView(source, R.id.all_load_fail, "method 'onViewClicked'");
    // target is captured as final so the listener can call back into the fragment; rapid repeat
    // clicks are filtered before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.newsDetailRecycle = null;
    target.allProgress = null;
    target.allLoadFailRl = null;
    target.newsDetailRefresh = null;
    target.titleHead = null;
  }
}
