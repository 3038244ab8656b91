package com.velderel.pbook.my;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.myactivity.courselock.CourseLockActivity;
import com.velderel.pbook.customer.SwitchButton;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Course lock lists the user's courses; switching one off locks it on the backend, so the page shows it locked when opened again. */
@RunWith(RobolectricTestRunner.class)
public class CourseLockTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    private static SwitchButton firstSwitch(CourseLockActivity page) {
        RecyclerView rv = page.findViewById(R.id.rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        assertTrue(AppRunner.screenTexts(page).toString(), AppRunner.screenTexts(page).contains("自然拼读体验课"));
        return rv.getChildAt(0).findViewById(R.id.sb);
    }

    @Test
    public void lockIsKeptByTheBackend() throws Exception {
        SignedIn.parent();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseLockActivity.class);
        CourseLockActivity page = AppRunner.launch(intent);
        SwitchButton sb = firstSwitch(page);
        assertTrue(sb.isChecked());
        sb.setChecked(false);
        AppRunner.settle();

        CourseLockActivity again = AppRunner.launch(intent);
        assertFalse(firstSwitch(again).isChecked());
    }
}
