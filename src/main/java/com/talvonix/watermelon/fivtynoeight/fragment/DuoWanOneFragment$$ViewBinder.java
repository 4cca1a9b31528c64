/*
 * Connects DuoWanOneFragment's four view fields to views found by id in the source, and sends
 * clicks on the failure text to onViewClicked with the clicked view. bind must run before the
 * fragment uses those fields, and unbind sets them back to null.
 */
package com.talvonix.watermelon.fivtynoeight.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonix.watermelon.fivtynoeight.R;

public class DuoWanOneFragment$$ViewBinder<T extends DuoWanOneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // field in that failure; castView then returns the view as the field's declared type.
    target.fragmentDuowanOneRmtjRecycler = finder.castView(finder.findRequiredView(source, R.id.fragment_duowan_one_rmtj_recycler, "field 'fragmentDuowanOneRmtjRecycler'"), R.id.fragment_duowan_one_rmtj_recycler, "field 'fragmentDuowanOneRmtjRecycler'");
    target.fragmentDuowanOneRmtjProgress = finder.castView(finder.findRequiredView(source, R.id.fragment_duowan_one_rmtj_progress, "field 'fragmentDuowanOneRmtjProgress'"), R.id.fragment_duowan_one_rmtj_progress, "field 'fragmentDuowanOneRmtjProgress'");
    view = finder.findRequiredView(source, R.id.fragment_duowan_one_rmtj_fail, "field 'fragmentDuowanOneRmtjFail' and method 'onViewClicked'");
    target.fragmentDuowanOneRmtjFail = finder.castView(view, R.id.fragment_duowan_one_rmtj_fail, "field 'fragmentDuowanOneRmtjFail'");
    // The debouncing base class drops rapid repeat taps, so a quick double tap on the retry text
    // does not call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.fragmentDuowanOneRmtjRefresh = finder.castView(finder.findRequiredView(source, R.id.fragment_duowan_one_rmtj_refresh, "field 'fragmentDuowanOneRmtjRefresh'"), R.id.fragment_duowan_one_rmtj_refresh, "field 'fragmentDuowanOneRmtjRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the references to the old view tree; code running after unbind
    // must not read these fields.
    target.fragmentDuowanOneRmtjRecycler = null;
    target.fragmentDuowanOneRmtjProgress = null;
    target.fragmentDuowanOneRmtjFail = null;
    target.fragmentDuowanOneRmtjRefresh = null;
  }
}
