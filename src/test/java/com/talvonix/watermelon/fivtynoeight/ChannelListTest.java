package com.talvonix.watermelon.fivtynoeight;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talvonix.watermelon.fivtynoeight.activity.AllNewsDetailsActivity;
import com.talvonix.watermelon.fivtynoeight.activity.NewsDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The channel screen: a ViewPagerItemFragment list of type "1", "5" or "3" under its title. */
public class ChannelListTest extends AppTestCase {
    static final String LOL_LIST = "http://api.example/api/mixed/getlist?by=duowan&channel=lolzbbg&page=1";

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
        assertEquals("http://news-api.example/api/mixed/art?id=1014", openedUrl(channel, AllNewsDetailsActivity.class));
        scrollToEnd(list);
        Thread.sleep(500);
        idle();
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void typeFiveHidesCountersAndLoadsTheSameUrlForMore() throws Exception {
        RecyclerView list = openChannel("资讯", LOL_LIST, "5").findViewById(R.id.news_detail_recycle);
        waitForItems(list, 10);
        assertShown(list.getChildAt(0).findViewById(R.id.comment_rl1_more), false);
        scrollToEnd(list);
        waitForItems(list, 20);
    }

    @Test
    public void typeThreeIsPagedVideosOpeningTheirChannel() throws Exception {
        NewsDetailActivity videos = openChannel("视频", "yxsp", "3");
        RecyclerView list = videos.findViewById(R.id.news_detail_recycle);
        waitForItems(list, 10);
        View row = list.getChildAt(0);
        assertEquals("地下城与勇士高光时刻第1期", text(row.findViewById(R.id.item_rl3_title)));
        assertEquals("地下城与勇士集锦", text(row.findViewById(R.id.item_rl3_num)));
        scrollToEnd(list);
        waitForItems(list, 12);

        click(list.getChildAt(0).findViewById(R.id.item_rl3));
        NewsDetailActivity series = (NewsDetailActivity) startNext(videos);
        assertEquals("地下城与勇士集锦", text(series.findViewById(R.id.title_name)));
        waitForItems((RecyclerView) series.findViewById(R.id.news_detail_recycle), 10);
    }
}
