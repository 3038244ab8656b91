package com.alibaba.sdk.android.oss;

/**
 * 阿里云 OSS 上传的替身（stand-in，按调用处写成）：请求没能发到服务端（本地文件、凭证、网络）。
 */
public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }
}
