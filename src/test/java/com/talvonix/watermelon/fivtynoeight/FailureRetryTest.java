/*
 * Opens every page while the news API is stopped, so each first load fails, and then retries the
 * pages one at a time. retry waits for a page's failure view, starts the API if it is still
 * stopped, taps the retry control, checks that the failure view hides at once, and waits for the
 * list rows. The bottom tabs are clicked in order first so that all the page fragments exist and
 * have failed before any retry begins.
 */
package com.talvonix.watermelon.fivtynoeight;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talvonix.watermelon.fivtynoeight.activity.MainActivity;
import com.talvonix.watermelon.fivtynoeight.fragment.DuoWanOneFragment;
import com.talvonix.watermelon.fivtynoeight.fragment.DuoWanThreeFragment;
import com.talvonix.watermelon.fivtynoeight.fragment.DuoWanTwoFragment;
import com.talvonix.watermelon.fivtynoeight.fragment.FirstDuoWanFragment;
import com.talvonix.watermelon.fivtynoeight.fragment.FirstFragment;
import com.talvonix.watermelon.fivtynoeight.fragment.FirstRecommendFragment;
import com.talvonix.watermelon.fivtynoeight.fragment.FourFragment;
import com.talvonix.watermelon.fivtynoeight.fragment.SecondFragment;
import com.talvonix.watermelon.fivtynoeight.fragment.ThirdFragment;

import org.junit.Test;

/** With the news API stopped every page shows its failure state; once it runs again, each retry loads. */
public class FailureRetryTest extends AppTestCase {

    /** Waits for the failure view, starts the API if it is stopped, taps retry and waits for the list. */
    private void retry(Fragment page, int failId, int retryId, int listId, int rows) throws Exception {
        // failId and retryId are the same view on most pages; on pages using the all_load_fail
        // layout the control that is tapped sits inside the failure container.
        final View failed = view(page, failId);
        waitFor("the failure of " + page.getClass().getSimpleName(), () -> failed.getVisibility() == View.VISIBLE);
        // api is null while the API is stopped, so only the first retry starts it and later
        // retries find it already running.
        if (api == null) {
            startApi();
        }
        click(view(page, retryId));
        // The failure view must hide as soon as retry is tapped, before any rows arrive.
        assertShown(failed, false);
        waitForItems((RecyclerView) view(page, listId), rows);
    }

    @Test
    public void everyPageFailsAndRetries() throws Exception {
        stopApi();
        MainActivity main = startMain();
        LinearLayout tabs = main.findViewById(R.id.main_tabs);
        FirstFragment home = fragment(main, FirstFragment.class);
        FirstRecommendFragment recommend = child(home, FirstRecommendFragment.class);
        FirstDuoWanFragment duoWan = child(home, FirstDuoWanFragment.class);
        // The box page is opened first and its failure awaited, because its retry is checked by
        // hand further down.
        click(((TabLayout) view(duoWan, R.id.fragment_duowan_tb)).getTabAt(2).view);
        DuoWanThreeFragment box = child(duoWan, DuoWanThreeFragment.class);
        final View boxFail = view(box, R.id.fragment_duowan_three_fail);
        waitFor("the box failure", () -> boxFail.getVisibility() == View.VISIBLE);
        // Clicking bottom tabs 1 to 3 creates SecondFragment, ThirdFragment and FourFragment, and
        // their first loads fail as well.
        click(tabs.getChildAt(1));
        click(tabs.getChildAt(2));
        click(tabs.getChildAt(3));
        ViewPager rankPager = view(fragment(main, SecondFragment.class), R.id.two_vp);
        ViewPager fourPager = view(fragment(main, FourFragment.class), R.id.fragment_four_vp);
        // FourFragment is opened last, so its first channel failing is the last failure the test
        // waits for.
        waitFor("the channel failure", () -> page(fourPager, 0).getView().findViewById(R.id.all_load_fail_rl).isShown());

        retry(recommend, R.id.recommend_xyyl_load_fail, R.id.recommend_xyyl_load_fail, R.id.recommend_xyyl_recycler, 5);
        retry(recommend, R.id.recommend_rebd_load_fail, R.id.recommend_rebd_load_fail, R.id.recommend_rebd_recycler, 10);
        DuoWanOneFragment phone = child(duoWan, DuoWanOneFragment.class);
        retry(phone, R.id.fragment_duowan_one_rmtj_fail, R.id.fragment_duowan_one_rmtj_fail, R.id.fragment_duowan_one_rmtj_recycler, 10);
        // Looking up a plain Fragment under DuoWanTwoFragment yields one of its child pages, which
        // must show the ranking item's failure view and list.
        Fragment rytop = child(child(duoWan, DuoWanTwoFragment.class), android.support.v4.app.Fragment.class);
        retry(rytop, R.id.fragment_duowan_two_item_load_fail, R.id.fragment_duowan_two_item_load_fail, R.id.fragment_duowan_two_item_recycler, 10);
        // The box page has no list, so its retry is judged by the four tabs appearing instead.
        click(boxFail);
        final ViewGroup boxTabs = view(box, R.id.fragment_duowan_three_tb);
        waitFor("the box tabs", () -> boxTabs.getChildCount() == 4);
        // The two SecondFragment pages, ThirdFragment and FourFragment's first channel share the
        // all_load_fail layout but differ in their list id.
        retry(page(rankPager, 0), R.id.all_load_fail_rl, R.id.all_load_fail, R.id.news_detail_recycle, 10);
        retry(page(rankPager, 1), R.id.all_load_fail_rl, R.id.all_load_fail, R.id.rank_recycler, 10);
        retry(fragment(main, ThirdFragment.class), R.id.all_load_fail_rl, R.id.all_load_fail, R.id.fragment_three_recycler, 10);
        retry(page(fourPager, 0), R.id.all_load_fail_rl, R.id.all_load_fail, R.id.news_detail_recycle, 10);
    }
}
