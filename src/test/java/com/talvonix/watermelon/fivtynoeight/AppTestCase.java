package com.talvonix.watermelon.fivtynoeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.talvonix.watermelon.fivtynoeight.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import common.framework.net.http.request.DataLoader;
import common.framework.net.http.request.ResponseResult;
import newsapi.NewsApiServer;

/**
 * Runs the app in Robolectric against the news API stand-in, with helpers that act as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * Static, so one server serves every test in the JVM. It starts on first use and stops only
     * through stopApi.
     */
    static NewsApiServer api;
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /** The screen that the last startNext or openedUrl started. */
    Activity opened;

    @Before
    public void startApi() throws Exception {
        if (api == null) {
            api = NewsApiServer.start();
        }
    }

    /** Lets the requests still in flight answer the screens that made them before those screens close. */
    @After
    public void closeActivities() throws Exception {
        // Waiting first lets answers reach screens that are still alive instead of arriving after
        // destroy.
        waitForRequests();
        for (ActivityController<?> controller : controllers) {
            try {
                // Throws for activities that close has already destroyed.
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        idle();
    }

    /** Waits until DataLoader's requests have answered and the main thread has run their answers. */
    static void waitForRequests() throws Exception {
        // DataLoader's private executor, read by its field name. getActiveCount counts only
        // running tasks; the looper check covers the callbacks they posted.
        Field field = DataLoader.class.getDeclaredField("executor");
        field.setAccessible(true);
        final ThreadPoolExecutor requests = (ThreadPoolExecutor) field.get(DataLoader.getInstance());
        waitFor("the requests in flight", () -> requests.getActiveCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** A list answer as DataLoader hands it to a screen. */
    static ResponseResult answer(int requestCode, int loadType, Object data) {
        ResponseResult result = new ResponseResult();
        result.requestCode = requestCode;
        result.loadType = loadType;
        result.data = data;
        return result;
    }

    static void stopApi() {
        api.stop();
        api = null;
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs the activity through create, start, resume and visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /** Closes the activity as the back key does; what its requests answer later runs at the next idle. */
    void close(Activity activity) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) {
                controller.pause().stop().destroy();
            }
        }
    }

    /** Comes back to the activity, as the back key from the screen on top of it does. */
    void backTo(Activity activity) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) {
                controller.pause().resume();
            }
        }
        idle();
    }

    /** Turns the phone a quarter; returns the activity that then shows, the same one or a new one. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T turn(T activity) {
        boolean land = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Adds the opposite orientation to the current qualifiers, so each call flips it.
        RuntimeEnvironment.setQualifiers(land ? "+port" : "+land");
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) {
                // Recreates the activity unless it handles the change itself, so get may return a
                // new instance.
                controller.configurationChange();
                idle();
                return (T) controller.get();
            }
        }
        throw new AssertionError("not started by this test");
    }

    MainActivity startMain() {
        // With a null intent, Robolectric builds a default one for the class.
        return start(MainActivity.class, null);
    }

    /** Starts the activity that the given one asked for, as the system would. */
    Activity startNext(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        opened = start(type, intent);
        return opened;
    }

    /** Starts what the activity asked for, checks that it is the given web screen, and returns the URL its web view loaded. */
    String openedUrl(Activity from, Class<? extends Activity> screen) throws Exception {
        Activity next = startNext(from);
        assertEquals(screen, next.getClass());
        // The web view is the first child of the R.id.webView container, not that view itself.
        WebView web = (WebView) ((ViewGroup) next.findViewById(R.id.webView)).getChildAt(0);
        return shadowOf(web).getLastLoadedUrl();
    }

    /** Every network the system knows of goes DISCONNECTED. */
    static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only mobile and wifi are set to disconnected.
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        // 15 s deadline, checked about every 20 ms. A condition that throws fails the test at
        // once.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Runs posted callbacks before each check, so answers from the request threads can
            // land.
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    static void waitForItems(final RecyclerView list, final int count) throws Exception {
        waitFor(count + " rows", () -> list.getAdapter().getItemCount() == count);
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /** Scrolls the refresh layout's list to its top and drags it down far enough to refresh, then lets its animation end. */
    static void pull(ViewGroup refresh) {
        View spinner = refresh.getChildAt(0);
        // -100000 is past any content height, so the list ends at its top.
        refresh.getChildAt(1).scrollBy(0, -100000);
        long t = SystemClock.uptimeMillis();
        int x = refresh.getWidth() / 2;
        // All events share one timestamp. The drag goes from y 10 to 1000 with 17 moves in 60 px
        // steps (40 to 1000), far past the refresh trigger.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 1000; y += 60) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 1000, 0));
        // Robolectric draws no frames, so the spinner's animation never ends by itself: end it as
        // the last frame would (its end is what tells the listener).
        try {
            Method end = View.class.getDeclaredMethod("onAnimationEnd");
            end.setAccessible(true);
            end.invoke(spinner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** Clicks a pager's tab and ends the pager's smooth scroll as its last frame would, since Robolectric draws none. */
    static void clickTab(View tab, ViewPager pager) {
        click(tab);
        // Moves the fake clock a second ahead around computeScroll, past the smooth scroll's
        // duration, so the pager settles on the tab's page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll();
        pager.computeScroll();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Scrolls a list up a little, then to its end, as a user's fling does. */
    static void scrollToEnd(RecyclerView list) {
        // The small upward scroll first means the downward one moves the list even if it already
        // sat at its end, so scroll listeners see a change.
        list.scrollBy(0, -50);
        list.scrollBy(0, 100000);
        idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static <T> T fragment(FragmentManager manager, Class<T> type) {
        // Only fragments added directly to this manager; the first match in its order wins.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static <T> T fragment(FragmentActivity activity, Class<T> type) {
        return fragment(activity.getSupportFragmentManager(), type);
    }

    static <T> T child(Fragment parent, Class<T> type) {
        return fragment(parent.getChildFragmentManager(), type);
    }

    /** The fragment on the given page of a pager. */
    static Fragment page(ViewPager pager, int position) {
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T view(Fragment fragment, int id) {
        return (T) fragment.getView().findViewById(id);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Every text on screen under the view, in order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Collects only shown, visible, non-empty TextViews (subclasses such as buttons included),
        // depth-first with parents before children.
        if (view.isShown() && view.getGlobalVisibleRect(new Rect()) && view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(text(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    static void assertShown(View view, boolean shown) {
        // INVISIBLE and GONE both count as not shown.
        assertEquals(shown, view.getVisibility() == View.VISIBLE);
    }
}
