package ui;

import com.velderel.pbook.bean.classmanage.ClassDetailForTeacherResultInfo;
import com.velderel.pbook.bean.classmanage.LearnTaskDetailResultBean;
import com.velderel.pbook.bean.course.Periodlistinfo;
import com.velderel.pbook.bean.course.Stepinfo;

import java.util.ArrayList;

import app.base.BaseView;

/**
 * 老师给班级布置课程任务的页面（CourseTaskPresenter 回调）：课时、环节、任务详情、班级详情、发布结果。
 */
public interface CourseTaskView extends BaseView {
    void showPeriodList(ArrayList<Periodlistinfo> list);

    void showStepList(ArrayList<Stepinfo> list);

    void showTaskDetail(LearnTaskDetailResultBean result);

    void onTaskDetailFailed(String msg);

    void showClassDetail(ClassDetailForTeacherResultInfo info);

    void onClassDetailFailed(String msg);

    void onTaskPublished();

    void onTaskPublishFailed(String msg);
}
