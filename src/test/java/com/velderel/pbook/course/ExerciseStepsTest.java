package com.velderel.pbook.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.dragjudgment.ui.ResultCheckoutActivity;
import com.velderel.pbook.activity.courseactivity.multiplechoice.ui.MultipleChoiceActivity;
import com.velderel.pbook.activity.courseactivity.readingcomprehension.DynamicHeightViewPager;
import com.velderel.pbook.activity.courseactivity.readingcomprehension.ReadingComprehensionActivity;
import com.velderel.pbook.activity.courseactivity.readingcomprehension.ReadingComprehensionResultActivity;
import com.velderel.pbook.activity.courseactivity.readingcomprehension.adapter.OptionsPagerAdapter;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.entity.LoginBackVo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.UserSession;
import app.steplist.StepListController;

/** Answering steps of a period open from their step type and show the step's questions from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseStepsTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void multipleChoiceStepAsksEachQuestionAndChecksOutTheScore() throws Exception {
        Intent intent = stepIntent("k1s5", "32");
        assertEquals(MultipleChoiceActivity.class.getName(), intent.getComponent().getClassName());
        MultipleChoiceActivity page = AppRunner.launch(intent);
        waitForText(page, "Which one is red?");
        assertTrue(AppRunner.screenTexts(page).toString(), AppRunner.screenTexts(page).containsAll(List.of("1/2", "apple", "banana")));

        textView(page.getWindow().getDecorView(), "apple").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, page.binding.pager.getCurrentItem());
        textView(page.getWindow().getDecorView(), "Hello!").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = null;
        for (int i = 0; i < 20 && next == null; i++) {
            AppRunner.settle();
            next = shadowOf(page).getNextStartedActivity();
        }
        assertEquals(ResultCheckoutActivity.class.getName(), next.getComponent().getClassName());
        Activity result = AppRunner.launch(next);
        assertTrue(AppRunner.screenTexts(result).toString(), AppRunner.screenTexts(result).contains("答对 2 题，共 2 题"));
    }

    private static TextView textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void readingComprehensionSubmitsThePickedAnswerAndShowsItsScore() throws Exception {
        Intent intent = stepIntent("k1s6", "41");
        assertEquals(ReadingComprehensionActivity.class.getName(), intent.getComponent().getClassName());
        ReadingComprehensionActivity page = AppRunner.launch(intent);
        waitForText(page, "Tom has a cat. The cat is black. It likes milk.");
        assertTrue(AppRunner.screenTexts(page).contains("Tom's Cat"));

        page.findViewById(R.id.tv_start).performClick();
        waitForText(page, "1. What colour is the cat?");
        ((View) textView(page.findViewById(R.id.rv), "Black").getParent()).performClick();
        View submit = page.findViewById(R.id.tv_submit);
        assertEquals(View.VISIBLE, submit.getVisibility());
        submit.performClick();
        Intent next = null;
        for (int i = 0; i < 20 && next == null; i++) {
            AppRunner.settle();
            next = shadowOf(page).getNextStartedActivity();
        }
        assertEquals(ReadingComprehensionResultActivity.class.getName(), next.getComponent().getClassName());
        // 结果页从交过的作业里读出正确率
        waitForText(AppRunner.launch(next), "正确率 100%");
    }

    @Test
    public void readingComprehensionPagerTakesTheCurrentPagesHeightAfterEarlierPagesAreRemoved() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DynamicHeightViewPager pager = new DynamicHeightViewPager(host);
        pager.setId(View.generateViewId());
        host.setContentView(pager);
        ArrayList<Fragment> pages = new ArrayList<>();
        for (int height : new int[] {100, 200, 300}) {
            Bundle args = new Bundle();
            args.putInt("height", height);
            pages.add(new TallPage());
            pages.get(pages.size() - 1).setArguments(args);
        }
        pager.setAdapter(new OptionsPagerAdapter(host.getSupportFragmentManager(), pages));
        int width = View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY);
        pager.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        pager.layout(0, 0, 360, 100);
        pager.setCurrentItem(2, false);
        pager.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(300, pager.getMeasuredHeight());
    }

    public static class TallPage extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = new View(requireContext());
            view.setMinimumHeight(requireArguments().getInt("height"));
            return view;
        }
    }

    private static Intent stepIntent(String stepId, String stepType) {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10001");
        UserSession.saveLoginInfo(vo);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Stepinfo step = new Stepinfo();
        step.setCourse_id("k1");
        step.setStep_id(stepId);
        step.setStep_type(stepType);
        step.setStep_properties("50");
        Intent intent = StepListController.stepIntent(host, step);
        assertTrue("no screen for step type " + stepType, intent != null);
        return intent;
    }

    private static void waitForText(Activity page, String text) {
        for (int i = 0; i < 20; i++) {
            AppRunner.settle();
            if (AppRunner.screenTexts(page).stream().anyMatch(t -> t.contains(text))) {
                return;
            }
        }
        throw new AssertionError(text + " not in " + AppRunner.screenTexts(page));
    }
}
