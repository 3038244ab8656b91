package com.velderel.pbook.bean.activity.dictionary;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.ApiPaths;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 词库列表（分页）
public class GetLexiconPageRequest extends Request {
    private final String customer_id;
    private String page_id;
    private String count = "10";

    public GetLexiconPageRequest(int page) {
        initNetConfig(GetLexiconPageRequest.class, GetLexiconPageResponse.class, ApiPaths.LEXICON_PAGE);
        setVersion(AppConfig.getVersionName());
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
        customer_id = AppUtils.HashUtil.getCustomerId();
        // 第一页之前的 0 也按第一页取
        page_id = String.valueOf(Math.max(1, page));
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getPage_id() {
        return page_id;
    }

    public String getCount() {
        return count;
    }
}
