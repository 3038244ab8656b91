package com.velderel.pbook.bean.activity.repeatread;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velderel.pbook.bean.course.Ans4Gethomework;
import com.velderel.pbook.bean.course.Stepmodelinfo;

/**
 * 跟读录音页的一行：1 一页（jjModel），2 老师点评（jjHomewrok），3 结尾，4 评分，5 视频，6 本课作业提交，7 送花（hc_id、flowerstatus）
 */
public class MultipleRepeatItemBean implements MultiItemEntity {
    public int itemType;
    public Stepmodelinfo jjModel;
    public Ans4Gethomework jjHomewrok;
    public String hc_id;
    /** "0" 未送花 */
    public String flowerstatus;

    public MultipleRepeatItemBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
