/*
 * View contract for a course screen, giving its back, share and discussion image views, course
 * details and a toast.
 */
package app.course2;

import android.widget.ImageView;

import com.velderel.pbook.bean.course.Ans4Coursedetails;
import com.velderel.pbook.controller.util.IBaseListener;

public interface CourseCommentView extends IBaseListener {

    Ans4Coursedetails getDetails();

    void showToast(String msg);

    ImageView getDiscussView();

    ImageView getBackView();

    ImageView getShareView();
}
