package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Request;

import java.util.ArrayList;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

/**
 * 上传 AI 音乐任务的学习时间：studytimelist 为各任务的时间段，应答只看 rlt_code。
 */
public final class AiMusicStudyTimeUploadRequest extends Request {

    public static final String NET_TYPE = "org/user/studytime.json";
    private String customer_id;
    private ArrayList<AiTaskStudyTimeBean> studytimelist;

    public AiMusicStudyTimeUploadRequest() {
        initNetConfig(AiMusicStudyTimeUploadRequest.class, CommonResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public final String getCustomer_id() {
        return customer_id;
    }

    public final ArrayList<AiTaskStudyTimeBean> getStudytimelist() {
        return studytimelist;
    }

    public final void setStudytimelist(ArrayList<AiTaskStudyTimeBean> studytimelist) {
        this.studytimelist = studytimelist;
    }
}
