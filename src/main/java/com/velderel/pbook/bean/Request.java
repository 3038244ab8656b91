package com.velderel.pbook.bean;

import java.io.Serializable;

/**
 * 请求基类：每个请求bean在构造时用 initNetConfig 登记自己的路径和应答类型。
 * Gson 把子类的字段连同 version、os_type、is_encrypt 序列化为请求体；config 不进请求体。
 */
public class Request implements Serializable {

    /** 路径（与调用方声明的字符串完全一致）、请求类和应答类；transient：不进 JSON。 */
    public transient NetConfig config;

    private String version;
    private String os_type;
    private String is_encrypt;

    public void initNetConfig(Class<?> requestClass, Class<?> responseClass, String url) {
        config = new NetConfig(requestClass, responseClass, url);
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getOs_type() {
        return os_type;
    }

    public void setOs_type(String os_type) {
        this.os_type = os_type;
    }

    public String getIs_encrypt() {
        return is_encrypt;
    }

    public void setIs_encrypt(String is_encrypt) {
        this.is_encrypt = is_encrypt;
    }

    public static class NetConfig implements Serializable {
        public final Class<?> requestClass;
        public final Class<?> responseClass;
        public final String url;

        public NetConfig(Class<?> requestClass, Class<?> responseClass, String url) {
            this.requestClass = requestClass;
            this.responseClass = responseClass;
            this.url = url;
        }
    }
}
