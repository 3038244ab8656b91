package app.http;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.common.ApiClient;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.MediaType;

/**
 * 完整 URL + JSON 文本（或 multipart 上传）的调用方式，走 ApiClient 的同一个引擎：
 * 应答信封整体以 Gson JsonObject 交给 success（rlt_code 由调用方判断），网络失败交给 failure。主线程。
 */
public class HttpClient {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET = MediaType.parse("application/octet-stream");

    public static void post(String url, String json, HttpCallback callback) {
        post(url, json, callback, ApiClient.DEFAULT_TIMEOUT_MS);
    }

    /** timeoutMs：整个请求的超时（毫秒）。 */
    public static void post(String url, String json, HttpCallback callback, long timeoutMs) {
        call(url, RequestBody.create(json == null ? "" : json, JSON), timeoutMs, callback);
    }

    public static void upload(String url, String fileKey, File file, Map<String, String> fields, HttpCallback callback) {
        uploadFiles(url, fileKey, Collections.singletonList(file), fields, callback);
    }

    /** multipart：fields 为表单字段，files 都放在 fileKey 下。 */
    public static void uploadFiles(String url, String fileKey, List<File> files, Map<String, String> fields, HttpCallback callback) {
        MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (fields != null) {
            for (Map.Entry<String, String> e : fields.entrySet()) {
                multi.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        for (File f : files) {
            multi.addFormDataPart(fileKey, f.getName(), RequestBody.create(f, OCTET));
        }
        call(url, multi.build(), ApiClient.DEFAULT_TIMEOUT_MS, callback);
    }

    private static void call(String url, RequestBody body, long timeoutMs, HttpCallback callback) {
        ApiClient.execute(url, body, timeoutMs, new ApiClient.Sink() {
            @Override
            public void onBody(String text) {
                JsonObject json = ApiClient.parseEnvelope(text);
                if (json == null) {
                    callback.failure(ApiClient.NET_ERROR_MSG);
                } else {
                    callback.success(json);
                }
            }

            @Override
            public void onFailure(String msg) {
                callback.failure(msg);
            }
        });
    }
}
