package ui;

import com.velderel.pbook.bean.classmanage.ClassMessageDetailResultBean;

import app.base.BaseView;

/**
 * 班级消息详情页面（MessageDetailPresenter 回调）
 */
public interface MessageDetailView extends BaseView {
    void showMessageDetail(ClassMessageDetailResultBean msg);

    void onMessageDetailFailed(String msg);
}
