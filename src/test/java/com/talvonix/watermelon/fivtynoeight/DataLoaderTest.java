/*
 * Drives the shared DataLoader singleton with real request URLs and checks what reaches the
 * ResponseListener. The private request helper clears both result fields, issues one call, waits
 * until either callback has fired and then checks which thread ran it. Each test can therefore
 * read success or failure straight after the call returns. Both fields are overwritten by the next
 * call, so every assertion must come before the next request.
 */
package com.talvonix.watermelon.fivtynoeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.talvonix.watermelon.fivtynoeight.bean.BannerBean;
import com.talvonix.watermelon.fivtynoeight.bean.DuoWanHZBean;
import com.talvonix.watermelon.fivtynoeight.bean.NewsBean;
import com.talvonix.watermelon.fivtynoeight.bean.RankBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import common.framework.net.http.callback.ResponseListener;
import common.framework.net.http.request.DataLoader;
import common.framework.net.http.request.ResponseResult;

/** DataLoader's rules: the list type by request code, loadType echoed, errorType 0 and 1, answers on the main thread. */
public class DataLoaderTest extends AppTestCase {
    /**
     * Written only by the listener callbacks; after request returns, the test expects one of
     * success and failure to be non-null.
     */
    private ResponseResult success;
    private ResponseResult failure;
    /**
     * Thread that ran the most recent callback, compared with the main looper's thread after each
     * call.
     */
    private Thread answeredOn;

    /**
     * Both results are reset first so that an answer left over from the previous call cannot
     * satisfy the wait below.
     */
    private void request(String url, int requestCode, int method, int loadType) throws Exception {
        success = null;
        failure = null;
        DataLoader.getInstance().request(RuntimeEnvironment.getApplication(), new ResponseListener() {
            @Override
            public void onSuccess(ResponseResult result) {
                success = result;
                answeredOn = Thread.currentThread();
            }

            @Override
            public void onFailure(ResponseResult result) {
                failure = result;
                answeredOn = Thread.currentThread();
            }
        }, url, requestCode, method, loadType);
        waitFor("the answer", () -> success != null || failure != null);
        // Callbacks must arrive on the main thread whatever thread did the network work; a
        // background delivery fails here for every call in the file.
        assertSame(Looper.getMainLooper().getThread(), answeredOn);
    }

    @Test
    public void readsTheListTypeOfItsRequestCodeAndEchoesLoadType() throws Exception {
        // Page two of the syzxtj channel with loadType 1 must yield three NewsBean items, the
        // first with id 1044, with requestCode 10001 and loadType 1 copied into the result.
        request("http://api.example/api/mixed/getList?channel=syzxtj&page=2", 10001, 1, 1);
        List<?> news = (List<?>) success.data;
        assertEquals(3, news.size());
        assertEquals(NewsBean.class, news.get(0).getClass());
        assertEquals("1044", ((NewsBean) news.get(0)).getId());
        assertEquals(10001, success.requestCode);
        assertEquals(1, success.loadType);

        // The same endpoint under code 10013 yields BannerBean items, showing that the element
        // type follows the request code and not the URL.
        request("http://api.example/api/mixed/getList?channel=bl&page=1", 10013, 1, 0);
        assertEquals(BannerBean.class, ((List<?>) success.data).get(0).getClass());
        assertEquals(0, success.loadType);
        request("http://api.example/api/mixed/duowan?channel=rytop", 10005, 1, 1);
        assertEquals("英雄联盟", ((RankBean) ((List<?>) success.data).get(0)).getName());
        // The duowanhz call uses method 2; the other calls in this file use 1.
        request("http://api.example/api/mixed/duowanhz", 10015, 2, 1);
        assertEquals("v3.0.0", ((DuoWanHZBean) ((List<?>) success.data).get(0)).getNewversion());
    }

    @Test
    public void errorTypeTellsAFailedRequestFromABadAnswer() throws Exception {
        // The server answers this art URL but not with a list, so the failure has errorType 1, and
        // loadType is still echoed.
        request("http://api.example/api/mixed/art?id=1", 10001, 1, 1);
        assertEquals(1, failure.errorType);
        assertEquals(1, failure.loadType);
        request("http://api.example/api/mixed/art?id=1001", 10001, 1, 0);
        assertEquals("an HTML page is no list", 1, failure.errorType);
        // A failed parse leaves no partial data behind.
        assertNull(failure.data);

        // With the API stopped the request itself fails, which is errorType 0, and requestCode
        // still comes back; the API is restarted so the next case fails only for lack of a
        // network.
        stopApi();
        request("http://api.example/api/mixed/duowanhz", 10015, 2, 0);
        assertEquals(0, failure.errorType);
        assertEquals(10015, failure.requestCode);
        startApi();

        goOffline();
        request("http://api.example/api/mixed/duowanhz", 10015, 2, 1);
        assertEquals(0, failure.errorType);
        // Offline also gives errorType 0, and onSuccess is never reached.
        assertTrue(failure.loadType == 1 && success == null);
    }
}
