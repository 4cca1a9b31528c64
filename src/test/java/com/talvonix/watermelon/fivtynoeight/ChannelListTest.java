/*
 * Drives NewsDetailActivity as a channel screen, started with a title, a list URL or channel id,
 * and a type. Types "1" and "5" show ten rows that do not grow on scrolling and differ in whether
 * row counters show. Type "3" pages videos from ten to twelve rows and opens a further channel
 * from a row.
 */
package com.talvonix.watermelon.fivtynoeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talvonix.watermelon.fivtynoeight.activity.AllNewsDetailsActivity;
import com.talvonix.watermelon.fivtynoeight.activity.NewsDetailActivity;
import com.talvonix.watermelon.fivtynoeight.fragment.ViewPagerItemFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The channel screen: a ViewPagerItemFragment list of type "1", "5" or "3" under its title. */
public class ChannelListTest extends AppTestCase {
    static final String LOL_LIST = "http://api.example/api/mixed/getlist?by=duowan&channel=lolzbbg&page=1";

    /**
     * Starts the screen directly with the three extras it reads, without going through another
     * screen.
     */
    private NewsDetailActivity openChannel(String title, String channelId, String type) {
        return start(NewsDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class)
                .putExtra("titleName", title).putExtra("channelId", channelId).putExtra("type", type));
    }

    @Test
    public void typeOneLoadsItsUrlWithCountersAndNoLoadMore() throws Exception {
        NewsDetailActivity channel = openChannel("英雄联盟", LOL_LIST, "1");
        assertEquals("英雄联盟", text(channel.findViewById(R.id.title_name)));
        RecyclerView list = channel.findViewById(R.id.news_detail_recycle);
        waitForItems(list, 10);
        View row = list.getChildAt(0);
        assertShown(row.findViewById(R.id.comment_rl1_more), true);
        assertEquals("214", text(row.findViewById(R.id.comment_item_view)));
        click(row.findViewById(R.id.comment_ll));
        // Tapping the row opens the article screen, whose web view loads the art URL for that
        // row's id.
        assertEquals("http://news-api.example/api/mixed/art?id=1014", openedUrl(channel, AllNewsDetailsActivity.class));
        scrollToEnd(list);
        // Gives any load-more request time to answer before the row count is checked again.
        Thread.sleep(500);
        idle();
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void typeFiveHidesCountersAndLoadsNoMore() throws Exception {
        RecyclerView list = openChannel("资讯", LOL_LIST, "5").findViewById(R.id.news_detail_recycle);
        waitForItems(list, 10);
        assertShown(list.getChildAt(0).findViewById(R.id.comment_rl1_more), false);
        scrollToEnd(list);
        Thread.sleep(500);
        idle();
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void aNullListOnRefreshShowsTheRetryPanelAndEndsTheRefresh() throws Exception {
        NewsDetailActivity channel = openChannel("英雄联盟", LOL_LIST, "1");
        waitForItems((RecyclerView) channel.findViewById(R.id.news_detail_recycle), 10);
        SwipeRefreshLayout refresh = channel.findViewById(R.id.news_detail_refresh);
        // Sets the refreshing state by hand so the test can see the failure answer end it.
        refresh.setRefreshing(true);
        // Calls onSuccess directly with request code 10001, loadType 0 and null data, which is
        // what DataLoader delivers when the data key is absent.
        fragment(channel, ViewPagerItemFragment.class).onSuccess(answer(10001, 0, null));
        assertFalse(refresh.isRefreshing());
        assertShown(channel.findViewById(R.id.all_load_fail_rl), true);
    }

    @Test
    public void typeThreeIsPagedVideosOpeningTheirChannel() throws Exception {
        NewsDetailActivity videos = openChannel("视频", "yxsp", "3");
        RecyclerView list = videos.findViewById(R.id.news_detail_recycle);
        waitForItems(list, 10);
        View row = list.getChildAt(0);
        assertEquals("地下城与勇士精彩视频\n地下城与勇士高光时刻第1期", text(row.findViewById(R.id.item_rl3_title)));
        assertEquals("地下城与勇士集锦", text(row.findViewById(R.id.item_rl3_num)));
        scrollToEnd(list);
        // Scrolling to the end fetches the next page, which adds two rows for a total of twelve.
        waitForItems(list, 12);

        click(list.getChildAt(0).findViewById(R.id.item_rl3));
        // The row's click starts another NewsDetailActivity, titled with the row's series name.
        NewsDetailActivity series = (NewsDetailActivity) startNext(videos);
        assertEquals("地下城与勇士集锦", text(series.findViewById(R.id.title_name)));
        waitForItems((RecyclerView) series.findViewById(R.id.news_detail_recycle), 10);
    }
}
