package com.velderel.pbook.mstest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.mstest.ui.MsContestHomeFragment;
import com.velderel.pbook.activity.homeactivity.mstest.ui.MsEnglishTestResultActivity;
import com.velderel.pbook.activity.homeactivity.mstest.ui.MsTestActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.util.CompetitionCache;

/** From the competition's detail the first round is begun, answered question by question, and scored by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TakeTestTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void takesFirstRoundAndIsScored() throws Exception {
        Ms.login("10001", "13800000001");
        Ms.post("competition/ordercompetition.json", "{\"customer_id\":\"10001\",\"competition_id\":\"m1\"}");
        CompetitionCache.setCompetitionId("m1");
        MsContestHomeFragment tab = new MsContestHomeFragment();
        Ms.Host.page = tab;
        Ms.Host host = Robolectric.buildActivity(Ms.Host.class).setup().get();
        AppRunner.settle();
        RecyclerView list = host.findViewById(R.id.recyclerView);
        // row 0 is the header; row 1 the first round
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.button_one).performClick();
        AppRunner.settle();
        DialogFragment confirm = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("AnswerConfirmDialog");
        confirm.requireView().findViewById(R.id.btn_confirm).performClick();
        AppRunner.settle();
        Intent start = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(MsTestActivity.class.getName(), start.getComponent().getClassName());

        Activity test = AppRunner.launch(start);
        // three right, one wrong: 96 basic points + 3
        for (String answer : new String[]{"apple", "dog", "红色", "书"}) {
            AppRunner.settle();
            View option = find(test.getWindow().getDecorView(), answer);
            assertNotNull(answer, option);
            ((View) option.getParent()).performClick();
        }
        AppRunner.settle();
        Intent result = Shadows.shadowOf(test).getNextStartedActivity();
        assertEquals(MsEnglishTestResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("99", result.getStringExtra("points"));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
