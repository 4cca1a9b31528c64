/*
 * Binds the old and new password fields of ChangePwdActivity and sends clicks on change_pwd_submit
 * to onViewClicked, on top of the base title-bar binding.
 */
package com.talvonix.watermelon.fivtynoeight.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonix.watermelon.fivtynoeight.R;
import com.talvonix.watermelon.fivtynoeight.base.BaseActivity$$ViewBinder;

public class ChangePwdActivity$$ViewBinder<T extends ChangePwdActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.change_pwd_old, "field 'changePwdOld'");
    target.changePwdOld = finder.castView(view, R.id.change_pwd_old, "field 'changePwdOld'");
    view = finder.findRequiredView(source, R.id.change_pwd_new, "field 'changePwdNew'");
    target.changePwdNew = finder.castView(view, R.id.change_pwd_new, "field 'changePwdNew'");
    view = finder.findRequiredView(source, R.id.change_pwd_submit, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores a second tap that comes before the first click has been
    // posted through, so a quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the two fields are cleared here; the submit listener stays attached to its view.
    super.unbind(target);
    target.changePwdOld = null;
    target.changePwdNew = null;
  }
}
