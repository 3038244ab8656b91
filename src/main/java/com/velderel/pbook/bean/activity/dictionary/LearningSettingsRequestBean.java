package com.velderel.pbook.bean.activity.dictionary;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.classmanage.CommonResultBean;

import app.config.AppConfig;
import app.util.ApiPaths;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 设置学习计划：每天学习的新词数与复习数
public class LearningSettingsRequestBean extends Request {
    private final String customer_id;
    private String lexicon_id;
    private String planlearn_num;
    private String planreview_num;

    public LearningSettingsRequestBean() {
        initNetConfig(LearningSettingsRequestBean.class, CommonResultBean.class, ApiPaths.LEXICON_SET_PLAN);
        setVersion(AppConfig.getVersionName());
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
        customer_id = AppUtils.HashUtil.getCustomerId();
    }

    public void setLexicon_id(String lexicon_id) {
        this.lexicon_id = lexicon_id;
    }

    public void setPlanlearn_num(String planlearn_num) {
        this.planlearn_num = planlearn_num;
    }

    public void setPlanreview_num(String planreview_num) {
        this.planreview_num = planreview_num;
    }
}
