/*
 * Binds AboutActivity's two text views by id after the base binder has set up the title bar, and
 * clears them again on unbind.
 */
package com.talvonix.watermelon.fivtynoeight.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonix.watermelon.fivtynoeight.R;
import com.talvonix.watermelon.fivtynoeight.base.BaseActivity$$ViewBinder;

public class AboutActivity$$ViewBinder<T extends AboutActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base call runs first so titleName and the back button are bound for this subclass too.
    super.bind(finder, target, source);
    View view;
    // findRequiredView throws if the layout lacks about_name.
    view = finder.findRequiredView(source, R.id.about_name, "field 'aboutName'");
    target.aboutName = finder.castView(view, R.id.about_name, "field 'aboutName'");
    view = finder.findRequiredView(source, R.id.about_version, "field 'aboutVersion'");
    target.aboutVersion = finder.castView(view, R.id.about_version, "field 'aboutVersion'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.aboutName = null;
    target.aboutVersion = null;
  }
}
