package com.velderel.pbook.mstest;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.mstest.ui.MsEnrollActivity;
import com.velderel.pbook.activity.homeactivity.mstest.ui.MsTestResultActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import server.BackendServer;
import server.StandInClock;

/** A round of the ranked competition m1 whose time ran out is handed in from the enrolment page and shows the ranked result. */
@RunWith(RobolectricTestRunner.class)
public class RankedResultTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void timedOutRoundShowsRankedResult() throws Exception {
        BackendServer server = AppRunner.startServer();
        String me = NewPlayer.signUp();
        Ms.post("competition/ordercompetition.json", "{\"customer_id\":\"" + me + "\",\"competition_id\":\"m1\"}");
        // the round was begun earlier and its four two-minute questions have all run out
        Ms.post("competition/beginexamination.json", "{\"customer_id\":\"" + me + "\",\"examination_id\":\"e1\"}");
        StandInClock.advance(server, 10 * 60 * 1000L);
        try {
            MsEnrollActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MsEnrollActivity.class)
                    .putExtra("id", "m1"));
            AppRunner.settle();
            page.binding.btnQuestions.performClick();
            AppRunner.settle();
            DialogFragment confirm = null;
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment) confirm = (DialogFragment) f;
            }
            confirm.requireView().findViewById(R.id.btn_confirm).performClick();
            AppRunner.settle();
            Intent result = Shadows.shadowOf(page).getNextStartedActivity();
            assertEquals(MsTestResultActivity.class.getName(), result.getComponent().getClassName());
            // nothing answered: the 96 basic points
            assertEquals("96", result.getStringExtra("points"));
        } finally {
            StandInClock.reset(server);
        }
    }
}
