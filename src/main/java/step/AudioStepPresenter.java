package step;

import android.app.Activity;

import com.velderel.pbook.bean.course.Ask4submithomework;
import com.velderel.pbook.bean.course.Stepinfo;

import app.config.AppConfig;
import app.util.AppUtils;

/**
 * 环节页共用：init() 记下本环节已学完（非试听、本身不交作业的环节，向服务端交一次空作业），
 * 让环节列表返回时刷新，然后执行 setOnFinish 给的回调；pause()/resume() 随页面放下、取回音频焦点。
 */
public class AudioStepPresenter {

    public final DragPageHost host;
    public Runnable onFinish;

    public AudioStepPresenter(DragPageHost host) {
        this.host = host;
    }

    public void setOnFinish(Runnable onFinish) {
        this.onFinish = onFinish;
    }

    public void init() {
        Stepinfo step = host.getStepInfo();
        // 试听、无环节、作业环节（由作业提交记完成）：不另报完成
        if (step == null || step.isNewTry() || step.istry() || "1".equals(step.getSubmit_homework())) {
            AppConfig.refreshStepList = true;
            finish();
            return;
        }
        Ask4submithomework ask4 = new Ask4submithomework();
        ask4.setCourse_id(step.getCourse_id());
        ask4.setStep_id(step.getStep_id());
        ask4.setComment_info("");
        ask4.setStep_properties_scores("");
        AppUtils.apiClient.request(ask4, (api, response, errorBean, extra) -> {
            if (AppUtils.isSuccess(response)) {
                step.setStep_status("1");
            }
            AppConfig.refreshStepList = true;
            finish();
        });
    }

    private void finish() {
        if (onFinish != null) {
            onFinish.run();
        }
    }

    public void pause() {
        Activity activity = host.onGetContext();
        if (activity != null) {
            AppUtils.audioFocus.abandonFocus(activity);
        }
    }

    public void resume() {
        Activity activity = host.onGetContext();
        if (activity != null) {
            AppUtils.audioFocus.requestFocus(activity);
        }
    }
}
