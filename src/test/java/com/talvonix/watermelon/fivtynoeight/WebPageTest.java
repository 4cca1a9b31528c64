/*
 * Starts the article screen and the web screen directly, each with its URL passed as an intent
 * extra. Each test checks that the URL reached the web view and then feeds progress values
 * straight into the web view's chrome client to see where the progress view hides. On the article
 * screen the progress view is already hidden at 90, while the web screen keeps it until 100. The
 * X5 WebView in stubs/lib wraps a platform WebView, which is why Robolectric's shadow of that
 * inner view can report the loaded URL and the chrome client.
 */
package com.talvonix.watermelon.fivtynoeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.talvonix.watermelon.fivtynoeight.activity.AdvOpenActivity;
import com.talvonix.watermelon.fivtynoeight.activity.AllNewsDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The article and web screens: the URL in the web view, its settings, and the progress view. */
public class WebPageTest extends AppTestCase {

    /**
     * R.id.webView is the stub X5 WebView, a FrameLayout whose first child is the platform
     * WebView. Robolectric's shadowOf works only on that inner view.
     */
    private static WebView webView(Activity activity) {
        return (WebView) ((ViewGroup) activity.findViewById(R.id.webView)).getChildAt(0);
    }

    @Test
    public void articleLoadsItsUrlAndHidesProgressAt90() {
        // The article screen reads its URL from the news_detail extra.
        Activity article = start(AllNewsDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), AllNewsDetailsActivity.class)
                .putExtra("news_detail", "http://news-api.example/api/mixed/art?id=1001"));
        WebView web = webView(article);
        assertEquals("http://news-api.example/api/mixed/art?id=1001", shadowOf(web).getLastLoadedUrl());
        // The stub WebSettings passes each setter on to the platform settings, so the values the
        // screen set can be read back here.
        assertTrue(web.getSettings().getJavaScriptEnabled() && web.getSettings().getDomStorageEnabled());
        View progress = article.findViewById(R.id.all_progress);
        // This is the platform client the stub installs. Calling it reaches the screen's own
        // client, with the X5 WebView as the view.
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        chrome.onProgressChanged(web, 50);
        assertShown(progress, true);
        // Shown at 50 and hidden at 90, so the article screen hides its progress at some value
        // above 50 and no higher than 90.
        chrome.onProgressChanged(web, 90);
        assertShown(progress, false);
    }

    @Test
    public void webScreenShowsItsTitleAndHidesProgressAt100() {
        // The web screen takes its title from the Content extra and its URL from the adv_url
        // extra.
        Activity ranking = start(AdvOpenActivity.class, new Intent(RuntimeEnvironment.getApplication(), AdvOpenActivity.class)
                .putExtra("Content", "手游榜总排行").putExtra("adv_url", "http://data.example/api/mixed/phweb?typ=syqd"));
        assertEquals("手游榜总排行", text(ranking.findViewById(R.id.title_name)));
        WebView web = webView(ranking);
        assertEquals("http://data.example/api/mixed/phweb?typ=syqd", shadowOf(web).getLastLoadedUrl());
        View progress = ranking.findViewById(R.id.all_progress);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 99);
        assertShown(progress, true);
        // Unlike the article screen, 99 still shows the progress view; only 100 hides it.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertShown(progress, false);
    }
}
