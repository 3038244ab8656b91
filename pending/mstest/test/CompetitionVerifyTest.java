package com.velderel.pbook.mstest;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.homeactivity.mstest.ui.CompetitionVerifyActivity;
import com.velderel.pbook.activity.homeactivity.mstest.ui.MsTestAnswerDetailActivity;
import com.velderel.pbook.R;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The competition verify page lists every examination; a row opens its answer detail for checking. */
@RunWith(RobolectricTestRunner.class)
public class CompetitionVerifyTest {

    @Test
    public void listsAllExamsAndOpensOne() throws Exception {
        AppRunner.startServer();
        Ms.login("10003", "13800000003");
        CompetitionVerifyActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), CompetitionVerifyActivity.class));
        AppRunner.settle();
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("第一轮 词汇") && texts.contains("决赛") && texts.contains("第一轮 阅读"));

        RecyclerView list = page.findViewById(R.id.recyclerView);
        list.getChildAt(0).performClick();
        Intent next = Shadows.shadowOf(page).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().equals(MsTestAnswerDetailActivity.class.getName()));
        assertTrue(next.getBooleanExtra("isVerify", false));
    }
}
