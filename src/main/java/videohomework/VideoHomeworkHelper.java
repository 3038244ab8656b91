package videohomework;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.homeworkpic.HomeworkVideoActivity;
import com.velderel.pbook.bean.course.Ans4Gethomework;
import com.velderel.pbook.bean.course.Ans4Stepmodel;
import com.velderel.pbook.bean.course.Ask4submithomework;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.common.base.CustomDialog;
import com.velderel.pbook.entity.LoginBackVo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.config.AppConfig;
import app.core.UserSession;
import app.http.HttpCallback;
import app.http.HttpClient;
import app.util.ApiPaths;
import app.util.AppUtils;
import app.util.DeviceInfo2;

/**
 * 录像作业页的作业部分：本环节是否“退出即交”（不是要老师批改的作业环节），
 * 拍摄说明，录像上传（/course/dohomework.json）后交作业（/course/submithomework.json），
 * 页面放下、取回时的音频焦点。
 */
public class VideoHomeworkHelper {

    public final VideoHomeworkView view;
    /** 页面的 handler：110 关掉上传进度框 */
    public final Handler handler;
    public volatile boolean uploading;

    public VideoHomeworkHelper(HomeworkVideoActivity activity) {
        this.view = activity;
        this.handler = activity.handler;
    }

    /** 环节已读好：退出即交的环节在提示栏里说明 */
    public void setup() {
        Stepinfo step = view.getCurrentStep();
        if (step == null) {
            view.onFinish();
            return;
        }
        View hintLayout = view.onFindViewById(R.id.ll_hint);
        TextView hintText = (TextView) view.onFindViewById(R.id.tv_hint);
        if (hintLayout == null || hintText == null) {
            return;
        }
        if (isAutoSubmit()) {
            hintText.setText("拍好后退出本页，录像会自动上传");
            hintLayout.setVisibility(View.VISIBLE);
        } else {
            hintLayout.setVisibility(View.GONE);
        }
    }

    /** 不是要交给老师批改的作业环节（submit_homework 不为 "1"）：没有提交键，退出时上传 */
    public boolean isAutoSubmit() {
        Stepinfo step = view.getCurrentStep();
        return step != null && !"1".equals(step.getSubmit_homework());
    }

    public boolean isBusy() {
        return uploading;
    }

    public void showTips() {
        String text = "点画面开始拍摄，拍好后可以先看一遍，再点“提交作业”交给老师。";
        Ans4Gethomework homework = view.getHomework();
        if (homework != null && homework.getRlt_data() != null && AppUtils.isNotEmpty(homework.getRlt_data().getMax_times())) {
            text += "\n本环节最多可提交" + homework.getRlt_data().getMax_times() + "次。";
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(view.onGetContext());
        builder.setTitle("拍摄说明");
        builder.setMessage(text);
        builder.setPositiveButton(R.string.confirm, (dlg, which) -> dlg.dismiss());
        builder.create().show();
    }

    /**
     * 在工作线程里调用。fromDialog：从提交确认框来的，完了关进度框、提示并重取作业状态；
     * 否则是退出时的自动上传，不碰界面，做完告诉页面。
     */
    public void upload(File video, boolean fromDialog) {
        Stepinfo step = view.getCurrentStep();
        if (step == null || uploading) {
            return;
        }
        uploading = true;
        Map<String, String> params = new HashMap<>();
        LoginBackVo loginInfo = UserSession.getLoginInfo();
        if (loginInfo != null && loginInfo.getCustomer_id() != null) {
            params.put("customer_id", loginInfo.getCustomer_id());
        }
        params.put("course_id", step.getCourse_id());
        params.put("step_id", step.getStep_id());
        params.put("model_id", firstModelId());
        params.put("homework_desc", "");
        params.put("version", AppConfig.getVersionName());
        params.put("os_type", DeviceInfo2.getDeviceType());
        HttpClient.upload(ApiPaths.withBaseUrl("/course/dohomework.json"), "file", video, params, new HttpCallback() {
            @Override
            public void success(JsonObject json) {
                if (!"00".equals(str(json, "rlt_code"))) {
                    done(fromDialog, false, str(json, "rlt_msg"));
                    return;
                }
                submit(step, loginInfo, fromDialog);
            }

            @Override
            public void failure(String msg) {
                done(fromDialog, false, msg);
            }
        });
    }

    private void submit(Stepinfo step, LoginBackVo loginInfo, boolean fromDialog) {
        Ask4submithomework ask = new Ask4submithomework();
        ask.setCourse_id(step.getCourse_id());
        ask.setStep_id(step.getStep_id());
        ask.setComment_info("");
        ask.setStep_properties_scores("");
        if (loginInfo != null) {
            ask.setCustomer_id(loginInfo.getCustomer_id());
        }
        AppUtils.apiClient.request(ask, (method, response, error, extra) -> {
            boolean ok = error == null && AppUtils.isSuccess(response);
            done(fromDialog, ok, error != null ? error.getMsg() : response == null ? null : response.getRlt_msg());
        });
    }

    private void done(boolean fromDialog, boolean ok, String msg) {
        uploading = false;
        if (!fromDialog) {
            view.closePage();
            return;
        }
        handler.sendEmptyMessage(110);
        if (ok) {
            AppUtils.showToast("作业已提交给老师");
            view.reloadHomework();
        } else {
            AppUtils.showToast(AppUtils.isNotEmpty(msg) ? msg : "上传失败，请稍后再试");
        }
    }

    private static String str(JsonObject json, String key) {
        return json.has(key) && json.get(key).isJsonPrimitive() ? json.get(key).getAsString() : null;
    }

    private String firstModelId() {
        Ans4Stepmodel model = view.getStepModel();
        if (model != null && model.getRlt_data() != null && !model.getRlt_data().isEmpty()) {
            return model.getRlt_data().get(0).getModel_id();
        }
        return "";
    }

    public void onPause() {
        if (view.onGetContext() != null) {
            AppUtils.audioFocus.abandonFocus(view.onGetContext());
        }
    }

    public void onResume() {
        if (view.onGetContext() != null) {
            AppUtils.audioFocus.requestFocus(view.onGetContext());
        }
    }
}
