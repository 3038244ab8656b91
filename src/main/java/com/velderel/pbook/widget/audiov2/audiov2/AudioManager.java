package com.velderel.pbook.widget.audiov2.audiov2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.FragmentActivity;

import com.velderel.pbook.service.Program;
import com.velderel.pbook.widget.audiov2.RadioPlayback2Service;
import com.velderel.pbook.widget.audiov2.RadioServiceClient;

import java.io.Serializable;

import app.util.AppUtils;

/**
 * 电台/报刊音频的播放入口：节目交给 RadioPlayback2Service 播放，
 * 服务的播放广播转成 AudioStateListener / AudioProgressListener 回调。
 * 页面在 onResume 调 register()，销毁时调 release()。
 */
public class AudioManager extends RadioServiceClient {

    public interface AudioStateListener {
        void onPlayStart(Program program);

        void onPlayPause(Program program);

        /** 播放完成 */
        void onPlayFinish(Program program);

        void onPlayModeChanged(Program program);
    }

    public interface AudioProgressListener {
        /** 开始准备新的节目 */
        void onProgramChanged(Program program);
    }

    public FragmentActivity activity;
    public AudioStateListener listener;
    public AudioProgressListener progressListener;
    public boolean registered = false;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Program program = (Program) intent.getSerializableExtra(RadioPlayback2Service.PROGRAM_KEY);
            String action = intent.getAction();
            if (RadioPlayback2Service.PLAYING_STATUS_CHANGED_ACTION.equals(action)) {
                if (listener == null) return;
                if (intent.getBooleanExtra(RadioPlayback2Service.IS_PLAYING_KEY, false)) listener.onPlayStart(program);
                else listener.onPlayPause(program);
            } else if (RadioPlayback2Service.COMPLETE_ACTION.equals(action)) {
                if (listener != null) listener.onPlayFinish(program);
            } else if ("FM_PLAY_MODE_BROADCAST_UI".equals(action)) {
                if (listener != null) listener.onPlayModeChanged(program);
            } else if (RadioPlayback2Service.PROGRAM_CHANGED_ACTION.equals(action)) {
                if (progressListener != null) progressListener.onProgramChanged(program);
            }
        }
    };

    public AudioManager(FragmentActivity activity, AudioProgressListener progressListener) {
        this.activity = activity;
        this.progressListener = progressListener;
        bindRadioService(activity);
        register();
    }

    /** 接收播放广播(重复调用无妨) */
    public void register() {
        if (registered) return;
        IntentFilter filter = new IntentFilter();
        filter.addAction(RadioPlayback2Service.PLAYING_STATUS_CHANGED_ACTION);
        filter.addAction(RadioPlayback2Service.COMPLETE_ACTION);
        filter.addAction(RadioPlayback2Service.PROGRAM_CHANGED_ACTION);
        filter.addAction("FM_PLAY_MODE_BROADCAST_UI");
        AppUtils.registerPrivateReceiver(activity, receiver, filter);
        registered = true;
    }

    /**
     * 播放节目；正在播放的同一节目再点则暂停，暂停中的则继续
     */
    public void play(Program program) {
        if (program == null) return;
        // 节目的地址即 name，列表按 url 对应高亮
        if (program.url == null) program.url = program.name;
        Intent intent = new Intent(RadioPlayback2Service.PLAY_OR_PAUSE_ACTION);
        intent.setPackage(activity.getPackageName());
        intent.putExtra(RadioPlayback2Service.PROGRAM_LIST_KEY, (Serializable) program);
        if (radioService == null) {
            // 服务还没连上：用启动命令直接播放
            Intent start = new Intent(activity, RadioPlayback2Service.class);
            start.putExtra(RadioPlayback2Service.PROGRAM_LIST_KEY, (Serializable) program);
            activity.startService(start);
        } else {
            activity.sendBroadcast(intent);
        }
    }

    public Program getCurrentProgram() {
        try {
            return radioService == null ? null : radioService.getCurrentProgram();
        } catch (Exception e) {
            AppUtils.logError(e);
            return null;
        }
    }

    public boolean isPlaying() {
        try {
            return radioService != null && radioService.isPlaying();
        } catch (Exception e) {
            AppUtils.logError(e);
            return false;
        }
    }

    /** 当前播放位置(ms)，服务未连上为 0 */
    public long getCurrentPosition() {
        try {
            return radioService == null ? 0 : radioService.getPosition();
        } catch (Exception e) {
            AppUtils.logError(e);
            return 0;
        }
    }

    /** 当前节目时长(ms) */
    public long getDuration() {
        try {
            return radioService == null ? 0 : radioService.getDuration();
        } catch (Exception e) {
            AppUtils.logError(e);
            return 0;
        }
    }

    /** 倍速播放 */
    public void setSpeed(float speed) {
        try {
            if (radioService != null) radioService.setSpeed(speed);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    public void seekTo(int position) {
        try {
            if (radioService != null) radioService.playAt(position);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    public void release() {
        try {
            if (registered) activity.unregisterReceiver(receiver);
            activity.unbindService(connection);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
        registered = false;
        radioService = null;
    }
}
