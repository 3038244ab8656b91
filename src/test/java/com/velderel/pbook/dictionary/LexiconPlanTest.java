package com.velderel.pbook.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.dictionary.AllThesaurusFragment;
import com.velderel.pbook.activity.dictionary.LearningActivity;
import com.velderel.pbook.activity.dictionary.LearningSettingsActivity;
import com.velderel.pbook.activity.dictionary.WordFieldFragment;
import com.velderel.pbook.activity.homeactivity.HomeActivity;
import com.velderel.pbook.mstest.NewPlayer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** 词场里点开一个还没学的词库，在它的学习页设置学习计划：回到学习页就按新计划显示，再点进去带着现在的计划。 */
@RunWith(RobolectricTestRunner.class)
public class LexiconPlanTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    @Test
    public void planSetFromTheLexiconsLearningPage() throws Exception {
        NewPlayer.signUp();
        HomeActivity home = AppRunner.launch(AppRunner.launcherIntent());
        home.findViewById(R.id.ll_main_tab_four).performClick();
        AppRunner.settle();
        WordFieldFragment field = find(home.getSupportFragmentManager(), WordFieldFragment.class);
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
