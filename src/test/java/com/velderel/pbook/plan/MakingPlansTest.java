package com.velderel.pbook.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.homepage.home.MakingPlansActivity;
import com.velderel.pbook.activity.homeactivity.homepage.home.SignUpActivity;
import com.velderel.pbook.activity.homeactivity.homepage.home.adapter.WeekAdapter;
import com.velderel.pbook.activity.myactivity.MyPlanActivity;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;

/** Making a plan for a joined plan (seed user 10021, plan c3): the days chosen are kept, pausing toggles, my plans list it. */
@RunWith(RobolectricTestRunner.class)
public class MakingPlansTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Before
    public void login() {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10021");
        UserSession.saveLoginInfo(vo);
    }

    private MakingPlansActivity openFromSignUp() throws Exception {
        SignUpActivity signUp = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class)
                .putExtra("classId", "c3").putExtra("classification", "1"));
        signUp.binding.tvJoinPlan.performClick();
        Intent next = shadowOf(signUp).getNextStartedActivity();
        assertEquals(MakingPlansActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isModify", false));
        return AppRunner.launch(next);
    }

    @Test
    public void chosenDaysAreKeptAndPauseToggles() throws Exception {
        MakingPlansActivity page = openFromSignUp();
        GridView week = page.findViewById(R.id.gv_week);
        // 每天 twice: all days, then none; an empty choice is refused
        week.getAdapter().getView(7, null, week).performClick();
        week.getAdapter().getView(7, null, week).performClick();
        page.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择学习的日子", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        week.getAdapter().getView(0, null, week).performClick();
        week.getAdapter().getView(5, null, week).performClick();
        page.findViewById(R.id.tv_confirm).performClick();
        AppRunner.settle();
        assertTrue(page.isFinishing());

        // SignUp now has an interval, so the join button opens the plan detail instead
        SignUpActivity signUp = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class)
                .putExtra("classId", "c3").putExtra("classification", "1"));
        assertEquals("MON,SAT", signUp.planInterval);

        MakingPlansActivity again = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MakingPlansActivity.class)
                .putExtra("classId", "c3").putExtra("isModify", true));
        WeekAdapter loaded = (WeekAdapter) ((GridView) again.findViewById(R.id.gv_week)).getAdapter();
        assertEquals(Arrays.asList(true, false, false, false, false, true, false), loaded.getList());
        TextView pause = again.findViewById(R.id.tv_pause);
        pause.performClick();
        AppRunner.settle();
        assertEquals("开启计划", pause.getText().toString());
        pause.performClick();
        AppRunner.settle();
        assertEquals("暂停计划", pause.getText().toString());

        MyPlanActivity mine = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MyPlanActivity.class)
                .putExtra("title", "我的所有计划"));
        assertTrue(AppRunner.screenTexts(mine).toString(), AppRunner.screenTexts(mine).contains("自然拼读"));
    }
}
