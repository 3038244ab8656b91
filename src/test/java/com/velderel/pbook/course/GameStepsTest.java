package com.velderel.pbook.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.GridView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.fillinblank.ui.FillInTheBlankActivity;
import com.velderel.pbook.activity.courseactivity.fillinblank.ui.FillInTheBlankFragment;
import com.velderel.pbook.activity.courseactivity.groupingcourse.DragImageView;
import com.velderel.pbook.activity.courseactivity.pointread.EnglishPointReadActivity;
import com.velderel.pbook.activity.courseactivity.pointread.FragmentPointRead4Read;
import com.velderel.pbook.activity.courseactivity.groupingcourse.GroupingCourseActivity;
import com.velderel.pbook.activity.courseactivity.steppage.ParentVerificationDialog;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TaskCompleteConfirmDialog;
import com.velderel.pbook.activity.courseactivity.steppage.ShowAnswerActivity;
import com.velderel.pbook.activity.courseactivity.steppage.StepageActivity;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.bean.home.studyplan.CourseAnswerInfo;
import com.velderel.pbook.common.work.UploadLearningTimeWork;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.service.Program;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import app.core.UserSession;
import app.db.CourseStepStatisDao;
import app.steplist.StepListController;
import model.VerificationItem;

/** Game-like course steps (step page, grouping game, fill in the blank, point read) against the stand-in's steps_games.json. */
@RunWith(RobolectricTestRunner.class)
public class GameStepsTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void stepPageShowsRowsKeepsTheAnswerBehindTheParentCheckAndCompletesTheTask() throws Exception {
        Stepinfo step = step("g15s1", "25");
        step.setTaskId("t15");
        CourseAnswerInfo answer = new CourseAnswerInfo();
        answer.setResource_path("http://127.0.0.1/answer.png");
        ArrayList<CourseAnswerInfo> answers = new ArrayList<>();
        answers.add(answer);
        step.setAnswerList(answers);
        StepageActivity page = AppRunner.launch(stepIntent(StepageActivity.class, step));
        StepListTest.waitForText(page, "Listen to the story, then read it with your parent.");
        assertTrue(AppRunner.screenTexts(page).toString(), AppRunner.screenTexts(page).contains("Story song"));
        assertEquals(3, page.binding.modelLayout.getChildCount());

        page.binding.showAnswerLayout.performClick();
        AppRunner.settle();
        ParentVerificationDialog dialog = (ParentVerificationDialog) page.getSupportFragmentManager()
                .findFragmentByTag("ParentVerificationDialog");
        GridView keys = dialog.getBinding().gridView;
        // 一个数字按错：答案不给看，格子清空重来
        for (int i = 0; i < 3; i++) {
            int digit = dialog.verificationItems.get(i).getAnswer();
            keyIn(keys, i == 1 ? digit % 9 + 1 : digit);
        }
        assertEquals("验证失败，请重试！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
        for (VerificationItem item : dialog.verificationItems) {
            assertEquals(-1, item.getNumber());
        }
        for (VerificationItem item : dialog.verificationItems) {
            keyIn(keys, item.getAnswer());
        }
        Intent shown = shadowOf(page).getNextStartedActivity();
        assertEquals(ShowAnswerActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(List.of("http://127.0.0.1/answer.png"), shown.getStringArrayListExtra("picUrl"));

        page.binding.goCompleteText.performClick();
        AppRunner.settle();
        TaskCompleteConfirmDialog confirm = (TaskCompleteConfirmDialog) page.getSupportFragmentManager()
                .findFragmentByTag(new TaskCompleteConfirmDialog().getName());
        confirm.getBinding().tvConfirm.performClick();
        for (int i = 0; i < 20 && !"1".equals(page.stepInfo.getStep_status()); i++) {
            AppRunner.settle();
        }
        assertEquals("1", page.stepInfo.getStep_status());
        assertEquals("已完成", page.binding.goCompleteText.getText().toString());
        assertTrue(!page.binding.goCompleteText.isEnabled());
    }

    @Test
    public void groupingGameSendsAWrongPictureBackAndPassesWhenEveryRightOneIsInTheTray() throws Exception {
        Stepinfo step = step("g15s2", "26");
        GroupingCourseActivity game = AppRunner.launch(stepIntent(GroupingCourseActivity.class, step));
        ViewGroup container = null;
        for (int i = 0; i < 20 && (container == null || container.getChildCount() < 3); i++) {
            AppRunner.settle();
            View page = game.pageAdapter.getFragment(0) == null ? null : game.pageAdapter.getFragment(0).getView();
            container = page == null ? null : page.findViewById(R.id.drag_container);
        }
        assertEquals(3, container.getChildCount());
        assertEquals("1", game.stepinfo.getStep_status());
        View page = game.pageAdapter.getFragment(0).getView();
        View tray = page.findViewById(R.id.drag_tray);
        View confirm = page.findViewById(R.id.confirm_area);
        DragImageView apple = (DragImageView) container.getChildAt(0);
        DragImageView car = (DragImageView) container.getChildAt(1);
        DragImageView pear = (DragImageView) container.getChildAt(2);
        int carStart = car.getLeft();

        // 车不是水果：确定后所有拖进去的图回到原处
        dragInto(car, tray);
        assertTrue(car.getLeft() < tray.getRight());
        confirm.performClick();
        assertEquals(carStart, car.getLeft());

        // 只拖了一个水果：还不算过关
        dragInto(apple, tray);
        confirm.performClick();
        AppRunner.settle();
        assertEquals(View.GONE, game.binding.gifImage.getVisibility());

        // 两个水果都在：最后一页过关，显示过关层（过关动图所用库的原生代码在测试机上载不进来，到此为止）
        dragInto(pear, tray);
        try {
            confirm.performClick();
        } catch (ExceptionInInitializerError e) {
            assertTrue(String.valueOf(e.getCause()), e.getCause().getClass().getName().endsWith("MissingLibraryException"));
        }
        assertEquals(View.VISIBLE, game.binding.gifImage.getVisibility());
    }

    @Test
    public void fillInTheBlankTakesAnswersInAnyOrderForType39AndResetsAWrongOne() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = StepListController.stepIntent(host, step("g15s3", "39"));
        assertEquals(FillInTheBlankActivity.class.getName(), intent.getComponent().getClassName());
        FillInTheBlankActivity page = AppRunner.launch(intent);
        StepListTest.waitForText(page, "1/2");
        assertTrue(AppRunner.screenTexts(page).toString(), AppRunner.screenTexts(page).containsAll(List.of("I", "like", "and", "pears", "cars", "apples")));

        // 39 型：两个空不分先后
        FillInTheBlankFragment first = page.fragments.get(0);
        pick(first, "pears");
        pick(first, "apples");
        assertEquals(List.of(0, 2), first.selectedIndexes);
        first.binding.commitText.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StepListTest.waitForText(page, "2/2");
        assertTrue(!"1".equals(page.stepInfo.getStep_status()));

        // 错的词：抖一下后空又清掉
        FillInTheBlankFragment second = page.fragments.get(1);
        assertEquals("猫", second.binding.hintValueText.getText().toString());
        pick(second, "dog");
        assertEquals("dog", second.items.get(second.blankIndexes.get(0)).fillText);
        second.binding.commitText.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("", second.items.get(second.blankIndexes.get(0)).fillText);
        assertTrue(!page.isFinishing());

        pick(second, "cat");
        second.binding.commitText.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (int i = 0; i < 20 && !page.isFinishing(); i++) {
            AppRunner.settle();
        }
        assertEquals("1", page.stepInfo.getStep_status());
        assertTrue(page.isFinishing());
    }

    @Test
    public void pointReadPlaysATappedPointAndPlayModeWaitsForTheRightPoint() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = StepListController.stepIntent(host, step("g15s4", "3"));
        EnglishPointReadActivity page = AppRunner.launch(intent);
        for (int i = 0; i < 20 && page.readAdapter.getFragment(0) == null; i++) {
            AppRunner.settle();
        }
        assertEquals("1", page.stepInfo.getStep_status());
        FragmentPointRead4Read read = page.readAdapter.getFragment(0);
        assertEquals(2, read.pointViews.size());
        read.pointViews.get(1).performClick();
        AppRunner.settle();
        assertTrue(page.audioHelper.getPlayingUrl(), page.audioHelper.getPlayingUrl().endsWith("g15_pear.wav"));
        assertTrue(page.isProgramForCurrentPage((Program) page.getAudioData()));

        // 练习：先问 apple，点 pear 不算
        read.getView().findViewById(R.id.tv_mode).performClick();
        AppRunner.settle();
        assertEquals(1, page.mode);
        assertTrue(page.audioHelper.getPlayingUrl(), page.audioHelper.getPlayingUrl().endsWith("g15_apple.wav"));
        View playPage = page.pager.getChildAt(0);
        ViewGroup zones = playPage.findViewById(R.id.lay_points);
        zones.getChildAt(1).performClick();
        assertTrue(AppRunner.screenTexts(page).toString(), AppRunner.screenTexts(page).contains("听一听，点出来（1/2）"));
        zones.getChildAt(0).performClick();
        AppRunner.settle();
        assertTrue(AppRunner.screenTexts(page).toString(), AppRunner.screenTexts(page).contains("听一听，点出来（2/2）"));
        assertTrue(page.audioHelper.getPlayingUrl(), page.audioHelper.getPlayingUrl().endsWith("g15_pear.wav"));
    }

    @Test
    public void pointReadWithoutAStepCloses() throws Exception {
        EnglishPointReadActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), EnglishPointReadActivity.class));
        assertTrue(page.isFinishing());
    }

    /** 点一个可选的词，等它飞进空里 */
    private static void pick(FillInTheBlankFragment page, String word) {
        ViewGroup options = page.binding.flowLayout;
        for (int i = 0; i < options.getChildCount(); i++) {
            if (word.contentEquals(((TextView) options.getChildAt(i)).getText())) {
                options.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                return;
            }
        }
        throw new AssertionError(word);
    }

    /** 手指按住图片拖到托盘里松开 */
    private static void dragInto(DragImageView img, View tray) {
        float x = img.getLeft() + 5, y = img.getTop() + 5;
        float dx = tray.getLeft() + 4 - img.getLeft();
        img.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        img.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + dx / 2, y, 0));
        img.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        img.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    @Test
    public void timeSpentOnAStepIsUploadedByTheLearningWork() throws Exception {
        StepageActivity page = AppRunner.launch(stepIntent(StepageActivity.class, step("g15s1", "25")));
        CourseStepStatisDao dao = new CourseStepStatisDao();
        assertEquals("g15s1", dao.getAll().get(0).stepid);
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, new ArrayList<>(),
                new WorkerParameters.RuntimeExtras(), 1, 0, null, null, null, null, null);
        new UploadLearningTimeWork(page, params).doWork();
        AppRunner.settle();
        // 替身收下（"00"）后本地记录清空
        assertTrue(dao.getAll().isEmpty());
    }

    private static void keyIn(GridView keys, int digit) {
        keys.performItemClick(null, digit - 1, digit - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** 环节列表点这个环节时 StepListController 给的 Intent（只带 "stepinfo"），打开的须是 page。 */
    static Intent stepIntent(Class<? extends Activity> page, Stepinfo step) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = StepListController.stepIntent(host, step);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static Stepinfo step(String stepId, String stepType) {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10001");
        vo.setCustomer_phone("13800000001");
        UserSession.saveLoginInfo(vo);
        return gameStep(stepId, stepType);
    }

    /** 课程 k1 课时 k1p15 的一个环节，同环节列表给的。 */
    static Stepinfo gameStep(String stepId, String stepType) {
        Stepinfo step = new Stepinfo();
        step.setCourse_id("k1");
        step.setPeriod_id("k1p15");
        step.setStep_id(stepId);
        step.setStep_type(stepType);
        step.setStep_name(stepId);
        return step;
    }
}
