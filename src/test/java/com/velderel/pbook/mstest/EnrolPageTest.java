package com.velderel.pbook.mstest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.mstest.ui.LevelSelectionActivity;
import com.velderel.pbook.activity.homeactivity.mstest.ui.MsEnrollActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The enrolment page of a not yet enrolled competition offers enrolment, which for a ranked one starts with the level. */
@RunWith(RobolectricTestRunner.class)
public class EnrolPageTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void offersEnrolmentThenLevelChoice() throws Exception {
        NewPlayer.signUp();
        MsEnrollActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MsEnrollActivity.class)
                .putExtra("id", "m1"));
        View enroll = page.findViewById(R.id.tv_enroll);
        assertEquals(View.VISIBLE, enroll.getVisibility());
        enroll.performClick();
        Intent next = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(LevelSelectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("m1", next.getStringExtra("id"));
        assertEquals("1", next.getStringExtra("competition_group"));
        assertTrue(!next.getBooleanExtra("noCanModify", true));
    }
}
