package com.alibaba.sdk.android.oss.model;

import java.util.Map;
import java.util.TreeMap;

/**
 * 阿里云 OSS 上传的替身（stand-in，按调用处写成）：随对象上传的 HTTP 头（如 x-oss-object-acl）。
 */
public class ObjectMetadata {
    private final Map<String, Object> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public void setHeader(String key, Object value) {
        headers.put(key, value);
    }

    public Map<String, Object> getRawMetadata() {
        return headers;
    }
}
