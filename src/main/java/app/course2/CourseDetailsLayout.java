/*
 * View contract giving CourseDetailsDoer the paper list, course name, price, order count,
 * description text, buy button and three description image views it fills.
 */
package app.course2;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velderel.pbook.controller.util.IBaseListener;

public interface CourseDetailsLayout extends IBaseListener {

    ListView getPaperListView();
    TextView getNameView();

    TextView getPriceView();

    TextView getOrderCountView();

    TextView getBuyButton();

    TextView getDescView();

    TextView getCourseNameView();

    ImageView getDescPic1();

    ImageView getDescPic3();

    ImageView getDescPic2();
}
