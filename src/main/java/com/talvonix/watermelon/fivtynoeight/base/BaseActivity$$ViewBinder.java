/*
 * Binds the shared title bar for every BaseActivity: the title text view, and a back view whose
 * clicks call onBackClicked. Subclass binders call this first.
 */
package com.talvonix.watermelon.fivtynoeight.base;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonix.watermelon.fivtynoeight.R;

public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onBackClicked'");
    // The debouncing listener stops a double tap on back from calling finish twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleName = null;
  }
}
