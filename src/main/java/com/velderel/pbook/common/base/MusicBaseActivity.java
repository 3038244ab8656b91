/*
 * Activity that creates a MusicPlayer in onCreate and exposes playback through methods that only
 * delegate to it. The player registers its radio receiver in every onResume, and onDestroy unbinds
 * the player and unregisters that receiver, so musicPlayer must exist for the activity's whole
 * life.
 */
package com.velderel.pbook.common.base;

import android.os.Bundle;

import com.velderel.pbook.service.music.MusicInfo;
import com.velderel.pbook.service.music.MusicPlayer;

import java.util.List;

public class MusicBaseActivity extends BaseActivity  {
    public MusicPlayer musicPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        musicPlayer = new MusicPlayer(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, with musicPlayer still set from onCreate.
        musicPlayer.unbind();
        musicPlayer.unregisterRadioReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        musicPlayer.registerRadioReceiver();
    }

    public int getCurrentPosition() {
        return musicPlayer.getPosition();
    }

    public String getCurrentSource() {
        // Returns the repeat-mode string, the same value as getPlayMode.
        return musicPlayer.getRepeatMode();
    }

    public MusicInfo getCurrentMusic() {
        return musicPlayer.getCurrentMusic();
    }

    public String getCurrentMusicTitle() {
        // Returns getCurrentMusicId from the player.
        return musicPlayer.getCurrentMusicId();
    }

    public String getPlayMode(){
        return musicPlayer.getRepeatMode();
    }

    /**
     * Only binds the player; stop2 pauses it and release resumes it.
     */
    public void play(){
        musicPlayer.bind();
    }

    public boolean isPlaying(){
        return musicPlayer.isPlaying();
    }

    public void stop2(){
        musicPlayer.pause();
    }

    public void playList(List<MusicInfo> list, MusicInfo item) {
        musicPlayer.playMusicList(list, item);
    }

    public void release(){
        musicPlayer.resume();
    }

    public void seekTo(int position){
        musicPlayer.seekTo(position);
    }

    public void next() {
        musicPlayer.playNext();
    }

    public void toggleRepeat() {
        musicPlayer.cycleRepeatMode();
    }

    public void setPlaylist(List<MusicInfo> list) {
        musicPlayer.setPlaylist(list);
    }

    public void previous() {
        musicPlayer.playPrevious();
    }
}
