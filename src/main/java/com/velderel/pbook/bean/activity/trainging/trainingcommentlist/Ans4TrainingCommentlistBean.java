package com.velderel.pbook.bean.activity.trainging.trainingcommentlist;

import com.velderel.pbook.bean.Response;

/**
 * 评论列表应答(systemutil/common/commentlist.json)
 */
public class Ans4TrainingCommentlistBean extends Response {
    private TrainingCommentListRltDataBean rlt_data;

    public TrainingCommentListRltDataBean getRlt_data() {
        return rlt_data;
    }
}
