package com.velderel.pbook.grammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.grammar.GrammarExerciseActivity;
import com.velderel.pbook.activity.homeactivity.grammar.GrammarListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Grammar points picked, the questions answered, the answers checked by the stand-in and the proficiency shown. */
@RunWith(RobolectricTestRunner.class)
public class GrammarExerciseTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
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
        RecyclerView answers = exercise.findViewById(R.id.rv_answers);
        assertTrue(AppRunner.screenTexts(exercise).contains("He ___ to school every day."));
        GrammarTestSupport.row(answers, "goes").performClick();
        exercise.findViewById(R.id.tv_next).performClick();
        AppRunner.settle();
        assertTrue(AppRunner.screenTexts(exercise).contains("My mother ___ tea in the morning."));
        GrammarTestSupport.row(answers, "drink").performClick();
        exercise.findViewById(R.id.tv_next).performClick();
        AppRunner.settle();
        List<String> texts = AppRunner.screenTexts(exercise);
        assertTrue(texts.toString(), texts.contains("答对 1/2 题") && texts.contains("一般现在时") && texts.contains("+1"));

        GrammarListActivity again = AppRunner.launch(intent);
        texts = AppRunner.screenTexts(again);
        assertTrue(texts.toString(), texts.contains("累计正确1题"));
    }
}
