/*
 * Connects RankFragment's sixteen view fields and its retry click to the views of an inflated
 * layout. bind finds each id, casts the view to the field's type and stores it on the target in
 * one pass. A missing id stops binding with an error that names the quoted field. The single click
 * listener calls the no-argument onViewClicked, so the fragment does no id check there. unbind
 * nulls the same sixteen fields but leaves the listener attached.
 */
package com.talvonix.watermelon.fivtynoeight.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonix.watermelon.fivtynoeight.R;

public class RankFragment$$ViewBinder<T extends RankFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The twelve game views come in three groups of four, each with one image view and three text
    // views; the groups differ only by their id prefix.
    view = finder.findRequiredView(source, R.id.y_game_img, "field 'yGameImg'");
    target.yGameImg = finder.castView(view, R.id.y_game_img, "field 'yGameImg'");
    view = finder.findRequiredView(source, R.id.y_game_name, "field 'yGameName'");
    target.yGameName = finder.castView(view, R.id.y_game_name, "field 'yGameName'");
    view = finder.findRequiredView(source, R.id.y_game_rd, "field 'yGameRd'");
    target.yGameRd = finder.castView(view, R.id.y_game_rd, "field 'yGameRd'");
    view = finder.findRequiredView(source, R.id.y_game_zs, "field 'yGameZs'");
    target.yGameZs = finder.castView(view, R.id.y_game_zs, "field 'yGameZs'");
    view = finder.findRequiredView(source, R.id.j_game_img, "field 'jGameImg'");
    target.jGameImg = finder.castView(view, R.id.j_game_img, "field 'jGameImg'");
    view = finder.findRequiredView(source, R.id.j_game_name, "field 'jGameName'");
    target.jGameName = finder.castView(view, R.id.j_game_name, "field 'jGameName'");
    view = finder.findRequiredView(source, R.id.j_game_rd, "field 'jGameRd'");
    target.jGameRd = finder.castView(view, R.id.j_game_rd, "field 'jGameRd'");
    view = finder.findRequiredView(source, R.id.j_game_zs, "field 'jGameZs'");
    target.jGameZs = finder.castView(view, R.id.j_game_zs, "field 'jGameZs'");
    view = finder.findRequiredView(source, R.id.t_game_img, "field 'tGameImg'");
    target.tGameImg = finder.castView(view, R.id.t_game_img, "field 'tGameImg'");
    view = finder.findRequiredView(source, R.id.t_game_name, "field 'tGameName'");
    target.tGameName = finder.castView(view, R.id.t_game_name, "field 'tGameName'");
    view = finder.findRequiredView(source, R.id.t_game_rd, "field 'tGameRd'");
    target.tGameRd = finder.castView(view, R.id.t_game_rd, "field 'tGameRd'");
    view = finder.findRequiredView(source, R.id.t_game_zs, "field 'tGameZs'");
    target.tGameZs = finder.castView(view, R.id.t_game_zs, "field 'tGameZs'");
    // These four views carry the load states: progress bar, list, failure panel and the
    // pull-to-refresh container.
    view = finder.findRequiredView(source, R.id.all_progress, "field 'allProgress'");
    target.allProgress = finder.castView(view, R.id.all_progress, "field 'allProgress'");
    view = finder.findRequiredView(source, R.id.rank_recycler, "field 'rankRecycler'");
    target.rankRecycler = finder.castView(view, R.id.rank_recycler, "field 'rankRecycler'");
    view = finder.findRequiredView(source, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    target.allLoadFailRl = finder.castView(view, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    view = finder.findRequiredView(source, R.id.news_detail_refresh, "field 'newsDetailRefresh'");
    target.newsDetailRefresh = finder.castView(view, R.id.news_detail_refresh, "field 'newsDetailRefresh'");
    // The click goes on all_load_fail, a different id from the all_load_fail_rl field bound above;
    // the fragment shows and hides that field, while this view triggers the retry.
    view = finder.findRequiredView(source, R.id.all_load_fail, "method 'onViewClicked'");
    // Debounced so that clicks in quick succession, before the listener re-enables itself, do not
    // each start a reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears every field that bind set, in the same order, so the target keeps no view references
   * after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.yGameImg = null;
    target.yGameName = null;
    target.yGameRd = null;
    target.yGameZs = null;
    target.jGameImg = null;
    target.jGameName = null;
    target.jGameRd = null;
    target.jGameZs = null;
    target.tGameImg = null;
    target.tGameName = null;
    target.tGameRd = null;
    target.tGameZs = null;
    target.allProgress = null;
    target.rankRecycler = null;
    target.allLoadFailRl = null;
    target.newsDetailRefresh = null;
  }
}
