package com.velderel.pbook.common.manage.musicmanage;

/**
 * 播放器的状态，依 MediaPlayer 的状态图。
 */
public enum MusicPlaybackStatus {
    Idle, Initialized, Preparing, Prepared, Started, Paused, Stopped, PlaybackCompleted, Error, End
}
