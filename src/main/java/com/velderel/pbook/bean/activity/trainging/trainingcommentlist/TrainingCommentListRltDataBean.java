package com.velderel.pbook.bean.activity.trainging.trainingcommentlist;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 一页评论：总数和本页的评论(新的在前)
 */
public class TrainingCommentListRltDataBean implements Serializable {
    private String total;
    private List<Comment> commentlist;

    public String getTotal() {
        return total;
    }

    public List<Comment> getCommentlist() {
        if (commentlist == null) commentlist = new ArrayList<>();
        return commentlist;
    }

    /** 一条评论；voice 为语音评论的地址 */
    public static class Comment implements Serializable {
        public String comment_id;
        public String customer_id;
        public String customer_name;
        public String customer_photo;
        public String comment;
        public String comment_date;
        public String voice;
    }
}
