package app.util;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** A second tap within the window is dropped, so a submit button sends once per tap burst. */
@RunWith(RobolectricTestRunner.class)
public class SingleClickListenerTest {
    @Test
    public void repeatedTapsWithinOneSecondCountOnce() {
        int[] clicks = {0};
        View button = new View(RuntimeEnvironment.getApplication());
        button.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                clicks[0]++;
            }
        });
        button.performClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        button.performClick();
        assertEquals(1, clicks[0]);
        ShadowSystemClock.advanceBy(Duration.ofMillis(800));
        button.performClick();
        assertEquals(2, clicks[0]);
    }
}
