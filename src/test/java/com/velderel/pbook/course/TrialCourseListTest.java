package com.velderel.pbook.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.CourseResDialogActivity;
import com.velderel.pbook.activity.courseactivity.coursedetailist.CourseDetaiListActivity;
import com.velderel.pbook.activity.courseactivity.coursedetailist.recycler.Lessionlist2Activity;
import com.velderel.pbook.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.velderel.pbook.activity.courseactivity.homeworkpic.NewHomeworkPicActivity;
import com.velderel.pbook.activity.courseactivity.stephome.StepListActivity;
import com.velderel.pbook.bean.activity.intentbean.Intent2SteplistBean;
import com.velderel.pbook.bean.course.Periodlistinfo;
import com.velderel.pbook.controller.fragmenthome.CourseEnterDoer;
import com.velderel.pbook.service.BgmonitorService;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import app.constants.PathConstants;
import app.db.PeriodResStatusDao;

/** A trial course opens its lesson list, a lesson's periods and, once the period's files are downloaded, its steps; the bought lists stay closed. */
@RunWith(RobolectricTestRunner.class)
public class TrialCourseListTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void trialLessonPeriodDownloadThenSteps() throws Exception {
        AppRunner.logIn("13800000013");
        Activity details = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), CoursedetaisActivity.class).putExtra("courseid", "k1"));
        // 课程入口：没买的课程打开试听课件课表
        new CourseEnterDoer(details).enter("k1");
        Intent next = StepListTest.started(details);
        assertEquals(Lessionlist2Activity.class.getName(), next.getComponent().getClassName());

        Lessionlist2Activity lessons = AppRunner.launch(next);
        List<String> texts = AppRunner.screenTexts(lessons);
        assertTrue(texts.toString(), texts.contains("Unit 1 Hello") && texts.contains("Unit 2 Colors"));
        // 试听的课时只取自 steps.json：第一个课件只有 k1p1
        CourseDetaiListActivity periods = BoughtLessonListTest.periods(lessons, 0, "k1l1");
        assertEquals(Arrays.asList("k1p1"), BoughtLessonListTest.periodIds(periods));
        assertTrue(AppRunner.screenTexts(periods).toString(), AppRunner.screenTexts(periods).contains("第1课"));
        Intent monitor = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(BgmonitorService.class.getName(), monitor.getComponent().getClassName());
        Robolectric.buildService(BgmonitorService.class, monitor).create();

        // 移动网络下先确认下载，下完才能进课时（设备上有 400MB 空闲）
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        ListView list = periods.findViewById(android.R.id.list);
        list.performItemClick(list.getChildAt(0), 0, 0);
        next = shadowOf(periods).getNextStartedActivity();
        assertEquals(CourseResDialogActivity.class.getName(), next.getComponent().getClassName());
        Activity dialog = AppRunner.launch(next);
        dialog.findViewById(R.id.confirm_btn).performClick();
        AppRunner.settle();
        AppRunner.settle();
        long saved;
        try (Stream<Path> files = Files.walk(Paths.get(PathConstants.COURSE_DIR, "k1", "k1p1"))) {
            saved = files.filter(f -> f.toFile().isFile() && f.toFile().length() > 0).count();
        }
        assertTrue(String.valueOf(saved), saved > 0);

        list.performItemClick(list.getChildAt(0), 0, 0);
        next = shadowOf(periods).getNextStartedActivity();
        assertEquals(StepListActivity.class.getName(), next.getComponent().getClassName());
        Intent2SteplistBean bean = (Intent2SteplistBean) next.getSerializableExtra("GEC_INTENT_KEY");
        assertEquals("true", bean.istry);
        assertEquals("k1p1", bean.periodid);
        Activity steps = AppRunner.launch(next);
        assertTrue(AppRunner.screenTexts(steps).toString(), AppRunner.screenTexts(steps).contains("跟读"));
    }

    @Test
    public void unboughtCourseListsStayClosed() throws Exception {
        AppRunner.logIn("13800000013");
        Activity details = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), CoursedetaisActivity.class).putExtra("courseid", "k2"));
        // 没有试听的课程：入口打开的试听课表是空的
        new CourseEnterDoer(details).enter("k2");
        assertFalse(AppRunner.screenTexts(AppRunner.launch(StepListTest.started(details))).contains("Unit 1 My Family"));

        CourseDetaiListActivity.launch(details, "k2", "英语启蒙第二级", null, "1");
        Activity lessons = AppRunner.launch(shadowOf(details).getNextStartedActivity());
        assertFalse(AppRunner.screenTexts(lessons).contains("Unit 1 My Family"));
    }

    @Test
    public void mobileNetworkPausesDownloadUntilConfirmed() throws Exception {
        AppRunner.logIn("13800000013");
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        Robolectric.buildService(BgmonitorService.class).create();
        Periodlistinfo period = new Periodlistinfo();
        period.setPeriod_id("k1p2");
        period.setPeriod_name("第2课");
        period.courseid = "k1";
        period.istry = true;
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.velderel.pbook.intent.action.courseres.IN_ACTION_COURSERES_DO").putExtra("KEY_LESSON_OBJ", period));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        PeriodResStatusDao status = new PeriodResStatusDao();
        assertEquals(2, status.findByPeriodId("k1p2").downloadstate);

        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals("TYPE_BACK4NET", ask.getStringExtra("KEY_ISBACKGROUND"));
        AppRunner.launch(ask).findViewById(R.id.confirm_btn).performClick();
        AppRunner.settle();
        AppRunner.settle();
        assertEquals(1, status.findByPeriodId("k1p2").downloadstate);
        assertTrue(new File(PathConstants.COURSE_DIR + "k1/k1p2/k1s4").list().length > 0);
    }

    /** 试听课时的图片作业（类型 28）：和别的作业页一样，试听用户选不了图，交不了作业。 */
    @Test
    public void trialPictureHomeworkIsRefused() throws Exception {
        AppRunner.logIn("13800000013");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent2SteplistBean period = new Intent2SteplistBean();
        period.courseid = "k1";
        period.lessonid = "k1l1";
        period.periodid = "k1p7";
        period.periodname = "第7课";
        period.period_pic = "";
        period.coursename = "Hello 英语";
        period.istry = "true";
        Activity steps = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), StepListActivity.class).putExtra("GEC_INTENT_KEY", period));
        RecyclerView rows = steps.findViewById(R.id.recyclerView);
        for (int i = 0; i < 20 && rows.getAdapter().getItemCount() <= 4; i++) {
            AppRunner.settle();
        }
        rows.scrollToPosition(4);
        rows.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 3000, 1200);
        rows.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.cl_root).performClick();
        Intent next = StepListTest.started(steps);
        assertEquals(NewHomeworkPicActivity.class.getName(), next.getComponent().getClassName());

        NewHomeworkPicActivity page = AppRunner.launch(next);
        while (shadowOf(page).getNextStartedActivityForResult() != null) { }
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1200);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_homework_image).performClick();
        AppRunner.settle();
        assertEquals("当前是试用课程", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivityForResult());
    }
}
