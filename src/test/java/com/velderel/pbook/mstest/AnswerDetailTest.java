package com.velderel.pbook.mstest;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.homeactivity.mstest.ui.MsTestAnswerDetailActivity;
import com.velderel.pbook.R;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The answer detail pages through a handed-in examination's questions with its answers. */
@RunWith(RobolectricTestRunner.class)
public class AnswerDetailTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void pagesThroughQuestions() throws Exception {
        Ms.login("10001", "13800000001");
        Ms.enrolAndHandIn("10001", "m1", "e3", "[{\"question_id\":\"q301\",\"answer_value\":\"4\"},{\"question_id\":\"q302\",\"answer_value\":\"2\"}]");
        MsTestAnswerDetailActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MsTestAnswerDetailActivity.class)
                .putExtra("examinationId", "e3"));
        AppRunner.settle();
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("1/2") && texts.contains("cat") && texts.contains("选出不同类的单词"));

        page.findViewById(R.id.tv_next).performClick();
        AppRunner.settle();
        texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("2/2") && texts.contains("apple"));
    }
}
