package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 阿里云 OSS 上传的替身（stand-in，按调用处写成）：异步上传。本机没有 AccessKey，服务端对无签名的写请求答 403，
 * 所以上传总以失败回调（文件不存在时另说明）；两个异常都不为空。
 */
public class OSSClient {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private final String endpoint;

    public OSSClient(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void asyncPutObject(final PutObjectRequest request,
                               final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        EXECUTOR.execute(() -> {
            String path = request.getUploadFilePath();
            ClientException client = path == null || !new File(path).isFile()
                    ? new ClientException("File does not exist: " + path)
                    : new ClientException("No credentials: the request was sent unsigned");
            ServiceException service = new ServiceException(403,
                    "You have no right to access this object because of bucket acl.", "AccessDenied");
            if (callback != null) {
                callback.onFailure(request, client, service);
            }
        });
    }
}
