package com.velderel.pbook.mstest;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.homeactivity.mstest.ui.CompetitionVerifyActivity;
import com.velderel.pbook.activity.homeactivity.mstest.ui.MsTestAnswerDetailActivity;
import com.velderel.pbook.R;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The competition verify page lists every examination; a row opens its answer detail for checking. */
@RunWith(RobolectricTestRunner.class)
public class CompetitionVerifyTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void listsAllExamsAndOpensOne() throws Exception {
        Ms.login("10003", "13800000003");
        CompetitionVerifyActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), CompetitionVerifyActivity.class));
        AppRunner.settle();
        List<String> texts = AppRunner.screenTexts(page);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        assertTrue(texts.toString(), texts.contains("第一轮 词汇") && list.getAdapter().getItemCount() == 4);
        list.getChildAt(0).performClick();
        Intent next = Shadows.shadowOf(page).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().equals(MsTestAnswerDetailActivity.class.getName()));
        assertTrue(next.getBooleanExtra("isVerify", false));
    }
}
