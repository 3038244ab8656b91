package com.velderel.pbook.bean.activity.dictionary;

import com.velderel.pbook.activity.dictionary.bean.LearnReusltBean;
import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.classmanage.CommonResultBean;

import java.util.List;

import app.config.AppConfig;
import app.util.ApiPaths;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 提交今日单词的学习结果
public class CompleteTodayLearnWordRequest extends Request {
    private final String customer_id;
    private final String lexicon_id;
    private final List<LearnReusltBean> word_list;

    public CompleteTodayLearnWordRequest(String lexiconId, List<LearnReusltBean> results) {
        initNetConfig(CompleteTodayLearnWordRequest.class, CommonResultBean.class, ApiPaths.LEXICON_COMPLETE_TODAY_TASK_WORD);
        setVersion(AppConfig.getVersionName());
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
        customer_id = AppUtils.HashUtil.getCustomerId();
        lexicon_id = lexiconId == null ? "" : lexiconId;
        word_list = results;
    }
}
