/*
 * Connects FirstFragment to its layout. bind stores the tab strip, the pager and the first_ll
 * container in the fragment's fields, and it makes sy_wd call onViewClicked. unbind nulls the
 * three fields.
 */
package com.talvonix.watermelon.fivtynoeight.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonix.watermelon.fivtynoeight.R;

public class FirstFragment$$ViewBinder<T extends FirstFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.one_tb, "field 'oneTb'");
    target.oneTb = finder.castView(view, R.id.one_tb, "field 'oneTb'");
    view = finder.findRequiredView(source, R.id.one_vp, "field 'oneVp'");
    target.oneVp = finder.castView(view, R.id.one_vp, "field 'oneVp'");
    view = finder.findRequiredView(source, R.id.first_ll, "field 'first_ll'");
    target.first_ll = finder.castView(view, R.id.first_ll, "field 'first_ll'");
    // sy_wd has no field, only a click listener. DebouncingOnClickListener drops rapid repeat
    // taps, and unbind leaves this listener on the view.
    view = finder.findRequiredView(source, R.id.sy_wd, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.oneTb = null;
    target.oneVp = null;
    target.first_ll = null;
  }
}
