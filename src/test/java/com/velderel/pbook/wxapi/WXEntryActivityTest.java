package com.velderel.pbook.wxapi;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WeChat's return page: registered, and with no WeChat app there is no result, so it closes at once. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Test
    public void wechatReturnWithoutWechatClosesAtOnce() throws Exception {
        ComponentName name = new ComponentName(RuntimeEnvironment.getApplication(), WXEntryActivity.class);
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(name, PackageManager.GET_META_DATA));
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, new Intent().setComponent(name)).create().get();
        assertTrue(activity.isFinishing());
    }
}
