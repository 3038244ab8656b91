package com.velderel.pbook.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.study.ui.LearnCareerActivity;
import com.velderel.pbook.activity.homeactivity.study.ui.LearningWeeklyActivity;
import com.velderel.pbook.activity.homeactivity.study.ui.WeeklyShareActivity;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.mstest.NewPlayer;

import java.time.LocalDate;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;

/** The learning career lists, by day, the tasks the child finished and the weeklies saved; a weekly opens its share page. */
@RunWith(RobolectricTestRunner.class)
public class LearnCareerTest {

    @BeforeClass
    public static void startServer() {
        // 在应用创建之前启动，应用才会连到它
        AppRunner.startServer();
    }

    @Test
    public void listsFinishedTasksByDay() throws Exception {
        // The login screens are not in the build yet: the session a login leaves behind.
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10001");
        UserSession.saveLoginInfo(vo);
        LearnCareerActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), LearnCareerActivity.class));
        RecyclerView list = page.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("完成任务：读绘本《Go Away》"));
        LocalDate yesterday = LocalDate.now().minusDays(1);
        assertTrue(texts.toString(), texts.contains(String.format("%02d.%02d", yesterday.getMonthValue(), yesterday.getDayOfMonth())));
    }

    @Test
    public void savedWeeklyOpensItsSharePage() throws Exception {
        // 新家长保存了这一周的周报
        NewPlayer.signUp();
        LearningWeeklyActivity weekly = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), LearningWeeklyActivity.class));
        weekly.findViewById(R.id.iv_save).performClick();
        AppRunner.settle();
        assertEquals("周报已保存", ShadowToast.getTextOfLatestToast());

        // 学习生涯里今天有这份周报：点周报图打开周报分享页
        LearnCareerActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), LearnCareerActivity.class));
        RecyclerView list = page.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = AppRunner.screenTexts(page);
        LocalDate today = LocalDate.now();
        assertTrue(texts.toString(), texts.contains(String.format("%02d.%02d", today.getMonthValue(), today.getDayOfMonth())));
        // 周报图载入后按图的比例定了高：页面再排版时当天的列表按这个高量行，整行（图和下面的周报名）都在列表里
        AppRunner.settle();
        View picture = page.findViewById(R.id.iv_weekly);
        assertNotNull(texts.toString(), picture);
        assertNotNull(((ImageView) picture).getDrawable());
        View row = (View) picture.getParent();
        assertEquals(row.getBottom(), ((View) row.getParent()).getHeight());
        picture.performClick();
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(WeeklyShareActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(share.getStringExtra("IMAGE_URL"), share.getStringExtra("IMAGE_URL").endsWith(".png"));
    }
}
