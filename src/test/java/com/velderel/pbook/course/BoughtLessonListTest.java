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
import com.velderel.pbook.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.velderel.pbook.bean.dbbean.CourseStepStatisBean;
import com.velderel.pbook.customer.CircularProgressView;

import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.UserSession;
import app.db.CourseStepStatisDao;
import app.util.StringUtils;
import server.StandInOrders;
import study.StudyTimeRecorder;

/** A bought course's lesson list shows the guide, tips and add-teacher entries and the progress of the studied steps, and its lesson opens the periods. */
@RunWith(RobolectricTestRunner.class)
public class BoughtLessonListTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void boughtLessonListShowsEntriesProgressAndPeriods() throws Exception {
        AppRunner.logIn("13800000001");
        // 替身里没有付款途径：测试自己把 k1 的订单记为已支付，结束时撤销
        Runnable unpay = StandInOrders.payCourse(AppRunner.startServer(), "13800000001", "k1");
        try {
            // 学了第 1 课的两个环节（k1 共 6 个环节），同 StudyTimeRecorder 记下、上传的
            long now = System.currentTimeMillis();
            for (String step : new String[]{"k1s1", "k1s2"}) {
                CourseStepStatisBean bean = new CourseStepStatisBean();
                bean.customerid = UserSession.getLoginInfo().getCustomer_id();
                bean.course_id = "k1";
                bean.period_id = "k1p1";
                bean.stepid = step;
                bean.createtime = bean.startime = StringUtils.toDateTimeString(new Date(now - 60000));
                bean.endtime = StringUtils.toDateTimeString(new Date(now));
                new CourseStepStatisDao().save(bean);
            }
            new StudyTimeRecorder().uploadStudyTime();
            AppRunner.settle();

            Activity details = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), CoursedetaisActivity.class).putExtra("courseid", "k1"));
            CourseDetaiListActivity.launch(details, "k1", "英语启蒙第一级", null, "1");
            Lessionlist2Activity lessons = AppRunner.launch(shadowOf(details).getNextStartedActivity());
            assertTrue(AppRunner.screenTexts(lessons).toString(), AppRunner.screenTexts(lessons).contains("Unit 1 Hello"));
            assertEquals("33.3", ((TextView) lessons.findViewById(R.id.tv_pb)).getText().toString());
            assertEquals(33, ((CircularProgressView) lessons.findViewById(R.id.pb)).getProgress());

            String pages = AppRunner.startServer().baseUrl() + "/portalmobile/html/course/";
            assertEquals(View.VISIBLE, lessons.findViewById(R.id.lay_xxjn).getVisibility());
            assertEquals(View.VISIBLE, lessons.findViewById(R.id.lay_zxls).getVisibility());
            lessons.findViewById(R.id.lay_xxjn).performClick();
            Intent web = shadowOf(lessons).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(pages + "guide.html", web.getStringExtra("url"));
            lessons.findViewById(R.id.lay_zxls).performClick();
            web = shadowOf(lessons).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(pages + "tips.html", web.getStringExtra("url"));

            assertEquals(View.VISIBLE, lessons.findViewById(R.id.rl_add_teacher).getVisibility());
            lessons.findViewById(R.id.rl_add_teacher).performClick();
            lessons.getFragmentManager().executePendingTransactions();
            assertNotNull(lessons.getFragmentManager().findFragmentByTag("AddTeacherDialog"));

            RecyclerView rv = lessons.findViewById(R.id.recyclerView);
            rv.getChildAt(0).performClick();
            Intent next = shadowOf(lessons).getNextStartedActivity();
            assertEquals("k1l1", next.getStringExtra("lessonid"));
            CourseDetaiListActivity periods = AppRunner.launch(next);
            assertTrue(AppRunner.screenTexts(periods).toString(), AppRunner.screenTexts(periods).contains("第1课"));
            // 已购课时列表的进度环和添加辅导老师（CourseDetailDoer）读课时列表里同样的字段
            assertEquals("33.3", ((TextView) periods.findViewById(R.id.tv_pb)).getText().toString());
            assertEquals(View.VISIBLE, periods.findViewById(R.id.rl_add_teacher).getVisibility());
        } finally {
            unpay.run();
        }
    }
}
