package com.velderel.pbook.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.dictionary.TrialFinishActivity;
import com.velderel.pbook.activity.dictionary.WordLearnResultActivity;
import com.velderel.pbook.activity.dictionary.type3.LexiconType3WordListActivity;
import com.velderel.pbook.mstest.NewPlayer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Today's words open from the learning plan; marking all as known records them at the backend; a trial ends at the trial end page. */
@RunWith(RobolectricTestRunner.class)
public class TodayWordsTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    /** Marks every word of the list as known and confirms it in the dialog. */
    private static Intent markAllKnown(LexiconType3WordListActivity page, String... words) {
        page.findViewById(R.id.tv_delete_word).performClick();
        AppRunner.settle();
        for (String word : words) {
            View tv = find(page.getWindow().getDecorView(), word);
            ((View) tv.getParent()).performClick();
        }
        assertTrue(AppRunner.screenTexts(page).contains("今日单词(0)"));
        page.findViewById(R.id.tv_delete_word_confirm).performClick();
        AppRunner.settle();
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("ExitConfirmDialog");
        dialog.getDialog().findViewById(R.id.tv_confirm).performClick();
        AppRunner.settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    @Test
    public void todayWordsRecordedAsKnown() throws Exception {
        String me = NewPlayer.signUp();
        NewPlayer.post("lexicon/setmyplan.json", "{\"customer_id\":\"" + me + "\",\"lexicon_id\":\"lx2\",\"planlearn_num\":\"3\",\"planreview_num\":\"0\"}");
        LexiconType3WordListActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), LexiconType3WordListActivity.class)
                .putExtra("thesaurusId", "lx2"));
        AppRunner.settle();
        assertTrue(AppRunner.screenTexts(page).contains("今日单词(3)"));
        Intent next = markAllKnown(page, "after", "again", "little");
        assertEquals(WordLearnResultActivity.class.getName(), next.getComponent().getClassName());
        JsonObject index = NewPlayer.post("lexicon/gettaskindex.json", "{\"customer_id\":\"" + me + "\",\"lexicon_id\":\"lx2\"}")
                .getAsJsonObject("rlt_data");
        assertEquals("3", index.get("learned_count").getAsString());
        // the next day's words are the one word left
        assertEquals(1, NewPlayer.post("lexicon/gettodaytaskword.json", "{\"customer_id\":\"" + me + "\",\"lexicon_id\":\"lx2\",\"is_experience\":\"0\"}")
                .getAsJsonArray("rlt_data").size());
        Activity result = AppRunner.launch(next);
        AppRunner.settle();
        assertTrue(AppRunner.screenTexts(result).contains("自然拼读高频词：已学 3 / 220 个单词"));
    }

    @Test
    public void trialEndsAtTrialPageAndUnlocksNothing() throws Exception {
        String me = NewPlayer.signUp();
        LexiconType3WordListActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), LexiconType3WordListActivity.class)
                .putExtra("thesaurusId", "lx3").putExtra("isTrial", true));
        AppRunner.settle();
        assertTrue(AppRunner.screenTexts(page).contains("今日单词(3)"));
        Intent next = markAllKnown(page, "birthday", "elephant", "ice cream");
        assertEquals(TrialFinishActivity.class.getName(), next.getComponent().getClassName());
        Activity end = AppRunner.launch(next);
        assertTrue(AppRunner.screenTexts(end).contains("体验结束"));
        // the paid lexicon stays closed: nothing was recorded and no words outside the trial
        assertEquals("请先开通该词库", NewPlayer.post("lexicon/gettodaytaskword.json",
                "{\"customer_id\":\"" + me + "\",\"lexicon_id\":\"lx3\",\"is_experience\":\"0\"}").get("rlt_msg").getAsString());
    }
}
