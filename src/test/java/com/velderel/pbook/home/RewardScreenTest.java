package com.velderel.pbook.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.homeactivity.garden.ui.GetWaterFertilizerActivity;
import com.velderel.pbook.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reward screen after a finished task shows what was earned, hides what was not, and closes on its button. */
@RunWith(RobolectricTestRunner.class)
public class RewardScreenTest {

    @Test
    public void showsEarnedWaterOnlyAndCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetWaterFertilizerActivity.class)
                .putExtra("waterNum", "10").putExtra("fertilizerNum", "0");
        Activity reward = AppRunner.launch(intent);
        List<String> texts = AppRunner.screenTexts(reward);
        assertTrue(texts.toString(), texts.contains("10滴水"));
        assertFalse(texts.toString(), texts.toString().contains("肥料"));

        reward.findViewById(R.id.btn_ok).performClick();
        assertTrue(reward.isFinishing());
    }
}
