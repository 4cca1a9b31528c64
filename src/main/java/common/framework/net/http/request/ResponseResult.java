package common.framework.net.http.request;

/**
 * 一次请求的结果：requestCode 与 loadType 原样带回，data 是解析出的列表
 */
public class ResponseResult {
    public int requestCode;
    /**
     * A List of the bean type registered for requestCode, or null when no type is registered or
     * "data" is absent.
     */
    public Object data;
    public int loadType;
    /**
     * 0: 请求没有发出或没有收到应答（无网络、IO 错误）；1: 服务器返回错误状态或无法解析的内容
     */
    public int errorType;
}
