/*
 * Connects DuoWanThreeFragment's tab strip, pager, progress bar and failure text to views found by
 * id, and sends clicks on the failure text to the no-argument onViewClicked. unbind clears all
 * four fields again.
 */
package com.talvonix.watermelon.fivtynoeight.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonix.watermelon.fivtynoeight.R;

public class DuoWanThreeFragment$$ViewBinder<T extends DuoWanThreeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView returns the found view as the field's type, here FlowGroupView. A missing id makes
    // findRequiredView fail, and the quoted text names the field.
    target.fragmentDuowanThreeTb = finder.castView(finder.findRequiredView(source, R.id.fragment_duowan_three_tb, "field 'fragmentDuowanThreeTb'"), R.id.fragment_duowan_three_tb, "field 'fragmentDuowanThreeTb'");
    target.fragmentDuowanThreeVp = finder.castView(finder.findRequiredView(source, R.id.fragment_duowan_three_vp, "field 'fragmentDuowanThreeVp'"), R.id.fragment_duowan_three_vp, "field 'fragmentDuowanThreeVp'");
    target.fragmentDuowanThreeProgress = finder.castView(finder.findRequiredView(source, R.id.fragment_duowan_three_progress, "field 'fragmentDuowanThreeProgress'"), R.id.fragment_duowan_three_progress, "field 'fragmentDuowanThreeProgress'");
    view = finder.findRequiredView(source, R.id.fragment_duowan_three_fail, "field 'fragmentDuowanThreeFail' and method 'onViewClicked'");
    target.fragmentDuowanThreeFail = finder.castView(view, R.id.fragment_duowan_three_fail, "field 'fragmentDuowanThreeFail'");
    // The listener captures target, so it calls onViewClicked on the same fragment that was bound;
    // the debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the pager field is what lets setupTabs notice that the views are gone when a late
    // response arrives.
    target.fragmentDuowanThreeTb = null;
    target.fragmentDuowanThreeVp = null;
    target.fragmentDuowanThreeProgress = null;
    target.fragmentDuowanThreeFail = null;
  }
}
