/*
 * Checks the first main tab's 推荐 page in one pass. The xyyl list and the ranking list must fill
 * and their progress view must hide. The banner must hold 4 pages with one caption shown. Each of
 * three entry points must open its own screen with the expected URL: the first banner page, the
 * first list row and the ranking's more button. Every click goes through the same main activity,
 * and each openedUrl check reads the screen that the click just before it started.
 */
package com.talvonix.watermelon.fivtynoeight;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.talvonix.watermelon.fivtynoeight.activity.AdvOpenActivity;
import com.talvonix.watermelon.fivtynoeight.activity.AllNewsDetailsActivity;
import com.talvonix.watermelon.fivtynoeight.activity.MainActivity;
import com.talvonix.watermelon.fivtynoeight.fragment.FirstFragment;
import com.talvonix.watermelon.fivtynoeight.fragment.FirstRecommendFragment;

import org.junit.Test;

/** 首页 / 推荐: the bl banner, the xyyl list and the rytop ranking. */
public class RecommendPageTest extends AppTestCase {

    @Test
    public void showsBannerListAndRankingAndOpensThem() throws Exception {
        MainActivity main = startMain();
        // The recommend page is a child fragment inside FirstFragment, so it is looked up there
        // and not on the activity.
        FirstRecommendFragment page = child(fragment(main, FirstFragment.class), FirstRecommendFragment.class);
        RecyclerView xyyl = view(page, R.id.recommend_xyyl_recycler);
        RecyclerView rank = view(page, R.id.recommend_rebd_recycler);
        waitForItems(xyyl, 5);
        waitForItems(rank, 10);
        // The progress view must be hidden once both lists have loaded.
        assertShown(view(page, R.id.recommend_xyyl_progress), false);
        assertEquals("《第五人格》玩家攻略精选", text(xyyl.getChildAt(0).findViewById(R.id.item_rl2_title)));
        assertEquals("英雄联盟", text(rank.getChildAt(0).findViewById(R.id.item_rank_name)));

        ViewGroup banner = view(page, R.id.recommend_banner);
        final ViewPager bannerPager = (ViewPager) banner.getChildAt(0);
        waitFor("the banner", () -> bannerPager.getAdapter() != null && bannerPager.getAdapter().getCount() == 4);
        // Only one caption is expected. The stub XBanner shows just the current page's tip in its
        // single TextView, here the tip for page 0.
        assertEquals("[《阴阳师》周年庆活动汇总]", texts(banner).toString());
        click(bannerPager.getChildAt(0));
        // The banner's link uses the content.example host, while the list row below opens a
        // news-api.example link.
        assertEquals("http://content.example/api/mixed/art?id=1001", openedUrl(main, AllNewsDetailsActivity.class));

        // The click goes to the row's comment_ll child, not to the row itself.
        click(xyyl.getChildAt(0).findViewById(R.id.comment_ll));
        assertEquals("http://news-api.example/api/mixed/art?id=1005", openedUrl(main, AllNewsDetailsActivity.class));

        click(view(page, R.id.recommend_rebd_more));
        // The more button opens AdvOpenActivity rather than the article screen. The test also
        // expects the rytop ranking URL and the 总榜单 title on that screen.
        assertEquals("http://content.example/api/mixed/phweb?typ=rytop", openedUrl(main, AdvOpenActivity.class));
        assertEquals("总榜单", text(opened.findViewById(R.id.title_name)));
    }
}
