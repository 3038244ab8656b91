package com.velderel.pbook.bean.mscontest;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;

import app.util.AppUtils;
import app.util.DeviceInfo2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 提交考卷答案
public final class UpdateExaminationRequest extends Request {

    @NotNull
    public static final String NET_TYPE = "competition/updateexamination.json";
    @Nullable
    private String customer_id;
    /**
     * 考卷id
     */
    @Nullable
    private String examination_id;
    /**
     * 答案：UploadInfo（question_id, answer_value）的 JSON 数组，answer_value "0" 为未作答
     */
    @Nullable
    private String result_content;

    public UpdateExaminationRequest() {
        initNetConfig(UpdateExaminationRequest.class, AnswerResponse.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    @Nullable
    public final String getCustomer_id() {
        return customer_id;
    }

    @Nullable
    public final String getExamination_id() {
        return examination_id;
    }

    @Nullable
    public final String getResult_content() {
        return result_content;
    }

    public final void setExamination_id(@Nullable String examination_id) {
        this.examination_id = examination_id;
    }

    public final void setResult_content(@Nullable String result_content) {
        this.result_content = result_content;
    }
}
