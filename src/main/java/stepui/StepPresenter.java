package stepui;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.pbook.bean.course.Stepmodelinfo;
import com.velderel.pbook.widget.audiorecord.widget.AudioImageView;

import app.image.ImageLoadUtils;
import step.AudioStepPresenter;

import com.velderel.pbook.bean.course.Ans4Gethomework;
import com.velderel.pbook.bean.course.Ask4gethomework;
import com.velderel.pbook.bean.course.GethomeworkRltData;
import com.velderel.pbook.bean.course.Stepinfo;

import app.util.AppUtils;

/**
 * 作业环节页：load() 查这个环节已交过的作业，交过的才显示“作业记录”入口（Host.setRecordHistoryVisible）。
 * 学唱环节页（StepView）：init() 用第一条内容的图片作背景，每条内容一行（文字和播放按钮，播放其音频），
 * 并记下本环节已学完；pause()/resume() 随页面放下、取回音频焦点。
 */
public class StepPresenter {

    public interface Host {

        Activity onGetContext();

        Stepinfo getStepInfo();

        void setRecordHistoryVisible(boolean visible);
    }

    public final Host host;
    public final StepView view;
    public AudioStepPresenter audioPresenter;

    public StepPresenter(Host host) {
        this.host = host;
        this.view = null;
    }

    public StepPresenter(StepView view) {
        this.host = null;
        this.view = view;
        this.audioPresenter = new AudioStepPresenter(view);
    }

    public void init() {
        Activity activity = view.onGetContext();
        if (activity == null || view.getStepModel() == null || view.getStepModel().getRlt_data() == null) {
            return;
        }
        LinearLayout lines = view.getDynamicLayout();
        lines.removeAllViews();
        boolean first = true;
        for (Stepmodelinfo model : view.getStepModel().getRlt_data()) {
            if (model == null) {
                continue;
            }
            if (first) {
                ImageLoadUtils.loadSimple(activity, model.getModel_pic(), view.getBackgroundImage());
                first = false;
            }
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            TextView text = new TextView(activity);
            text.setText(AppUtils.isNotEmpty(model.getModel_text()) ? model.getModel_text() : model.getModel_name());
            row.addView(text, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            if (AppUtils.isNotEmpty(model.getModel_audio())) {
                AudioImageView play = new AudioImageView(activity);
                play.setAudio(model.getModel_audio(), 7, false);
                play.bindManager(view.getAudioBtnManager());
                row.addView(play);
            }
            lines.addView(row);
        }
        audioPresenter.init();
    }

    public void pause() {
        audioPresenter.pause();
    }

    public void resume() {
        audioPresenter.resume();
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
