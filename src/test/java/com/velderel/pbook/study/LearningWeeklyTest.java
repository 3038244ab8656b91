package com.velderel.pbook.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.HomeActivity;
import com.velderel.pbook.activity.homeactivity.study.ui.ActivitiesAttendedActivity;
import com.velderel.pbook.activity.homeactivity.study.ui.LearningWeeklyActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 学习周报：“我的”里先选这一周参加过的活动（小明妈妈报名了亲子英语手工课），生成的周报列出它和打过卡的计划的标签（昨天读过绘本：阅读），保存后上传。 */
@RunWith(RobolectricTestRunner.class)
public class LearningWeeklyTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    /** 请求回来后页面打开的下一页。 */
    private static Intent next(android.app.Activity page) {
        Intent next = null;
        for (int i = 0; i < 10 && next == null; i++) {
            AppRunner.settle();
            next = shadowOf(page).getNextStartedActivity();
        }
        return next;
    }

    private static TextView rowText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = rowText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void weeklyListsTheTagsOfThePlansStudied() throws Exception {
        AppRunner.logIn("13800000001");
        HomeActivity home = AppRunner.launch(AppRunner.launcherIntent());
        home.findViewById(R.id.ll_main_tab_six).performClick();
        AppRunner.settle();
        while (shadowOf(home).getNextStartedActivity() != null) { }
        home.findViewById(R.id.tv_weekly_view).performClick();
        // 这一周报名参加过活动：先选参加了哪些
        ActivitiesAttendedActivity attended = AppRunner.launch(next(home));
        View row = rowText(attended.binding.recyclerView, "亲子英语手工课");
        while (row.getId() != R.id.cl_base) row = (View) row.getParent();
        row.performClick();
        attended.binding.tvConfirm.performClick();
        AppRunner.settle();
        Intent weekly = next(attended);
        assertEquals(LearningWeeklyActivity.class.getName(), weekly.getComponent().getClassName());
        LearningWeeklyActivity page = AppRunner.launch(weekly);
        List<String> texts = AppRunner.screenTexts(page);
        int heading = texts.indexOf("本周学习内容");
        assertTrue(texts.toString(), heading >= 0 && texts.get(heading + 1).equals("阅读"));
        assertTrue(texts.toString(), texts.contains("亲子英语手工课"));
        // 保存：周报画成图片上传
        page.findViewById(R.id.iv_save).performClick();
        AppRunner.settle();
        assertEquals("周报已保存", ShadowToast.getTextOfLatestToast());
    }
}
