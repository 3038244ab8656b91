package com.velderel.pbook.media;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.myactivity.FoundActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The discover page shows the stand-in's weekly picks and its two radio groups. */
@RunWith(RobolectricTestRunner.class)
public class FoundPageTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void showsPicksAndRadios() throws Exception {
        FoundActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), FoundActivity.class));
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("本周精选") && texts.contains("The Little Red Hen"));
        assertTrue(texts.toString(), texts.contains("Morning English") && texts.contains("家长电台：陪伴"));
    }
}
