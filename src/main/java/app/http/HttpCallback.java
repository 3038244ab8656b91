package app.http;

import com.google.gson.JsonObject;

/**
 * HttpClient 的回调：success 得到整个应答信封（Gson JsonObject），failure 得到网络错误说明。主线程。
 */
public interface HttpCallback {
    void success(JsonObject json);

    void failure(String msg);
}
