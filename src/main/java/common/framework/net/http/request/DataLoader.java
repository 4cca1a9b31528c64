/*
 * Runs each request on a cached thread pool, reads the whole body, and requires a JSON code of 0.
 * The data field then becomes a typed list chosen by requestCode; a code that is not in the table
 * succeeds with null data. Every outcome reaches the listener on the main thread, with errorType 0
 * for no network or an IO failure and 1 for a bad status or body.
 */
package common.framework.net.http.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.talvonix.watermelon.fivtynoeight.bean.BannerBean;
import com.talvonix.watermelon.fivtynoeight.bean.DuoWanHZBean;
import com.talvonix.watermelon.fivtynoeight.bean.NewsBean;
import com.talvonix.watermelon.fivtynoeight.bean.RankBean;
import com.talvonix.watermelon.fivtynoeight.utils.AppHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import common.framework.net.http.callback.ResponseListener;

/**
 * 网络请求：在后台线程请求接口，把 {"code":0,"data":[...]} 中的 data 按 requestCode 解析成列表，在主线程回调
 */
public class DataLoader {
    private static final int POST = 2;
    private static final DataLoader instance = new DataLoader();
    /**
     * Maps each request code to the list type Gson builds from data; for example, 10005 yields a
     * List of RankBean.
     */
    private static final Map<Integer, Type> LIST_TYPES = new HashMap<>();

    static {
        LIST_TYPES.put(10001, new TypeToken<List<NewsBean>>() {}.getType());
        LIST_TYPES.put(10013, new TypeToken<List<BannerBean>>() {}.getType());
        LIST_TYPES.put(10005, new TypeToken<List<RankBean>>() {}.getType());
        LIST_TYPES.put(10015, new TypeToken<List<DuoWanHZBean>>() {}.getType());
    }

    /**
     * A cached pool starts a new thread when none is idle, so concurrent requests do not wait for
     * one another.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Gson gson = new Gson();

    public static DataLoader getInstance() {
        return instance;
    }

    public void request(Context context, final ResponseListener listener, final String url,
                        final int requestCode, final int method, final int loadType) {
        final ResponseResult result = new ResponseResult();
        result.requestCode = requestCode;
        result.loadType = loadType;
        // Created before any branch so that every callback, including the offline one, runs on the
        // main thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        if (!AppHelper.isNetworkConnected(context)) {
            result.errorType = 0;
            deliver(handler, listener, result, false);
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String body;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    connection.setRequestMethod(method == POST ? "POST" : "GET");
                    // getResponseCode sends the request; a 404 or 500 counts as errorType 1, not
                    // as a connection failure.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        connection.disconnect();
                        result.errorType = 1;
                        deliver(handler, listener, result, false);
                        return;
                    }
                    body = read(connection.getInputStream());
                    connection.disconnect();
                } catch (IOException e) {
                    result.errorType = 0;
                    deliver(handler, listener, result, false);
                    return;
                }
                // Parsing sits outside the IO try block, so JSON problems report errorType 1
                // rather than 0.
                try {
                    JsonObject json = gson.fromJson(body, JsonObject.class);
                    // A missing code key makes get return null, and the resulting
                    // NullPointerException is caught below in the same way as a nonzero code.
                    if (json.get("code").getAsInt() != 0) {
                        throw new IllegalStateException("code " + json.get("code"));
                    }
                    Type type = LIST_TYPES.get(requestCode);
                    // For example, {"code":0,"data":[...]} with requestCode 10001 gives a List of
                    // NewsBean, and a missing data key gives null.
                    result.data = type == null ? null : gson.fromJson(json.get("data"), type);
                    deliver(handler, listener, result, true);
                } catch (RuntimeException e) {
                    result.errorType = 1;
                    deliver(handler, listener, result, false);
                }
            }
        });
    }

    private static void deliver(Handler handler, final ResponseListener listener,
                                final ResponseResult result, final boolean success) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    listener.onSuccess(result);
                } else {
                    listener.onFailure(result);
                }
            }
        });
    }

    /**
     * Reads the stream to its end in 8 KB chunks and decodes it as UTF-8, whatever charset the
     * response declares.
     */
    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
