package com.velderel.pbook.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.dictionary.LearningSettingsActivity;
import com.velderel.pbook.mstest.NewPlayer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A chosen daily plan is saved for the lexicon and becomes the one being learnt; a paid lexicon takes no plan. */
@RunWith(RobolectricTestRunner.class)
public class LearningSettingsTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void savesChosenPlan() throws Exception {
        String me = NewPlayer.signUp();
        LearningSettingsActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), LearningSettingsActivity.class)
                .putExtra("thesaurusId", "lx2").putExtra("allWordNum", "220"));
        page.findViewById(R.id.ll_3).performClick();
        page.findViewById(R.id.add3).performClick();
        page.findViewById(R.id.tv_confirm).performClick();
        AppRunner.settle();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
        JsonObject today = NewPlayer.post("lexicon/gettaskindex.json", "{\"customer_id\":\"" + me + "\",\"lexicon_id\":\"\"}")
                .getAsJsonObject("rlt_data");
        assertEquals("lx2", today.get("lexicon_id").getAsString());
        assertEquals("15", today.get("plan_count").getAsString());
        assertEquals("16", today.get("review_count").getAsString());
    }

    @Test
    public void paidLexiconTakesNoPlan() throws Exception {
        NewPlayer.signUp();
        LearningSettingsActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), LearningSettingsActivity.class)
                .putExtra("thesaurusId", "lx3").putExtra("allWordNum", "450"));
        page.findViewById(R.id.tv_confirm).performClick();
        AppRunner.settle();
        assertEquals("请先开通该词库", ShadowToast.getTextOfLatestToast());
        assertTrue(!page.isFinishing());
    }
}
