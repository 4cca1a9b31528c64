/*
 * Binds SecondFragment's tab strip and pager fields to their views by id and clears both in
 * unbind; a missing id stops binding with an error naming the field.
 */
package com.talvonix.watermelon.fivtynoeight.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonix.watermelon.fivtynoeight.R;

public class SecondFragment$$ViewBinder<T extends SecondFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.two_tb, "field 'twoTb'");
    target.twoTb = finder.castView(view, R.id.two_tb, "field 'twoTb'");
    view = finder.findRequiredView(source, R.id.two_vp, "field 'twoVp'");
    target.twoVp = finder.castView(view, R.id.two_vp, "field 'twoVp'");
  }

  @Override
  public void unbind(T target) {
    target.twoTb = null;
    target.twoVp = null;
  }
}
