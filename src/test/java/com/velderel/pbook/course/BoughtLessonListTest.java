package com.velderel.pbook.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.WebViewActivity;
import com.velderel.pbook.activity.courseactivity.coursedetailist.CourseDetaiListActivity;
import com.velderel.pbook.activity.courseactivity.coursedetailist.recycler.Lessionlist2Activity;
import com.velderel.pbook.activity.courseactivity.pointread.EnglishPointReadActivity;
import com.velderel.pbook.activity.courseactivity.steppage.StepageActivity;
import com.velderel.pbook.activity.homeactivity.homepage.home.SignUpActivity;
import com.velderel.pbook.bean.course.Periodlistinfo;
import com.velderel.pbook.customer.CircularProgressView;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.db.CourseStepStatisDao;
import server.StandInOrders;
import study.StudyTimeRecorder;

/** A bought course, entered from its course row, opens on its lesson list, which shows the add-teacher entry, rows that open their own pages and the progress of the steps studied in the app, and each lesson opens its own periods, which show the same. */
@RunWith(RobolectricTestRunner.class)
public class BoughtLessonListTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    /** 学一个环节（同环节列表打开它的页面），学习时间由 StudyTimeRecorder 上传。 */
    private static void study(Class<? extends Activity> page, String stepId, String stepType) throws Exception {
        AppRunner.launch(GameStepsTest.stepIntent(page, GameStepsTest.gameStep(stepId, stepType))).finish();
        AppRunner.settle();
        new StudyTimeRecorder().uploadStudyTime();
        AppRunner.settle();
    }

    /** 报名页的课程行进已购课程的课件列表。 */
    private static Lessionlist2Activity lessonList() throws Exception {
        SignUpActivity signUp = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class).putExtra("classId", "c4"));
        signUp.binding.rvCourseFirst.getChildAt(0).performClick();
        Intent next = AppRunner.nextStarted(signUp);
        assertEquals(Lessionlist2Activity.class.getName(), next.getComponent().getClassName());
        return AppRunner.launch(next);
    }

    /** 点 row，打开的须是这一行的字做标题的本服务页面。 */
    private static void opensPage(Activity list, int row, String title) throws Exception {
        list.findViewById(row).performClick();
        Intent web = shadowOf(list).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        try (InputStream in = new URL(web.getStringExtra("url")).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("<title>" + title + "</title>"));
        }
    }

    /** 点课件列表第 row 行（它的 lesson_id 是 lessonId），打开的课时列表的行数须是这一行写的课时数。 */
    static CourseDetaiListActivity periods(Lessionlist2Activity lessons, int row, String lessonId) throws Exception {
        View item = ((RecyclerView) lessons.findViewById(R.id.recyclerView)).getChildAt(row);
        item.performClick();
        Intent next = shadowOf(lessons).getNextStartedActivity();
        assertEquals(lessonId, next.getStringExtra("lessonid"));
        CourseDetaiListActivity periods = AppRunner.launch(next);
        assertEquals(periods.refreshList.getAdapterList().size() + "课", ((TextView) item.findViewById(R.id.booknum)).getText().toString());
        return periods;
    }

    static List<String> periodIds(CourseDetaiListActivity periods) {
        List<String> ids = new ArrayList<>();
        for (Object o : periods.refreshList.getAdapterList()) ids.add(((Periodlistinfo) o).getPeriod_id());
        return ids;
    }

    @Test
    public void boughtLessonListShowsEntriesProgressAndPeriods() throws Exception {
        // 没传过学习时间的家长（别的测试给 13800000001 传过）
        AppRunner.logIn("13800000009");
        // 替身里没有付款途径：测试自己把 k1 的订单记为已支付，结束时撤销
        Runnable unpay = StandInOrders.payCourse(AppRunner.startServer(), "13800000009", "k1");
        try {
            // k1 的各课时共 23 个环节：学了记一记是 1 个，再学点读是 2 个
            study(StepageActivity.class, "g15s1", "25");
            Lessionlist2Activity lessons = lessonList();
            assertTrue(AppRunner.screenTexts(lessons).toString(), AppRunner.screenTexts(lessons).contains("Unit 1 Hello"));
            assertEquals("4.3", ((TextView) lessons.findViewById(R.id.tv_pb)).getText().toString());
            study(EnglishPointReadActivity.class, "g15s4", "3");
            lessons = lessonList();
            assertEquals("8.6", ((TextView) lessons.findViewById(R.id.tv_pb)).getText().toString());
            assertEquals(8, ((CircularProgressView) lessons.findViewById(R.id.pb)).getProgress());

            assertEquals(View.VISIBLE, lessons.findViewById(R.id.lay_xxjn).getVisibility());
            assertEquals(View.VISIBLE, lessons.findViewById(R.id.lay_zxls).getVisibility());
            opensPage(lessons, R.id.lay_xxjn, "学习技能");
            opensPage(lessons, R.id.lay_zxls, "在线老师");

            assertEquals(View.VISIBLE, lessons.findViewById(R.id.rl_add_teacher).getVisibility());
            lessons.findViewById(R.id.rl_add_teacher).performClick();
            lessons.getFragmentManager().executePendingTransactions();
            assertNotNull(lessons.getFragmentManager().findFragmentByTag("AddTeacherDialog"));

            // 每个课件只开自己的课时（按课程里的顺序与名字），行上的课时数就是打开的行数
            assertEquals(Arrays.asList("k1p2", "k1p3", "k1p5", "k1p15", "k1tf"), periodIds(periods(lessons, 1, "k1l2")));
            CourseDetaiListActivity periods = periods(lessons, 0, "k1l1");
            assertEquals(Arrays.asList("k1p1", "k1p7", "kr1", "kr2"), periodIds(periods));
            assertTrue(AppRunner.screenTexts(periods).toString(), AppRunner.screenTexts(periods).containsAll(Arrays.asList("第1课", "第6课")));
            // 已购课时列表的进度环、两行和添加辅导老师（CourseDetailDoer）读课时列表里同样的字段
            assertEquals("8.6", ((TextView) periods.findViewById(R.id.tv_pb)).getText().toString());
            opensPage(periods, R.id.lay_xxjn, "学习技能");
            opensPage(periods, R.id.lay_zxls, "在线老师");
            assertEquals(View.VISIBLE, periods.findViewById(R.id.rl_add_teacher).getVisibility());
        } finally {
            unpay.run();
        }
    }

    @Test
    public void stepStartedWhileStudyTimeUploadsIsUploadedNextTime() throws Exception {
        // 13800000009 留给上面的测试从零算进度
        AppRunner.logIn("13800000001");
        Runnable unpay = StandInOrders.payCourse(AppRunner.startServer(), "13800000001", "k1");
        try {
            AppRunner.launch(GameStepsTest.stepIntent(StepageActivity.class, GameStepsTest.gameStep("g15s1", "25"))).finish();
            AppRunner.settle();
            StudyTimeRecorder recorder = new StudyTimeRecorder();
            recorder.uploadStudyTime();
            // 回复在主线程上处理：处理之前孩子又开始学 g15s6
            recorder.recordStep(GameStepsTest.gameStep("g15s6", "25"), 1);
            AppRunner.settle();
            CourseStepStatisDao dao = new CourseStepStatisDao();
            assertEquals(1, dao.getAll().size());
            assertEquals("g15s6", dao.getAll().get(0).stepid);
            String before = ((TextView) lessonList().findViewById(R.id.tv_pb)).getText().toString();
            recorder.uploadStudyTime();
            AppRunner.settle();
            assertTrue(dao.getAll().isEmpty());
            String after = ((TextView) lessonList().findViewById(R.id.tv_pb)).getText().toString();
            assertTrue(before + " -> " + after, new BigDecimal(after).compareTo(new BigDecimal(before)) > 0);
        } finally {
            unpay.run();
        }
    }
}
