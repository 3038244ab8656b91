package com.velderel.pbook.bean.activity.trainging.trainingcommentlist;

import java.io.Serializable;
import java.util.List;

/**
 * 一页评论：total 为评论总数，commentlist 为本页的评论（新的在前）。
 */
public class TrainingCommentListRltDataBean implements Serializable {
    private String total;
    private List<Comment> commentlist;

    public String getTotal() {
        return total;
    }

    public List<Comment> getCommentlist() {
        return commentlist;
    }

    /** 一条评论：文字或语音（voice 为语音地址）；customer_id 为评论人。 */
    public static class Comment implements Serializable {
        private String comment_id;
        private String customer_id;
        private String customer_name;
        private String customer_photo;
        private String comment;
        private String voice;
        private String comment_date;

        public String getComment_id() {
            return comment_id;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public String getCustomer_photo() {
            return customer_photo;
        }

        public String getComment() {
            return comment;
        }

        public String getVoice() {
            return voice;
        }

        public String getComment_date() {
            return comment_date;
        }
    }
}
