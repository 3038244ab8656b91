package com.velderel.pbook.activity.courseactivity.repeatread2;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.course.Ans4Gethomework;
import com.velderel.pbook.bean.course.Ans4submithomework;
import com.velderel.pbook.bean.course.Ask4submithomework;
import com.velderel.pbook.bean.course.Stepmodelinfo;

import app.util.AppUtils;

/**
 * 本课作业提交（类型 6 的行）：试听课、批阅中不能交，每一页都录过才能交；交上后重取作业
 */
public class HomeworkSubmitHelper {
    public final RepeatreadActivity activity;

    public HomeworkSubmitHelper(RepeatreadActivity activity) {
        this.activity = activity;
    }

    public void bind(BaseViewHolder helper) {
        helper.setText(R.id.title, "提交作业");
        helper.getView(R.id.title).setOnClickListener(this::submit);
    }

    public void submit(View v) {
        if (activity.stepinfo.istry()) {
            AppUtils.showToast("您还未购买正式课程哦,不能提交作业");
            return;
        }
        Ans4Gethomework homework = activity.data.jjHomeWork;
        if (homework != null && homework.getRlt_data() != null && "3".equals(homework.getRlt_data().getStatus())) {
            AppUtils.showToast("老师还没有批改完成哟，稍后再来!");
            return;
        }
        for (Stepmodelinfo model : activity.data.ans4Stepmodel.getRlt_data()) {
            if (activity.adapter.findHomework(model.getModel_id(), homework) == null) {
                AppUtils.showToast("请录制完所有音频后再试");
                return;
            }
        }
        Ask4submithomework ask4 = new Ask4submithomework();
        ask4.setCourse_id(activity.stepinfo.getCourse_id());
        ask4.setStep_id(activity.stepinfo.getStep_id());
        ask4.setComment_info("");
        AppUtils.apiClient.request(ask4, (api, response, error, extra) -> {
            if (response instanceof Ans4submithomework && "00".equals(response.getRlt_code())) {
                AppUtils.showToast("作业提交成功");
                activity.loadHomework();
            } else {
                AppUtils.showToast(error != null ? error.msg : "系统返回异常");
            }
        });
    }
}
