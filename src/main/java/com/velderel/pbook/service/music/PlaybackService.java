package com.velderel.pbook.service.music;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.CommandButton;
import androidx.media3.session.MediaNotification;
import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionService;

import com.google.common.collect.ImmutableList;
import com.velderel.pbook.R;

/**
 * 音频播放服务（media3）：一个 ExoPlayer 放在 MediaSession 里，PlaybackBaseFragment 用 MediaController 连进来播放。
 * 通知自己建：media3 自带的通知要用 androidx.core 1.8 的 NotificationCompat，本应用用的是 1.6。
 */
public class PlaybackService extends MediaSessionService {

    public static final String CHANNEL_ID = "PLAYBACK_CHANNEL_ID";

    public MediaSession mediaSession;

    @Override
    public void onCreate() {
        super.onCreate();
        ExoPlayer player = new ExoPlayer.Builder(this).build();
        mediaSession = new MediaSession.Builder(this, player).build();
        setMediaNotificationProvider(new MediaNotification.Provider() {
            @Override
            public MediaNotification createNotification(MediaSession session, ImmutableList<CommandButton> customLayout,
                                                        MediaNotification.ActionFactory actionFactory, Callback callback) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "音频播放", NotificationManager.IMPORTANCE_LOW));
                }
                CharSequence title = session.getPlayer().getMediaMetadata().title;
                return new MediaNotification(667, new NotificationCompat.Builder(PlaybackService.this, CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_stat_playing)
                        .setContentTitle(title == null ? "" : title)
                        .setOngoing(session.getPlayer().getPlayWhenReady())
                        .build());
            }

            @Override
            public boolean handleCustomCommand(MediaSession session, String action, Bundle extras) {
                return false;
            }
        });
    }

    @Nullable
    @Override
    public MediaSession onGetSession(MediaSession.ControllerInfo controllerInfo) {
        return mediaSession;
    }

    /**
     * 划掉任务时没在播放就停掉服务
     */
    @Override
    public void onTaskRemoved(@Nullable Intent rootIntent) {
        Player player = mediaSession.getPlayer();
        if (!player.getPlayWhenReady() || player.getMediaItemCount() == 0) {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        mediaSession.getPlayer().release();
        mediaSession.release();
        mediaSession = null;
        super.onDestroy();
    }
}
