package com.velderel.pbook.widget.audiov2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.FragmentActivity;

import com.velderel.pbook.service.Program;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

/**
 * 页面内语音按钮的播放管理：节目交给 RadioPlayback2Service 播放，
 * 播放状态广播转给对应的按钮(按节目地址和类型对应)。
 */
public class AudioBtnManager extends RadioServiceClient {
    public FragmentActivity activity;
    public final List<BaseAudioBtn> buttons = new ArrayList<>();
    public boolean pausedByPage = false;
    public boolean released = false;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Program program = (Program) intent.getSerializableExtra(RadioPlayback2Service.PROGRAM_KEY);
            if (RadioPlayback2Service.COMPLETE_ACTION.equals(intent.getAction())) {
                dispatch(program, false, true);
            } else if (RadioPlayback2Service.PLAYING_STATUS_CHANGED_ACTION.equals(intent.getAction())) {
                dispatch(program, intent.getBooleanExtra(RadioPlayback2Service.IS_PLAYING_KEY, false), false);
            }
        }
    };

    public AudioBtnManager(FragmentActivity activity) {
        this.activity = activity;
        bindRadioService(activity);
        IntentFilter filter = new IntentFilter();
        filter.addAction(RadioPlayback2Service.COMPLETE_ACTION);
        filter.addAction(RadioPlayback2Service.PLAYING_STATUS_CHANGED_ACTION);
        AppUtils.registerPrivateReceiver(activity, receiver, filter);
    }

    public void register(BaseAudioBtn btn) {
        if (!buttons.contains(btn)) buttons.add(btn);
    }

    /**
     * 播放节目(节目的 name 为音频地址)
     */
    public void play(Program program) {
        if (released || program == null) return;
        pausedByPage = false;
        Intent intent = new Intent(activity, RadioPlayback2Service.class);
        intent.putExtra(RadioPlayback2Service.PROGRAM_LIST_KEY, (Serializable) program);
        activity.startService(intent);
    }

    /**
     * 同一节目播放中则暂停，否则播放
     */
    public void toggle(Program program) {
        if (isPlaying(program)) {
            sendAction(RadioPlayback2Service.PAUSE_ACTION);
        } else {
            play(program);
        }
    }

    public boolean isPlaying(Program program) {
        try {
            if (radioService == null || !radioService.isPlaying()) return false;
            Program current = radioService.getCurrentProgram();
            return current != null && program != null && program.name != null && program.name.equals(current.name);
        } catch (Exception e) {
            AppUtils.logError(e);
            return false;
        }
    }

    /**
     * 页面暂停时暂停本页的播放
     */
    public void pause() {
        try {
            if (radioService != null && radioService.isPlaying() && ownsCurrent()) {
                radioService.pause();
                pausedByPage = true;
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * 页面恢复时继续 pause() 暂停的播放
     */
    public void resume() {
        try {
            if (pausedByPage && radioService != null) {
                radioService.play();
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
        pausedByPage = false;
    }

    /**
     * 页面销毁：类型为 intentype 的节目在播放则停止，并解绑服务
     */
    public void release(int intentype) {
        if (released) return;
        try {
            if (radioService != null && radioService.getCurrentIndex() == intentype) {
                sendAction(RadioPlayback2Service.STOP_ACTION);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
        released = true;
        dispatch(null, false, false);
        buttons.clear();
        try {
            activity.unregisterReceiver(receiver);
            activity.unbindService(connection);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
        radioService = null;
    }

    public final boolean ownsCurrent() throws Exception {
        Program current = radioService.getCurrentProgram();
        if (current == null) return false;
        for (BaseAudioBtn btn : buttons) {
            if (btn.matches(current)) return true;
        }
        return false;
    }

    public final void sendAction(String action) {
        Intent intent = new Intent(action);
        intent.setPackage(activity.getPackageName());
        activity.sendBroadcast(intent);
    }

    public final void dispatch(Program program, boolean playing, boolean completed) {
        for (BaseAudioBtn btn : new ArrayList<>(buttons)) {
            if (program != null && btn.matches(program)) {
                if (completed) btn.onPlayComplete();
                else btn.onPlayStateChanged(playing);
            } else {
                btn.onPlayStateChanged(false);
            }
        }
    }
}
