/*
 * Drives the second main tab. It checks the title of the third pager tab and the first game on
 * each of the two ranking pages. It checks that a pull with the API stopped brings up the retry
 * panel and that its retry button restores the ranking. Finally it walks the paged list on the
 * first pager page through a failed and a repeated load-more and a pull back to 10 rows. The API
 * is stopped and started around each failure, so every step after a startApi call expects live
 * answers again.
 */
package com.talvonix.watermelon.fivtynoeight;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.talvonix.watermelon.fivtynoeight.activity.MainActivity;
import com.talvonix.watermelon.fivtynoeight.fragment.SecondFragment;

import org.junit.Test;

/** 排行: the 网游双榜 list and the rytop and syqd rankings. */
public class RankTabTest extends AppTestCase {

    @Test
    public void listsAndRankingsLoadRefreshAndPage() throws Exception {
        MainActivity main = startMain();
        click(((LinearLayout) main.findViewById(R.id.main_tabs)).getChildAt(1));
        SecondFragment second = fragment(main, SecondFragment.class);
        TabLayout tabs = view(second, R.id.two_tb);
        ViewPager pager = view(second, R.id.two_vp);
        assertEquals("手游期待榜", tabs.getTabAt(2).getText());
        // Selecting the third tab makes the pager build pages 1 and 2 (with the default offscreen
        // limit of one page on each side), which the loop reads.
        click(tabs.getTabAt(2).view);
        String[] firstGames = {"英雄联盟", "穿越火线"};
        // i runs 1 to 2 and firstGames is indexed from 0. Page 1 must start with 英雄联盟 and page 2
        // with 穿越火线.
        for (int i = 1; i <= 2; i++) {
            RecyclerView ranks = view(page(pager, i), R.id.rank_recycler);
            waitForItems(ranks, 10);
            assertEquals(firstGames[i - 1], text(ranks.getChildAt(0).findViewById(R.id.item_rank_name)));
        }

        // a pull on a ranking asks again: with the API stopped it shows the retry panel
        Fragment syqd = page(pager, 2);
        stopApi();
        // The pull on this ranking page sends a new request. Because the API is down, that request
        // fails and the retry panel appears.
        pull(view(syqd, R.id.news_detail_refresh));
        waitFor("the retry panel", () -> syqd.getView().findViewById(R.id.all_load_fail_rl).isShown());
        startApi();
        // The retry button is pressed only after the API is back, so the reload it starts can
        // succeed.
        click(view(syqd, R.id.all_load_fail));
        waitFor("the ranking again", () -> !syqd.getView().findViewById(R.id.all_load_fail_rl).isShown());

        // 网游双榜: paged, a failed load-more asks for the same page again, a pull goes back to page 1
        click(tabs.getTabAt(0).view);
        // The list is looked up after tab 0 is selected, so page 0 is the current page and already
        // built.
        RecyclerView list = view(page(pager, 0), R.id.news_detail_recycle);
        waitForItems(list, 10);
        stopApi();
        scrollToEnd(list);
        waitFor("the failure", () -> "网络有点问题，请检查后重试".equals(toast()));
        startApi();
        scrollToEnd(list);
        // 12 means the first 10 rows plus the 2 rows of the second page, with nothing duplicated
        // from the failed attempt.
        waitForItems(list, 12);
        pull(view(page(pager, 0), R.id.news_detail_refresh));
        // The pull drops the 12 rows and brings back the first page of 10.
        waitForItems(list, 10);
    }
}
