package taskview;

import com.velderel.pbook.bean.course.Periodlistinfo;
import com.velderel.pbook.bean.course.Stepinfo;

import java.util.ArrayList;
import java.util.List;

import ui.CourseTaskView;

/**
 * 布置课程任务页（CourseTaskPublishActivity）。CourseTaskPresenter 按 CourseTaskView 回调，这里把那些回调
 * 交给本页的方法：课时列表给 showSelectedPeriod，环节给 showSteps，发布成功给 onPublishSuccess，各种失败给 showError。
 */
public interface CourseTaskPublishView extends CourseTaskView {

    void showError(String errorMsg);

    void showWarning(String msg);

    void showInfo(String msg);

    void showSelectedPeriod(List<Periodlistinfo> list);

    void showSteps(List<Stepinfo> list);

    void onPublishSuccess();

    @Override
    default void showPeriodList(ArrayList<Periodlistinfo> list) {
        showSelectedPeriod(list);
    }

    @Override
    default void showStepList(ArrayList<Stepinfo> list) {
        showSteps(list);
    }

    @Override
    default void onTaskDetailFailed(String msg) {
        showError(msg);
    }

    @Override
    default void onClassDetailFailed(String msg) {
        showError(msg);
    }

    @Override
    default void onTaskPublished() {
        onPublishSuccess();
    }

    @Override
    default void onTaskPublishFailed(String msg) {
        showError(msg);
    }
}
