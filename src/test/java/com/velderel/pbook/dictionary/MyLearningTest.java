package com.velderel.pbook.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.dictionary.AllThesaurusFragment;
import com.velderel.pbook.activity.dictionary.ExerciseAndListMergeActivity;
import com.velderel.pbook.activity.dictionary.LearningActivity;
import com.velderel.pbook.activity.dictionary.LearningFragment;
import com.velderel.pbook.activity.dictionary.LearningSettingsActivity;
import com.velderel.pbook.activity.dictionary.WordDictationDialog;
import com.velderel.pbook.activity.dictionary.WordDictationStartActivity;
import com.velderel.pbook.activity.dictionary.WordFieldFragment;
import com.velderel.pbook.activity.dictionary.bean.WordDictationBean;
import com.velderel.pbook.activity.homeactivity.HomeActivity;
import com.velderel.pbook.mstest.NewPlayer;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * 词场“我的学习”：开始学习带上记下的阶段去今日单词；单词听写取今天的单词，选今日新词去听写；
 * 点开一个还没学的词库，在它的学习页设置学习计划，回来就按新计划显示，再点进去带着现在的计划。
 */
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

    /** 打开首页的词场标签 */
    private WordFieldFragment wordField() throws Exception {
        home = AppRunner.launch(AppRunner.launcherIntent());
        home.findViewById(R.id.ll_main_tab_four).performClick();
        AppRunner.settle();
        return find(home.getSupportFragmentManager(), WordFieldFragment.class);
    }

    /** 小明妈妈登录，打开词场标签的“我的学习”（她在学 lx1） */
    private LearningFragment myLearning() throws Exception {
        AppRunner.logIn("13800000001");
        WordFieldFragment field = wordField();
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

    @Test
    public void planSetFromTheLexiconsLearningPage() throws Exception {
        NewPlayer.signUp();
        WordFieldFragment field = wordField();
        AllThesaurusFragment all = find(field.getChildFragmentManager(), AllThesaurusFragment.class);
        while (shadowOf(home).getNextStartedActivity() != null) { }
        all.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals("lx2", open.getStringExtra("lexiconId"));

        ActivityController<LearningActivity> page = Robolectric.buildActivity(LearningActivity.class, open).setup();
        AppRunner.settle();
        TextView today = page.get().findViewById(R.id.tv_today);
        assertEquals("还没有设置学习计划", today.getText().toString());
        page.get().findViewById(R.id.tv_plan).performClick();
        Intent settings = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(LearningSettingsActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("lx2", settings.getStringExtra("thesaurusId"));
        assertEquals("220", settings.getStringExtra("allWordNum"));
        assertFalse(settings.getBooleanExtra("isClear", false));

        LearningSettingsActivity set = AppRunner.launch(settings);
        set.findViewById(R.id.ll_3).performClick();
        set.findViewById(R.id.tv_confirm).performClick();
        AppRunner.settle();
        page.pause().resume();
        AppRunner.settle();
        assertEquals("今日新学 15 词，复习 15 词", today.getText().toString());

        page.get().findViewById(R.id.tv_plan).performClick();
        Intent again = shadowOf(page.get()).getNextStartedActivity();
        assertEquals("15", again.getStringExtra("setPlanNum"));
        assertEquals("15", again.getStringExtra("setReviewNum"));
    }
}
