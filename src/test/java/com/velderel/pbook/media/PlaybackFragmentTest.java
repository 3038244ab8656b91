package com.velderel.pbook.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.session.MediaSessionService;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.homeactivity.homepage.home.LiveEmptyActivity;
import com.velderel.pbook.common.base.PlaybackBaseFragment;
import com.velderel.pbook.service.music.MusicInfo;
import com.velderel.pbook.service.music.PlaybackService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The media3 playback base: a fragment's controller plays songs of the music library through PlaybackService. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackFragmentTest {

    /** What a subclass of the base gets told. */
    public static class Player extends PlaybackBaseFragment {
        final List<String> titles = new ArrayList<>();

        @Override
        public void onMusicInfoChanged(MusicInfo musicInfo) {
            if (musicInfo != null) titles.add(musicInfo.getTitle());
        }
    }

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // 播放线程按 SystemClock 排时，Robolectric 的时钟要往前走它才干活
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Two songs of the library's first system list, as the music pages hold them. */
    private static List<MusicInfo> twoSongs() throws Exception {
        JSONObject data = AppRunner.post("/coursemusic/getmusic.json", "{\"customer_id\":\"10001\",\"playlist_id\":\"s1\"}")
                .getJSONObject("rlt_data");
        JSONArray list = data.getJSONArray("musicList");
        List<MusicInfo> songs = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            JSONObject m = list.getJSONObject(i);
            MusicInfo info = new MusicInfo();
            info.setMusicId(m.getString("mi"));
            info.setTitle(m.getString("sn"));
            info.setPath(data.getString("model_url_prefix") + m.getString("mp"));
            info.setCover(data.getString("model_url_prefix") + m.getString("ma"));
            songs.add(info);
        }
        return songs;
    }

    @Test
    public void playsTwoSongsInTurnAndSkips() throws Exception {
        // 设备上由系统绑定服务；Robolectric 里把绑定交给这个服务实例
        Application app = RuntimeEnvironment.getApplication();
        PlaybackService service = Robolectric.setupService(PlaybackService.class);
        Intent bind = new Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app, PlaybackService.class.getName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, PlaybackService.class), service.onBind(bind));

        FragmentActivity host = AppRunner.launch(new Intent(app, LiveEmptyActivity.class));
        Player player = new Player();
        host.getSupportFragmentManager().beginTransaction().add(player, "player").commitNow();
        waitFor(() -> player.getController() != null);

        List<MusicInfo> songs = twoSongs();
        player.setMusicList(songs);
        player.play();
        waitFor(player::isPlaying);
        assertEquals(songs.get(0).getTitle(), player.getCurrentMusicInfo().getTitle());

        // 第一首放完接着放第二首
        waitFor(() -> player.getCurrentIndex() == 1);
        assertEquals(songs.get(1).getTitle(), player.getCurrentMusicInfo().getTitle());
        assertTrue(player.titles.toString(), player.titles.contains(songs.get(1).getTitle()));

        player.pause();
        waitFor(() -> !player.isPlaying());
        player.seekToPrevious();
        waitFor(() -> player.getCurrentIndex() == 0 && player.getCurrentMusicInfo() != null
                && songs.get(0).getTitle().equals(player.getCurrentMusicInfo().getTitle()));
        assertFalse(player.isPlaying());
    }
}
