package com.velderel.pbook.bean.newspaper;

import java.io.Serializable;

/**
 * 对评论的操作：cmtType "1" 为删除这条评论
 */
public class Papercmt implements Serializable {
    public String cmtType;
    public String comment_id;

    public String getCmtType() {
        return cmtType;
    }

    public void setCmtType(String cmtType) {
        this.cmtType = cmtType;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }
}
