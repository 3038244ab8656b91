package com.velderel.pbook.mstest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.homeactivity.mstest.ui.MyCompetitionActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My competitions lists the examinations the user handed in, with the score the stand-in gave. */
@RunWith(RobolectricTestRunner.class)
public class MyCompetitionsTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void listsHandedInExamWithScore() throws Exception {
        Ms.login("10002", "13800000002");
        // two of three right on a paper with 97 basic points
        String points = Ms.enrolAndHandIn("10002", "m1", "e2",
                "[{\"question_id\":\"q201\",\"answer_value\":\"1\"},{\"question_id\":\"q202\",\"answer_value\":\"2\"},"
                        + "{\"question_id\":\"q203\",\"answer_value\":\"1\"}]").getAsJsonObject("rlt_data").get("result_points").getAsString();
        assertEquals("99", points);
        MyCompetitionActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MyCompetitionActivity.class));
        AppRunner.settle();
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("第二轮 听力") && texts.contains("99"));
        assertTrue(texts.toString(), !texts.contains("第一轮 词汇"));
    }
}
