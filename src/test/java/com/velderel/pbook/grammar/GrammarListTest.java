package com.velderel.pbook.grammar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.grammar.GrammarListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A ground's grammar list: every grammar point at first, then those of the proficiency level picked in the filter. */
@RunWith(RobolectricTestRunner.class)
public class GrammarListTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void listsGrammarPointsAndFiltersByLevel() throws Exception {
        GrammarTestSupport.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GrammarListActivity.class)
                .putExtra("title", "语法训练场").putExtra("groundId", "gr1")
                .putExtra("min", "1").putExtra("max", "3").putExtra("isTrial", true);
        GrammarListActivity activity = AppRunner.launch(intent);
        List<String> texts = AppRunner.screenTexts(activity);
        assertTrue(texts.toString(), texts.contains("一般现在时") && texts.contains("名词复数") && texts.contains("介词 in/on/at"));
        assertTrue(texts.toString(), texts.contains("全部") && texts.contains("语法训练场正在试用中"));

        activity.findViewById(R.id.ll_type).performClick();
        AppRunner.settle();
        RecyclerView levels = activity.findViewById(R.id.rv_level);
        GrammarTestSupport.row(levels, "初步掌握").performClick();
        AppRunner.settle();
        texts = AppRunner.screenTexts(activity);
        assertTrue(texts.toString(), texts.contains("初步掌握") && texts.contains("该分类暂无语法点"));
        assertFalse(texts.toString(), texts.contains("一般现在时"));

        activity.findViewById(R.id.ll_type).performClick();
        AppRunner.settle();
        GrammarTestSupport.row(levels, "陌生").performClick();
        AppRunner.settle();
        texts = AppRunner.screenTexts(activity);
        assertTrue(texts.toString(), texts.contains("一般现在时") && texts.contains("一般过去时"));
    }
}
