/*
 * Binds ViewPagerItemWebFragment's webView and allProgress fields from its layout, each a required
 * id cast to the field's type. unbind sets both back to null, and no click listeners are attached.
 */
package com.talvonix.watermelon.fivtynoeight.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.talvonix.watermelon.fivtynoeight.R;
import com.tencent.smtt.sdk.WebView;

public class ViewPagerItemWebFragment$$ViewBinder<T extends ViewPagerItemWebFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes bind fail with the quoted field name.
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.all_progress, "field 'allProgress'");
    target.allProgress = finder.castView(view, R.id.all_progress, "field 'allProgress'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
    target.allProgress = null;
  }
}
