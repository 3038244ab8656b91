package com.velderel.pbook.home;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.dictionary.WordFieldFragment;
import com.velderel.pbook.entity.LoginBackVo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.core.UserSession;

/** The word-field tab opens on the stand-in's lexicons and, for a logged-in user, the lexicon being learnt. */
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

    @Test
    public void opensWithLexiconsAndMyLearning() {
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

        ((WordFieldFragment) Host.page).binding.c.setCurrentItem(1);
        AppRunner.settle();
        texts = AppRunner.screenTexts(host);
        assertTrue(texts.toString(), texts.contains("今日新学 10 词，复习 20 词"));
    }
}
