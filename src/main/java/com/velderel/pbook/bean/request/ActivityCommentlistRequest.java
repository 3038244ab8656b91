package com.velderel.pbook.bean.request;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.response.ActivityCommentListResponse;

/**
 * 活动评论分页请求：page_id 从 1 开始，每页 count 条
 */
public class ActivityCommentlistRequest extends Request {
    private String activity_id;
    private int page_id;
    private int count;

    public ActivityCommentlistRequest(String activityId, int pageId, int count) {
        this.activity_id = activityId;
        this.page_id = pageId;
        this.count = count;
        initNetConfig(ActivityCommentlistRequest.class, ActivityCommentListResponse.class, "activity/commentlist.json");
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }
}
