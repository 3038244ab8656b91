package app.net;

/**
 * ApiClient.post（JSON 文本）的回调：postFileResult 得到应答的 org.json.JSONObject、请求地址和应答原文；
 * 连不上、非 2xx 或应答不是 JSON 时 onFailure 得到说明。都在主线程。
 */
public interface ResponseCallback<T> {
    void postFileResult(T result, String url, String body);

    void onFailure(String msg);
}
