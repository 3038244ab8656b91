package com.velderel.pbook.course;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.velderel.pbook.activity.courseactivity.coursedetails.CoursedetailsWebDescActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** The course page's buy button opens the course description, a page the stand-in makes from the course (name, price, lessons). */
@RunWith(RobolectricTestRunner.class)
public class CourseDescPageTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRunner.startServer();
    }

    @Test
    public void buyOpensTheCourseDescription() throws Exception {
        AppRunner.logIn("13800000001");
        Activity details = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), CoursedetaisActivity.class).putExtra("courseid", "k2"));
        details.findViewById(R.id.cd_buy).performClick();
        CoursedetailsWebDescActivity intro = AppRunner.launch(shadowOf(details).getNextStartedActivity());

        String loaded = shadowOf(intro.binding.webView).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(server.baseUrl()));
        try (InputStream in = new URL(loaded).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("<h1>英语启蒙第二级</h1>") && html.contains("¥299.0元") && html.contains("Unit 1 My Family"));
        }
    }
}
