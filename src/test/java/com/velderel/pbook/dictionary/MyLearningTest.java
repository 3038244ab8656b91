package com.velderel.pbook.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.dictionary.ExerciseAndListMergeActivity;
import com.velderel.pbook.activity.dictionary.LearningFragment;
import com.velderel.pbook.activity.dictionary.WordDictationDialog;
import com.velderel.pbook.activity.dictionary.WordDictationStartActivity;
import com.velderel.pbook.activity.dictionary.WordFieldFragment;
import com.velderel.pbook.activity.dictionary.bean.WordDictationBean;
import com.velderel.pbook.activity.homeactivity.HomeActivity;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 词场“我的学习”：开始学习带上记下的阶段去今日单词；单词听写取今天的单词，选今日新词去听写。 */
@RunWith(RobolectricTestRunner.class)
public class MyLearningTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private HomeActivity home;

    /** 小明妈妈登录，打开词场标签的“我的学习”（她在学 lx1） */
    private LearningFragment myLearning() throws Exception {
        AppRunner.logIn("13800000001");
        home = AppRunner.launch(AppRunner.launcherIntent());
        home.findViewById(R.id.ll_main_tab_four).performClick();
        AppRunner.settle();
        WordFieldFragment field = find(home.getSupportFragmentManager(), WordFieldFragment.class);
        field.binding.c.setCurrentItem(1);
        AppRunner.settle();
        while (shadowOf(home).getNextStartedActivity() != null) { }
        return find(field.getChildFragmentManager(), LearningFragment.class);
    }

    @Test
    public void startLearningResumesTheSavedStage() throws Exception {
        LearningFragment learning = myLearning();
        learning.requireView().findViewById(R.id.tv_learn).performClick();
        Intent first = shadowOf(home).getNextStartedActivity();
        assertEquals(ExerciseAndListMergeActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("lx1", first.getStringExtra("thesaurusId"));
        assertFalse(first.hasExtra("schedule"));
        // 今日单词的列表一出来就记下阶段 "0"，再进来时带上它
        AppRunner.launch(first);
        learning.requireView().findViewById(R.id.tv_learn).performClick();
        assertEquals("0", shadowOf(home).getNextStartedActivity().getStringExtra("schedule"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void todaysNewWordsGoToDictation() throws Exception {
        LearningFragment learning = myLearning();
        learning.requireView().findViewById(R.id.tv_dictation).performClick();
        AppRunner.settle();

        WordDictationDialog dialog = find(learning.getChildFragmentManager(), WordDictationDialog.class);
        assertNotNull(dialog);
        dialog.getBinding().e.performClick();
        Intent start = shadowOf(home).getNextStartedActivity();
        assertEquals(WordDictationStartActivity.class.getName(), start.getComponent().getClassName());
        ArrayList<WordDictationBean> words = (ArrayList<WordDictationBean>) start.getSerializableExtra("data");
        assertFalse(words.isEmpty());
        for (WordDictationBean w : words) {
            assertFalse(w.toString(), w.getWord() == null || w.getWordAudio().isEmpty());
        }
    }
}
