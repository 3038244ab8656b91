package com.velderel.pbook.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.HomeActivity;
import com.velderel.pbook.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.velderel.pbook.activity.homeactivity.homepage.home.LivePaymentActivity;
import com.velderel.pbook.bean.home.sesame.Broadcast;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A live lesson that belongs to a course sends the buyer to that course's detail to order it; the home 课程直播 row leads there. */
@RunWith(RobolectricTestRunner.class)
public class LivePaymentTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void courseLiveLeadsToTheCourse() throws Exception {
        Broadcast live = new Gson().fromJson("{\"broadcast_id\":\"b9\",\"broadcast_title\":\"自然拼读直播\",\"broadcast_anchor\":\"李老师\","
                + "\"broadcast_date\":\"2027-01-10 19:30:00\",\"product_id\":\"6\",\"course_bean\":{\"course_id\":\"k2\",\"course_name\":\"自然拼读\"}}", Broadcast.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePaymentActivity.class).putExtra("liveBroadcast", live);
        LivePaymentActivity page = AppRunner.launch(intent);
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("自然拼读直播"));
        assertTrue(texts.toString(), texts.contains("本直播属于课程《自然拼读》，购买课程后即可观看"));
        page.findViewById(R.id.tv_buy).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CoursedetaisActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("k2", next.getStringExtra("courseid"));
    }

    /** 首页今天列表里的课程直播（种子 sb2 属于课程 k2）：直播购买页有“购买课程”，点了进这门课的详情。 */
    @Test
    public void homeCourseLiveRowLeadsToTheCourseDetail() throws Exception {
        AppRunner.logIn("13800000001");
        HomeActivity home = AppRunner.launch(AppRunner.launcherIntent());
        while (shadowOf(home).getNextStartedActivity() != null) { }
        RecyclerView rows = home.fragments.get(0).getView().findViewById(R.id.rv);
        View row = null;
        for (int i = 0; row == null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            AppRunner.settle();
            row = rowWith(rows, "英语启蒙第二级：直播课");
        }
        row.performClick();
        Intent live = shadowOf(home).getNextStartedActivity();
        assertEquals(LivePaymentActivity.class.getName(), live.getComponent().getClassName());
        LivePaymentActivity page = AppRunner.launch(live);
        assertTrue(AppRunner.screenTexts(page).toString(), AppRunner.screenTexts(page).contains("本直播属于课程《英语启蒙第二级》，购买课程后即可观看"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_buy).getVisibility());
        page.findViewById(R.id.tv_buy).performClick();
        CoursedetaisActivity details = AppRunner.launch(shadowOf(page).getNextStartedActivity());
        List<String> texts = AppRunner.screenTexts(details);
        assertTrue(texts.toString(), texts.contains("英语启蒙第二级"));
        assertTrue(texts.toString(), texts.contains("¥299.0元"));
    }

    /** 写着这个字的行的 cl_task（点它打开直播）。 */
    private static View rowWith(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            for (View p = v; p != null; p = (View) p.getParent()) if (p.getId() == R.id.cl_task) return p;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = rowWith(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
