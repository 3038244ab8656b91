package com.velderel.pbook.grammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.grammar.GrammarExerciseActivity;
import com.velderel.pbook.activity.homeactivity.grammar.GrammarExerciseFragment;
import com.velderel.pbook.activity.homeactivity.grammar.GrammarListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Grammar points picked, the questions answered, the answers checked by the stand-in and the proficiency shown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class GrammarExerciseTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    /** 第 index 题那一页的选项 */
    private static RecyclerView answers(GrammarExerciseActivity exercise, int index) {
        for (Fragment page : exercise.getSupportFragmentManager().getFragments()) {
            if (page instanceof GrammarExerciseFragment && page.requireArguments().getInt("index") == index) {
                return page.requireView().findViewById(R.id.rv_answers);
            }
        }
        throw new AssertionError("no page " + index);
    }

    @Test
    public void answersAreCheckedAndCounted() throws Exception {
        GrammarTestSupport.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GrammarListActivity.class)
                .putExtra("title", "语法训练场").putExtra("groundId", "gr1")
                .putExtra("min", "1").putExtra("max", "3").putExtra("isTrial", true);
        GrammarListActivity list = AppRunner.launch(intent);
        RecyclerView points = list.findViewById(R.id.rv_grammar);
        GrammarTestSupport.row(points, "一般现在时").performClick();
        AppRunner.settle();
        list.findViewById(R.id.tv_bottom).performClick();
        AppRunner.settle();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(GrammarExerciseActivity.class.getName(), started.getComponent().getClassName());

        GrammarExerciseActivity exercise = AppRunner.launch(started);
        assertTrue(AppRunner.screenTexts(exercise).contains("He ___ to school every day."));
        GrammarTestSupport.row(answers(exercise, 0), "goes").performClick();
        exercise.findViewById(R.id.tv_next).performClick();
        AppRunner.settle();
        assertTrue(AppRunner.screenTexts(exercise).contains("My mother ___ tea in the morning."));
        GrammarTestSupport.row(answers(exercise, 1), "drink").performClick();
        exercise.findViewById(R.id.tv_next).performClick();
        AppRunner.settle();
        List<String> texts = AppRunner.screenTexts(exercise);
        assertTrue(texts.toString(), texts.contains("答对 1/2 题") && texts.contains("一般现在时") && texts.contains("+1"));

        GrammarListActivity again = AppRunner.launch(intent);
        texts = AppRunner.screenTexts(again);
        assertTrue(texts.toString(), texts.contains("累计正确1题"));
    }
}
