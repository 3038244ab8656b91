package com.velderel.pbook.grammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.homeactivity.grammar.SelectLevelDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

/** The news level chooser: only the offered levels show, the first is preselected, confirm reports the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class SelectLevelDialogTest {

    @Test
    public void reportsTheTappedLevel() {
        GrammarTestSupport.Host.page = null;
        GrammarTestSupport.Host host = Robolectric.buildActivity(GrammarTestSupport.Host.class).setup().get();
        SelectLevelDialog dialog = new SelectLevelDialog();
        dialog.setLevel1Label("c101");
        dialog.setLevel2Label("c102");
        dialog.setLevel3Label("");
        AtomicInteger chosen = new AtomicInteger();
        dialog.setListener(level -> {
            chosen.set(level);
            return Unit.INSTANCE;
        });
        dialog.show(host.getSupportFragmentManager(), dialog.getName());
        AppRunner.settle();

        assertEquals(View.VISIBLE, dialog.getBinding().select1.getVisibility());
        assertEquals(View.GONE, dialog.getBinding().level3.getVisibility());
        dialog.getBinding().level2.performClick();
        assertEquals(View.VISIBLE, dialog.getBinding().select2.getVisibility());
        assertEquals(View.INVISIBLE, dialog.getBinding().select1.getVisibility());
        dialog.getBinding().confirmText.performClick();
        AppRunner.settle();
        assertEquals(2, chosen.get());
        assertFalse(dialog.isAdded());
        assertTrue(host.getSupportFragmentManager().getFragments().isEmpty());
    }
}
