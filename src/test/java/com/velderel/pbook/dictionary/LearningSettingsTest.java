package com.velderel.pbook.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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

/** A paid lexicon takes no plan (a chosen plan is saved: MyLearningTest). */
@RunWith(RobolectricTestRunner.class)
public class LearningSettingsTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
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
