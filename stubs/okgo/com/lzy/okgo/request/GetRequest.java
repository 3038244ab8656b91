/*
 * Stand-in for OkGo 3's GetRequest (com.lzy.okgo), written from this app's callers: a GET of one
 * URL, handed to OkDownload.request(tag, request).
 */
package com.lzy.okgo.request;

public class GetRequest<T> {

    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
