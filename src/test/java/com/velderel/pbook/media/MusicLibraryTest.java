package com.velderel.pbook.media;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.myactivity.musiclibrary.ui.MusicLibraryActivity;
import com.velderel.pbook.entity.LoginBackVo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.core.UserSession;

/** The music library page lists the stand-in's system song lists for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class MusicLibraryTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void listsSongLists() throws Exception {
        LoginBackVo user = new LoginBackVo();
        user.setCustomer_id("10001");
        user.setCustomer_phone("13800000001");
        UserSession.saveLoginInfo(user);
        MusicLibraryActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MusicLibraryActivity.class));
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("儿歌精选") && texts.contains("睡前儿歌"));
    }
}
