package com.velderel.pbook.bean.newspaper;

import java.io.Serializable;

/**
 * 评论下的一条回复(二级评论)
 */
public class CommentBean implements Serializable {
    public String comment;
    public String comment_id;
    public String customer_name;
    public String customer_id;
    public String comment_voice;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getComment_voice() {
        return comment_voice;
    }

    public void setComment_voice(String comment_voice) {
        this.comment_voice = comment_voice;
    }
}
