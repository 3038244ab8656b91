package com.velderel.pbook.grammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.grammar.GrammarListActivity;
import com.velderel.pbook.activity.homeactivity.grammar.TrainingGroundFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The training-ground tab: the daily-news header at its purchase gate, the stand-in's grounds, and a ground opening its grammar list. */
@RunWith(RobolectricTestRunner.class)
public class TrainingGroundTabTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void showsGroundsAndOpensAGround() {
        GrammarTestSupport.login();
        GrammarTestSupport.Host.page = new TrainingGroundFragment();
        GrammarTestSupport.Host host = Robolectric.buildActivity(GrammarTestSupport.Host.class).setup().get();
        AppRunner.settle();
        List<String> texts = AppRunner.screenTexts(host);
        assertTrue(texts.toString(), texts.contains("语法训练场") && texts.contains("阅读训练场"));
        assertTrue(texts.toString(), texts.contains("每周三次挑战机会"));

        RecyclerView grounds = host.findViewById(R.id.recyclerView);
        GrammarTestSupport.row(grounds, "语法训练场").performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(GrammarListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("gr1", started.getStringExtra("groundId"));
        assertTrue(started.getBooleanExtra("isTrial", false));
    }

    /** Today's news is seeded; the stand-in never opens 时闻阅读, so the card offers it and a tap stops at the purchase dialog. */
    @Test
    public void todaysNewsStopsAtThePurchaseGate() {
        GrammarTestSupport.login();
        GrammarTestSupport.Host.page = new TrainingGroundFragment();
        GrammarTestSupport.Host host = Robolectric.buildActivity(GrammarTestSupport.Host.class).setup().get();
        AppRunner.settle();
        List<String> texts = AppRunner.screenTexts(host);
        assertTrue(texts.toString(), texts.contains("Daily NEWS") && texts.contains("体验&开通"));
        assertFalse(texts.toString(), texts.contains("今日暂无新闻"));

        host.findViewById(R.id.news_layout).performClick();
        AppRunner.settle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(GrammarTestSupport.contains(dialog, "你当前暂未购买开通时闻阅读"));
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
