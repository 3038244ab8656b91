package com.alibaba.sdk.android.oss.model;

/**
 * 阿里云 OSS 上传的替身（stand-in，按调用处写成）：上传成功后服务端给的 ETag。
 */
public class PutObjectResult {
    private final String eTag;

    public PutObjectResult(String eTag) {
        this.eTag = eTag;
    }

    public String getETag() {
        return eTag;
    }
}
