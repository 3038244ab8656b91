package com.velderel.pbook.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.myactivity.musiclibrary.ui.MusicPlayActivity;
import com.velderel.pbook.activity.myactivity.musiclibrary.ui.MusicSpeedDialog;
import com.velderel.pbook.service.music.MusicInfo;
import com.velderel.pbook.service.music.MusicPlayer;
import com.velderel.pbook.service.music.MusicService;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The music play page's speed panel sets the music service's playback speed and opens on the chosen speed. */
@RunWith(RobolectricTestRunner.class)
public class MusicSpeedTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void speedPanelSetsServiceSpeed() throws Exception {
        // 设备上由系统绑定服务；Robolectric 里把绑定交给这个服务实例
        Application app = RuntimeEnvironment.getApplication();
        MusicService service = Robolectric.setupService(MusicService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), service.onBind(null));

        JSONObject data = AppRunner.post("/coursemusic/getmusic.json", "{\"customer_id\":\"10001\",\"playlist_id\":\"s1\"}")
                .getJSONObject("rlt_data");
        JSONObject m = data.getJSONArray("musicList").getJSONObject(0);
        MusicInfo song = new MusicInfo();
        song.setMusicId(m.getString("mi"));
        song.setTitle(m.getString("sn"));
        song.setPath(data.getString("model_url_prefix") + m.getString("mp"));
        ArrayList<MusicInfo> list = new ArrayList<>();
        list.add(song);
        MusicPlayActivity page = AppRunner.launch(new Intent(app, MusicPlayActivity.class)
                .putParcelableArrayListExtra("musicList", list).putExtra("position", 0));
        AppRunner.settle();
        assertNotNull(MusicPlayer.sService);

        TextView speedView = page.findViewById(R.id.tv_music_play_speed);
        speedView.performClick();
        AppRunner.settle();
        MusicSpeedDialog dialog = (MusicSpeedDialog) page.getSupportFragmentManager().findFragmentByTag("MusicSpeedDialog");
        dialog.getBinding().tvSpeed125.performClick();
        AppRunner.settle();
        assertEquals(1.25f, MusicPlayer.sService.getSpeed(), 0f);
        assertEquals("1.25X", speedView.getText().toString());
        assertNull(page.getSupportFragmentManager().findFragmentByTag("MusicSpeedDialog"));

        // 再打开时停在已选的倍速上
        speedView.performClick();
        AppRunner.settle();
        dialog = (MusicSpeedDialog) page.getSupportFragmentManager().findFragmentByTag("MusicSpeedDialog");
        assertEquals(dialog.getSelectedColor(), dialog.getBinding().tvSpeed125.getCurrentTextColor());
        assertTrue(dialog.getBinding().tvSpeed10.getCurrentTextColor() != dialog.getSelectedColor());
        assertEquals(63, dialog.getBinding().sbSpeed.getProgress());
    }
}
