package com.velderel.pbook.mstest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
import com.velderel.pbook.activity.homeactivity.mstest.ui.MsTestBaseActivity;
import com.velderel.pbook.activity.homeactivity.mstest.ui.v2.MsTestV2Activity;
import com.velderel.pbook.common.manage.audiomanage.ShortAudioPlayStatus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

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
        // row 0 is the header; row 1 the first round
        Intent start = startRound(1);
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

    @Test
    public void listeningRoundQuestionSpeakerShowsAndPlays() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        String id = NewPlayer.signUp();
        // the first round handed in, the second (听力) is the one to take
        Ms.enrolAndHandIn(id, "m1", "e1", "[]");
        Intent start = startRound(2);
        assertEquals(MsTestV2Activity.class.getName(), start.getComponent().getClassName());

        MsTestBaseActivity test = AppRunner.launch(start);
        View speaker = findShown(test.getWindow().getDecorView(), R.id.iv_speaker);
        assertNotNull(speaker);
        assertTrue(speaker.getWidth() > 0 && speaker.getHeight() > 0);
        speaker.performClick();
        AppRunner.settle();
        assertTrue(test.getAudioManager().playingUrl, test.getAudioManager().playingUrl.endsWith("/ms_q201.wav"));
        assertEquals(ShortAudioPlayStatus.Started, test.getAudioManager().status);
    }

    /** m1's rounds on the 比赛 tab page: the round's 去答题 and the confirm dialog's 确定; the page that starts. */
    private static Intent startRound(int row) {
        CompetitionCache.setCompetitionId("m1");
        MsContestHomeFragment tab = new MsContestHomeFragment();
        Ms.Host.page = tab;
        Ms.Host host = Robolectric.buildActivity(Ms.Host.class).setup().get();
        AppRunner.settle();
        RecyclerView list = host.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.button_one).performClick();
        AppRunner.settle();
        DialogFragment confirm = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("AnswerConfirmDialog");
        confirm.requireView().findViewById(R.id.btn_confirm).performClick();
        AppRunner.settle();
        return Shadows.shadowOf(host).getNextStartedActivity();
    }

    private static View findShown(View view, int id) {
        if (view.getId() == id && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findShown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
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
