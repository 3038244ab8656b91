package com.velderel.pbook.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.readweb.ReadWebActivity;
import com.velderel.pbook.activity.homeactivity.HomeActivity;
import com.velderel.pbook.activity.homeactivity.study.ui.LearningWeeklyActivity;
import com.velderel.pbook.activity.myactivity.MyNewMySettingActivity;
import com.velderel.pbook.activity.myactivity.musiclibrary.ui.MusicLibraryActivity;
import com.velderel.pbook.fragment.fragmentmy.recommendfriend.RecommendFriendActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** “我的”标签的入口：生词本打开菜单给的页面，推荐好友打开推荐卡片，学习周报生成并打开，通知权限给了以后曲库照样打开，系统设置一行看得见、点得到。 */
@RunWith(RobolectricTestRunner.class)
public class MyTabEntriesTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    /** 以 10009 打开首页，切到“我的”。 */
    private static HomeActivity myTab() throws Exception {
        SignedIn.as("10009", "小芳妈妈", "13800000009");
        HomeActivity home = AppRunner.launch(AppRunner.launcherIntent());
        home.findViewById(R.id.ll_main_tab_six).performClick();
        AppRunner.settle();
        while (shadowOf(home).getNextStartedActivity() != null) { }
        return home;
    }

    @Test
    public void vocabularyBookOpensItsPage() throws Exception {
        HomeActivity home = myTab();
        home.findViewById(R.id.vocabView).performClick();
        Intent web = AppRunner.nextStarted(home);
        assertEquals(ReadWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("/mobile/vocabulary.do?customer_id=10009"));
        try (InputStream in = new URL(web.getStringExtra("url")).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("<title>生词本</title>") && page.contains("还没有生词"));
        }
    }

    @Test
    public void recommendFriendShownAndOpensTheCard() throws Exception {
        HomeActivity home = myTab();
        assertEquals(View.VISIBLE, home.findViewById(R.id.recommendView).getVisibility());
        home.findViewById(R.id.recommendView).performClick();
        Intent card = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RecommendFriendActivity.class.getName(), card.getComponent().getClassName());
        List<String> texts = AppRunner.screenTexts(AppRunner.launch(card));
        assertTrue(texts.toString(), texts.contains("我是小芳妈妈"));
    }

    @Test
    public void weeklyReportIsMadeAndShown() throws Exception {
        HomeActivity home = myTab();
        home.findViewById(R.id.tv_weekly_view).performClick();
        Intent weekly = AppRunner.nextStarted(home);
        assertEquals(LearningWeeklyActivity.class.getName(), weekly.getComponent().getClassName());
        List<String> texts = AppRunner.screenTexts(AppRunner.launch(weekly));
        assertTrue(texts.toString(), texts.contains("完成0个任务") && texts.contains("学习0天"));
    }

    @Test
    public void musicLibraryOpensOnceNotificationsAreAllowed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        HomeActivity home = myTab();
        home.findViewById(R.id.ll_music).performClick();
        Intent library = AppRunner.nextStarted(home);
        assertEquals(MusicLibraryActivity.class.getName(), library.getComponent().getClassName());
    }

    /** “我的”页的“系统设置”一行：看得见、够手指点的大小，点它打开设置页。 */
    @Test
    public void settingsEntryIsShownAndOpensSettings() throws Exception {
        HomeActivity home = myTab();
        View entry = home.findViewById(R.id.systemSettingView);
        assertTrue(AppRunner.screenTexts(home).contains("系统设置"));
        float dp = home.getResources().getDisplayMetrics().density;
        assertTrue(entry.getWidth() + "x" + entry.getHeight(), entry.isShown() && entry.getHeight() >= 44 * dp && entry.getWidth() >= 44 * dp);
        entry.performClick();
        Intent settings = AppRunner.nextStarted(home);
        assertEquals(MyNewMySettingActivity.class.getName(), settings.getComponent().getClassName());
    }
}
