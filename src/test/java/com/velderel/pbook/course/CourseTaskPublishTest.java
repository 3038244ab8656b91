package com.velderel.pbook.course;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.CourseTaskPublishActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.PeriodListDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 老师布置课程任务：班级可选的课程来自服务器，选课程后在课时框里选一个课时。 */
@RunWith(RobolectricTestRunner.class)
public class CourseTaskPublishTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void teacherPicksCourseThenPeriod() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseTaskPublishActivity.class)
                .putExtra("classId", "c1").putExtra("leaderId", "L1").putExtra("isModify", "0");
        CourseTaskPublishActivity page = AppRunner.launch(intent);
        assertEquals("添加任务", page.binding.tvTitle.getText().toString());
        assertEquals(2, page.binding.rvCourse.getAdapter().getCount());

        page.binding.rvCourse.getAdapter().getView(0, null, page.binding.rvCourse).findViewById(com.velderel.pbook.R.id.ll).performClick();
        assertEquals("k1", page.courseId);
        page.binding.llSelectCourse.performClick();
        AppRunner.settle();
        Fragment f = page.getSupportFragmentManager().findFragmentByTag("PeriodListDialog");
        PeriodListDialog dialog = (PeriodListDialog) f;
        assertEquals(3, dialog.listView.getAdapter().getCount());
        dialog.listView.performItemClick(null, 1, 1);
        AppRunner.settle();
        assertEquals("第2课", page.binding.tvPeriodName.getText().toString());
        assertEquals("k1p2", page.periodId);
        assertEquals(View.VISIBLE, page.binding.rlCourse.getVisibility());
    }
}
