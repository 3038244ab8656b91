package com.velderel.pbook.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.myactivity.medalwall.MedalWallActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The medal wall lists every medal with the stars the user earned, and adds them up. */
@RunWith(RobolectricTestRunner.class)
public class MedalWallTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }


    private static void layout(android.view.View v) {
        v.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    @Test
    public void showsEarnedStarsAndTheirSum() throws Exception {
        SignedIn.parent();
        Activity wall = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MedalWallActivity.class));
        layout(wall.findViewById(R.id.medal_list));
        List<String> texts = AppRunner.screenTexts(wall);
        assertTrue(texts.toString(), texts.contains("坚持之星"));
        assertTrue(texts.toString(), texts.contains("★★"));
        assertTrue(texts.toString(), texts.contains("未获得"));
        assertEquals("3", ((TextView) wall.findViewById(R.id.tv_medal_count)).getText().toString());
        assertEquals("小明妈妈", ((TextView) wall.findViewById(R.id.tv_name)).getText().toString());
    }
}
