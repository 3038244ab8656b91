/*
 * Wraps a single Android MediaPlayer, tracks its lifecycle in playerState and reports changes
 * through PlayerCallback. play and switchProgram decide whether to re-prepare the current source
 * (same name) or reset the player and set a new data source, where program.name is the path.
 * Preparation is asynchronous: onPrepared starts playback and, for a selected program, seeks to a
 * position saved in preferences under its url, which saveProgress writes back. isPlayable controls
 * which reads and seeks reach the MediaPlayer. release and releasePlayer both free the player and
 * give up audio focus.
 */
package app.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.PowerManager;
import android.text.TextUtils;

import com.velderel.pbook.ApplicationController;
import com.velderel.pbook.activity.pay.bean.Info4EventStatis;
import com.velderel.pbook.bean.radio.Programintent;
import com.velderel.pbook.service.Program;
import com.velderel.pbook.util.ParamCodec;
import com.velderel.pbook.widget.audiov2.audiov2.PlayerState;

import java.io.IOException;

import app.config.AppConfig;
import app.log.Logger;
import app.util.AppUtils;
import app.util.PreferenceUtil;

/**
 * 基于 MediaPlayer 的音频播放器.
 */

public class RadioPlayer extends AbstractPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    /**
     * This is set once onPrepared has handled a selected program and cleared when preparing
     * starts. saveProgress writes nothing before that.
     */
    public boolean positionRestored = false;

    /**
     * This is null after release until createPlayer runs again. restartPlayback, openProgram,
     * startPreparing and startPlaying use it without a null check.
     */
    public MediaPlayer mediaPlayer = null; //音乐播放器
    public Program currentProgram = null;
    /**
     * Changed only through setState, and read by isPlayable and resume.
     */
    public PlayerState playerState;
    public Context context;
    public Context appContext;
    /**
     * Called without a null check on completion, error, pause, preparing and start.
     */
    public PlayerCallback callback; // 回调


    /**
     * init sets the contexts, the idle state and a new MediaPlayer; callback is assigned only
     * afterwards.
     */
    public RadioPlayer(Context context, PlayerCallback playerCallback) {
        init(context);
        callback = playerCallback;

    }

    @Override
    public Program getProgram() {
        return currentProgram;
    }

    @Override
    public boolean isPlaying()
    {
    	// isPlayable is checked first, so mediaPlayer.isPlaying is never called on a null, idle,
    	// preparing or failed player.
    	return isPlayable() && mediaPlayer.isPlaying();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // MediaPlayer listener entry point; it runs the same path as a direct handleCompletion
        // call.
        handleCompletion();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Returns handleError's result, which is always true.
        return  handleError(what,extra);
    }

    @Override
    public int getDuration() {
        // Returns 0 while idle, preparing or in error, because the duration is not available then.
        if (isPlayable()) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    /**
     * Only assigns the state; no callback fires on a state change.
     */
    public void setState(PlayerState state) {
        if (this.playerState != state) {
            this.playerState = state;
        }
    }


    public final void init(Context context) {
        this.context = context;
        // The application context is kept for audio focus calls, so they do not depend on the
        // lifetime of the caller's context.
        appContext = context.getApplicationContext();
        //初始化状态为空闲
        setState(PlayerState.STATE_IDLE);
        //创建播放器
        createPlayer();
    }


    public final void createPlayer() {
    	//先释放播放器资源，有可能播放器已经初始化过了
        releasePlayer(false);
        try {
            /**
             *  1、创建播放器
             *  2、注册监听器
             *  3、设置音乐类型
             */
            mediaPlayer = createMediaPlayer();
            // All three listeners point back to this object, which routes them into
            // handlePrepared, handleCompletion and handleError.
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        } catch (IllegalArgumentException e) {
            // When setup fails, the player is marked as failed and the failure is reported as
            // MEDIA_ERROR_UNKNOWN with extra 0.
            AppUtils.log("Unable to open content: ");
            setState(PlayerState.STATE_ERROR);
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    /**
     * 释放播放器，并放弃音频焦点.
     */
    public final void releasePlayer(boolean give_up_audiofocus) {
        // Only acts when a player exists, so a second call does nothing and does not abandon audio
        // focus again.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            setState(PlayerState.STATE_IDLE);
            //放弃音频焦点
            AppUtils.audioFocus.abandonFocus(appContext);
        }
    }

    public MediaPlayer createMediaPlayer() {
        MediaPlayer newplayer = new MediaPlayer();
        // The partial wake lock keeps the CPU running during playback while the screen is off.
        newplayer.setWakeMode(ApplicationController.getAppContext(), PowerManager.PARTIAL_WAKE_LOCK);
        return newplayer;
    }


    @Override
    public int getPosition() {
        if (isPlayable()) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public float getSpeed2() {
        // Returns the default 1.0 when no player exists. This only checks for null, not
        // isPlayable.
        if (mediaPlayer != null) {
            return mediaPlayer.getPlaybackParams().getSpeed();
        } else {
            return 1.0f;
        }
    }

    @Override
    public void play(Program program) {
        try {
            // A null program or one with an empty name is ignored, because the name is used as the
            // data source.
            if (program == null || AppUtils.isEmpty(program.name))
                return;
            /*取得音频焦点*/
            AppUtils.audioFocus.requestFocus(appContext);
            // The same name on a reusable player is re-prepared from its current source; anything
            // else goes through openProgram, which resets the player and sets the new source.
            if (canResume(program)) {
                restartPlayback(program);
            } else {
                openProgram(program);
            }
        } catch (Exception ex) {
            // After any failure, the player is rebuilt from scratch and currentProgram is cleared,
            // so the next play always opens the source again.
            release();
            //状态重置变为空闲
            setState(PlayerState.STATE_IDLE);
            //创建新的播放器用于重用
            createPlayer();
            currentProgram = null;
        }
    }


    /**
     * 判断是否可以继续
     *
     * @param newProgram
     * @return true if playback can resume on the current media player
     */
    public final boolean canResume(Program newProgram) {
        // When the current program's intent has type 29, the player is never reused, whatever the
        // new program is.
        if (currentProgram != null && currentProgram.intent != null && currentProgram.intent.intentype == 29) {// 类型 29 不复用当前播放器
            return false;
        }
        // Reuse needs a non-empty current name that equals the new name exactly. newProgram is
        // assumed non-null, as play already checked.
        return currentProgram != null && AppUtils.isNotEmpty(currentProgram.name) && currentProgram.name.equals(newProgram.name);
    }

    @Override
    public void handleCompletion() {
        // 进入播放完成状态
        setState(PlayerState.STATE_PLAYBACK_COMPLETED);
        // 通知回调
        callback.getState();
    }

    @Override
    public boolean handleError(int what, int extra) {
        //设置错误状态
        setState(PlayerState.STATE_ERROR);
        //通知回调
        callback.getState();
        // Each error is reported as a stats event of type 100 with what and extra as strings.
        // Returning true tells MediaPlayer the error was handled, so onCompletion is not called as
        // well.
        Info4EventStatis statis = new Info4EventStatis();
        statis.eventType = 100;
        statis.eventName = "mediaplayer";
        statis.params.put("onError", what + "");
        statis.params.put("extra", extra + "");
        AppConfig.reportStatis(context, statis);
        return true;
    }

    @Override
    public void handlePrepared() {
        // The player passes through PREPARED and then straight to PLAYING in startPlaying.
        setState(PlayerState.STATE_PREPARED);
        // ...开始播放！
        startPlaying();
    }

    @Override
    public void pause() {
        // Pauses only a playable player that is really playing. Otherwise no state change or
        // callback happens.
        if (isPlayable() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            setState(PlayerState.STATE_PAUSED);
            //回调正在播放状态
            callback.onPlayStateChanged(false, currentProgram);
        }
    }

    @Override
    public void resume() {
        // Because && binds tighter than ||, this reads as (player exists and state is ERROR) or
        // state is COMPLETED.
        if (mediaPlayer != null && playerState == PlayerState.STATE_ERROR || playerState == PlayerState.STATE_PLAYBACK_COMPLETED) {
            // After completion, the player is stopped and re-prepared on its existing source, so
            // playback restarts from the beginning once onPrepared runs.
            if (playerState == PlayerState.STATE_PLAYBACK_COMPLETED) {
                mediaPlayer.stop();
            } else if (currentProgram != null) {
                // From the error state the player must be reset and given its source again.
                try {
                    // After an error, the player is reset and given its source again through
                    // openProgram. The early return skips the startPreparing below.
                    openProgram(currentProgram);
                } catch (IOException e) {
                    AppUtils.logError(e);
                }
                return;
            }
            // Reached after completion, or after an error with no current program.
            startPreparing();
        } else if (isPlayable()) {
            // A paused or prepared player is started again directly.
            startPlaying();
        }
    }

    @Override
    public void switchProgram(Program newProgram, boolean playNow) {
        try {
            //如果传入的节目为空或者节目不包含名字返回
            if (newProgram == null || !newProgram.hasName()) {
                return;
            }
            // When a different source is needed and the current program is playing, its intent is
            // flagged as force-interrupted before switching. Type 12 also gets the description
            // "BOOKSTORY_OLDSONG".
            if (needsNewSource(newProgram)) {
                if (currentProgram != null && isPlaying() && currentProgram.intent != null) {
                    if (currentProgram.intent.intentype == 12) {
                        currentProgram.description = "BOOKSTORY_OLDSONG";
                    }
                    //标记当前节目被强制中断
                    currentProgram.intent.ifForcedInterrupt = true;
                }
                play(newProgram);
                return;
            }

            //如果正在播放
            if (isPlaying()) {
                //暂停播放
                if (!playNow) {
                    pause();
                }
            } else {
                // 恢复播放当前节目
                resume();
            }
        } catch (Exception e) {
            // Exceptions are logged and not rethrown, so a failed switch leaves the player in
            // whatever state it reached.
            Logger.logException(e);
        }
    }

    @Override
    public void release() {
    	// Same steps as releasePlayer: release, null, idle, then abandon focus. Calling it twice
    	// does nothing the second time.
    	if (mediaPlayer != null) {
    		mediaPlayer.release();
        	mediaPlayer = null;
            setState(PlayerState.STATE_IDLE);
            //放弃音频焦点
        	AppUtils.audioFocus.abandonFocus(appContext);
    	}

    }

    @Override
    public void seekTo(int value)
    {
    	// Seeks requested while preparing are dropped. onPrepared's seek works because
    	// handlePrepared has already moved the state to PLAYING.
    	if (isPlayable()) {
            mediaPlayer.seekTo(value);
        }
    }

    @Override
    public void setSpeed(float v) {
        if (mediaPlayer != null) {
            // Speeds of 0 or below are ignored. When the player is not playing, pause runs after
            // the params are applied, so it stays not playing.
            if (v > 0) {
                AppUtils.log("成功设置倍速 " + v);
                if (mediaPlayer.isPlaying()) {
                    PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
                    playbackParams.setSpeed(v);
                    // 应用播放参数
                    mediaPlayer.setPlaybackParams(playbackParams);
                } else {
                    PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
                    playbackParams.setSpeed(v);
                    // 应用播放参数
                    mediaPlayer.setPlaybackParams(playbackParams);
                    mediaPlayer.pause();
                }
                AppUtils.showToast("当前倍速 " + v + "X");
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        // Playback starts first, then the saved position is applied.
        ParamCodec.notifyPlayerPrepared(context);
        handlePrepared();
        // 恢复上次保存的播放进度
        if (currentProgram != null && currentProgram.selected) {
            // The saved position is a string of milliseconds stored under the program url, with an
            // empty default.
            String time = PreferenceUtil.getInstance().getString(currentProgram.url, "");
            // Set even when nothing was saved, so saveProgress starts writing from this point on.
            positionRestored = true;
            if (!TextUtils.isEmpty(time)) {
                long l = Long.parseLong(time);
                // Example: with a duration of 60000, a saved 58000 or more is skipped and playback
                // stays at the start; a saved 30000 is sought to.
                if (  l < mediaPlayer.getDuration() - 1000 * 2) {
                    seekTo((int) l);
                }
            }
        }

    }

    public void saveProgress() {
        // Writes only for a selected program, and only after onPrepared has run for the current
        // preparation.
        if (currentProgram != null && currentProgram.selected && mediaPlayer != null && positionRestored) {
            PreferenceUtil.getInstance().putString(currentProgram.url, mediaPlayer.getCurrentPosition() + "");
        }
    }

    public final void restartPlayback (Program program){
        // The existing data source is kept; stop followed by prepareAsync re-prepares it.
        mediaPlayer.stop();
        startPreparing();
    }

    public final void openProgram (Program program) throws IOException {
        try {
            // stop can throw in some player states, for example right after an error. The
            // exception is logged so that reset still runs.
            mediaPlayer.stop();
        } catch (Exception e) {
            AppUtils.logError(e);

        }
        mediaPlayer.reset();
        // The current player is reused after reset unless a different program arrives while one is
        // PREPARING, or the current intent has type 29. Example: A is preparing and B is
        // requested, so the player is rebuilt.
        if (currentProgram == null || currentProgram.name.equals(program.name) || playerState != PlayerState.STATE_PREPARING) {
            if (currentProgram == null || currentProgram.intent == null || currentProgram.intent.intentype != 29) {
                currentProgram = program;
                mediaPlayer.setDataSource(program.name); // If the file has an invalid format, this throws an IOException
                startPreparing();
                return;
            }
        }
        AppUtils.log("不同缓存");
        release();
        //状态重置变为空闲
        setState(PlayerState.STATE_IDLE);
        //创建新的播放器用于重用
        createPlayer();
        // On the rebuild path, the new program is set on a fresh player before its source is
        // assigned.
        currentProgram = null;
        currentProgram = program;
        mediaPlayer.setDataSource(program.name); // If the file has an invalid format, this throws an IOException
        startPreparing();
    }

    public final void startPreparing(){
        // Cleared so that saveProgress does not store positions while the new source is preparing.
        positionRestored = false;
        mediaPlayer.prepareAsync(); // Prepare the asynchronous playback
        // PREPARING makes isPlayable false until onPrepared moves the state on.
        setState(PlayerState.STATE_PREPARING);
        //回调开始准备状态
        callback.getProgram();

    }

    public final void startPlaying(){
        mediaPlayer.start();
        setState(PlayerState.STATE_PLAYING);
        //回调当前播放状态
        callback.onPlayStateChanged(true, currentProgram);
    }

    public final boolean needsNewSource(Program program) {
        // A new source is needed when there is no current program, the current one has no name,
        // the names differ, or the current intent has type 29.
        if (currentProgram == null || !currentProgram.hasName() || !currentProgram.name.equals(program.name) || ((currentProgram != null && currentProgram.intent != null && currentProgram.intent.intentype == 29))) {
            return true;
        }
        Programintent currentProgramIntent = currentProgram.intent;
        Programintent programIntent = program.intent;
        // With the same name and an intent missing on either side, the current source is kept.
        if (currentProgramIntent == null || programIntent == null) {
            return false;
        }
        int currentType = currentProgramIntent.intentype;
        int type = programIntent.intentype;
        // Example: with the same name, types 16 and 17 need a new source; 16 and 16, or 16 and 12,
        // do not.
        return isAudioType(currentType) && isAudioType(type) && currentType != type;
    }

    public final boolean isAudioType(int intentype) {
        // Only intent types 16, 17 and 2 count as audio types.
        return intentype == 16 || intentype == 17 || intentype == 2;
    }

    public final boolean isPlayable() {
        // Playable means a player exists and is not idle, preparing or in error. Paused, prepared,
        // playing and completed all pass.
        return  mediaPlayer != null && playerState != PlayerState.STATE_ERROR && playerState != PlayerState.STATE_IDLE && playerState != PlayerState.STATE_PREPARING;
    }
    
}
