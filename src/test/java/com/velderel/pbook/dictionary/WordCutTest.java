package com.velderel.pbook.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.dictionary.type3.LexiconType3Activity;
import com.velderel.pbook.activity.dictionary.type3.LexiconType3WordListActivity;
import com.velderel.pbook.mstest.NewPlayer;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** 切分练习：从今日单词列表跳过进入，页面上是第一个单词、它的切分行和按钮；没切就确定，提示切得不对。 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class WordCutTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void cutPageShowsWordAndConfirmAnswers() throws Exception {
        String me = NewPlayer.signUp();
        NewPlayer.post("lexicon/setmyplan.json", "{\"customer_id\":\"" + me + "\",\"lexicon_id\":\"lx2\",\"planlearn_num\":\"3\",\"planreview_num\":\"0\"}");
        LexiconType3WordListActivity list = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), LexiconType3WordListActivity.class)
                .putExtra("thesaurusId", "lx2"));
        AppRunner.settle();
        list.findViewById(R.id.tv_skip).performClick();
        AppRunner.settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LexiconType3Activity.class.getName(), next.getComponent().getClassName());

        Activity page = AppRunner.launch(next);
        AppRunner.settle();
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("1/3", "after  在……之后", "a", "f", "t", "e", "r")));
        View confirm = page.findViewById(R.id.iv_confirm);
        int[] at = new int[2];
        confirm.getLocationInWindow(at);
        assertTrue(confirm.getHeight() > 0 && at[1] + confirm.getHeight() <= page.getWindow().getDecorView().getHeight());

        confirm.performClick();
        AppRunner.settle();
        assertTrue(AppRunner.screenTexts(page).contains("切得不对，再试一次"));
    }
}
