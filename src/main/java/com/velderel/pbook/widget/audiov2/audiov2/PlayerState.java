package com.velderel.pbook.widget.audiov2.audiov2;

/**
 * 播放器状态
 */
public enum PlayerState {
    STATE_IDLE,
    STATE_PREPARING,
    STATE_PREPARED,
    STATE_PLAYING,
    STATE_PAUSED,
    STATE_PLAYBACK_COMPLETED,
    STATE_ERROR
}
