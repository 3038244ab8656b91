package com.velderel.pbook.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.myactivity.musiclibrary.ui.MusicPlayActivity;
import com.velderel.pbook.activity.myactivity.musiclibrary.ui.MusicSpeedDialog;
import com.velderel.pbook.service.music.MediaButtonIntentReceiver;
import com.velderel.pbook.service.music.MusicInfo;
import com.velderel.pbook.service.music.MusicPlayer;
import com.velderel.pbook.service.music.MusicService;

import java.time.Duration;
import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The music play page's speed panel sets the music service's playback speed and opens on the chosen speed; headset keys pause, resume and stop it. */
@RunWith(RobolectricTestRunner.class)
public class MusicSpeedTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    /** 绑定音乐服务，打开播放页播放歌单 s1 的第一首。 */
    private static MusicPlayActivity playFirstSong() throws Exception {
        // 设备上由系统绑定服务；Robolectric 里把绑定交给这个服务实例（前面测试连过的服务不算）
        MusicPlayer.sService = null;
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
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MusicPlayActivity page = AppRunner.launch(new Intent(app, MusicPlayActivity.class)
                .putParcelableArrayListExtra("musicList", list).putExtra("position", 0));
        AppRunner.settle();
        assertNotNull(MusicPlayer.sService);
        // 服务连上以后页面过 100 毫秒再把歌单交给它
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        AppRunner.settle();
        return page;
    }

    @Test
    public void speedPanelSetsServiceSpeed() throws Exception {
        MusicPlayActivity page = playFirstSong();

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

    @Test
    public void headsetKeysPauseResumeAndStop() throws Exception {
        playFirstSong();
        assertTrue(MusicPlayer.sService.isPlaying());
        press(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        assertFalse(MusicPlayer.sService.isPlaying());
        // 耳机线控键：等过连按的间隔才算一次单击
        press(KeyEvent.KEYCODE_HEADSETHOOK);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertTrue(MusicPlayer.sService.isPlaying());
        press(KeyEvent.KEYCODE_MEDIA_STOP);
        assertFalse(MusicPlayer.sService.isPlaying());
    }

    @Test
    public void pageReportsThePlayedPositionNotTheLength() throws Exception {
        MusicPlayActivity page = playFirstSong();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(String.valueOf(page.getCurrentPosition()), page.getCurrentPosition() > 0 && page.getCurrentPosition() < 60000);
    }

    /** 按下再抬起一个媒体键，系统把它作为 ACTION_MEDIA_BUTTON 广播交给接收者。 */
    private static void press(int keyCode) {
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON)
                    .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(0, 1000 * (keyCode + 1), action, keyCode, 0));
            new MediaButtonIntentReceiver().onReceive(RuntimeEnvironment.getApplication(), intent);
        }
        AppRunner.settle();
    }
}
