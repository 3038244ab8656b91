package com.velderel.pbook.bean.member;

import com.velderel.pbook.bean.Response;

import java.io.Serializable;

/**
 * system/versionupdate.json 的应答：rlt_data 为服务器上最新的版本。
 */
public class VersionUpdateResultBean extends Response {

    private VersionInfo rlt_data;

    public VersionInfo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(VersionInfo rlt_data) {
        this.rlt_data = rlt_data;
    }

    public static class VersionInfo implements Serializable {
        /** 版本号，如 "5.47.0" */
        public String version_no;
        /** 更新说明 */
        public String version_desc;
        /** 安装包地址 */
        public String download_url;
        /** "1" 为必须更新（不能忽略） */
        public String is_force;
    }
}
