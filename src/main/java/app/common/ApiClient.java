package app.common;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.model.HttpParams;
import com.velderel.pbook.ApplicationController;
import com.velderel.pbook.bean.JsonManage;
import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.net.FileUploadRequest;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.config.AppConfig;
import app.mainthread.MainThread;
import app.net.ResponseCallback;
import app.util.ApiPaths;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * 网络层：所有请求都走这里的同一个引擎。
 * <p>
 * POST 到 AppConfig.getIntfBaseUrl() + 路径（正好一个 '/'），请求体为请求 bean 的 JSON、表单/multipart
 * 或调用方给的 JSON 文本；应答信封 {rlt_code, rlt_msg, rlt_data, extend_obj} 只解析一次，再按应答类解码；
 * 回调都在主线程，第一个参数是调用方声明的路径原样。
 * <p>
 * 交付规则（INetinfo2Listener）：连不上、非 2xx、应答不是 JSON 时 response 为 null，errorBean 为
 * {"-10", 网络异常}；rlt_code "00" 时 errorBean 为 null；其他 rlt_code 时 errorBean 为 {rlt_code, rlt_msg}，
 * response 仍是解码后的应答（能解码时）。
 */
public class ApiClient {

    /** 网络失败时交给调用方的 code（原始 JSON 流程里调用方自己也用这个值）。 */
    public static final String NET_ERROR_CODE = "-10";
    public static final String NET_ERROR_MSG = "网络异常，请检查网络后重试";
    public static final int DEFAULT_TIMEOUT_MS = 10000;

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET = MediaType.parse("application/octet-stream");
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .readTimeout(DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .build();
    private static final Handler mainHandler = MainThread.MainHandler.getHandler();

    // ==================== 请求 bean + 监听（主要方式） ====================

    public void request(Request bean, INetinfo2Listener listener) {
        request(bean, listener, null);
    }

    /** extra 原样交回给监听者（如 "loadmore"）。 */
    public void request(Request bean, INetinfo2Listener listener, Object extra) {
        String path = bean.config.url;
        RequestBody body = RequestBody.create(JsonManage.getRequestJson(bean), JSON);
        execute(urlOf(path), body, DEFAULT_TIMEOUT_MS, new Sink() {
            @Override
            public void onBody(String text) {
                deliver(path, text, bean.config.responseClass, listener, extra);
            }

            @Override
            public void onFailure(String msg) {
                listener.onAfterNet(path, null, new NetErrorBean(NET_ERROR_CODE, msg), extra);
            }
        });
    }

    /** 只在成功时回调；失败时提示 rlt_msg（或网络异常）。 */
    public void requestOnlySuccess(Request bean, INetinfoOnlySuccessListener listener) {
        request(bean, (path, response, errorBean, extra) -> {
            if (errorBean == null && response != null) {
                listener.onAfterNet(response, extra);
            } else {
                toast(errorBean != null && errorBean.msg != null ? errorBean.msg : NET_ERROR_MSG);
            }
        }, null);
    }

    // ==================== 路径 + 表单 / 上传 ====================

    /** 表单字段 url-encoded；有文件时为 multipart。 */
    public void postForm(String path, HttpParams params, Class<?> responseClass, INetinfo2Listener listener) {
        send(path, formBody(params, null, null), responseClass, listener);
    }

    public void uploadFile(FileUploadRequest upload, Class<?> responseClass, INetinfo2Listener listener) {
        send(upload.path, formBody(upload.params, upload.fileKey, upload.files), responseClass, listener);
    }

    private void send(String path, RequestBody body, Class<?> responseClass, INetinfo2Listener listener) {
        execute(urlOf(path), body, DEFAULT_TIMEOUT_MS, new Sink() {
            @Override
            public void onBody(String text) {
                deliver(path, text, responseClass, listener, null);
            }

            @Override
            public void onFailure(String msg) {
                listener.onAfterNet(path, null, new NetErrorBean(NET_ERROR_CODE, msg), null);
            }
        });
    }

    // ==================== 路径 + JSON 文本 + ResponseCallback ====================

    public static void post(String path, String json, ResponseCallback<Object> callback) {
        post(path, json, callback, null, DEFAULT_TIMEOUT_MS);
    }

    /**
     * callback 得到应答的 org.json.JSONObject（rlt_code 由调用方自己判断）；tag 为调用方标记，不参与请求；
     * timeoutMs 为整个请求的超时。
     */
    public static void post(String path, String json, ResponseCallback<Object> callback, Object tag, int timeoutMs) {
        String url = urlOf(path);
        execute(url, RequestBody.create(json == null ? "" : json, JSON), timeoutMs, new Sink() {
            @Override
            public void onBody(String text) {
                JSONObject result;
                try {
                    result = new JSONObject(text);
                } catch (JSONException e) {
                    callback.onFailure(url);
                    return;
                }
                callback.postFileResult(result, url, text);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(url);
            }
        });
    }

    /**
     * 同 post，但同一路径、同一请求体在 ApiPaths.REQUEST_LIMIT 毫秒内再发会被拒绝：返回 -1（调用方提示
     * "点击过于频繁"），不发出请求、不回调；发出时返回 0。
     */
    public static int postRequest(String path, String json, ResponseCallback<Object> callback, Object tag, int timeoutMs) {
        String key = path + "\n" + json;
        long now = System.currentTimeMillis();
        synchronized (AppConfig.requestTimestamps) {
            Long last = AppConfig.requestTimestamps.get(key);
            if (last != null && now - last < ApiPaths.REQUEST_LIMIT) {
                return -1;
            }
            AppConfig.requestTimestamps.put(key, now);
        }
        post(path, json, callback, tag, timeoutMs);
        return 0;
    }

    /** 应答（org.json.JSONObject）的 rlt_code 为 "00" 时返回 true；否则提示 rlt_msg，返回 false。 */
    public static boolean checkResult(Context context, Object result) {
        if (!(result instanceof JSONObject)) {
            toast(NET_ERROR_MSG);
            return false;
        }
        JSONObject json = (JSONObject) result;
        if ("00".equals(json.optString("rlt_code"))) {
            return true;
        }
        String msg = json.optString("rlt_msg");
        toast(msg.isEmpty() ? "服务器响应失败，请稍后再试~" : msg);
        return false;
    }

    // ==================== 引擎 ====================

    /** 一次 HTTP 调用的结果，在主线程交付。 */
    public interface Sink {
        void onBody(String text);

        void onFailure(String msg);
    }

    /** 接口基地址与路径之间正好一个 '/'；完整 URL（http 开头）原样使用。 */
    static String urlOf(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        String base = AppConfig.getIntfBaseUrl();
        boolean baseSlash = base.endsWith("/");
        boolean pathSlash = path.startsWith("/");
        if (baseSlash && pathSlash) {
            return base + path.substring(1);
        }
        return baseSlash || pathSlash ? base + path : base + "/" + path;
    }

    public static void execute(String url, RequestBody body, long timeoutMs, Sink sink) {
        OkHttpClient c = timeoutMs == DEFAULT_TIMEOUT_MS ? client : client.newBuilder()
                .callTimeout(timeoutMs, TimeUnit.MILLISECONDS).build();
        okhttp3.Request request;
        try {
            request = new okhttp3.Request.Builder().url(url).post(body).build();
        } catch (IllegalArgumentException e) {
            mainHandler.post(() -> sink.onFailure(NET_ERROR_MSG));
            return;
        }
        c.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> sink.onFailure(NET_ERROR_MSG));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                String text = null;
                try (okhttp3.Response r = response) {
                    if (r.isSuccessful() && r.body() != null) {
                        text = r.body().string();
                    }
                } catch (IOException e) {
                    text = null;
                }
                String result = text;
                mainHandler.post(() -> {
                    if (result == null) {
                        sink.onFailure(NET_ERROR_MSG);
                    } else {
                        sink.onBody(result);
                    }
                });
            }
        });
    }

    /** 信封只解析一次：先读 rlt_code/rlt_msg，再把整棵树解码为应答类。 */
    private static void deliver(String path, String text, Class<?> responseClass, INetinfo2Listener listener, Object extra) {
        JsonObject tree = parseEnvelope(text);
        if (tree == null) {
            listener.onAfterNet(path, null, new NetErrorBean(NET_ERROR_CODE, NET_ERROR_MSG), extra);
            return;
        }
        String code = string(tree.get("rlt_code"));
        String msg = string(tree.get("rlt_msg"));
        Response response = null;
        try {
            Object decoded = JsonManage.getGson().fromJson(tree, responseClass == null ? Response.class : responseClass);
            if (decoded instanceof Response) {
                response = (Response) decoded;
            }
        } catch (RuntimeException e) {
            response = null;
        }
        if ("00".equals(code) && response != null) {
            listener.onAfterNet(path, response, null, extra);
        } else if ("00".equals(code)) {
            listener.onAfterNet(path, null, new NetErrorBean(NET_ERROR_CODE, "数据解析失败"), extra);
        } else {
            listener.onAfterNet(path, response, new NetErrorBean(code, msg), extra);
        }
    }

    public static JsonObject parseEnvelope(String text) {
        try {
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** 表单字段 + HttpParams 里的文件 + （可选）fileKey 下的文件；有文件时为 multipart。 */
    static RequestBody formBody(HttpParams params, String fileKey, List<File> files) {
        boolean hasFiles = (files != null && !files.isEmpty()) || (params != null && !params.fileParamsMap.isEmpty());
        if (!hasFiles) {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                    for (String v : e.getValue()) form.add(e.getKey(), v);
                }
            }
            return form.build();
        }
        MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String v : e.getValue()) multi.addFormDataPart(e.getKey(), v);
            }
            for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet()) {
                for (File f : e.getValue()) multi.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(f, OCTET));
            }
        }
        if (files != null) {
            for (File f : files) multi.addFormDataPart(fileKey, f.getName(), RequestBody.create(f, OCTET));
        }
        return multi.build();
    }


    private static void toast(String msg) {
        ApplicationController app = ApplicationController.getInstance();
        if (app != null) {
            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
