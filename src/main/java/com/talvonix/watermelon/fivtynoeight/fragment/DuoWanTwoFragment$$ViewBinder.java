/*
 * Connects DuoWanTwoFragment to its layout. bind looks up the tab strip and pager by id and stores
 * them in the fragment's fields, and it routes clicks on fragment_duowan_two_zph to onViewClicked.
 * unbind clears the two fields again.
 */
package com.talvonix.watermelon.fivtynoeight.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonix.watermelon.fivtynoeight.R;

public class DuoWanTwoFragment$$ViewBinder<T extends DuoWanTwoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is absent from the view
    // tree, so a layout missing any of these ids fails here.
    view = finder.findRequiredView(source, R.id.fragment_duowan_two_tb, "field 'fragmentDuowanTwoTb'");
    target.fragmentDuowanTwoTb = finder.castView(view, R.id.fragment_duowan_two_tb, "field 'fragmentDuowanTwoTb'");
    view = finder.findRequiredView(source, R.id.fragment_duowan_two_vp, "field 'fragmentDuowanTwoVp'");
    target.fragmentDuowanTwoVp = finder.castView(view, R.id.fragment_duowan_two_vp, "field 'fragmentDuowanTwoVp'");
    // The click target gets no field, only a listener, and DebouncingOnClickListener drops rapid
    // repeat clicks.
    view = finder.findRequiredView(source, R.id.fragment_duowan_two_zph, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.fragmentDuowanTwoTb = null;
    target.fragmentDuowanTwoVp = null;
  }
}
