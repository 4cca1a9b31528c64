/*
 * Exercises the three pages under the 多玩 tab of the home fragment: the phone games list with
 * paging, the ranking tabs, and the box page with its own tab strip. openDuoWan starts
 * MainActivity, selects the second tab of the home TabLayout and then the requested page, keeping
 * main, home and duoWan in fields for the tests. Lists are filled from the API that the base class
 * starts and stops, so each failure path is reached by stopping it before a scroll or before the
 * page opens.
 */
package com.talvonix.watermelon.fivtynoeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvonix.watermelon.fivtynoeight.activity.AdvOpenActivity;
import com.talvonix.watermelon.fivtynoeight.activity.AllNewsDetailsActivity;
import com.talvonix.watermelon.fivtynoeight.activity.MainActivity;
import com.talvonix.watermelon.fivtynoeight.bean.DuoWanHZBean;
import com.talvonix.watermelon.fivtynoeight.fragment.DuoWanOneFragment;
import com.talvonix.watermelon.fivtynoeight.fragment.DuoWanThreeFragment;
import com.talvonix.watermelon.fivtynoeight.fragment.DuoWanTwoFragment;
import com.talvonix.watermelon.fivtynoeight.fragment.DuoWanTwoItemFragment;
import com.talvonix.watermelon.fivtynoeight.fragment.FirstDuoWanFragment;
import com.talvonix.watermelon.fivtynoeight.fragment.FirstFragment;

import org.junit.Test;

import java.util.ArrayList;

/** 首页 / 多玩: 手机游戏, 游戏榜单 and 多玩盒子. */
public class DuoWanPagesTest extends AppTestCase {
    /**
     * Set by openDuoWan; these fields stay null in any test that does not call it.
     */
    MainActivity main;
    FirstFragment home;
    FirstDuoWanFragment duoWan;

    /**
     * page is the tab index inside the 多玩 strip; the tests use 0 for the phone games page, 1 for
     * rankings and 2 for the box page.
     */
    private void openDuoWan(int page) {
        main = startMain();
        home = fragment(main, FirstFragment.class);
        click(((TabLayout) view(home, R.id.one_tb)).getTabAt(1).view);
        duoWan = child(home, FirstDuoWanFragment.class);
        click(((TabLayout) view(duoWan, R.id.fragment_duowan_tb)).getTabAt(page).view);
    }

    @Test
    public void phoneGamesPageRefreshLoadMoreFailureAndEnd() throws Exception {
        openDuoWan(0);
        DuoWanOneFragment page = child(duoWan, DuoWanOneFragment.class);
        RecyclerView list = view(page, R.id.fragment_duowan_one_rmtj_recycler);
        // The first page of phone games holds 10 rows.
        waitForItems(list, 10);
        // Stopping the API before the scroll makes the load-more request fail, which the page
        // reports with a toast.
        stopApi();
        scrollToEnd(list);
        waitFor("the failure", () -> "网络加载失败,请稍后重试！".equals(toast()));
        startApi();
        // After the restart the same scroll loads page two, adding 3 rows for 13 in all; one more
        // scroll finds no further data, and the count stays at 13.
        scrollToEnd(list);
        waitForItems(list, 13);
        scrollToEnd(list);
        waitFor("the end", () -> "暂无更多数据!".equals(toast()));
        assertEquals(13, list.getAdapter().getItemCount());
        // Pull to refresh reloads from page one, which brings the list back down to 10 rows.
        pull(view(page, R.id.fragment_duowan_one_rmtj_refresh));
        waitForItems(list, 10);

        // The more button of the first row opens the article detail with that item's art URL.
        click(list.getChildAt(0).findViewById(R.id.item_duowan_one_more));
        assertEquals("http://news-api.example/api/mixed/art?id=1034", openedUrl(main, AllNewsDetailsActivity.class));
    }

    @Test
    public void phoneGamesComeBackOnTheirFirstPage() throws Exception {
        openDuoWan(0);
        RecyclerView list = view(child(duoWan, DuoWanOneFragment.class), R.id.fragment_duowan_one_rmtj_recycler);
        waitForItems(list, 10);
        scrollToEnd(list);
        waitForItems(list, 13);
        TabLayout tabs = view(duoWan, R.id.fragment_duowan_tb);
        ViewPager pager = view(duoWan, R.id.fragment_duowan_vp);
        // The list is looked up again after going to the box tab and back, and the test expects it
        // to show 10 rows again rather than the 13 it had loaded before.
        clickTab(tabs.getTabAt(2).view, pager);
        final ViewGroup boxTabs = view(child(duoWan, DuoWanThreeFragment.class), R.id.fragment_duowan_three_tb);
        // The box page adds its four tabs only when its answer has arrived, so the test waits for
        // them before switching back.
        waitFor("the box tabs", () -> boxTabs.getChildCount() == 4);
        clickTab(tabs.getTabAt(0).view, pager);
        list = view(child(duoWan, DuoWanOneFragment.class), R.id.fragment_duowan_one_rmtj_recycler);
        waitForItems(list, 10);
    }

    @Test
    public void rankingTabsAndTotalRanking() throws Exception {
        openDuoWan(1);
        DuoWanTwoFragment page = child(duoWan, DuoWanTwoFragment.class);
        TabLayout tabs = view(page, R.id.fragment_duowan_two_tb);
        assertEquals(3, tabs.getTabCount());
        // Clicking tabs 2 and 1 makes the child fragment manager hold all three ranking item
        // fragments; the loop then waits for 10 rows in each.
        click(tabs.getTabAt(2).view);
        click(tabs.getTabAt(1).view);
        for (android.support.v4.app.Fragment item : page.getChildFragmentManager().getFragments()) {
            waitForItems((RecyclerView) view(item, R.id.fragment_duowan_two_item_recycler), 10);
        }
        assertEquals(3, page.getChildFragmentManager().getFragments().size());
        // The total ranking button opens AdvOpenActivity with the wyxy URL and the 网游榜总排行 title.
        click(view(page, R.id.fragment_duowan_two_zph));
        assertEquals("http://data.example/api/mixed/phweb?typ=wyxy", openedUrl(main, AdvOpenActivity.class));
        assertEquals("网游榜总排行", text(opened.findViewById(R.id.title_name)));
    }

    @Test
    public void boxPageTabsPagesAndHomeBackground() throws Exception {
        openDuoWan(2);
        DuoWanThreeFragment page = child(duoWan, DuoWanThreeFragment.class);
        final ViewGroup tabs = view(page, R.id.fragment_duowan_three_tb);
        ViewPager pager = view(page, R.id.fragment_duowan_three_vp);
        waitFor("the box tabs", () -> tabs.getChildCount() == 4);
        // While the box page is shown, the home layout uses the beijing1 background; switching
        // back to page 0 at the end restores beijing.
        assertEquals(R.mipmap.beijing1, shadowOf(view(home, R.id.first_ll).getBackground()).getCreatedFromResId());

        // Box tabs are plain TextViews: a click moves the pager to the same index, and only that
        // tab ends up selected and white, while the others use color_7b.
        click(tabs.getChildAt(2));
        assertEquals(2, pager.getCurrentItem());
        for (int i = 0; i < 4; i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            assertEquals(i == 2, tab.isSelected());
            assertEquals(main.getResources().getColor(i == 2 ? R.color.white : R.color.color_7b), tab.getCurrentTextColor());
        }
        // instantiateItem on a FragmentPagerAdapter returns the fragment already made for position
        // 2, so its view can be read without swiping to it.
        final TextView name = ((android.support.v4.app.Fragment) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter())
                .instantiateItem(pager, 2)).getView().findViewById(R.id.fragment_duowan_three_item_name);
        assertEquals("魔兽世界盒子", text(name));
        // The logo arrives after the text, as the top compound drawable at index 1 of the left,
        // top, right, bottom array, hence the wait.
        waitFor("the logo above the name", () -> name.getCompoundDrawables()[1] != null);
        TextView content = ((ViewGroup) name.getParent()).findViewById(R.id.fragment_duowan_three_item_content);
        assertTrue(text(content).contains("最新版本： v5.2.0"));

        click(((TabLayout) view(duoWan, R.id.fragment_duowan_tb)).getTabAt(0).view);
        assertEquals(R.mipmap.beijing, shadowOf(view(home, R.id.first_ll).getBackground()).getCreatedFromResId());
    }

    @Test
    public void boxPageTakesAnEmptyListAndAnAnswerAfterTheAppCloses() throws Exception {
        // The API is stopped before the page opens, so the box page's first load shows its failure
        // view.
        stopApi();
        openDuoWan(2);
        DuoWanThreeFragment box = child(duoWan, DuoWanThreeFragment.class);
        final TextView fail = view(box, R.id.fragment_duowan_three_fail);
        waitFor("the box failure", () -> fail.getVisibility() == View.VISIBLE);
        ViewGroup tabs = view(box, R.id.fragment_duowan_three_tb);
        // An empty list answer handed straight to onSuccess builds no tabs and leaves the pager
        // adapter empty.
        box.onSuccess(answer(10015, 1, new ArrayList<DuoWanHZBean>()));
        assertEquals(0, tabs.getChildCount());
        assertEquals(0, ((ViewPager) view(box, R.id.fragment_duowan_three_vp)).getAdapter().getCount());

        // The retry is sent and the activity closed before its answer arrives; the late answer
        // must not add tabs to the closed page.
        startApi();
        fail.performClick();
        close(main);
        waitForRequests();
        assertEquals(0, tabs.getChildCount());
    }
}
