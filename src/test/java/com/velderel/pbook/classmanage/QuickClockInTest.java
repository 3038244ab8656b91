package com.velderel.pbook.classmanage;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.QuickClockInActivity;
import com.velderel.pbook.entity.LoginBackVo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;

/** Quick clock-in: the count never drops below one, and one tap completes the task at the backend. */
@RunWith(RobolectricTestRunner.class)
public class QuickClockInTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void quickClockInCompletesTheTask() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10001");
        UserSession.saveLoginInfo(vo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuickClockInActivity.class);
        intent.putExtra("taskId", "t1");
        QuickClockInActivity page = AppRunner.launch(intent);
        TextView count = page.findViewById(R.id.tv_count);
        page.findViewById(R.id.add).performClick();
        page.findViewById(R.id.add).performClick();
        assertEquals("3", count.getText().toString());
        for (int i = 0; i < 3; i++) {
            page.findViewById(R.id.subtract).performClick();
        }
        assertEquals("1", count.getText().toString());

        page.findViewById(R.id.tv_confirm).performClick();
        AppRunner.settle();
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());

        // 不在计划里的任务：后台拒绝，不会提示打卡成功
        int shown = ShadowToast.shownToastCount();
        Intent other = new Intent(RuntimeEnvironment.getApplication(), QuickClockInActivity.class);
        other.putExtra("taskId", "t4");
        QuickClockInActivity otherPage = AppRunner.launch(other);
        otherPage.findViewById(R.id.tv_confirm).performClick();
        AppRunner.settle();
        assertEquals(shown, ShadowToast.shownToastCount());
    }
}
