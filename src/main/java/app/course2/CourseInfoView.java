/*
 * View contract supplying a course's id, title and share URL.
 */
package app.course2;

import com.velderel.pbook.controller.util.IBaseListener;

public interface CourseInfoView extends IBaseListener {

    String getCourseId();
    String getCourseTitle();
    String getShareUrl();
}
