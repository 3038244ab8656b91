package com.velderel.pbook.course;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.recommendedcourse.rmdcoursev2.RmdCourseListActivityV2;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;

/** The recommended courses open as a list with each course's scholarship; the package tab lists the course packages. */
@RunWith(RobolectricTestRunner.class)
public class RecommendedCourseListTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void coursesAndPackagesShowTheirScholarship() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10001");
        UserSession.saveLoginInfo(vo);
        RmdCourseListActivityV2 page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), RmdCourseListActivityV2.class));
        assertTrue(rowsShow(page, List.of("英语启蒙第一级", "英语启蒙第二级", "19.9元", "29.9元")));

        page.findViewById(R.id.btn_package).performClick();
        assertTrue(rowsShow(page, List.of("英语启蒙第一级课程包", "英语启蒙第二级课程包")));
    }

    /** Waits for the list's reply, laying the rows out each time (the device stand-in draws nothing by itself). */
    static boolean rowsShow(Activity page, List<String> texts) {
        for (int i = 0; i < 20; i++) {
            AppRunner.settle();
            RecyclerView rows = page.findViewById(R.id.recyclerView);
            if (rows != null) {
                rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
                rows.layout(0, 0, 1080, 1800);
            }
            if (AppRunner.screenTexts(page).containsAll(texts)) {
                return true;
            }
        }
        throw new AssertionError(AppRunner.screenTexts(page) + " " + ShadowToast.getTextOfLatestToast());
    }
}
