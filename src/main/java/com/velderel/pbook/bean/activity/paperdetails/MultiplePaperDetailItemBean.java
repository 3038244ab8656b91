package com.velderel.pbook.bean.activity.paperdetails;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velderel.pbook.bean.newspaper.CommentList;
import com.velderel.pbook.bean.newspaper.Modelbean;

/**
 * 报刊详情列表的一行：头部(9)、内容块(paper_model_type)、评论(52) 或无评论(51)
 */
public class MultiplePaperDetailItemBean implements MultiItemEntity {
    public int itemType;
    public PaperInfoHeadItemBean jjPaperInfoHeadItemBean;
    public Modelbean jjModelBean;
    public CommentList jjCommentList;

    public MultiplePaperDetailItemBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
