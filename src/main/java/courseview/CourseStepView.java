/*
 * View callbacks for a course step screen: step models, homework, errors and the empty state.
 */
package courseview;

import com.velderel.pbook.bean.course.Ans4Gethomework;
import com.velderel.pbook.bean.course.Ans4Stepmodel;

import app.base.BaseView;

public interface CourseStepView extends BaseView {
    void showStepModel(Ans4Stepmodel bean);

    void showHomework(Ans4Gethomework bean);

    void showError(String errMsg);

    void showEmptyView();
}
