package action;

import android.view.View;

import com.velderel.pbook.bean.course.Ans4Gethomework;
import com.velderel.pbook.bean.course.Ans4Stepmodel;
import com.velderel.pbook.bean.course.Stepinfo;

import step.DragPageHost;

/**
 * 图文作业页对 ActionHelper 的回调：取环节、模板、作业和页面上的控件，取消提交（重取作业）、退出与关闭页面。
 */
public interface ActionView extends DragPageHost {
    Stepinfo getStep();

    Ans4Stepmodel getStepModel();

    Ans4Gethomework getHomework();

    View onFindViewById(int res);

    /** 不提交：放弃本地改动，重取作业 */
    void onCancelClick();

    /** 不提交，直接退出 */
    void onFinish();

    /** 提交完成，关闭页面 */
    void closeActivity();
}
