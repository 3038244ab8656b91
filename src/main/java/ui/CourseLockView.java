package ui;

import com.velderel.pbook.bean.Response;

import app.base.BaseView;

/**
 * 课程锁机页面（CoursePresenter 回调）
 */
public interface CourseLockView extends BaseView {
    /**
     * 课程列表的应答；失败时 response 为 null 或不是 LockCourseListResultBean。
     */
    void handleResponse(Response response);
}
