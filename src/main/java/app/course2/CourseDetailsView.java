/*
 * View contract exposing a course package and course detail data, plus a refresh hook.
 */
package app.course2;

import com.velderel.pbook.bean.course.Courepackage;
import com.velderel.pbook.bean.course.CoursedetailsRltData;
import com.velderel.pbook.controller.util.IBaseListener;

public interface CourseDetailsView extends IBaseListener {

    Courepackage getCoursePackage();

    void refresh();

    CoursedetailsRltData getCourseDetails();
}
