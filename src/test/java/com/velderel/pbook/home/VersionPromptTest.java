package com.velderel.pbook.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.bg.VersionUpdaterDialogActivity;
import com.velderel.pbook.bean.member.VersionUpdateResultBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.db.VersionIgnoreDao;
import app.log.VersionUpdateHelper;

/** The update prompt shows the new version; ignoring it records the ignore so the check stays quiet. */
@RunWith(RobolectricTestRunner.class)
public class VersionPromptTest {

    @Test
    public void promptShowsVersionAndIgnoreIsRemembered() throws Exception {
        VersionUpdateResultBean.VersionInfo info = new VersionUpdateResultBean.VersionInfo();
        info.version_no = "5.47.0";
        info.version_desc = "修复了一些问题";
        info.download_url = "http://127.0.0.1/media/pbook.apk";
        info.is_force = "0";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VersionUpdaterDialogActivity.class)
                .putExtra(VersionUpdaterDialogActivity.EXTRA_INFO, info);
        Activity prompt = AppRunner.launch(intent);
        assertTrue(AppRunner.screenTexts(prompt).contains("发现新版本 V5.47.0"));
        String[] seen = new String[1];
        VersionUpdateHelper.notifyVersion(v -> seen[0] = v);
        assertEquals("5.47.0", seen[0]);

        assertFalse(new VersionIgnoreDao().isIgnored("5.47.0", 1));
        prompt.findViewById(R.id.btn_ignore).performClick();
        assertTrue(prompt.isFinishing());
        assertTrue(new VersionIgnoreDao().isIgnored("5.47.0", 1));
    }
}
