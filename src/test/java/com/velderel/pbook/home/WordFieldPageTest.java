package com.velderel.pbook.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.dictionary.LearningActivity;
import com.velderel.pbook.activity.dictionary.LearningFragment;
import com.velderel.pbook.activity.dictionary.WordFieldFragment;
import com.velderel.pbook.entity.LoginBackVo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.core.UserSession;

/** The word-field tab opens on the stand-in's lexicons (a free one opens its learning page) and, for a logged-in user, the lexicon being learnt. */
@RunWith(RobolectricTestRunner.class)
public class WordFieldPageTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    /** A plain activity that shows one fragment, as a tab page is shown. */
    public static class Host extends FragmentActivity {
        static Fragment page;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            root.setId(android.R.id.content + 1);
            setContentView(root);
            getSupportFragmentManager().beginTransaction().add(root.getId(), page).commitNow();
        }
    }

    private static TextView textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void opensWithLexiconsAndMyLearning() throws Exception {
        LoginBackVo user = new LoginBackVo();
        user.setCustomer_id("10001");
        user.setCustomer_phone("13800000001");
        UserSession.saveLoginInfo(user);
        Host.page = new WordFieldFragment();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        AppRunner.settle();
        List<String> texts = AppRunner.screenTexts(host);
        assertTrue(texts.toString(), texts.contains("全部词库") && texts.contains("我的学习"));
        assertTrue(texts.toString(), texts.contains("自然拼读高频词") && texts.contains("剑桥少儿英语一级"));

        // 点开一个免费词库：学习页把它的页面放进 rl
        View row = textView(host.getWindow().getDecorView(), "自然拼读高频词");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent learn = shadowOf(host).getNextStartedActivity();
        assertEquals(LearningActivity.class.getName(), learn.getComponent().getClassName());
        LearningActivity learning = AppRunner.launch(learn);
        assertTrue(learning.getSupportFragmentManager().findFragmentById(R.id.rl) instanceof LearningFragment);

        ((WordFieldFragment) Host.page).binding.c.setCurrentItem(1);
        AppRunner.settle();
        texts = AppRunner.screenTexts(host);
        assertTrue(texts.toString(), texts.contains("今日新学 10 词，复习 20 词"));
    }
}
