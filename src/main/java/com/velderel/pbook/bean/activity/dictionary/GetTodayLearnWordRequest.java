package com.velderel.pbook.bean.activity.dictionary;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.ApiPaths;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 今日单词；is_experience "1" 为体验单词（不需要学习计划，也不记录）
public class GetTodayLearnWordRequest extends Request {
    private final String customer_id;
    private final String lexicon_id;
    private final String is_experience;

    public GetTodayLearnWordRequest(String lexiconId, boolean isTrial) {
        initNetConfig(GetTodayLearnWordRequest.class, TodayLearnWordResponse.class, ApiPaths.LEXICON_TODAY_TASK_WORD);
        setVersion(AppConfig.getVersionName());
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
        customer_id = AppUtils.HashUtil.getCustomerId();
        lexicon_id = lexiconId == null ? "" : lexiconId;
        is_experience = isTrial ? "1" : "0";
    }
}
