package com.tencent.smtt.sdk;

/**
 * Stand-in for the X5 engine's WebChromeClient (the X5 engine is not served here): told of the
 * page's load progress by the stand-in WebView.
 */
public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
