package com.velderel.pbook.course;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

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

/** The recommended courses open as a list with each course's scholarship, narrowed by a search; the package tab lists the course packages. */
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

        // 在搜索框里搜：只剩名字里有这几个字的课程
        EditText search = page.findViewById(R.id.tv_search);
        search.setText("第二级");
        search.onEditorAction(search.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        AppRunner.settle();
        assertTrue(rowsShow(page, List.of("英语启蒙第二级")));
        assertFalse(AppRunner.screenTexts(page).contains("英语启蒙第一级"));
        page.findViewById(R.id.iv_clear).performClick();

        page.findViewById(R.id.btn_package).performClick();
        assertTrue(rowsShow(page, List.of("英语启蒙第一级课程包", "英语启蒙第二级课程包")));
    }

    /** Waits for the list's reply, laying the rows out each time (the device stand-in draws nothing by itself). */
    static boolean rowsShow(Activity page, List<String> texts) {
        for (int i = 0; i < 20; i++) {
            AppRunner.settle();
            // 整个页面按 360x780dp 排版：列表的行要排得进页面
            View root = page.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 2340);
            if (AppRunner.screenTexts(page).containsAll(texts)) {
                return true;
            }
        }
        throw new AssertionError(AppRunner.screenTexts(page) + " " + ShadowToast.getTextOfLatestToast());
    }
}
