package autoplayview;

import com.velderel.pbook.bean.Response;

import app.base.BaseView;

/**
 * 视频自动播放设置页面（VideoAutoPlaySettingsPresenter 回调）
 */
public interface VideoAutoPlaySettingsView extends BaseView {
    /**
     * 课程列表的应答；失败时 response 为 null 或不是 LockCourseListResultBean。
     */
    void onResponse(Response response);
}
