package stepui;

import android.app.Activity;

import com.velderel.pbook.bean.course.Ans4Gethomework;
import com.velderel.pbook.bean.course.Ask4gethomework;
import com.velderel.pbook.bean.course.GethomeworkRltData;
import com.velderel.pbook.bean.course.Stepinfo;

import app.util.AppUtils;

/**
 * 作业环节页：load() 查这个环节已交过的作业，交过的才显示“作业记录”入口（Host.setRecordHistoryVisible）。
 */
public class StepPresenter {

    public interface Host {

        Activity onGetContext();

        Stepinfo getStepInfo();

        void setRecordHistoryVisible(boolean visible);
    }

    public final Host host;

    public StepPresenter(Host host) {
        this.host = host;
    }

    public void load(String courseId, String stepId) {
        Ask4gethomework ask4 = new Ask4gethomework();
        ask4.setCourse_id(courseId);
        ask4.setStep_id(stepId);
        AppUtils.apiClient.request(ask4, (api, response, errorBean, extra) -> {
            Activity activity = host.onGetContext();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            boolean submitted = false;
            if (AppUtils.isSuccess(response) && response instanceof Ans4Gethomework) {
                GethomeworkRltData data = ((Ans4Gethomework) response).getRlt_data();
                submitted = data != null && data.getList() != null && !data.getList().isEmpty();
            }
            host.setRecordHistoryVisible(submitted);
        });
    }
}
