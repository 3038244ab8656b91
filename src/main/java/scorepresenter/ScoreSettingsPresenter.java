package scorepresenter;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.courselock.LockCourseListRequestBean;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import mvp.MvpPresenter;
import network.callback.ResponseListener;

import app.util.ApiPaths;
import app.util.AppUtils;

/**
 * 跟读打分设置：按页加载已购课程和它们的 course3apple 开关
 */
public class ScoreSettingsPresenter extends MvpPresenter<ResponseListener> implements INetinfo2Listener {

    public void loadCourseList(int page) {
        LockCourseListRequestBean bean = new LockCourseListRequestBean(ApiPaths.COURSE_3APPLE_LIST);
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
