package record;

import com.velderel.pbook.bean.course.Ans4Gethomework;
import com.velderel.pbook.bean.course.Ask4gethomework;
import com.velderel.pbook.entity.LoginBackVo;

import app.config.AppConfig;
import app.core.UserSession;
import app.util.AppUtils;
import app.util.DeviceInfo2;

/**
 * 查某课程某环节自己有没有交过作业（/course/gethomework.json 的作业列表），
 * 有记录时页面才露出“历史作业记录”入口。
 */
public class HomeworkRecordChecker {

    public interface Callback {
        /** allowNext：有作业记录，可以去看 */
        void onRecordChecked(boolean allowNext);
    }

    public final Callback callback;

    public HomeworkRecordChecker(Callback callback) {
        this.callback = callback;
    }

    public void check(String courseId, String stepId) {
        Ask4gethomework ask = new Ask4gethomework();
        ask.setOs_type(DeviceInfo2.getDeviceType());
        ask.setVersion(AppConfig.getVersionName());
        LoginBackVo loginInfo = UserSession.getLoginInfo();
        if (loginInfo != null) {
            ask.setCustomer_id(loginInfo.getCustomer_id());
        }
        ask.setCourse_id(courseId);
        ask.setStep_id(stepId);
        AppUtils.apiClient.request(ask, (method, response, error, extra) -> {
            // 出错或没有记录都不给入口
            boolean hasRecord = error == null && response instanceof Ans4Gethomework
                    && !((Ans4Gethomework) response).isEmptyData();
            callback.onRecordChecked(hasRecord);
        });
    }
}
