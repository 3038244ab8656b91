package com.velderel.pbook.activity.homeactivity.classmanage.customer;

/**
 * 富文本编辑里的一段文字：getContent 为输入的文字
 */
public interface IEditView {
    String getContent();
}
