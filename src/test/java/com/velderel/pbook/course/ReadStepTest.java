package com.velderel.pbook.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.courseactivity.read.ReadActivity;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.entity.LoginBackVo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.UserSession;
import app.steplist.StepListController;

/** A reading step (type 4) opens from its step type, lays out the page text and shows a marked word's meaning when tapped. */
@RunWith(RobolectricTestRunner.class)
public class ReadStepTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void readingStepShowsPageTextAndWordMeaning() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10001");
        UserSession.saveLoginInfo(vo);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Stepinfo step = new Stepinfo();
        step.setCourse_id("k1");
        step.setStep_id("k5s1");
        step.setStep_type("4");
        Intent intent = StepListController.stepIntent(host, step);
        assertNotNull("no screen for step type 4", intent);
        assertEquals(ReadActivity.class.getName(), intent.getComponent().getClassName());

        ReadActivity page = AppRunner.launch(intent);
        TextView word = null;
        for (int i = 0; i < 20 && word == null; i++) {
            AppRunner.settle();
            word = textView(page.getWindow().getDecorView(), "apples");
        }
        assertNotNull(AppRunner.screenTexts(page).toString(), word);
        assertTrue(AppRunner.screenTexts(page).toString(), AppRunner.screenTexts(page).containsAll(java.util.List.of("I", "like", "bananas", "They", "sweet.")));

        word.performClick();
        AppRunner.settle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        TextView meaning = (TextView) popup.getContentView().findViewById(com.velderel.pbook.R.id.tv);
        assertTrue(meaning.getText().toString(), meaning.getText().toString().startsWith("苹果"));
    }

    private static TextView textView(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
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
