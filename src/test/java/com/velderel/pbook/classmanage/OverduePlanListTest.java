package com.velderel.pbook.classmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.dictionary.ExitDialog;
import com.velderel.pbook.activity.homeactivity.HomeActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TaskDetailActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TimeOutPlanListActivity;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.mstest.NewPlayer;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;

/** The overdue plan list groups the plans' unfinished past tasks by class, as many as the home page counts; a group opens to its tasks; an exited plan leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class OverduePlanListTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void listsOverdueTasksByClass() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10001");
        UserSession.saveLoginInfo(vo);
        Activity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), TimeOutPlanListActivity.class));
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("每日绘本阅读"));
        assertTrue(texts.toString(), texts.contains("1条待完成"));
        // 今天的任务不算过期
        assertFalse(texts.toString(), texts.contains("听儿歌《Twinkle》"));

        ExpandableListView list = page.findViewById(R.id.expandable_list_view);
        assertTrue(list.expandGroup(0));
        View task = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
        assertTrue(texts(task).toString(), texts(task).contains("读绘本《Go Away》"));
    }

    @Test
    public void exitedPlanLeavesTheList() throws Exception {
        String id = NewPlayer.signUp();
        NewPlayer.post("org/group/joingroup.json", "{\"customer_id\":\"" + id + "\",\"group_code\":\"SUN001\"}");
        NewPlayer.post("org/user/updateclassorder.json", "{\"customer_id\":\"" + id + "\",\"class_id\":\"c1\",\"plan_interval\":\"MON,TUE,WED,THU,FRI,SAT,SUN\"}");
        TimeOutPlanListActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), TimeOutPlanListActivity.class));
        assertTrue(AppRunner.screenTexts(page).toString(), AppRunner.screenTexts(page).contains("每日绘本阅读"));

        page.findViewById(R.id.tv_manage).performClick();
        ExpandableListView list = page.findViewById(R.id.expandable_list_view);
        list.getExpandableListAdapter().getGroupView(0, false, null, list).findViewById(R.id.cl_plan).performClick();
        AppRunner.settle();
        ExitDialog dialog = null;
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExitDialog) dialog = (ExitDialog) f;
        }
        dialog.getBinding().btnNegative.performClick();
        AppRunner.settle();
        assertEquals("已经退出计划", ShadowToast.getTextOfLatestToast());
        assertFalse(AppRunner.screenTexts(page).toString(), AppRunner.screenTexts(page).contains("每日绘本阅读"));
    }

    @Test
    public void homeCountsTheListsOverdueTasks() throws Exception {
        // 新家长只定了“每日绘本阅读”：昨天的一个任务过期，今天的几个还不算
        String id = NewPlayer.signUp();
        NewPlayer.post("org/group/joingroup.json", "{\"customer_id\":\"" + id + "\",\"group_code\":\"SUN001\"}");
        NewPlayer.post("org/user/updateclassorder.json", "{\"customer_id\":\"" + id + "\",\"class_id\":\"c1\",\"plan_interval\":\"MON,TUE,WED,THU,FRI,SAT,SUN\"}");
        HomeActivity home = AppRunner.launch(AppRunner.launcherIntent());
        while (shadowOf(home).getNextStartedActivity() != null) { }
        View row = home.findViewById(R.id.ll_footer_tips);
        assertTrue(row.isShown());
        String count = ((TextView) home.findViewById(R.id.tv_count_b)).getText().toString();

        row.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(TimeOutPlanListActivity.class.getName(), next.getComponent().getClassName());
        TimeOutPlanListActivity page = AppRunner.launch(next);
        ExpandableListView list = page.findViewById(R.id.expandable_list_view);
        int rows = 0;
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) rows += list.getExpandableListAdapter().getChildrenCount(g);
        assertEquals(1, rows);
        assertEquals(rows + "条", count);
        // 过期的是读绘本打卡：点开是带打卡方式的任务详情
        assertTrue(list.expandGroup(0));
        list.getExpandableListAdapter().getChildView(0, 0, true, null, list).findViewById(R.id.bgView).performClick();
        AppRunner.settle();
        Intent task = shadowOf(page).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("t3", task.getStringExtra("taskId"));
        assertTrue(task.getBooleanExtra("isClockIn", false));
    }

    private static List<String> texts(View v) {
        List<String> out = new java.util.ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
