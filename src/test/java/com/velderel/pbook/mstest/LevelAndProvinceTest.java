package com.velderel.pbook.mstest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.mstest.ui.EnrollSuccessActivity;
import com.velderel.pbook.activity.homeactivity.mstest.ui.LevelSelectionActivity;
import com.velderel.pbook.activity.homeactivity.mstest.ui.ProvinceSelectionActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Level, then province, then the confirmed enrolment; a paid level is refused, since nothing can pay for it. */
@RunWith(RobolectricTestRunner.class)
public class LevelAndProvinceTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void choosesLevelAndProvinceAndEnrols() throws Exception {
        String me = NewPlayer.signUp();
        LevelSelectionActivity levels = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), LevelSelectionActivity.class)
                .putExtra("id", "m2").putExtra("competition_group", "1"));
        List<String> texts = AppRunner.screenTexts(levels);
        assertTrue(texts.toString(), texts.contains("一二年级组") && texts.contains("三四年级组"));
        RecyclerView grid = levels.findViewById(R.id.recyclerView);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_base).performClick();
        levels.findViewById(R.id.tv_next).performClick();
        Intent toProvince = Shadows.shadowOf(levels).getNextStartedActivity();
        assertEquals("m1", toProvince.getStringExtra("id"));

        ProvinceSelectionActivity provinces = enrol(toProvince, "上海");
        Intent done = Shadows.shadowOf(provinces).getNextStartedActivity();
        assertEquals(EnrollSuccessActivity.class.getName(), done.getComponent().getClassName());
        String mine = NewPlayer.post("competition/getmycompetition.json", "{\"customer_id\":\"" + me + "\"}").toString();
        assertTrue(mine, mine.contains("\"competition_area\":\"上海\"") && mine.contains("\"competition_level\":\"一二年级组\""));
    }

    @Test
    public void paidLevelIsRefused() throws Exception {
        NewPlayer.signUp();
        ProvinceSelectionActivity provinces = enrol(new Intent(RuntimeEnvironment.getApplication(), ProvinceSelectionActivity.class)
                .putExtra("id", "m2"), "北京");
        assertNull(Shadows.shadowOf(provinces).getNextStartedActivity());
        DialogFragment error = (DialogFragment) provinces.getSupportFragmentManager().findFragmentByTag("EnrollErrorDialog");
        String shown = String.valueOf(((android.widget.TextView) error.requireView().findViewById(R.id.tv_message)).getText());
        assertTrue(shown, shown.contains("付费"));
    }

    /** Picks the province on the province page the intent opens and confirms the enrolment. */
    private static ProvinceSelectionActivity enrol(Intent intent, String province) throws Exception {
        intent.setClassName(RuntimeEnvironment.getApplication(), ProvinceSelectionActivity.class.getName());
        ProvinceSelectionActivity page = AppRunner.launch(intent);
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        boolean picked = false;
        for (int i = 0; i < grid.getChildCount(); i++) {
            android.widget.TextView name = grid.getChildAt(i).findViewById(R.id.tv_province);
            if (province.contentEquals(name.getText())) picked = name.performClick();
        }
        assertTrue(AppRunner.screenTexts(page) + " " + grid.getHeight() + " " + grid.getAdapter().getItemCount(), picked);
        AppRunner.settle();
        page.findViewById(R.id.btn_enroll).performClick();
        AppRunner.settle();
        DialogFragment confirm = (DialogFragment) ((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("AnswerConfirmDialog");
        confirm.requireView().findViewById(R.id.btn_confirm).performClick();
        AppRunner.settle();
        return page;
    }
}
