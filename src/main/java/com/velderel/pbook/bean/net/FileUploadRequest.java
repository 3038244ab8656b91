package com.velderel.pbook.bean.net;

import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.List;

/**
 * 一次 multipart 上传：路径、表单字段、文件字段名和要上传的文件。
 */
public class FileUploadRequest {

    public final String path;
    public final HttpParams params;
    public final String fileKey;
    public final List<File> files;

    public FileUploadRequest(String path, HttpParams params, String fileKey, List<File> files) {
        this.path = path;
        this.params = params;
        this.fileKey = fileKey;
        this.files = files;
    }
}
