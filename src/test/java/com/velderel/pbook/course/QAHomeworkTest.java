package com.velderel.pbook.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.qa.v2.QAActivity;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.entity.LoginBackVo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;
import app.steplist.StepListController;

/** The Q&A step (type 19): one question at a time; an empty answer is refused, an answered question shows its answer and brings the next one. */
@RunWith(RobolectricTestRunner.class)
public class QAHomeworkTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void questionsAreAnsweredOneAfterAnother() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10001");
        UserSession.saveLoginInfo(vo);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Stepinfo step = new Stepinfo();
        step.setCourse_id("k1");
        step.setStep_id("k7s3");
        step.setStep_name("About Me Q&A");
        step.setStep_type("19");
        Intent intent = StepListController.stepIntent(host, step);
        assertEquals(QAActivity.class.getName(), intent.getComponent().getClassName());
        QAActivity page = AppRunner.launch(intent);
        StepListTest.waitForText(page, "1. What is your name?");
        assertFalse(AppRunner.screenTexts(page).contains("2. How old are you?"));

        answer(page, "");
        assertEquals("亲，请先输入你的回答~", ShadowToast.getTextOfLatestToast());

        answer(page, "My name is Tom.");
        StepListTest.waitForText(page, "2. How old are you?");
        StepListTest.waitForText(page, "My name is Tom.");

        answer(page, "I am seven.");
        StepListTest.waitForText(page, "问题都回答完了，等老师批阅吧");
        StepListTest.waitForText(page, "I am seven.");
    }

    private static void answer(QAActivity page, String text) {
        ViewGroup pages = page.findViewById(R.id.qa_pages);
        View last = pages.getChildAt(pages.getChildCount() - 1);
        ((EditText) last.findViewById(R.id.et_answer)).setText(text);
        last.findViewById(R.id.btn_submit).performClick();
        AppRunner.settle();
    }
}
