/*
 * Shows a single web page whose address is passed to the constructor. createView binds the views
 * and calls initWebView. initWebView shows the loading overlay, enables JavaScript, DOM storage
 * and databases, and asks the window for hardware acceleration. It then loads the address and
 * hides the overlay from a progress callback. initData does nothing, so all loading happens during
 * view creation.
 */
package com.talvonix.watermelon.fivtynoeight.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvonix.watermelon.fivtynoeight.R;
import com.talvonix.watermelon.fivtynoeight.base.BaseFragment;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

@SuppressLint("ValidFragment")
public class ViewPagerItemWebFragment extends BaseFragment {

  /**
   * Set only by the constructor and loaded by initWebView.
   */
  String url;
  @Bind(R.id.webView)
  WebView webView;
  @Bind(R.id.all_progress)
  LinearLayout allProgress;

  public ViewPagerItemWebFragment(String url) {
    this.url = url;
  }


  private void initWebView() {
    allProgress.setVisibility(View.VISIBLE);
    WebSettings webSettings = webView.getSettings();
    webSettings.setSupportMultipleWindows(true);
    webSettings.setJavaScriptEnabled(true);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setDomStorageEnabled(true);
    webSettings.setUseWideViewPort(false);
    enableHardwareAcceleration();
    webSettings
        .setDomStorageEnabled(true);
    webSettings.setDatabaseEnabled(true);
    webView.loadUrl(url);
    webView.setWebChromeClient(new WebChromeClient(){
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The overlay is hidden once progress reports exactly 100 or exactly 90; any other value
        // leaves its visibility as it is.
        if(newProgress == 100){
          allProgress.setVisibility(View.GONE);
        }else if(newProgress == 90){
          allProgress.setVisibility(View.GONE);
        }
      }
    });
    webView.setNestedScrollingEnabled(false);
  }


  private void enableHardwareAcceleration() {
    try {
      // Any exception here, such as an unparsable SDK string or a null activity, is swallowed and
      // leaves the window flags unchanged.
      if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
        getActivity().getWindow().setFlags(
            android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
      }
    } catch (Exception e) {
    }
  }


  @Override
  protected View createView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_vpitem_web, null);
    ButterKnife.bind(this, view);
    initWebView();
    return view;
  }

  @Override
  protected void initData() {
  }

}
