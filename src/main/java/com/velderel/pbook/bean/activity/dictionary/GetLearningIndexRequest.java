package com.velderel.pbook.bean.activity.dictionary;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.ApiPaths;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 我的学习首页；lexicon_id 为空时取正在学的词库
public class GetLearningIndexRequest extends Request {
    private final String customer_id;
    private final String lexicon_id;

    public GetLearningIndexRequest(String lexiconId) {
        initNetConfig(GetLearningIndexRequest.class, GetLearningIndexResponse.class, ApiPaths.LEXICON_TASK_INDEX);
        setVersion(AppConfig.getVersionName());
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
        customer_id = AppUtils.HashUtil.getCustomerId();
        lexicon_id = lexiconId == null ? "" : lexiconId;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getLexicon_id() {
        return lexicon_id;
    }
}
