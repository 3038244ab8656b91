package com.velderel.pbook.bean.wiki;

import com.velderel.pbook.bean.Response;

/**
 * 上传文件（uploadfile.json）的应答：rlt_data 为文件上传后的地址。
 */
public class UploadFileResultBean extends Response {
    private String rlt_data;

    public String getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(String rlt_data) {
        this.rlt_data = rlt_data;
    }
}
