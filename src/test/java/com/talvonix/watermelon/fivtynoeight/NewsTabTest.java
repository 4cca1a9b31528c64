/*
 * Drives the third main tab on one activity, step by step. It loads the list and checks its first
 * row, opens the first banner page as an article, and makes one load-more fail while the API is
 * stopped. It then retries that load-more, reaches the end of the data and pulls back to the first
 * page. Each step depends on the list state the step before left behind.
 */
package com.talvonix.watermelon.fivtynoeight;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talvonix.watermelon.fivtynoeight.activity.AllNewsDetailsActivity;
import com.talvonix.watermelon.fivtynoeight.activity.MainActivity;
import com.talvonix.watermelon.fivtynoeight.fragment.ThirdFragment;

import org.junit.Test;

/** 资讯: the djtoutiao banner and the paged lolzbbg list. */
public class NewsTabTest extends AppTestCase {

    @Test
    public void bannerAndPagedList() throws Exception {
        MainActivity main = startMain();
        // Child 2 is the third entry of the tab strip. The test relies on the tabs being its
        // direct children in display order.
        click(((LinearLayout) main.findViewById(R.id.main_tabs)).getChildAt(2));
        ThirdFragment third = fragment(main, ThirdFragment.class);
        RecyclerView list = view(third, R.id.fragment_three_recycler);
        waitForItems(list, 10);
        assertEquals("《大话西游》冬季赛事火热开启", text(list.getChildAt(0).findViewById(R.id.item_duowan_one_name)));
        // A row narrower than its list would fail here, even if every text were right.
        assertEquals("a row is as wide as its list", list.getWidth(), list.getChildAt(0).getWidth());

        // The banner's first child is taken as its ViewPager. The XBanner in stubs/lib adds its
        // pager before its caption, so child 0 is the pager.
        final ViewPager banner = (ViewPager) ((ViewGroup) view(third, R.id.fragment_three_banner)).getChildAt(0);
        waitFor("the banner", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 4);
        click(banner.getChildAt(0));
        assertEquals("http://api.example/api/mixed/art?id=1010", openedUrl(main, AllNewsDetailsActivity.class));

        // With the API stopped, scrolling to the end asks for the next page. The test expects that
        // request to fail with the network toast.
        stopApi();
        scrollToEnd(list);
        waitFor("the failure", () -> "网络有点问题，请检查后重试".equals(toast()));
        startApi();
        scrollToEnd(list);
        // 13 is the first 10 rows plus the 3 the second page brings. The next scroll finds no more
        // and the count stays 13.
        waitForItems(list, 13);
        scrollToEnd(list);
        waitFor("the end", () -> "没有更多数据".equals(toast()));
        assertEquals(13, list.getAdapter().getItemCount());
        // The pull must replace the 13 rows with a fresh first page of 10 rather than append to
        // them.
        pull(view(third, R.id.fragment_three_refresh));
        waitForItems(list, 10);
    }
}
