package courseview;

import com.google.gson.JsonObject;
import com.velderel.pbook.bean.course.Ans4Gethomework;
import com.velderel.pbook.bean.course.Ans4Stepmodel;
import com.velderel.pbook.bean.course.Ask4Stepmodel;
import com.velderel.pbook.bean.course.Ask4gethomework;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.entity.LoginBackVo;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.AppConfig;
import app.core.UserSession;
import app.http.HttpCallback;
import app.http.HttpClient;
import app.util.ApiPaths;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import mvp.MvpPresenter;

/**
 * 作业环节页（CourseStepView）的数据：环节模板（/course/stepmodel.json）、自己的作业（/course/gethomework.json），
 * 以及存作业（/course/dohomework.json：留用的已交图片 homework_ids 加新选的文件）。存好后回调 showEmptyView，由页面决定接下来做什么。
 */
public class BaseDao extends MvpPresenter<CourseStepView> {

    /** 正在上传 */
    public boolean uploading;

    public void loadStepModel(String stepId, String stepType) {
        Ask4Stepmodel ask = new Ask4Stepmodel();
        ask.setStep_id(stepId);
        ask.setStep_type(stepType);
        ask.setCustomer_id(customerId());
        AppUtils.apiClient.request(ask, (method, response, error, extra) -> {
            if (view == null) return;
            if (error != null) {
                view.showError(error.msg);
            } else {
                view.showStepModel((Ans4Stepmodel) response);
            }
        });
    }

    public void loadHomework(String stepId, String courseId) {
        Ask4gethomework ask = new Ask4gethomework();
        ask.setCustomer_id(customerId());
        ask.setCourse_id(courseId);
        ask.setStep_id(stepId);
        AppUtils.apiClient.request(ask, (method, response, error, extra) -> {
            if (view == null) return;
            if (error != null) {
                view.showError(error.msg);
            } else {
                view.showHomework((Ans4Gethomework) response);
            }
        });
    }

    public void submitHomework(Stepinfo stepInfo, String modelId, String homeworkIds, List<File> files) {
        if (uploading) return;
        uploading = true;
        Map<String, String> params = new HashMap<>();
        if (customerId() != null) {
            params.put("customer_id", customerId());
        }
        params.put("course_id", stepInfo.getCourse_id());
        params.put("step_id", stepInfo.getStep_id());
        params.put("model_id", modelId);
        params.put("homework_ids", homeworkIds);
        params.put("homework_desc", "");
        params.put("version", AppConfig.getVersionName());
        params.put("os_type", DeviceInfo2.getDeviceType());
        HttpClient.uploadFiles(ApiPaths.withBaseUrl(ApiPaths.COURSE_DO_HOMEWORK), "file", files, params, new HttpCallback() {
            public void success(JsonObject json) {
                uploading = false;
                if (view == null) return;
                if ("00".equals(json.get("rlt_code").getAsString())) {
                    view.showEmptyView();
                } else {
                    view.showError(json.get("rlt_msg").getAsString());
                }
            }

            public void failure(String error) {
                uploading = false;
                if (view != null) view.showError(error);
            }
        });
    }

    private static String customerId() {
        LoginBackVo loginInfo = UserSession.getLoginInfo();
        return loginInfo == null ? null : loginInfo.getCustomer_id();
    }
}
