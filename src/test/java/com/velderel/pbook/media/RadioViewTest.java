package com.velderel.pbook.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.customer.RadioView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The voice clip view plays its clip on a tap, also after it was taken off the screen and put back. */
@RunWith(RobolectricTestRunner.class)
public class RadioViewTest {

    @Test
    public void playsAgainAfterBeingDetachedAndReattached() {
        String url = "http://127.0.0.1/voice.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5300, 0));
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout box = new FrameLayout(page);
        page.setContentView(box);
        RadioView radio = new RadioView(page);
        radio.setUrl(url);
        box.addView(radio);
        box.removeView(radio);
        box.addView(radio);
        radio.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5\"", ((TextView) radio.findViewById(R.id.time_text)).getText().toString());
    }
}
