package com.velderel.pbook.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.tflow.exercise.ui.ExerciseActivity;
import com.velderel.pbook.activity.courseactivity.tflow.exercise.ui.ExerciseType15Fragment;
import com.velderel.pbook.activity.courseactivity.tflow.exercise.ui.ExerciseType16Fragment;
import com.velderel.pbook.activity.courseactivity.tflow.exercise.ui.ExerciseType8Fragment;
import com.velderel.pbook.activity.courseactivity.tflow.exercise.ui.ExerciseType9Fragment;
import com.velderel.pbook.activity.courseactivity.tflow.flow.ui.TeachingFlowActivity;
import com.velderel.pbook.activity.courseactivity.videointeractive.adapter.XXLeAdapter;
import com.velderel.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;
import com.velderel.pbook.bean.classmanage.QueryPeriodInfoResultInfo;
import com.velderel.pbook.entity.LoginBackVo;

import java.time.Duration;
import java.util.ArrayList;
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
import app.teaching.TeachingFlowProgressManager;

/** A teaching-flow step (type 36): its flows page through typed exercises, and finished flows are kept locally. */
@RunWith(RobolectricTestRunner.class)
public class TeachingFlowStepTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void firstFlowJudgesEachPageAndReopeningResumesAtTheNextFlow() throws Exception {
        TeachingFlowActivity page = openStep();
        assertTrue(AppRunner.screenTexts(page).toString(), AppRunner.screenTexts(page).containsAll(List.of("Animals 动物", "1/2", "开始学习")));
        assertEquals(0, page.viewPager.getCurrentItem());

        ExerciseActivity exercise = startFlow(page);
        assertEquals(3, exercise.fragments.size());
        assertTrue(AppRunner.screenTexts(exercise).contains("This is a cat."));
        exercise.findViewById(R.id.iv_next).performClick();
        idle(1);

        // 听音点图：点错（dog）留在本题，点对（cat）后没有下一个目标，过一秒进下一题
        ExerciseType9Fragment type9 = (ExerciseType9Fragment) exercise.fragments.get(1);
        assertEquals(1, exercise.getCurrentPage());
        assertEquals("cat", type9.currentAnswer.getName());
        imageNamed(type9.binding.rv, "dog").performClick();
        idle(2);
        assertEquals(1, exercise.getCurrentPage());
        assertEquals("cat", type9.currentAnswer.getName());
        imageNamed(type9.binding.rv, "cat").performClick();
        assertNull(type9.currentAnswer);
        idle(1);
        assertEquals(2, exercise.getCurrentPage());

        // 配对：两对 validity 相同的卡片都翻开配上，最后一题做完回 RESULT_OK
        ExerciseType8Fragment type8 = (ExerciseType8Fragment) exercise.fragments.get(2);
        idle(6);
        for (String pair : new String[]{"a", "b"}) {
            for (int i = 0; i < type8.adapter.getItemCount(); i++) {
                XXLeAdapter.XXlHolder holder = (XXLeAdapter.XXlHolder) type8.recyclerView.findViewHolderForAdapterPosition(i);
                if (pair.equals(holder.contentView.answer.getTargetFlag())) holder.contentView.performClick();
            }
            idle(1);
        }
        assertTrue(type8.allAnswersCorrect());
        idle(1);
        assertTrue(exercise.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(exercise).getResultCode());

        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        AppRunner.settle();
        assertEquals("{\"finished\":1}", TeachingFlowProgressManager.getInstance().queryProgress("10001_tf16s1").progress);

        TeachingFlowActivity reopened = openStep();
        assertEquals(1, reopened.viewPager.getCurrentItem());
        assertTrue(reopened.fragments.get(0).finished);
    }

    @Test
    public void lastFlowReportsTheStepAndClearsTheProgress() throws Exception {
        TeachingFlowProgressManager.getInstance().saveProgress("10001_tf16s1", "{\"finished\":1}");
        TeachingFlowActivity page = openStep();
        assertEquals(1, page.viewPager.getCurrentItem());
        ExerciseActivity exercise = startFlow(page);

        // 选项题：validity 不是 "1" 的选项答错留在本题，"1" 的答对进下一题
        ExerciseType16Fragment type16 = (ExerciseType16Fragment) exercise.fragments.get(0);
        textView(exercise.getWindow().getDecorView(), "B").performClick();
        idle(2);
        assertEquals(0, exercise.getCurrentPage());
        textView(exercise.getWindow().getDecorView(), "A").performClick();
        assertTrue(!type16.adapter.getClickable());
        idle(1);
        assertEquals(1, exercise.getCurrentPage());

        // 按顺序点图：点错顺序清空重来，按给出的顺序点完过关
        ExerciseType15Fragment type15 = (ExerciseType15Fragment) exercise.fragments.get(1);
        List<ExerciseInfo.AnswerBean> order = new ArrayList<>(type15.handleList);
        clickItem(type15, order.get(1));
        clickItem(type15, order.get(0));
        clickItem(type15, order.get(2));
        assertTrue(type15.adapter.getData().stream().noneMatch(ExerciseInfo.AnswerBean::isSelected));
        for (ExerciseInfo.AnswerBean answer : order) clickItem(type15, answer);
        idle(1);
        assertTrue(exercise.isFinishing());

        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        AppRunner.settle();
        assertNull(TeachingFlowProgressManager.getInstance().queryProgress("10001_tf16s1"));
        assertEquals("1", page.stepInfo.getStep_status());
    }

    @Test
    public void finishingTheSecondFlowFirstLeavesTheFirstFlowUnfinished() throws Exception {
        TeachingFlowProgressManager.getInstance().deleteProgress("10001_tf16s1");
        TeachingFlowActivity page = openStep();
        assertEquals(0, page.viewPager.getCurrentItem());
        page.viewPager.setCurrentItem(1, false);
        AppRunner.settle();
        page.fragments.get(1).getView().findViewById(R.id.tv_start).performClick();
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        AppRunner.settle();
        assertTrue(!page.fragments.get(0).finished);
    }

    @Test
    public void recreatedExerciseActsOnThePageItShows() throws Exception {
        TeachingFlowProgressManager.getInstance().deleteProgress("10001_tf16s1");
        ExerciseActivity exercise = startFlow(openStep());
        ActivityController<ExerciseActivity> controller = Robolectric.buildActivity(ExerciseActivity.class, exercise.getIntent()).setup();
        idle(1);
        controller.recreate();
        idle(1);
        ExerciseActivity again = controller.get();
        assertTrue(again.pagerAdapter.getFragment(again.getCurrentPage()).isAdded());
    }

    /** The period has this one step, so the step list opens it directly. */
    private static TeachingFlowActivity openStep() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10001");
        UserSession.saveLoginInfo(vo);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QueryPeriodInfoResultInfo.ListBean period = new QueryPeriodInfoResultInfo.ListBean();
        period.setCourse_id("k1");
        period.setPeriod_id("k1tf");
        new StepListPresenter(host, period).requestStepList(false, null);
        Intent intent = StepListTest.started(host);
        assertEquals(TeachingFlowActivity.class.getName(), intent.getComponent().getClassName());
        TeachingFlowActivity page = AppRunner.launch(intent);
        for (int i = 0; i < 20 && page.fragments.isEmpty(); i++) AppRunner.settle();
        assertEquals(2, page.fragments.size());
        return page;
    }

    private static ExerciseActivity startFlow(TeachingFlowActivity page) throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        page.fragments.get(page.viewPager.getCurrentItem()).getView().findViewById(R.id.tv_start).performClick();
        Intent next = shadowOf(page).peekNextStartedActivity();
        assertEquals(ExerciseActivity.class.getName(), next.getComponent().getClassName());
        ExerciseActivity exercise = AppRunner.launch(next);
        idle(1);
        return exercise;
    }

    private static void clickItem(ExerciseType15Fragment fragment, ExerciseInfo.AnswerBean answer) {
        RecyclerView rv = (RecyclerView) fragment.getView().findViewById(R.id.rv);
        int position = fragment.adapter.getData().indexOf(answer);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(1);
    }

    private static View imageNamed(RecyclerView rv, String name) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (name.contentEquals(rv.getChildAt(i).getContentDescription())) return rv.getChildAt(i);
        }
        throw new AssertionError("no image " + name);
    }

    private static TextView textView(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        AppRunner.settle();
    }
}
