/*
 * Checks MainActivity's bottom navigation, how it comes through a configuration change, and its
 * privacy dialog. Each test starts its own activity through the base class, and rotation goes
 * through turn, which returns the activity that results.
 */
package com.talvonix.watermelon.fivtynoeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.talvonix.watermelon.fivtynoeight.activity.AllNewsDetailsActivity;
import com.talvonix.watermelon.fivtynoeight.activity.MainActivity;
import com.talvonix.watermelon.fivtynoeight.fragment.FirstFragment;
import com.talvonix.watermelon.fivtynoeight.fragment.FiveFragment;
import com.talvonix.watermelon.fivtynoeight.fragment.FourFragment;
import com.talvonix.watermelon.fivtynoeight.fragment.SecondFragment;
import com.talvonix.watermelon.fivtynoeight.fragment.ThirdFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainActivityTest extends AppTestCase {

    @Test
    public void eachBottomTabShowsItsPageOnly() {
        MainActivity main = startMain();
        Class<?>[] pages = {FirstFragment.class, SecondFragment.class, ThirdFragment.class, FourFragment.class, FiveFragment.class};
        LinearLayout tabs = main.findViewById(R.id.main_tabs);
        assertTrue(fragment(main, FirstFragment.class).isVisible());
        // The order 1, 2, 3, 4, 0 ends on the first tab again, so returning to a page already
        // created is covered; at each step only the selected fragment is visible and only its tab
        // view is selected.
        for (int selected : new int[]{1, 2, 3, 4, 0}) {
            click(tabs.getChildAt(selected));
            for (int i = 0; i < pages.length; i++) {
                assertEquals(pages[i].getSimpleName(), i == selected, ((Fragment) fragment(main, pages[i])).isVisible());
                assertEquals(i == selected, tabs.getChildAt(i).isSelected());
            }
        }
    }

    @Test
    public void turningThePhoneKeepsOneFragmentPerTabAndTheArticle() {
        // After rotation the fragment manager must hold exactly one instance of each of the five
        // page classes; a count of 2 would mean new fragments were added on top of restored ones.
        MainActivity main = turn(startMain());
        for (Class<?> page : new Class<?>[]{FirstFragment.class, SecondFragment.class, ThirdFragment.class, FourFragment.class, FiveFragment.class}) {
            int count = 0;
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                count += page.isInstance(fragment) ? 1 : 0;
            }
            assertEquals(page.getSimpleName(), 1, count);
        }
        String url = "http://news-api.example/api/mixed/art?id=1001";
        // The article activity takes its URL from the news_detail extra; after rotation the
        // WebView, first child of the webView container, must have loaded that same URL.
        Activity article = turn(start(AllNewsDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), AllNewsDetailsActivity.class)
                .putExtra("news_detail", url)));
        assertEquals(url, shadowOf((WebView) ((ViewGroup) article.findViewById(R.id.webView)).getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void privacyDialogShowsUntilItsButtonIsPressed() {
        startMain();
        // The first start shows the privacy dialog; dismissing it without the button makes the
        // next start show a new one.
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(first.isShowing());
        first.dismiss();
        startMain();
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue("dismissed without the button, it shows again", second != first && second.isShowing());
        // Once the positive button is pressed, a third start shows no new dialog, so the latest
        // dialog is still the same object.
        click(second.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(second.isShowing());
        startMain();
        assertSame(second, ShadowAlertDialog.getLatestAlertDialog());
    }
}
