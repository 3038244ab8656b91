/*
 * Fetches the steps of one course period and either opens a single step in place through
 * StepListController or falls back to StepListActivity. The caller sets taskId, taskCompleted and
 * answerList, then calls requestStepList. The response callback reads those fields when it runs
 * and passes them on, either on the Stepinfo handed to showStep or as intent extras built in
 * openStepList. The presenter is also the controller's callback: it supplies the Activity as
 * context and shows a dialog when the controller reports onVersionTooLow. StepTypeLabels, reached
 * through the static Companion, turns a step type code into a display label.
 */
package app.course;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.stephome.StepListActivity;
import com.velderel.pbook.bean.activity.intentbean.Intent2SteplistBean;
import com.velderel.pbook.bean.classmanage.QueryPeriodInfoResultInfo;
import com.velderel.pbook.bean.course.Ans4Steplist;
import com.velderel.pbook.bean.course.StepListRequestBean;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.bean.home.studyplan.CourseAnswerInfo;
import com.velderel.pbook.common.base.CustomDialog;

import app.steplist.StepListController;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ViewExtKt;

import app.util.AppUtils;

/**
 * 步骤列表Presenter，负责请求步骤列表、跳转StepList、版本过低提示等
 */
public final class StepListPresenter implements StepListController.StepListCallback {

    /**
     * Shared StepTypeLabels instance; it holds no state, so one copy serves every caller.
     */
    @NotNull
    public static final StepTypeLabels Companion = new StepTypeLabels();
    /**
     * Built in the constructor with this presenter as its callback, so the controller calls back
     * into onGetContext and onVersionTooLow here.
     */
    @NotNull
    public final StepListController stepController;
    @NotNull
    public final Activity activity;
    /**
     * Source of the course, period and training ids and names copied into every request and
     * intent.
     */
    @NotNull
    public final QueryPeriodInfoResultInfo.ListBean listBean;
    /**
     * Set on the single Stepinfo as it is, null included, but added to the intent only when
     * non-empty.
     */
    @Nullable
    public ArrayList<CourseAnswerInfo> answerList;
    /**
     * Defaults to true and is read when the response arrives, not when requestStepList is called.
     */
    public boolean taskCompleted = true;
    /**
     * Starts empty, so openStepList adds no taskId extra until a non-empty id is set.
     */
    @Nullable
    public String taskId = "";

    public StepListPresenter(@NotNull Activity context, @NotNull QueryPeriodInfoResultInfo.ListBean listBean) {
        this.activity = context;
        this.listBean = listBean;
        stepController = new StepListController(this);
    }

    /**
     * Sends one request for this period and the given step ids. Only a response with result code
     * "00" that is an Ans4Steplist holding exactly one step opens that step in place. Anything
     * else opens the full list through openStepList with the same arguments: an error, a null
     * response, null data, or zero or several steps.
     */
    public final void requestStepList(boolean isTry, @Nullable String stepIds) {
        final boolean finalIsTry = isTry;
        final String finalStepIds = stepIds;
        StepListRequestBean stepListRequestBean = new StepListRequestBean(finalIsTry);
        stepListRequestBean.setCourse_id(listBean.getCourse_id());
        stepListRequestBean.setPeriod_id(listBean.getPeriod_id());
        stepListRequestBean.setStep_ids(stepIds);
        // The callback reads taskId, taskCompleted and answerList from the fields when the
        // response arrives, so changes made after this call but before the response still take
        // effect.
        AppUtils.apiClient.request(stepListRequestBean, (api, response, errorBean, rspHash) -> {
            if (response != null && "00".equals(response.getRlt_code()) && response instanceof Ans4Steplist) {
                Ans4Steplist info = (Ans4Steplist) response;
                ArrayList<Stepinfo> rlt_data = info.getRlt_data();
                if (rlt_data != null && rlt_data.size() == 1) {
                    Stepinfo stepinfo = rlt_data.get(0);
                    stepinfo.setCourse_id(listBean.getCourse_id());
                    stepinfo.setPeriod_id(listBean.getPeriod_id());
                    // istry is always cleared on the step; the caller's isTry travels in newTry
                    // instead.
                    stepinfo.setIstry(false);
                    stepinfo.setNewTry(finalIsTry);
                    stepinfo.setTaskId(taskId);
                    stepinfo.setCompleted(taskCompleted);
                    stepinfo.setAnswerList(answerList);
                    stepController.showStep(stepinfo);
                } else {
                    openStepList(finalIsTry, finalStepIds);
                }
            } else {
                openStepList(finalIsTry, finalStepIds);
            }
        });
    }

    /**
     * Starts StepListActivity for this period. The Intent2SteplistBean goes under "GEC_INTENT_KEY"
     * and isTaskCompleted is always sent. StepIds, taskId and answerList are added only when
     * non-empty, so a missing extra means nothing was set.
     */
    public final void openStepList(boolean isTry, String stepIds) {
        Activity ctx = this.activity;
        Intent intent = new Intent(activity, StepListActivity.class);
        final Intent2SteplistBean intent2SteplistBean = new Intent2SteplistBean();
        intent2SteplistBean.courseid = listBean.getCourse_id();
        intent2SteplistBean.periodname = listBean.getPeriod_name();
        intent2SteplistBean.coursename = listBean.getCourse_name();
        intent2SteplistBean.lessonid = "";
        intent2SteplistBean.periodid = listBean.getPeriod_id();
        intent2SteplistBean.period_pic = listBean.getPeriod_pic();
        intent2SteplistBean.training_id = listBean.getTraining_id();
        intent2SteplistBean.training_name = listBean.getTraining_name();
        // istry is the string "true" for a try and null otherwise, never "false".
        intent2SteplistBean.istry = isTry ? "true" : null;
        intent.putExtra("GEC_INTENT_KEY", intent2SteplistBean);
        intent.putExtra("isTaskCompleted", taskCompleted);
        if (ViewExtKt.isNotNullOrEmpty(stepIds)) {
            intent.putExtra("StepIds", stepIds);
        }
        if (ViewExtKt.isNotNullOrEmpty(taskId)) {
            intent.putExtra("taskId", taskId);
        }
        if (!(answerList == null || answerList.isEmpty())) {
            intent.putParcelableArrayListExtra("answerList", answerList);
        }
        ctx.startActivity(intent);
    }

    /**
     * Called by StepListController; it only shows the dialog.
     */
    @Override
    public void onVersionTooLow() {
        showVersionTooLowDialog();
    }

    public final void showVersionTooLowDialog() {
        // Both buttons only dismiss the dialog, so neither choice opens another screen or changes
        // state here.
        CustomDialog.Builder customBuilder = new CustomDialog.Builder(activity);
        customBuilder.setTitle(R.string.prompt).setMessage("由于当前您的版本过低，部分课程无法展示，请您更新最新版本后再试")
                .setPositiveButton(R.string.confirm, (dialog, which) -> onConfirmClicked(dialog, which))
                .setNegativeButton(R.string.cancel, (dialog, which) -> onCancelClicked(dialog, which));
        customBuilder.create().show();
    }

    public static final void onConfirmClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static final void onCancelClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @NotNull
    public final Activity getActivity() {
        return activity;
    }

    @Nullable
    public final ArrayList<CourseAnswerInfo> getAnswerList() {
        return answerList;
    }

    public final boolean isTaskCompleted() {
        return taskCompleted;
    }

    @Nullable
    public final String getTaskId() {
        return taskId;
    }

    public final void setAnswerList(@Nullable ArrayList<CourseAnswerInfo> answerList) {
        this.answerList = answerList;
    }

    public final void setTaskCompleted(boolean taskCompleted) {
        this.taskCompleted = taskCompleted;
    }

    public final void setTaskId(@Nullable String taskId) {
        this.taskId = taskId;
    }

    /**
     * Hands the controller the same Activity this presenter was built with.
     */
    @Override
    @NotNull
    public Activity onGetContext() {
        return activity;
    }

    /** 步骤类型标签 */
    public static final class StepTypeLabels {
        /**
         * Maps a step type code string to its label. Several codes share one label, and null or
         * any code not listed gives "未知".
         */
        @NotNull
        public final String getTypeLabel(@Nullable String type) {
            if (type == null) {
                return "未知";
            }
            switch (type) {
                case "1":
                    return "视频";
                case "2":
                case "6":
                    return "作业";
                case "19":
                    return "Q&A";
                case "7":
                    return "测评";
                case "29":
                    return "Trace";
                case "20":
                    return "练一练";
                case "22":
                    return "记单词";
                case "24":
                    return "拼单词";
                case "15":
                    return "配对拼读";
                case "37":
                    return "排序";
                case "30":
                    return "判断";
                case "32":
                    return "选择";
                case "27":
                    return "选一选";
                case "38":
                    return "情景对话";
                case "3":
                case "8":
                    return "点读";
                case "33":
                    return "视频互动";
                case "14":
                    return "跟读";
                case "21":
                    return "跟看";
                case "13":
                    return "学唱";
                case "35":
                    return "听力";
                case "39":
                    return "填空";
                case "28":
                    return "作业";
                case "16":
                    return "摇一摇";
                case "25":
                    return "记一记";
                case "18":
                    return "跟读";
                case "17":
                    return "阅读";
                case "4":
                    return "阅读";
                case "11":
                    return "跟读";
                case "5":
                    return "跟读";
                case "26":
                    return "玩一玩";
                case "31":
                    return "填空";
                case "34":
                    return "Spell";
                case "9":
                    return "闪卡";
                case "40":
                    return "阅读训练";
                case "41":
                    return "阅读理解";
                case "42":
                    return "阅读章节书";
                case "43":
                    return "作业";
                case "12":
                    return "音频";
                case "23":
                    return "跟读";
                case "10":
                    return "点读";
                case "36":
                    return "互动课堂";
                default:
                    return "未知";
            }
        }
    }
}
