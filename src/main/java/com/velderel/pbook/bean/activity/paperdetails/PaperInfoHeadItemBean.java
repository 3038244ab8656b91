package com.velderel.pbook.bean.activity.paperdetails;

import java.io.Serializable;

/**
 * 报刊详情的头部：标题、作者、发布日期、阅读/评论/点赞数
 */
public class PaperInfoHeadItemBean implements Serializable {
    public String paper_id;
    public String paper_title;
    public String paper_author;
    public String paper_author_photo;
    public String paper_detail_pic;
    public String paper_publish_date;
    public String paper_review_times;
    public String paper_comment_count;
    public String paper_admiration_count;
}
