package com.velderel.pbook.mstest;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.homeactivity.mstest.ui.MyMensaDetailActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My ranked competition: the enrolled level and province, the rounds done of the season and the points. */
@RunWith(RobolectricTestRunner.class)
public class MyMensaDetailTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void showsSeasonProgressAndPoints() throws Exception {
        String me = NewPlayer.signUp();
        NewPlayer.post("competition/ordercompetition.json", "{\"customer_id\":\"" + me + "\",\"competition_id\":\"m1\",\"competition_area\":\"440000\"}");
        // all four right: 96 basic points + 4
        Ms.enrolAndHandIn(me, "m1", "e1", "[{\"question_id\":\"q101\",\"answer_value\":\"2\"},{\"question_id\":\"q102\",\"answer_value\":\"1\"},"
                + "{\"question_id\":\"q103\",\"answer_value\":\"3\"},{\"question_id\":\"q104\",\"answer_value\":\"1\"}]");
        MyMensaDetailActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MyMensaDetailActivity.class));
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("广东") && texts.contains("一二年级组") && texts.contains("2026春季门萨赛"));
        assertTrue(texts.toString(), texts.contains("1/3") && texts.contains("本赛季共3场") && texts.contains("100"));
    }
}
