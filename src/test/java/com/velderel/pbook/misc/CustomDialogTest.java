package com.velderel.pbook.misc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.velderel.pbook.common.base.CustomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's prompt dialog tells the show listener the builder was given. */
@RunWith(RobolectricTestRunner.class)
public class CustomDialogTest {
    @Test
    public void showListenerIsToldWhenTheDialogShows() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] shown = {false};
        new CustomDialog.Builder(page).setMessage("提示").setOnShowListener2(d -> shown[0] = true).create().show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown[0]);
    }
}
