package autoplaypresenter;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.courselock.LockCourseListRequestBean;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import mvp.MvpPresenter;

import autoplayview.VideoAutoPlaySettingsView;

import app.util.ApiPaths;
import app.util.AppUtils;

/**
 * 视频自动播放设置：按页加载已购课程和它们的 video_auto_play 开关（课程设置列表里带着这个字段）
 */
public class VideoAutoPlaySettingsPresenter extends MvpPresenter<VideoAutoPlaySettingsView> implements INetinfo2Listener {

    public void loadCourseList(int page) {
        LockCourseListRequestBean bean = new LockCourseListRequestBean(ApiPaths.COURSE_LOCK_LIST);
        bean.setPage_id(String.valueOf(page));
        AppUtils.apiClient.request(bean, this);
    }

    @Override
    public void onAfterNet(String urlPath, Response response, NetErrorBean errorBean, Object extra) {
        // 页面已关闭（detachView）时丢掉应答
        if (view != null) {
            view.onResponse(response);
        }
    }
}
