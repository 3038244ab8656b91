package com.velderel.pbook.bean.activity.trainging.trainingcommentlist;

import com.velderel.pbook.bean.Response;

/**
 * 评论列表（/systemutil/common/commentlist.json）的应答。
 */
public class Ans4TrainingCommentlistBean extends Response {
    private TrainingCommentListRltDataBean rlt_data;

    public TrainingCommentListRltDataBean getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(TrainingCommentListRltDataBean rlt_data) {
        this.rlt_data = rlt_data;
    }
}
