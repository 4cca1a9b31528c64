/*
 * Binds the profile screen's views for the ButterKnife runtime. bind stores four views in target
 * fields and sends clicks from eleven views to target.onClick. Three of those clicked views are
 * also stored in fields, and eight have listeners only. unbind clears the four fields and leaves
 * the listeners in place.
 */
package com.talvonix.watermelon.fivtynoeight.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonix.watermelon.fivtynoeight.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The bound T extends FiveFragment, so the binder can assign the package-visible fields and call
 * onClick directly.
 */
public class FiveFragment$$ViewBinder<T extends FiveFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails when its id is missing from source, and the quoted
    // description names the field or method in the error. The header name, avatar and login views
    // are both stored and made clickable.
    view = finder.findRequiredView(source, R.id.me_name, "field 'me_name' and method 'onClick'");
    target.me_name = finder.castView(view, R.id.me_name, "field 'me_name'");
    // Each DebouncingOnClickListener ignores a repeat click until the previous one has been
    // handled, so one tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.me_touxiang, "field 'me_touxiang' and method 'onClick'");
    target.me_touxiang = finder.castView(view, R.id.me_touxiang, "field 'me_touxiang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.me_login, "field 'me_login' and method 'onClick'");
    target.me_login = finder.castView(view, R.id.me_login, "field 'me_login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // me_adv is stored for text updates only and gets no click listener.
    view = finder.findRequiredView(source, R.id.me_adv, "field 'me_adv'");
    target.me_adv = finder.castView(view, R.id.me_adv, "field 'me_adv'");
    // From here on the views are looked up only to attach listeners. All of them route to the same
    // onClick, which switches on the view id.
    view = finder.findRequiredView(source, R.id.me_loginout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.me_feedback, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.me_check, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.me_fenxiang, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.me_sc, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.me_kf, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.me_sz, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // This is the last of the eleven listeners. The set must stay in step with the ids listed in
    // FiveFragment's @OnClick.
    view = finder.findRequiredView(source, R.id.me_ysxy, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the four bound fields are cleared. Views that had listeners but no field hold no
    // reference in target.
    target.me_name = null;
    target.me_touxiang = null;
    target.me_login = null;
    target.me_adv = null;
  }
}
