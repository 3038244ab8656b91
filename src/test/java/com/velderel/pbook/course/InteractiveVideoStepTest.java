package com.velderel.pbook.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.courseactivity.videointeractive.ui.InteractiveVideoActivity;
import com.velderel.pbook.activity.courseactivity.videointeractive.ui.VideoInteractiveActivity;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.bean.course.Stepmodelinfo;
import com.velderel.pbook.entity.LoginBackVo;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;
import app.steplist.StepListController;

/** A video interaction step (type 33) opens from its step type and, at an interaction point, asks its question. */
@RunWith(RobolectricTestRunner.class)
public class InteractiveVideoStepTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void interactionPointOpensTheQuestionAndARightAnswerReturnsToTheVideo() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10001");
        UserSession.saveLoginInfo(vo);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Stepinfo step = new Stepinfo();
        step.setCourse_id("k1");
        step.setStep_id("k5s2");
        step.setStep_type("33");
        Intent intent = StepListController.stepIntent(host, step);
        assertNotNull("no screen for step type 33", intent);
        assertEquals(InteractiveVideoActivity.class.getName(), intent.getComponent().getClassName());

        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        InteractiveVideoActivity page = AppRunner.launch(intent);
        for (int i = 0; i < 20 && page.interactiveList.isEmpty(); i++) {
            AppRunner.settle();
        }
        assertEquals(1, page.interactiveList.size());
        assertEquals(300, page.interactiveList.get(0).getTime());

        // the player's position poll (as while playing) reaches the interaction point
        page.progressHandler.sendEmptyMessage(2);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(VideoInteractiveActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.interactiveList.get(0).isDone());

        VideoInteractiveActivity exercise = AppRunner.launch(next);
        AppRunner.settle();
        assertTrue(AppRunner.screenTexts(exercise).toString(),
                AppRunner.screenTexts(exercise).containsAll(java.util.List.of("Which one is yellow?", "banana", "apple", "1/1")));
        textView(exercise.getWindow().getDecorView(), "apple").performClick();
        assertEquals("再想一想哦", ShadowToast.getTextOfLatestToast());
        textView(exercise.getWindow().getDecorView(), "banana").performClick();
        assertEquals("回答正确！", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(exercise.isFinishing());
    }

    @Test
    public void opensWithoutAStepAndLoadsNothing() throws Exception {
        InteractiveVideoActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), InteractiveVideoActivity.class));
        AppRunner.settle();
        assertTrue(page.interactiveList.isEmpty());
    }

    @Test
    public void aLastItemOfANewGroupGetsItsOwnInteractionPoint() throws Exception {
        InteractiveVideoActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), InteractiveVideoActivity.class));
        Stepmodelinfo header = new Stepmodelinfo();
        header.setModel_timestamp("300,900");
        Stepmodelinfo first = new Stepmodelinfo();
        first.setModel_group("g1");
        Stepmodelinfo last = new Stepmodelinfo();
        last.setModel_group("g2");
        page.onStepsLoaded(java.util.List.of(header, first, last));
        assertEquals(2, page.interactiveList.size());
        assertEquals(900, page.interactiveList.get(1).getTime());
    }

    private static TextView textView(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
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
}
