package com.velderel.pbook.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.myactivity.myhomework.MyhomeworkActivity;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;

/** 我的作业 lists the courses one has handed homework in; a course opens its hand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MyHomeworkTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void coursesThenTheirHomework() throws Exception {
        AppRunner.logIn("13800000121");
        MyhomeworkActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MyhomeworkActivity.class));
        assertTrue(AppRunner.screenTexts(page).contains("您还没有交过作业"));

        AppRunner.post("/course/submithomework.json", "{\"customer_id\":\"10121\",\"course_id\":\"k1\",\"step_id\":\"k1s2\"}");
        page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MyhomeworkActivity.class));
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("英语启蒙第一级") && !texts.contains("您还没有交过作业"));

        page.rows.getChildAt(0).performClick();
        Intent course = shadowOf(page).getNextStartedActivity();
        assertEquals("k1", course.getStringExtra("INTENTKEY_COUSEDETAILS_HOMEWORK"));
        texts = AppRunner.screenTexts(AppRunner.launch(course));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("英语启蒙第一级 · Hello 跟读")));
    }

    @Test
    public void anErrorReplyIsShownNotTakenForAnEmptyList() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("19999");
        UserSession.saveLoginInfo(vo);
        AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MyhomeworkActivity.class));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MyhomeworkActivity.class)
                .putExtra("INTENTKEY_COUSEDETAILS_HOMEWORK", "k1"));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
