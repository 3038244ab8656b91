/*
 * View contract exposing a cover image, title and subtitle text views, and a refresh hook.
 */
package app.course2;

import android.widget.ImageView;
import android.widget.TextView;

import com.velderel.pbook.controller.util.IBaseListener;

public interface CourseShareView extends IBaseListener {

    ImageView getCoverImage();
    TextView getSubtitleView();
    TextView getTitleView();

    void refresh();
}
