/*
 * Binds the tab bar and gives each of the five tab views a listener that passes the clicked view
 * to onViewClicked. It implements ViewBinder directly because MainActivity has no title-bar base
 * class.
 */
package com.talvonix.watermelon.fivtynoeight.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonix.watermelon.fivtynoeight.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_tabs, "field 'mainTabs'");
    target.mainTabs = finder.castView(view, R.id.main_tabs, "field 'mainTabs'");
    // Each id must exist in the layout or findRequiredView throws; the clicked view is passed on
    // so MainActivity can work out its index.
    int[] tabs = {R.id.main_tab_home, R.id.main_tab_rank, R.id.main_tab_info, R.id.main_tab_news, R.id.main_tab_me};
    for (int id : tabs) {
      view = finder.findRequiredView(source, id, "method 'onViewClicked'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind(T target) {
    target.mainTabs = null;
  }
}
