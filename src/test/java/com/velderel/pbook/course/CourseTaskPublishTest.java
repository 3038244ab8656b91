package com.velderel.pbook.course;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.CourseTaskPublishActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.PeriodListDialog;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.ChooseStepDialog;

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

    /** 选了课时后点“添加Step”选一个环节，它出现在环节列表里；点它的删除，它又从列表里去掉。 */
    @Test
    public void chosenStepIsDeletedByItsDeleteControl() throws Exception {
        AppRunner.logIn("13800000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseTaskPublishActivity.class)
                .putExtra("classId", "c1").putExtra("leaderId", "L1").putExtra("isModify", "0");
        CourseTaskPublishActivity page = AppRunner.launch(intent);
        page.binding.rvCourse.getAdapter().getView(0, null, page.binding.rvCourse).findViewById(R.id.ll).performClick();
        page.binding.llSelectCourse.performClick();
        AppRunner.settle();
        PeriodListDialog periods = (PeriodListDialog) page.getSupportFragmentManager().findFragmentByTag("PeriodListDialog");
        periods.listView.performItemClick(null, 0, 0);
        AppRunner.settle();

        row(page, 0).findViewById(R.id.step_button).performClick();
        AppRunner.settle();
        ChooseStepDialog choose = (ChooseStepDialog) page.getSupportFragmentManager().findFragmentByTag("ChooseStepDialog");
        View decor = choose.getDialog().getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        String name = ((TextView) decor.findViewById(R.id.tv_name)).getText().toString();
        decor.findViewById(R.id.tv_name).performClick();
        choose.confirm.performClick();
        AppRunner.settle();
        assertEquals(2, page.binding.rvStep.getChildCount());
        assertEquals(name, ((TextView) row(page, 0).findViewById(R.id.step_button)).getText().toString());

        View delete = row(page, 0).findViewById(R.id.delete_icon);
        assertEquals(View.VISIBLE, ((View) delete.getParent()).getVisibility());
        delete.performClick();
        AppRunner.settle();
        assertEquals(1, page.binding.rvStep.getChildCount());
        assertEquals("添加Step", ((TextView) row(page, 0).findViewById(R.id.step_button)).getText().toString());
    }

    /** 环节列表里第 i 行，列表排好之后 */
    private static ViewGroup row(CourseTaskPublishActivity page, int i) {
        View root = page.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return (ViewGroup) page.binding.rvStep.getChildAt(i);
    }
}
