/*
 * Receives one request's outcome; DataLoader posts one of the two methods on the main thread.
 */
package common.framework.net.http.callback;

import common.framework.net.http.request.ResponseResult;

/**
 * 网络请求回调，在主线程执行
 */
public interface ResponseListener {
    void onSuccess(ResponseResult responseResult);

    void onFailure(ResponseResult responseResult);
}
