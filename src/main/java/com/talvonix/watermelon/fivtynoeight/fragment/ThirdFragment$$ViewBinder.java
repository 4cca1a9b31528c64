/*
 * Wires ThirdFragment's layout views into its fields and routes its clicks back to it, for
 * ButterKnife.bind to call with a finder and the inflated root. bind looks up each required id
 * under source, casts it to the field's declared type and stores it. It then attaches debounced
 * click listeners on sy_wd and all_load_fail, and both call onViewClicked. unbind later clears the
 * five view fields.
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
import com.stx.xhb.xbanner.XBanner;

public class ThirdFragment$$ViewBinder<T extends ThirdFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error ButterKnife raises when the id is absent from
    // the layout, so a layout missing any of these ids fails here at bind time instead of later
    // with a null field.
    view = finder.findRequiredView(source, R.id.fragment_three_banner, "field 'fragmentThreeBanner'");
    target.fragmentThreeBanner = finder.castView(view, R.id.fragment_three_banner, "field 'fragmentThreeBanner'");
    view = finder.findRequiredView(source, R.id.fragment_three_recycler, "field 'fragmentThreeRecycler'");
    target.fragmentThreeRecycler = finder.castView(view, R.id.fragment_three_recycler, "field 'fragmentThreeRecycler'");
    view = finder.findRequiredView(source, R.id.fragment_three_progress, "field 'fragmentThreeProgress'");
    target.fragmentThreeProgress = finder.castView(view, R.id.fragment_three_progress, "field 'fragmentThreeProgress'");
    view = finder.findRequiredView(source, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    target.allLoadFailRl = finder.castView(view, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    view = finder.findRequiredView(source, R.id.fragment_three_refresh, "field 'fragmentThreeRefresh'");
    target.fragmentThreeRefresh = finder.castView(view, R.id.fragment_three_refresh, "field 'fragmentThreeRefresh'");
    view = finder.findRequiredView(source, R.id.sy_wd, "method 'onViewClicked'");
    // target is final so this anonymous listener can reach it; the debouncing base class filters
    // rapid repeat clicks before handing one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.all_load_fail, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay on their views and still reference
    // target.
    target.fragmentThreeBanner = null;
    target.fragmentThreeRecycler = null;
    target.fragmentThreeProgress = null;
    target.allLoadFailRl = null;
    target.fragmentThreeRefresh = null;
  }
}
