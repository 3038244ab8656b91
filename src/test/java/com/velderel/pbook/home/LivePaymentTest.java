package com.velderel.pbook.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.velderel.pbook.activity.homeactivity.homepage.home.LivePaymentActivity;
import com.velderel.pbook.bean.home.sesame.Broadcast;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A live lesson that belongs to a course sends the buyer to that course's detail to order it. */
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
}
