package com.velderel.pbook.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.bg.VersionUpdaterDialogActivity;
import com.velderel.pbook.bean.member.VersionUpdateResultBean;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import al.StartupChecker;

/** The start-up check asks the stand-in for the newest version and prompts only for a newer one. */
@RunWith(RobolectricTestRunner.class)
public class StartupCheckTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.startServer();
    }

    @After
    public void tearDown() {
        System.clearProperty("pbook.server.version");
    }

    @Test
    public void newerVersionOpensThePromptSameVersionDoesNot() throws Exception {
        Activity home = AppRunner.launch(AppRunner.launcherIntent());
        shadowOf(home).getNextStartedActivity();

        System.setProperty("pbook.server.version", "5.46.1");
        new StartupChecker(home).check();
        AppRunner.settle();
        assertNull(shadowOf(home).getNextStartedActivity());

        System.setProperty("pbook.server.version", "5.47.0");
        new StartupChecker(home).check();
        AppRunner.settle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(VersionUpdaterDialogActivity.class.getName(), next.getComponent().getClassName());
        VersionUpdateResultBean.VersionInfo info = (VersionUpdateResultBean.VersionInfo) next.getSerializableExtra(VersionUpdaterDialogActivity.EXTRA_INFO);
        assertEquals("5.47.0", info.version_no);
    }
}
