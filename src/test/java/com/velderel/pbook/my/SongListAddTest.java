package com.velderel.pbook.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.myactivity.musiclibrary.ui.PlayingSongListOperateActivity;
import com.velderel.pbook.activity.myactivity.musiclibrary.ui.SongListChooseDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Songs of a system list, all selected, are added to the user's own song list chosen in the dialog. */
@RunWith(RobolectricTestRunner.class)
public class SongListAddTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void addsSelectedSongsToChosenList() throws Exception {
        SignedIn.as("10002", "王老师", "13800000002");
        String listId = newList("上学路上");

        PlayingSongListOperateActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), PlayingSongListOperateActivity.class)
                .putExtra("playlist_id", "s1").putExtra("is_sys", "1"));
        page.findViewById(R.id.tv_select_all).performClick();
        assertEquals("已选3首", ((TextView) page.findViewById(R.id.tv_selected_count)).getText().toString());
        page.findViewById(R.id.btn_add).performClick();
        AppRunner.settle();

        choose(page, "上学路上");

        assertTrue(page.isFinishing());
        assertEquals(List.of("mu1", "mu2", "mu3"), songIds(listId));
    }

    @Test
    public void chooserOpenedBeforeRotationStillAddsTheSongs() throws Exception {
        SignedIn.as("10002", "王老师", "13800000002");
        String listId = newList("周末路上");

        ActivityController<PlayingSongListOperateActivity> controller = Robolectric.buildActivity(PlayingSongListOperateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayingSongListOperateActivity.class)
                        .putExtra("playlist_id", "s1").putExtra("is_sys", "1")).setup();
        AppRunner.settle();
        controller.get().findViewById(R.id.tv_select_all).performClick();
        controller.get().findViewById(R.id.btn_add).performClick();
        AppRunner.settle();
        // the screen turns while the chooser is open: both are built again
        controller.recreate();
        AppRunner.settle();

        choose(controller.get(), "周末路上");

        assertEquals(List.of("mu1", "mu2", "mu3"), songIds(listId));
    }

    /** Makes an own song list for user 10002 and returns its id. */
    private static String newList(String name) throws Exception {
        StandIn.post("coursemusic/edittoaddplaylist.json", "{\"customer_id\":\"10002\",\"playlist_name\":\"" + name + "\"}");
        String listId = null;
        for (JsonElement e : StandIn.post("coursemusic/getcustomplaylist.json", "{\"customer_id\":\"10002\"}").getAsJsonArray("rlt_data")) {
            if (e.getAsJsonObject().get("playlist_name").getAsString().equals(name)) listId = e.getAsJsonObject().get("playlist_id").getAsString();
        }
        return listId;
    }

    /** Taps the row of this list in the page's open chooser. */
    private static void choose(PlayingSongListOperateActivity page, String listName) {
        SongListChooseDialog dialog = (SongListChooseDialog) page.getSupportFragmentManager().findFragmentByTag("SongListChooseDialog");
        RecyclerView rv = dialog.requireView().findViewById(R.id.recyclerView);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View row = null;
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tv_song_list_name);
            if (name.getText().toString().equals(listName)) row = rv.getChildAt(i);
        }
        assertNotNull(row);
        row.findViewById(R.id.cl_base).performClick();
        AppRunner.settle();
    }

    private static List<String> songIds(String listId) throws Exception {
        JsonObject music = StandIn.post("coursemusic/getmusic.json", "{\"customer_id\":\"10002\",\"playlist_id\":\"" + listId + "\"}");
        List<String> ids = new ArrayList<>();
        for (JsonElement e : music.getAsJsonObject("rlt_data").getAsJsonArray("musicList")) ids.add(e.getAsJsonObject().get("mi").getAsString());
        return ids;
    }
}
