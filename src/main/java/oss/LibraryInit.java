package oss;

import com.alibaba.sdk.android.oss.OSSClient;

/**
 * 阿里云 OSS 客户端：全进程一个，第一次取用时建立。
 */
public final class LibraryInit {
    /** 存挑战视频的 OSS 地址；上传成功后的网址按 bucket 拼成 */
    public static final String OSS_ENDPOINT = "https://videostore.example";
    private static OSSClient ossManager;

    private LibraryInit() {
    }

    public static synchronized OSSClient getOssManager() {
        if (ossManager == null) {
            ossManager = new OSSClient(OSS_ENDPOINT);
        }
        return ossManager;
    }
}
