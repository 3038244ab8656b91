/*
 * View contract exposing an InsideViewPager and a LinearLayout pager container.
 */
package app.course2;

import android.widget.LinearLayout;

import com.velderel.pbook.controller.util.IBaseListener;
import com.velderel.pbook.widget.InsideViewPager;

public interface CoursePagerView extends IBaseListener {

    InsideViewPager getViewPager();

    LinearLayout getPagerContainer();
}
