/*
 * Connects DuoWanTwoItemFragment to its layout. bind stores the list, the progress bar and the
 * load-failure text in the fragment's fields, and it makes the failure text call onViewClicked
 * when tapped. unbind sets all three fields back to null.
 */
package com.talvonix.watermelon.fivtynoeight.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonix.watermelon.fivtynoeight.R;

public class DuoWanTwoItemFragment$$ViewBinder<T extends DuoWanTwoItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is missing from the inflated
    // view, so each of these three ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.fragment_duowan_two_item_recycler, "field 'fragmentDuowanTwoItemRecycler'");
    target.fragmentDuowanTwoItemRecycler = finder.castView(view, R.id.fragment_duowan_two_item_recycler, "field 'fragmentDuowanTwoItemRecycler'");
    view = finder.findRequiredView(source, R.id.fragment_duowan_two_item_progress, "field 'fragmentDuowanTwoItemProgress'");
    target.fragmentDuowanTwoItemProgress = finder.castView(view, R.id.fragment_duowan_two_item_progress, "field 'fragmentDuowanTwoItemProgress'");
    view = finder.findRequiredView(source, R.id.fragment_duowan_two_item_load_fail, "field 'fragmentDuowanTwoItemLoadFail' and method 'onViewClicked'");
    target.fragmentDuowanTwoItemLoadFail = finder.castView(view, R.id.fragment_duowan_two_item_load_fail, "field 'fragmentDuowanTwoItemLoadFail'");
    // The failure text is both a bound field and the retry button, and DebouncingOnClickListener
    // drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.fragmentDuowanTwoItemRecycler = null;
    target.fragmentDuowanTwoItemProgress = null;
    target.fragmentDuowanTwoItemLoadFail = null;
  }
}
