package com.velderel.pbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import app.log.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The application that the manifest names starts, and the settings store works through it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationStartsAndKeepsSettings() {
        assertSame(RuntimeEnvironment.getApplication(), ApplicationController.getInstance());
        PrefsStore.put("grade", 3);
        PrefsStore.put("nickname", "Tom");
        assertEquals(3, PrefsStore.getInt("grade", 0));
        assertEquals("Tom", PrefsStore.get("nickname", ""));
        PrefsStore.remove("grade");
        assertEquals(0, PrefsStore.getInt("grade", 0));
    }
}
