/*
 * Gives activities a player for short audio clips. An AudioPlayer is created in onCreate, paused
 * whenever the activity pauses, and released and cleared in onDestroy. The other methods forward
 * to that player, most of them calling the field directly, so they belong between onCreate and
 * onDestroy.
 */
package com.velderel.pbook.common.base;

import android.os.Bundle;

import audio.AudioPlayListener;
import listener.AudioPlayStatusListener;
import audio.AudioPlayer;

public abstract class ShortAudioBaseActivity extends BaseActivity {
    /**
     * Null before onCreate and after onDestroy.
     */
    public AudioPlayer audioHelper;

    /**
     * 页面创建时创建播放器
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        audioHelper = new AudioPlayer();
    }

    /**
     * 页面销毁时销毁播放器
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after release so the null-checked methods below stop forwarding to a released
        // player.
        audioHelper.release();
        audioHelper = null;
    }

    /**
     * 页面暂停时暂停播放
     */
    @Override
    public void onPause() {
        super.onPause();
        // Playback stops whenever the activity leaves the foreground; nothing here resumes it.
        audioHelper.pause();
    }

    /**
     * 添加播放回调
     */
    public void addAudioListener(AudioPlayListener audioPlayListener) {
        audioHelper.addPlayListener(audioPlayListener);
    }

    /**
     * 播放音频
     */
    public void playAudioSource(String audioSource) {
        // Copied to a local and null-checked, so a call after onDestroy does nothing.
        AudioPlayer audioHelper = this.audioHelper;
        if (audioHelper == null) return;
        audioHelper.play(audioSource);
    }

    /**
     * 设置播放信息
     */
    public void setAudioParam(String audioKey, Object object) {
        AudioPlayer audioHelper = this.audioHelper;
        if (audioHelper == null) return;
        audioHelper.setParam(audioKey, object);
    }

    /**
     * 添加播放状态回调
     */
    public void addAudioCallback(AudioPlayStatusListener audioPlayStatusListener) {
        audioHelper.addStatusListener(audioPlayStatusListener);
    }

    /**
     * 获取当前的播放状态
     */
    public int getAudioState() {
        return audioHelper.getState();
    }

    /**
     * 获取当前音频时长
     */
    public int getAudioLength() {
        return audioHelper.getDuration();
    }

    /**
     * 获取当前播放的音频数据
     */
    public Object getAudioData() {
        return audioHelper.getData();
    }

    /**
     * 获取当前播放的音频名称
     */
    public String getAudioName() {
        return audioHelper.getName();
    }

    /**
     * 当前音频是否已准备好
     */
    public boolean isAudioReady() {
        return audioHelper.isReady();
    }

    /**
     * 暂停播放音频
     */
    public void pauseAudio() {
        audioHelper.pause();
    }

    /**
     * 释放播放资源
     */
    public void releaseAudio() {
        audioHelper.release();
    }

    /**
     * 设置音量
     */
    public void setAudioVolume(int volume) {
        audioHelper.setVolume(volume);
    }

    /**
     * 添加播放选项
     */
    public void setAudioOption(String key, Object value) {
        // Same setParam call as setAudioParam, made directly on the field.
        audioHelper.setParam(key, value);
    }

    /**
     * 重置播放器
     */
    public void resetAudio() {
        // Resetting stops the player rather than releasing it, and the field keeps the same
        // AudioPlayer.
        audioHelper.stop();
    }
}
