/*
 * Connects DuoWanThreeItemFragment's two image views and two text views to views found by id in
 * the source, and unbind sets the same four fields back to null. No click listeners are attached
 * here.
 */
package com.talvonix.watermelon.fivtynoeight.fragment;

import butterknife.ButterKnife;

import com.talvonix.watermelon.fivtynoeight.R;

public class DuoWanThreeItemFragment$$ViewBinder<T extends DuoWanThreeItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails if the id is absent and names the field in its message; castView
    // returns the view as the field's type, ImageView or TextView.
    target.fragmentDuowanThreeItemImg = finder.castView(finder.findRequiredView(source, R.id.fragment_duowan_three_item_img, "field 'fragmentDuowanThreeItemImg'"), R.id.fragment_duowan_three_item_img, "field 'fragmentDuowanThreeItemImg'");
    target.fragmentDuowanThreeItemName = finder.castView(finder.findRequiredView(source, R.id.fragment_duowan_three_item_name, "field 'fragmentDuowanThreeItemName'"), R.id.fragment_duowan_three_item_name, "field 'fragmentDuowanThreeItemName'");
    target.fragmentDuowanThreeItemLogo = finder.castView(finder.findRequiredView(source, R.id.fragment_duowan_three_item_logo, "field 'fragmentDuowanThreeItemLogo'"), R.id.fragment_duowan_three_item_logo, "field 'fragmentDuowanThreeItemLogo'");
    target.fragmentDuowanThreeItemContent = finder.castView(finder.findRequiredView(source, R.id.fragment_duowan_three_item_content, "field 'fragmentDuowanThreeItemContent'"), R.id.fragment_duowan_three_item_content, "field 'fragmentDuowanThreeItemContent'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the view references; code running after unbind must not read
    // them.
    target.fragmentDuowanThreeItemImg = null;
    target.fragmentDuowanThreeItemName = null;
    target.fragmentDuowanThreeItemLogo = null;
    target.fragmentDuowanThreeItemContent = null;
  }
}
