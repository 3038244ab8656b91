package com.velderel.pbook.classmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.BookListClockInActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TaskDetailActivity;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.UserSession;

/** A clock-in task's detail offers the two clock-in ways; a teacher's view of it offers none. */
@RunWith(RobolectricTestRunner.class)
public class ClockInOptionsTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    private static Activity open(boolean teacher) throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id(teacher ? "10002" : "10001");
        UserSession.saveLoginInfo(vo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class);
        intent.putExtra("classId", "c1");
        intent.putExtra("taskId", "t1");
        intent.putExtra("isClockIn", true);
        if (teacher) {
            intent.putExtra("isTeacher", true);
        }
        return AppRunner.launch(intent);
    }

    @Test
    public void clockInTaskOffersBookList() throws Exception {
        Activity page = open(false);
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("自主打卡") && texts.contains("从书单中打卡"));
        ViewGroup options = page.findViewById(R.id.ll_clock_in);
        options.getChildAt(1).findViewById(R.id.layout_option).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(BookListClockInActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("t1", next.getStringExtra("taskId"));

        assertFalse(AppRunner.screenTexts(open(true)).contains("自主打卡"));
    }
}
