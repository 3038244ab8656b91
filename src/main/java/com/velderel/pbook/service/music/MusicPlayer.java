/*
 * Client-side wrapper around MusicService. It starts and binds the service, keeps the binder proxy
 * in the static sService, and turns each call into one remote call. Every call catches any
 * Exception and prints it. If the service has not connected yet, sService is null, so the call
 * fails inside the try and the method returns its default value instead. RadioReceiver picks up
 * the service's status broadcasts and passes them to whichever listeners have been set.
 * registerRadioReceiver and unregisterRadioReceiver must be called as a pair.
 */
package com.velderel.pbook.service.music;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.util.AppUtils;

public class MusicPlayer {
    public interface SwitchingListener {
        void onMusicSwitching();
    }

    public interface TaskCompletedListener{
        void onTaskCompleted(String taskId);
    }
    public interface PlayStatusListener{
        void onPlayStatusChanged(String playStatus);
    }
    public final Context mContext;
    public SwitchingListener mSwitchingListener;
    public TaskCompletedListener mTaskListener = null;
    public PlayStatusListener mPlayStatusListener = null;
    public final RadioReceiver mReceiver;
    /**
     * Static, so every MusicPlayer instance shares one proxy once any of them has connected.
     */
    public static IMusicService sService = null;

    public class RadioReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents with no action are dropped before the switch, so the switch on the string
            // never sees null.
            if (intent == null || TextUtils.isEmpty(intent.getAction())) {
                return;
            }

            // 获取广播事件
            final String action = intent.getAction();
            // Listeners are read when each broadcast arrives, so one set after registration still
            // gets later events, and a null listener simply drops the event.
            switch (action) {
                case "com.velderel.pbook.intent.action.MusicService.SEND_PLAY_STATUS":
                    String playStatus = intent.getStringExtra("playStatusChange");
                    if (mPlayStatusListener != null) {
                        mPlayStatusListener.onPlayStatusChanged(playStatus);
                    }
                    break;
                case "com.velderel.pbook.intent.action.MusicService.MUSIC_SWITCHING":
                    if (mSwitchingListener != null) {
                        mSwitchingListener.onMusicSwitching();
                    }
                    break;
                case "com.velderel.pbook.intent.action.MusicService.MUSIC_TASK_COMPLETED":
                    String taskId = intent.getStringExtra("taskId");
                    if (mTaskListener != null) {
                        mTaskListener.onTaskCompleted(taskId);
                    }
                    break;
            }
        }
    }
    public final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(final ComponentName className, final IBinder service) {
            // asInterface converts the raw binder into the IMusicService proxy used by all the
            // calls below.
            sService = IMusicService.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(final ComponentName className) {
        }
    };

    public MusicPlayer(Context ctx) {
        mContext = ctx;
        mReceiver = new RadioReceiver();
    }

    public void bind() {
        Intent startNotStickyIntent = new Intent(mContext, MusicService.class);
        // The service is started before binding because bindService is called with flags 0, which
        // does not create the service. Without a running service the connection would never
        // arrive.
        AppUtils.startService(mContext, startNotStickyIntent);
        Intent intent = new Intent(mContext, MusicService.class);
        mContext.bindService(intent, mConnection, 0);
    }

    public void unbind() {
        // Throws IllegalArgumentException if bind() was never called on this instance.
        mContext.unbindService(mConnection);
    }
    public void pause(){
        try {
            sService.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void stop(){
        try {
            sService.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void playPrevious(){
        try {
            sService.previous();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void playNext(){
        try {
            sService.next();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void resume(){
        try {
            sService.clearPlaylist();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cycleRepeatMode() {
        try {
            String currentRepeatValue = getRepeatMode();
            // Cycles "0" to "1" to "2", and sends any other value back to "0".
            currentRepeatValue = switch (currentRepeatValue) {
                case "0" -> "1";
                case "1" -> "2";
                default -> "0";
            };
            sService.setDataSource(currentRepeatValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public int getDuration() {
        try {
            return sService.getDuration();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also returned when the service is not yet connected, so callers cannot tell a failure
        // from a zero length.
        return 0;
    }
    public int getPosition() {
        try {
            return sService.getPosition();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public String getRepeatMode() {
        try {
            return sService.getTitle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
     public float getSpeed() {
        try {
            return sService.getSpeed();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Falls back to normal speed when the call fails.
        return 1.0f;
    }

    public void seekTo(int msec) {
        try {
            sService.seekTo(msec);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public MusicInfo getCurrentMusic() {
        MusicInfo musicInfo = null;
        try {
         musicInfo=sService.getCurrentMusic();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays null when the call fails, so callers must check for null.
        return musicInfo;
    }
  public String getCurrentMusicId() {
        String id = "";
        try {
            id=sService.getPath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }
    public void play(@NotNull String path) {
        try {

            sService.openFile(path);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void playMusicList(List<MusicInfo> musicInfoList,MusicInfo musicInfoItem) {
        try {
            sService.setPlaylist(musicInfoList);
            // The playlist is set before the chosen item is opened. A null item throws only after
            // the playlist has already been replaced.
            sService.openFile(musicInfoItem.getPath());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void setPlayMode(String playMode) {
        try {
            sService.setDataSource(playMode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void setPlaylist(List<MusicInfo> musicInfoList) {
        try {
            sService.setPlaylist(musicInfoList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSpeed(float speed) {
        try {
            sService.setSpeed(speed);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isPlaying() {
        boolean isplaying = false;
        try {
            isplaying = sService.isPlaying();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reports false on any failure, including before the service connects.
        return isplaying;
    }

    public void registerRadioReceiver() {
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("com.velderel.pbook.intent.action.MusicService.SEND_PLAY_STATUS");
        iFilter.addAction("com.velderel.pbook.intent.action.MusicService.MUSIC_SWITCHING");
        iFilter.addAction("com.velderel.pbook.intent.action.MusicService.MUSIC_TASK_COMPLETED");
        AppUtils.registerPrivateReceiver(mContext, mReceiver, iFilter);
    }

    public void unregisterRadioReceiver() {
        // Must match an earlier registerRadioReceiver; Android throws IllegalArgumentException for
        // a receiver that is not registered.
        mContext.unregisterReceiver(mReceiver);
    }
    public void setSwitchingListener(SwitchingListener switchingListener) {
        this.mSwitchingListener = switchingListener;
    }
    public void setTaskListener(TaskCompletedListener taskListener) {
        this.mTaskListener = taskListener;
    }
    public void setPlayStatusListener(PlayStatusListener playStatusListener) {
        this.mPlayStatusListener = playStatusListener;
    }
}
