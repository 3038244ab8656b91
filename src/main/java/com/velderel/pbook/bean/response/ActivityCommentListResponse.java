package com.velderel.pbook.bean.response;

import com.velderel.pbook.bean.ActivityComments;
import com.velderel.pbook.bean.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动评论的一页：comments 和评论总数 total
 */
public class ActivityCommentListResponse extends Response {
    private CommentPage rlt_data;

    public CommentPage getRlt_data() {
        return rlt_data;
    }

    public static class CommentPage {
        private int total;
        private List<ActivityComments> comments;

        public int getTotal() {
            return total;
        }

        public List<ActivityComments> getComments() {
            if (comments == null) comments = new ArrayList<>();
            return comments;
        }
    }
}
