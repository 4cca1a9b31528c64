/*
 * Connects FirstDuoWanFragment to its layout. bind looks up the tab strip and pager by id and
 * stores them in the fragment's fields, failing with the quoted description if either is absent,
 * and unbind nulls both fields. No click handlers are wired.
 */
package com.talvonix.watermelon.fivtynoeight.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonix.watermelon.fivtynoeight.R;

public class FirstDuoWanFragment$$ViewBinder<T extends FirstDuoWanFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_duowan_tb, "field 'fragmentDuowanTb'");
    target.fragmentDuowanTb = finder.castView(view, R.id.fragment_duowan_tb, "field 'fragmentDuowanTb'");
    view = finder.findRequiredView(source, R.id.fragment_duowan_vp, "field 'fragmentDuowanVp'");
    target.fragmentDuowanVp = finder.castView(view, R.id.fragment_duowan_vp, "field 'fragmentDuowanVp'");
  }

  @Override
  public void unbind(T target) {
    target.fragmentDuowanTb = null;
    target.fragmentDuowanVp = null;
  }
}
