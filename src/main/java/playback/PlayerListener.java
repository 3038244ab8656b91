package playback;

import com.velderel.pbook.common.manage.musicmanage.MusicPlaybackStatus;

/**
 * 播放状态变化的回调。
 */
public interface PlayerListener {
    void onPlaybackStatusChanged(MusicPlaybackStatus status);
}
