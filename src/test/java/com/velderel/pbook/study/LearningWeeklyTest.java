package com.velderel.pbook.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.HomeActivity;
import com.velderel.pbook.activity.homeactivity.study.ui.LearningWeeklyActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 学习周报：“我的”里生成的周报列出这一周打过卡的计划的标签（小明妈妈昨天读过绘本：阅读）。 */
@RunWith(RobolectricTestRunner.class)
public class LearningWeeklyTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void weeklyListsTheTagsOfThePlansStudied() throws Exception {
        AppRunner.logIn("13800000001");
        HomeActivity home = AppRunner.launch(AppRunner.launcherIntent());
        home.findViewById(R.id.ll_main_tab_six).performClick();
        AppRunner.settle();
        while (shadowOf(home).getNextStartedActivity() != null) { }
        home.findViewById(R.id.tv_weekly_view).performClick();
        Intent weekly = null;
        for (int i = 0; i < 10 && weekly == null; i++) {
            AppRunner.settle();
            weekly = shadowOf(home).getNextStartedActivity();
        }
        assertEquals(LearningWeeklyActivity.class.getName(), weekly.getComponent().getClassName());
        List<String> texts = AppRunner.screenTexts(AppRunner.launch(weekly));
        int heading = texts.indexOf("本周学习内容");
        assertTrue(texts.toString(), heading >= 0 && texts.get(heading + 1).equals("阅读"));
    }
}
