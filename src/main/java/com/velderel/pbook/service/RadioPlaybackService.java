package com.velderel.pbook.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.Serializable;

import app.player.AbstractPlayer;
import app.player.PlayerCallback;
import app.player.RadioPlayer;

/**
 * 作业页面用的音频播放服务：启动命令里 "program" 为要播放/暂停切换的节目，
 * 播放变化以 com.velderel.pbook.intent.action.PROGRAM_CHANGED / PLAYING_STATUS_CHANGED / COMPLETE
 * 广播(带 "program" 与 "is_playing")，页面绑定后通过 RadioService 查询时长和进度。
 */
public class RadioPlaybackService extends Service implements PlayerCallback {
    public static final String PROGRAM_KEY = "program";
    public static final String IS_PLAYING_KEY = "is_playing";
    public static final String PROGRAM_CHANGED_ACTION = "com.velderel.pbook.intent.action.PROGRAM_CHANGED";
    public static final String PLAYING_STATUS_CHANGED_ACTION = "com.velderel.pbook.intent.action.PLAYING_STATUS_CHANGED";
    public static final String COMPLETE_ACTION = "com.velderel.pbook.intent.action.COMPLETE";

    public AbstractPlayer player;

    @Override
    public void onCreate() {
        super.onCreate();
        player = new RadioPlayer(this, this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(PROGRAM_KEY)) {
            player.switchProgram((Program) intent.getSerializableExtra(PROGRAM_KEY), false);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        player.release();
        super.onDestroy();
    }

    /** 播放完成或出错 */
    @Override
    public void getState() {
        send(COMPLETE_ACTION, player.getProgram(), false);
    }

    @Override
    public void onPlayStateChanged(boolean isPlaying, Program program) {
        send(PLAYING_STATUS_CHANGED_ACTION, program, isPlaying);
    }

    /** 开始准备新节目 */
    @Override
    public void getProgram() {
        send(PROGRAM_CHANGED_ACTION, player.getProgram(), false);
    }

    public final void send(String action, Program program, boolean isPlaying) {
        Intent intent = new Intent(action);
        intent.setPackage(getPackageName());
        intent.putExtra(PROGRAM_KEY, (Serializable) program);
        intent.putExtra(IS_PLAYING_KEY, isPlaying);
        sendBroadcast(intent);
    }

    public final IBinder binder = new RadioService.Stub() {
        @Override
        public void stop() {
            player.pause();
        }

        @Override
        public void setSpeed(float speed) {
            player.setSpeed(speed);
        }

        @Override
        public void setRepeatMode(int mode) {
        }

        @Override
        public float getSpeed() {
            return player.getSpeed2();
        }

        @Override
        public int getQueueSize() {
            return player.getProgram() == null ? 0 : 1;
        }

        @Override
        public Program getCurrentProgram() {
            return player.getProgram();
        }

        @Override
        public int getCurrentIndex() {
            Program program = player.getProgram();
            return program != null && program.intent != null ? program.intent.intentype : -1;
        }

        @Override
        public String getArtist() {
            return player.getProgram() == null ? null : player.getProgram().name;
        }

        @Override
        public String getTitle() {
            return player.getProgram() == null ? null : player.getProgram().path;
        }

        @Override
        public void play() {
            player.resume();
        }

        @Override
        public void pause() {
            player.pause();
        }

        @Override
        public void next() {
        }

        @Override
        public void previous() {
        }

        @Override
        public void playAt(int playPosition) {
            player.seekTo(playPosition);
        }

        @Override
        public void setProgram(Program program) {
            player.switchProgram(program, true);
        }

        @Override
        public void enqueue(Program program) {
            player.switchProgram(program, false);
        }

        @Override
        public boolean isPlaying() {
            return player.isPlaying();
        }

        @Override
        public long getPosition() {
            return player.getPosition();
        }

        @Override
        public long getDuration() {
            return player.getDuration();
        }
    };
}
