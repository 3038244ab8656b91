package listener;

import androidx.annotation.Nullable;

import com.velderel.pbook.common.manage.audiomanage.ShortAudioPlayStatus;

/**
 * 音频播放状态回调
 */
public interface AudioPlayStatusListener {
    void onPlayStatusChange(@Nullable ShortAudioPlayStatus status);
}
