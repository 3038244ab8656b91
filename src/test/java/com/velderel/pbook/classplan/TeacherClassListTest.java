package com.velderel.pbook.classplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TeacherClassManageActivity;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.UserSession;

/** The teacher's class management lists the classes of the teacher's groups from the backend; a row opens that class with its tasks. */
@RunWith(RobolectricTestRunner.class)
public class TeacherClassListTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    private static Activity open(String customerId, String leaderId) throws Exception {
        // The login screens are not in the build yet: the session a login leaves behind.
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id(customerId);
        UserSession.saveLoginInfo(vo);
        TeacherClassManageActivity.start(RuntimeEnvironment.getApplication(), leaderId);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return AppRunner.launch(started);
    }

    @Test
    public void teacherSeesClassesAndOpensOne() throws Exception {
        Activity page = open("10002", "L1");
        RecyclerView list = page.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("每日绘本阅读"));
        assertTrue(texts.toString(), texts.contains("英文儿歌"));
        assertFalse(texts.toString(), texts.contains("暂无班级"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_base).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals("c1", detail.getStringExtra("classId"));
        assertEquals("L1", detail.getStringExtra("leaderId"));
        List<String> tasks = AppRunner.screenTexts(AppRunner.launch(detail));
        assertTrue(tasks.toString(), tasks.contains("每日绘本阅读"));
        assertTrue(tasks.toString(), tasks.contains("读绘本《Brown Bear》"));
        assertFalse(tasks.toString(), tasks.contains("听儿歌《Twinkle》"));
    }

    @Test
    public void someoneElsesLeaderIdShowsNoClasses() throws Exception {
        Activity page = open("10001", "L1");
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("暂无班级"));
        assertFalse(texts.toString(), texts.contains("每日绘本阅读"));
    }
}
