package ui;

import com.velderel.pbook.bean.classmanage.LearnTaskDetailResultBean;

import app.base.BaseView;

/**
 * 老师发布/修改任务页面（TaskPublishPresenter 回调）
 */
public interface TaskPublishView extends BaseView {
    void onTaskPublished();

    void onTaskPublishFailed(String msg);

    void showTaskDetail(LearnTaskDetailResultBean detail);

    void onTaskDetailFailed(String msg);
}
