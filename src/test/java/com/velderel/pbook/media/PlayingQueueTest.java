package com.velderel.pbook.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.HomeActivity;
import com.velderel.pbook.activity.myactivity.musiclibrary.ui.MusicPlayActivity;
import com.velderel.pbook.activity.myactivity.musiclibrary.ui.PlayingQueueOperateDialog;
import com.velderel.pbook.activity.myactivity.musiclibrary.ui.PlayingSongListOperateActivity;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.service.music.MusicInfo;
import com.velderel.pbook.service.music.MusicPlayer;
import com.velderel.pbook.service.music.MusicService;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.core.UserSession;

/** 播放页的“播放列表”打开所放歌单的播放队列，队列的“添加到歌单”打开这个歌单的选歌页。 */
@RunWith(RobolectricTestRunner.class)
public class PlayingQueueTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void queueOfPlayingListOpensItsSongChooser() throws Exception {
        LoginBackVo user = new LoginBackVo();
        user.setCustomer_id("10001");
        user.setCustomer_phone("13800000001");
        UserSession.saveLoginInfo(user);
        // 设备上由系统绑定服务；Robolectric 里把绑定交给这个服务实例
        MusicPlayer.sService = null;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MusicService service = Robolectric.setupService(MusicService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), service.onBind(null));

        // 首页“我的” -> 曲库 -> 第一个系统歌单 -> 第一首歌
        HomeActivity home = AppRunner.launch(AppRunner.launcherIntent());
        home.findViewById(R.id.ll_main_tab_six).performClick();
        AppRunner.settle();
        while (shadowOf(home).getNextStartedActivity() != null) { }
        home.findViewById(R.id.ll_music).performClick();
        Activity library = AppRunner.launch(AppRunner.nextStarted(home));
        RecyclerView lists = library.findViewById(R.id.rv_song_list);
        lists.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_home).performClick();
        Activity songList = AppRunner.launch(AppRunner.nextStarted(library));
        RecyclerView songs = songList.findViewById(R.id.rv_song_list_songs);
        songs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_base).performClick();
        Intent playIntent = AppRunner.nextStarted(songList);
        List<MusicInfo> played = playIntent.getParcelableArrayListExtra("musicList");
        for (MusicInfo song : played) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        MusicPlayActivity play = AppRunner.launch(playIntent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        AppRunner.settle();

        // 播放列表：队列里是这个歌单的歌，正在放的第一首标着
        play.findViewById(R.id.tv_music_play_queue).performClick();
        AppRunner.settle();
        PlayingQueueOperateDialog queue = (PlayingQueueOperateDialog) play.getSupportFragmentManager().findFragmentByTag("PlayingQueueOperateDialog");
        RecyclerView rows = queue.getBinding().queueList;
        assertEquals(played.size(), rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_play).getVisibility());
        assertEquals("循环播放", queue.getBinding().tvPlayModel.getText().toString());

        // 添加到歌单：选歌页列出同一个歌单的歌
        queue.getBinding().addButton.performClick();
        Intent chooser = AppRunner.nextStarted(play);
        assertEquals(PlayingSongListOperateActivity.class.getName(), chooser.getComponent().getClassName());
        PlayingSongListOperateActivity page = AppRunner.launch(chooser);
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains(played.get(0).getTitle()) && texts.contains("添加到歌单"));
        page.findViewById(R.id.tv_select_all).performClick();
        assertTrue(AppRunner.screenTexts(page).contains("已选" + played.size() + "首"));
    }
}
