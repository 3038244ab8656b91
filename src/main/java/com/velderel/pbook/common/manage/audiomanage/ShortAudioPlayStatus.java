package com.velderel.pbook.common.manage.audiomanage;

/**
 * 短音频播放状态
 */
public enum ShortAudioPlayStatus {
    Preparing,
    Prepared,
    Started,
    Paused,
    PlaybackCompleted,
    Error
}
