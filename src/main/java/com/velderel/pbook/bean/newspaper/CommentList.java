package com.velderel.pbook.bean.newspaper;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 报刊的一条评论，带前几条回复；commentpage 是已加载的回复页(本地)
 */
public class CommentList implements Serializable {
    private String comment_id;
    private String comment;
    private String comment_date;
    private String comment_photo;
    private String customer_id;
    private String customer_name;
    private String customer_photo;
    private String comment_admiration_count = "0";
    private String comment_admiration_status = "0";
    private int floor;
    private int sub_comment_count;
    @SerializedName("commentList")
    private List<CommentBean> commentBean = new ArrayList<>();
    private transient int commentpage;

    public String getComment_id() {
        return comment_id;
    }

    public String getComment() {
        return comment;
    }

    public String getComment_date() {
        return comment_date;
    }

    public String getComment_photo() {
        return comment_photo;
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

    public String getComment_admiration_count() {
        return comment_admiration_count;
    }

    public void setComment_admiration_count(String comment_admiration_count) {
        this.comment_admiration_count = comment_admiration_count;
    }

    public String getComment_admiration_status() {
        return comment_admiration_status;
    }

    public void setComment_admiration_status(String comment_admiration_status) {
        this.comment_admiration_status = comment_admiration_status;
    }

    public int getFloor() {
        return floor;
    }

    public int getSub_comment_count() {
        return sub_comment_count;
    }

    public void setSub_comment_count(Integer sub_comment_count) {
        this.sub_comment_count = sub_comment_count;
    }

    public List<CommentBean> getCommentBean() {
        if (commentBean == null) commentBean = new ArrayList<>();
        return commentBean;
    }

    public int getCommentpage() {
        return commentpage;
    }

    public void setCommentpage(int commentpage) {
        this.commentpage = commentpage;
    }
}
