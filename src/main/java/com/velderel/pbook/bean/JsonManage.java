package com.velderel.pbook.bean;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 全应用共用一个 Gson：请求体由它序列化（null 字段省略，transient 的 config 跳过），应答由它解析。
 */
public class JsonManage {

    private static final Gson gson = new GsonBuilder().setLenient().create();

    public static Gson getGson() {
        return gson;
    }

    public static String getRequestJson(Request request) {
        return gson.toJson(request);
    }
}
