package com.velderel.pbook.bean.wiki;

import java.io.Serializable;
import java.util.List;

/**
 * 任务内容/作答的 JSON 外层：{"data":[QuestionOrReplyUploadInfo...]}。
 */
public class CreateQuestionOrReplyUploadBean implements Serializable {
    private List<QuestionOrReplyUploadInfo> data;

    public List<QuestionOrReplyUploadInfo> getData() {
        return data;
    }

    public void setData(List<QuestionOrReplyUploadInfo> data) {
        this.data = data;
    }
}
