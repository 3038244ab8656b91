package com.velderel.pbook.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.SimplePlayActivity;
import com.velderel.pbook.activity.courseactivity.flashcard.FlashcardActivity;
import com.velderel.pbook.activity.courseactivity.flipstory.FlipStoryActivity;
import com.velderel.pbook.activity.courseactivity.garbedor.GarbeDorActivity;
import com.velderel.pbook.activity.courseactivity.groupingcourse.GroupingCourseActivity;
import com.velderel.pbook.activity.courseactivity.homeworkpic.HomeworkVideoActivity;
import com.velderel.pbook.activity.courseactivity.homeworkpic.HomeworkpicActivity;
import com.velderel.pbook.activity.courseactivity.homeworkpic.NewHomeworkPicActivity;
import com.velderel.pbook.activity.courseactivity.repeatread2.RepeatreadActivity;
import com.velderel.pbook.activity.courseactivity.steppage.StepageActivity;
import com.velderel.pbook.activity.courseactivity.stephome.StepListActivity;
import com.velderel.pbook.bean.classmanage.QueryPeriodInfoResultInfo;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.core.UserSession;
import app.course.StepListPresenter;

/** A period's steps open as a list; a step row opens its screen; leaving a learnt video step marks it done on the list. */
@RunWith(RobolectricTestRunner.class)
public class StepListTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
        // The device stand-in plays any video as ten seconds long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
    }

    @Test
    public void periodStepsOpenAndAWatchedVideoCountsAsDone() throws Exception {
        QueryPeriodInfoResultInfo.ListBean period = period("k1p1", "第一课 Hello");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StepListPresenter presenter = new StepListPresenter(host, period);
        presenter.setTaskCompleted(false);
        presenter.requestStepList(false, null);

        Intent listIntent = started(host);
        assertEquals(StepListActivity.class.getName(), listIntent.getComponent().getClassName());
        ActivityController<StepListActivity> controller = Robolectric.buildActivity(StepListActivity.class, listIntent).setup();
        StepListActivity list = controller.get();
        waitForText(list, "总任务: 3    已完成: 0");
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 3000, 1200);
        List<String> texts = AppRunner.screenTexts(list);
        assertTrue(texts.toString(), texts.containsAll(List.of("第一课 Hello", "视频", "跟读", "音频")));

        // 第一个环节（视频）
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_root).performClick();
        Intent stepIntent = started(list);
        assertEquals(SimplePlayActivity.class.getName(), stepIntent.getComponent().getClassName());
        assertEquals("k1s1", ((Stepinfo) stepIntent.getSerializableExtra("stepinfo")).getStep_id());
        SimplePlayActivity play = AppRunner.launch(stepIntent);
        waitForText(play, "Hello");

        play.findViewById(R.id.btn_back).performClick();
        for (int i = 0; i < 20 && !play.isFinishing(); i++) {
            AppRunner.settle();
        }
        assertTrue(play.isFinishing());

        controller.pause().resume();
        waitForText(list, "总任务: 3    已完成: 1");
    }

    /** Steps whose screens the first commit names by label (跟读, 作业, 玩一玩, 记一记, 闪卡) open from the period's list, not 版本过低. */
    @Test
    public void labelledStepsOpenTheirScreensFromTheList() throws Exception {
        List<Intent> games = tapped("k1p15", 6);
        assertEquals(List.of(StepageActivity.class.getName(), GroupingCourseActivity.class.getName()), pages(games.subList(0, 2)));
        assertEquals(FlipStoryActivity.class.getName(), pages(games).get(5));
        assertEquals(List.of(RepeatreadActivity.class.getName(), GarbeDorActivity.class.getName()), pages(tapped("kr2", 2)));
        List<String> homework = pages(tapped("k1p7", 5));
        assertEquals(List.of(HomeworkpicActivity.class.getName(), NewHomeworkPicActivity.class.getName(), HomeworkVideoActivity.class.getName()),
                List.of(homework.get(1), homework.get(3), homework.get(4)));

        // 闪卡（类型 9）：本课时闪卡环节的卡片
        FlashcardActivity cards = AppRunner.launch(games.get(4));
        for (int i = 0; i < 20 && cards.cards.size() < 2; i++) {
            AppRunner.settle();
        }
        assertEquals(List.of("apple", "pear"), List.of(cards.cards.get(0).getModel_name(), cards.cards.get(1).getModel_name()));
    }

    private static List<String> pages(List<Intent> intents) {
        List<String> pages = new java.util.ArrayList<>();
        for (Intent intent : intents) {
            pages.add(intent.getComponent().getClassName());
        }
        return pages;
    }

    /** Logs the seed parent in and gives a period of course k1 as the period list hands it to the step list. */
    private static QueryPeriodInfoResultInfo.ListBean period(String periodId, String periodName) {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10001");
        UserSession.saveLoginInfo(vo);
        QueryPeriodInfoResultInfo.ListBean period = new QueryPeriodInfoResultInfo.ListBean();
        period.setCourse_id("k1");
        period.setPeriod_id(periodId);
        period.setPeriod_name(periodName);
        period.setCourse_name("Hello 英语");
        return period;
    }

    /** Opens the period's step list as the period list does and taps its first rows; what they start. */
    private static List<Intent> tapped(String periodId, int rowCount) throws Exception {
        QueryPeriodInfoResultInfo.ListBean period = period(periodId, periodId);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new StepListPresenter(host, period).requestStepList(false, null);
        StepListActivity list = Robolectric.buildActivity(StepListActivity.class, started(host)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        List<Intent> pages = new java.util.ArrayList<>();
        for (int i = 1; i <= rowCount; i++) {
            for (int j = 0; j < 20 && rows.getAdapter().getItemCount() <= i; j++) {
                AppRunner.settle();
            }
            rows.scrollToPosition(i);
            rows.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 3000, 1200);
            rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.cl_root).performClick();
            Intent next = started(list);
            assertTrue(((Stepinfo) next.getSerializableExtra("stepinfo")).getStep_id() != null);
            pages.add(next);
        }
        return pages;
    }

    /** The next activity the page starts, once its request has come back. */
    static Intent started(Activity page) {
        for (int i = 0; i < 20; i++) {
            AppRunner.settle();
            Intent next = shadowOf(page).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        throw new AssertionError("nothing started from " + page);
    }

    /** Waits until the page shows the text (replies come back on the main looper). */
    static void waitForText(Activity page, String text) {
        for (int i = 0; i < 20; i++) {
            AppRunner.settle();
            if (AppRunner.screenTexts(page).contains(text)) {
                return;
            }
        }
        assertTrue(AppRunner.screenTexts(page).toString(), AppRunner.screenTexts(page).contains(text));
    }
}
