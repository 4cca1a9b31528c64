/*
 * Covers the 新闻 bottom tab: a header item and a six-cell grid filled from one banner answer, and a
 * pager of five channels whose pages each load ten news rows. Clicking the header or a grid cell
 * opens the article detail with that item's art URL. The second test checks that a channel which
 * is left and then reopened starts again from its first page.
 */
package com.talvonix.watermelon.fivtynoeight;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.talvonix.watermelon.fivtynoeight.activity.AllNewsDetailsActivity;
import com.talvonix.watermelon.fivtynoeight.activity.MainActivity;
import com.talvonix.watermelon.fivtynoeight.bean.BannerBean;
import com.talvonix.watermelon.fivtynoeight.fragment.FourFragment;

import org.junit.Test;

import java.util.ArrayList;

/** 新闻: the zxtoutiao header and grid, and the five channel tabs. */
public class FourTabTest extends AppTestCase {

    @Test
    public void headerGridAndChannels() throws Exception {
        MainActivity main = startMain();
        click(((LinearLayout) main.findViewById(R.id.main_tabs)).getChildAt(3));
        FourFragment four = fragment(main, FourFragment.class);
        RecyclerView grid = view(four, R.id.fragment_four_recycler);
        waitForItems(grid, 6);
        assertEquals("《魔兽世界》全新英雄曝光", text(view(four, R.id.item_news_zero_title)));
        // An empty banner answer with code 10013 keeps the header text and all six grid rows, so
        // the fragment does not clear what it already shows.
        four.onSuccess(answer(10013, 1, new ArrayList<BannerBean>()));
        assertEquals("an empty list keeps the header", "《魔兽世界》全新英雄曝光", text(view(four, R.id.item_news_zero_title)));
        assertEquals(6, grid.getAdapter().getItemCount());
        click(view(four, R.id.item_news_zero_rl));
        assertEquals("http://news-api.example/api/mixed/art?id=1027", openedUrl(main, AllNewsDetailsActivity.class));
        click(grid.getChildAt(0));
        assertEquals("http://news-api.example/api/mixed/art?id=1028", openedUrl(main, AllNewsDetailsActivity.class));

        TabLayout tabs = view(four, R.id.fragment_four_tb);
        ViewPager pager = view(four, R.id.fragment_four_vp);
        // First title expected in each channel, indexed like the tabs.
        String[] firstTitles = {"《明日方舟》平衡性调整解读", "《地下城与勇士》新版本今日上线", "《阴阳师》周年庆活动汇总",
                "《梦幻西游》新地图抢先看", "《王者荣耀》公测定档"};
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < 5; i++) {
            click(tabs.getTabAt(i).view);
            RecyclerView list = view(page(pager, i), R.id.news_detail_recycle);
            waitForItems(list, 10);
            assertEquals(firstTitles[i], text(list.getChildAt(0).findViewById(R.id.item_rl2_title)));
        }
    }

    @Test
    public void channelComesBackOnItsFirstPage() throws Exception {
        MainActivity main = startMain();
        click(((LinearLayout) main.findViewById(R.id.main_tabs)).getChildAt(3));
        FourFragment four = fragment(main, FourFragment.class);
        TabLayout tabs = view(four, R.id.fragment_four_tb);
        ViewPager pager = view(four, R.id.fragment_four_vp);
        RecyclerView list = view(page(pager, 0), R.id.news_detail_recycle);
        waitForItems(list, 10);
        // Scrolling to the end loads one more row, making 11.
        scrollToEnd(list);
        waitForItems(list, 11);
        // After going to tab 3 and back, the list is looked up again and must hold 10 rows with
        // channel 0's first title, not the 11 loaded before.
        clickTab(tabs.getTabAt(3).view, pager);
        clickTab(tabs.getTabAt(0).view, pager);
        list = view(page(pager, 0), R.id.news_detail_recycle);
        waitForItems(list, 10);
        assertEquals("《明日方舟》平衡性调整解读", text(list.getChildAt(0).findViewById(R.id.item_rl2_title)));
    }
}
