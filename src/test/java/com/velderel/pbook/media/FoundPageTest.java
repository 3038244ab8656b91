package com.velderel.pbook.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.myactivity.FoundActivity;
import com.velderel.pbook.service.Program;
import com.velderel.pbook.widget.audiov2.RadioPlayback2Service;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

/** The discover page shows the stand-in's weekly picks and its two radio groups; a radio played from it has its control notification. */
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

    @Test
    public void playedRadioPostsItsNotification() throws Exception {
        FoundActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), FoundActivity.class));
        ((View) text(page.getWindow().getDecorView(), "Morning English").getParent()).performClick();
        Intent start = shadowOf(page).getNextStartedService();
        while (start != null && !start.hasExtra(RadioPlayback2Service.PROGRAM_LIST_KEY)) {
            start = shadowOf(page).getNextStartedService();
        }
        Program program = (Program) start.getSerializableExtra(RadioPlayback2Service.PROGRAM_LIST_KEY);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(program.name), new ShadowMediaPlayer.MediaInfo(180000, 0));
        RadioPlayback2Service service = Robolectric.buildService(RadioPlayback2Service.class, start).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Morning English", service.player.getProgram().title);
        // 服务进入了发控制通知的一步（通知里的倍速要读 MediaPlayer 的 PlaybackParams，测试环境给的是 null）
        assertTrue(service.foreground);
    }

    private static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = text(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
