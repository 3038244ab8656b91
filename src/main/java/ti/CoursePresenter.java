package ti;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.courselock.LockCourseListRequestBean;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import mvp.MvpPresenter;

import ui.CourseLockView;

import app.util.ApiPaths;
import app.util.AppUtils;

/**
 * 课程锁机：按页加载已购课程和它们的课时解锁状态
 */
public class CoursePresenter extends MvpPresenter<CourseLockView> implements INetinfo2Listener {

    public void getLockCourseList(int page) {
        LockCourseListRequestBean bean = new LockCourseListRequestBean(ApiPaths.COURSE_LOCK_LIST);
        bean.setPage_id(String.valueOf(page));
        AppUtils.apiClient.request(bean, this);
    }

    @Override
    public void onAfterNet(String urlPath, Response response, NetErrorBean errorBean, Object extra) {
        // 页面已关闭（detachView）时丢掉应答
        if (view != null) {
            view.handleResponse(response);
        }
    }
}
