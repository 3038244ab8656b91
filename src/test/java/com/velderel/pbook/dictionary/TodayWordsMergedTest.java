package com.velderel.pbook.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.dictionary.ExerciseAndListMergeActivity;
import com.velderel.pbook.activity.dictionary.MemorizeWordsActivity;
import com.velderel.pbook.activity.dictionary.TrialFinishActivity;
import com.velderel.pbook.activity.dictionary.WordLearnResultActivity;
import com.velderel.pbook.activity.dictionary.bean.WordLearnBean;
import com.velderel.pbook.bean.activity.dictionary.TodayLearnWordBean;
import com.velderel.pbook.bean.dbbean.WordLearningScheduleTableBean;
import com.velderel.pbook.bean.event.WordLearningResultMessageEvent;
import com.velderel.pbook.mstest.NewPlayer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.db.WordLearningScheduleDao;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Today's words on the merged page: list, memorize, exercises with a mistake, resume after leaving, result. */
@RunWith(RobolectricTestRunner.class)
public class TodayWordsMergedTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    private static Intent page(String schedule) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExerciseAndListMergeActivity.class).putExtra("thesaurusId", "lx1");
        return schedule == null ? intent : intent.putExtra("schedule", schedule);
    }

    private static String savedSchedule(String me) {
        WordLearningScheduleTableBean saved = new WordLearningScheduleDao().findByUserId(me);
        return saved == null ? null : saved.schedule;
    }

    /** Answers the question on the page, rightly or wrongly, and waits for the next one. */
    private static void answer(Activity page, boolean right) {
        RecyclerView rv = page.findViewById(R.id.rv);
        if (page.findViewById(R.id.ll_spell).getVisibility() == View.VISIBLE) {
            page.findViewById(R.id.iv_tips).performClick();
            String word = ((TextView) page.findViewById(R.id.tv_tips)).getText().toString().replace("提示：", "");
            String letters = right ? word : new StringBuilder(word).reverse().toString();
            Set<Integer> used = new HashSet<>();
            for (char c : letters.toCharArray()) {
                for (int i = 0; i < rv.getChildCount(); i++) {
                    TextView tile = (TextView) rv.getChildAt(i);
                    if (!used.contains(i) && tile.getText().toString().equals(String.valueOf(c))) {
                        used.add(i);
                        tile.performClick();
                        break;
                    }
                }
            }
        } else {
            List<?> options = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
            for (int i = 0; i < options.size(); i++) {
                if (((WordLearnBean.Answer) options.get(i)).isRight() == right) {
                    rv.getChildAt(i).performClick();
                    break;
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        AppRunner.settle();
    }

    @Test
    public void wordsExercisedResumedAndRecorded() throws Exception {
        String me = NewPlayer.signUp();
        NewPlayer.post("lexicon/setmyplan.json", "{\"customer_id\":\"" + me + "\",\"lexicon_id\":\"lx1\",\"planlearn_num\":\"2\",\"planreview_num\":\"1\"}");
        ExerciseAndListMergeActivity list = AppRunner.launch(page(null));
        List<String> texts = AppRunner.screenTexts(list);
        assertTrue(texts.toString(), texts.contains("今日单词(2)") && texts.contains("apple") && texts.contains("banana"));
        assertEquals("0", savedSchedule(me));

        list.findViewById(R.id.tv_start_memorize).performClick();
        Intent memorize = shadowOf(list).getNextStartedActivity();
        assertEquals(MemorizeWordsActivity.class.getName(), memorize.getComponent().getClassName());
        MemorizeWordsActivity words = AppRunner.launch(memorize);
        assertTrue(AppRunner.screenTexts(words).contains("苹果") || AppRunner.screenTexts(words).contains("n. 苹果"));
        words.findViewById(R.id.tv_next).performClick();
        words.findViewById(R.id.tv_next).performClick();
        ExerciseAndListMergeActivity first = AppRunner.launch(shadowOf(words).getNextStartedActivity());
        assertEquals("1", savedSchedule(me));
        // leave after the first question
        answer(first, true);
        first.finish();

        // the opener passes the saved stage; continuing starts the learn exercises again
        ExerciseAndListMergeActivity page = AppRunner.launch(page(savedSchedule(me)));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.settle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_exercise).getVisibility());
        answer(page, true);   // apple: choose the spelling
        answer(page, false);  // apple: spelled wrong
        answer(page, true);   // banana
        answer(page, true);
        answer(page, true);   // apple again, the only word missed in the round
        answer(page, true);
        // the learn stage is submitted; the sequential stage picks each word's picture
        assertTrue(((RecyclerView) page.findViewById(R.id.rv)).getAdapter() instanceof com.velderel.pbook.activity.dictionary.adapter.ImageOptionsAdapter);
        answer(page, true);
        answer(page, true);

        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(WordLearnResultActivity.class.getName(), result.getComponent().getClassName());
        assertNull(savedSchedule(me));
        JsonArray next = NewPlayer.post("lexicon/gettodaytaskword.json", "{\"customer_id\":\"" + me + "\",\"lexicon_id\":\"lx1\",\"is_experience\":\"0\"}")
                .getAsJsonArray("rlt_data");
        // apple was answered wrong once and comes back for review; banana is known
        JsonObject review = next.get(0).getAsJsonObject();
        assertEquals("w101", review.getAsJsonObject("learnWord").get("word_id").getAsString());
        assertEquals("1", review.get("is_review").getAsString());
        for (int i = 1; i < next.size(); i++) {
            assertFalse("w102".equals(next.get(i).getAsJsonObject().getAsJsonObject("learnWord").get("word_id").getAsString()));
        }
        assertTrue(AppRunner.screenTexts(AppRunner.launch(result)).contains("小学英语核心词：已学 2 / 300 个单词"));
    }

    public static class Results {
        WordLearningResultMessageEvent event;

        @Subscribe
        public void on(WordLearningResultMessageEvent e) {
            event = e;
        }
    }

    /** A trial counts the words never missed and ends at the trial page without recording anything. */
    @Test
    public void trialCountsResultsAndEndsAtTrialPage() throws Exception {
        String me = NewPlayer.signUp();
        JsonArray trial = NewPlayer.post("lexicon/gettodaytaskword.json", "{\"customer_id\":\"" + me + "\",\"lexicon_id\":\"lx3\",\"is_experience\":\"1\"}").getAsJsonArray("rlt_data");
        ArrayList<TodayLearnWordBean> words = new ArrayList<>(Arrays.asList(new Gson().fromJson(trial, TodayLearnWordBean[].class)));
        Results results = new Results();
        EventBus.getDefault().register(results);
        try {
            // as MemorizeWordsActivity opens it after the words were shown
            ExerciseAndListMergeActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ExerciseAndListMergeActivity.class)
                    .putExtra("words", words).putExtra("thesaurusId", "lx3").putExtra("isTrial", true));
            answer(page, false);  // birthday: wrong spelling chosen
            for (int i = 0; i < 10; i++) answer(page, true);
            Intent end = shadowOf(page).getNextStartedActivity();
            assertEquals(TrialFinishActivity.class.getName(), end.getComponent().getClassName());
            assertEquals(2, results.event.getPassed());
            assertEquals(1, results.event.getFailed());
        } finally {
            EventBus.getDefault().unregister(results);
        }
    }

    /** Review words are drilled first; restarting drops the saved stage of an earlier run. */
    @Test
    public void restartStartsWithReviewWords() throws Exception {
        String me = NewPlayer.signUp();
        NewPlayer.post("lexicon/setmyplan.json", "{\"customer_id\":\"" + me + "\",\"lexicon_id\":\"lx1\",\"planlearn_num\":\"1\",\"planreview_num\":\"1\"}");
        NewPlayer.post("lexicon/completetodaytaskword.json", "{\"customer_id\":\"" + me + "\",\"lexicon_id\":\"lx1\",\"word_list\":[{\"word_id\":\"w103\",\"is_review\":\"0\",\"lexicon_status\":\"2\"}]}");
        ExerciseAndListMergeActivity page = AppRunner.launch(page("2"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRunner.settle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_spell).getVisibility());
        page.findViewById(R.id.iv_tips).performClick();
        assertEquals("提示：tiger", ((TextView) page.findViewById(R.id.tv_tips)).getText().toString());
        assertEquals("3", savedSchedule(me));
        // after the review round the new word is listed
        answer(page, true);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_word_list).getVisibility());
        assertTrue(AppRunner.screenTexts(page).contains("今日单词(1)"));
        assertEquals("0", savedSchedule(me));
    }
}
