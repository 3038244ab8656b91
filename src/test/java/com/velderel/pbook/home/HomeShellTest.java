package com.velderel.pbook.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.view.KeyEvent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.HomeActivity;
import com.velderel.pbook.activity.homeactivity.garden.ui.GetWaterFertilizerActivity;
import com.velderel.pbook.activity.pay.StatisActivity;
import com.velderel.pbook.activity.pay.bean.Info4EventStatis;
import com.velderel.pbook.bean.classmanage.PlanCompletedMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.config.AppConfig;
import app.constants.PathConstants;
import app.core.UserSession;

/** 首页外壳：七个标签各自打开其页（标签的字即其页）；首页离开后它的延时任务不出错；启动时的学习时间上传、启动图、通知权限；每日签到；统计页；完成任务后的奖励页；再按一次退出。 */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void eachTabShowsItsPageAndSecondBackLeaves() throws Exception {
        HomeActivity home = AppRunner.launch(AppRunner.launcherIntent());
        assertEquals(7, home.fragments.size());
        int[][] tabs = {{R.id.ll_main_tab_one, 0}, {R.id.ll_main_tab_two, 1}, {R.id.ll_main_tab_three, 2},
                {R.id.ll_main_tab_four, 3}, {R.id.ll_main_tab_five, 5}, {R.id.ll_main_tab_six, 6},
                {R.id.ll_main_tab_seven, 4}};
        // 每个标签的字是它打开的那一页
        String[] pageNames = {"首页", "计划", "比赛", "单词", "语法", "挑战", "我的"};
        int[] labels = {R.id.tv_main_tab_one, R.id.tv_main_tab_two, R.id.tv_main_tab_three, R.id.tv_main_tab_four,
                R.id.tv_main_tab_five, R.id.tv_main_tab_six, R.id.tv_main_tab_seven};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i][0]).performClick();
            AppRunner.settle();
            assertEquals(tabs[i][1], home.binding.pager.getCurrentItem());
            assertTrue(home.fragments.get(tabs[i][1]).isResumed());
            assertEquals(pageNames[tabs[i][1]], ((TextView) home.findViewById(labels[i])).getText().toString());
        }
        // 没选中的标签是白字：标签栏不是白底
        int bar = ((ColorDrawable) ((View) home.findViewById(R.id.ll_main_tab_one).getParent()).getBackground()).getColor();
        assertTrue(Integer.toHexString(bar), Color.red(bar) + Color.green(bar) + Color.blue(bar) < 3 * 160);

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }

    @Test
    public void homePageLeftBeforeItsCalendarMovesThrowsNothing() throws Exception {
        List<Throwable> thrown = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> thrown.add(e));
        try {
            ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, AppRunner.launcherIntent()).setup();
            home.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        assertTrue(thrown.toString(), thrown.isEmpty());
    }

    @Test
    public void startSchedulesUploadSavesSplashAsksForNotifications() throws Exception {
        HomeActivity home = AppRunner.launch(AppRunner.launcherIntent());
        AppRunner.settle();
        List<WorkInfo> work = WorkManager.getInstance(home).getWorkInfosForUniqueWork("UploadLearning").get();
        assertEquals(1, work.size());
        assertTrue(work.get(0).getTags().contains("UploadLearningTag"));
        assertTrue(new File(PathConstants.BASE_DIR + "splashImage").length() > 0);
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void signInPromptOnlyForALoggedInUserOncePerDay() throws Exception {
        UserSession.clear();
        HomeActivity guest = AppRunner.launch(AppRunner.launcherIntent());
        assertNull(guest.getSupportFragmentManager().findFragmentByTag("SignInDialog"));
        AppRunner.logIn("13800000001");
        HomeActivity home = AppRunner.launch(AppRunner.launcherIntent());
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("SignInDialog"));
        HomeActivity again = AppRunner.launch(AppRunner.launcherIntent());
        assertNull(again.getSupportFragmentManager().findFragmentByTag("SignInDialog"));
    }

    @Test
    public void statisticsEventOpensStatisPageWithDeviceAndUser() throws Exception {
        AppRunner.logIn("13800000001");
        HomeActivity home = AppRunner.launch(AppRunner.launcherIntent());
        while (shadowOf(home).getNextStartedActivity() != null) { }
        AppConfig.reportStatis(home, new Info4EventStatis());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(StatisActivity.class.getName(), next.getComponent().getClassName());
        Info4EventStatis sent = (Info4EventStatis) next.getSerializableExtra("statis-info");
        assertTrue(sent.params.toString(), sent.params.get("userinfo").startsWith("13800000001 : "));
        assertTrue(AppRunner.launch(next).isFinishing());
    }

    @Test
    public void finishedTaskOpensRewardOnce() throws Exception {
        AppRunner.logIn("13800000001");
        HomeActivity home = AppRunner.launch(AppRunner.launcherIntent());
        while (shadowOf(home).getNextStartedActivity() != null) { }
        EventBus.getDefault().post(new PlanCompletedMessageEvent("t5"));
        AppRunner.settle();
        Intent reward = shadowOf(home).getNextStartedActivity();
        assertEquals(GetWaterFertilizerActivity.class.getName(), reward.getComponent().getClassName());
        assertEquals("10", reward.getStringExtra("waterNum"));

        // 同一任务再完成一次不再得奖励
        EventBus.getDefault().post(new PlanCompletedMessageEvent("t5"));
        AppRunner.settle();
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
