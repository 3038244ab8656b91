package com.velderel.pbook.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.pagedetails.PaperDetailsActivity;
import com.velderel.pbook.fragment.fragmentradio.radiolist.FmRadioListActivity;
import com.velderel.pbook.fragment.fragmentradio.radiolist.FragmentRadioListPage;
import com.velderel.pbook.service.Program;
import com.velderel.pbook.widget.audiov2.RadioPlayback2Service;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

/** The FM list shows the stand-in's programmes; tapping one plays it in the radio service and marks the row playing; its detail icon opens the programme. */
@RunWith(RobolectricTestRunner.class)
public class RadioListTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void tappingProgrammePlaysIt() throws Exception {
        FmRadioListActivity activity = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), FmRadioListActivity.class));
        List<String> texts = AppRunner.screenTexts(activity);
        assertTrue(texts.toString(), texts.contains("全部") && texts.contains("Morning English"));
        assertEquals("英语故事", activity.presenter.categories.get(1).getPaper_type_name());

        FragmentRadioListPage page = visiblePage(activity);
        page.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.laylay).performClick();

        Intent start = shadowOf(activity).getNextStartedService();
        while (start != null && !start.hasExtra(RadioPlayback2Service.PROGRAM_LIST_KEY)) {
            start = shadowOf(activity).getNextStartedService();
        }
        assertEquals(RadioPlayback2Service.class.getName(), start.getComponent().getClassName());
        Program program = (Program) start.getSerializableExtra(RadioPlayback2Service.PROGRAM_LIST_KEY);
        assertTrue(program.name, program.name.endsWith("fm_f1.wav"));

        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(program.name), new ShadowMediaPlayer.MediaInfo(180000, 0));
        RadioPlayback2Service service = Robolectric.buildService(RadioPlayback2Service.class, start).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.player.isPlaying());
        assertEquals("Morning English", service.player.getProgram().title);
        assertTrue(page.pagePresenter.fmList.get(0).isPlaying);
    }

    /** 不在 Wi-Fi 时点一个节目的下载，先问一句，确认框的标题是中文的。 */
    @Test
    public void downloadOffWifiAsksUnderChineseTitle() throws Exception {
        FmRadioListActivity activity = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), FmRadioListActivity.class));
        visiblePage(activity).recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img5).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("当前不在wifi网络下，是否下载？", ((TextView) confirm.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
        assertEquals("温馨提示", ((TextView) confirm.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString());
    }

    @Test
    public void detailIconOpensProgrammeDetail() throws Exception {
        FmRadioListActivity activity = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), FmRadioListActivity.class));
        visiblePage(activity).recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img4).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaperDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("f1", next.getStringExtra("paperid"));

        PaperDetailsActivity details = AppRunner.launch(next);
        List<String> texts = AppRunner.screenTexts(details);
        assertTrue(texts.toString(), texts.contains("Morning English"));
        assertNotEquals("报刊不存在", ShadowToast.getTextOfLatestToast());
    }

    private static FragmentRadioListPage visiblePage(FmRadioListActivity activity) {
        FragmentRadioListPage page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentRadioListPage && ((FragmentRadioListPage) f).isVisibleToUser) page = (FragmentRadioListPage) f;
        }
        return page;
    }
}
