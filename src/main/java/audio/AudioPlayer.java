package audio;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;

import com.velderel.pbook.ApplicationController;
import com.velderel.pbook.common.manage.audiomanage.ShortAudioPlayStatus;
import com.velderel.pbook.service.Program;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import listener.AudioPlayStatusListener;

/**
 * 短音频播放器：基于 MediaPlayer 播放网络地址、本地文件和 assets 中的音频，
 * 播放状态通过 AudioPlayStatusListener 回调。
 */
public class AudioPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    /** assets 中的音频以此前缀给出 */
    public static final String ASSET_PREFIX = "file:///android_asset/";

    public MediaPlayer mediaPlayer;
    public ShortAudioPlayStatus status;
    public String playingUrl;
    public Program currentProgram;
    public String name;
    public Object data;
    public float speed = 1.0f;
    public float volume = 1.0f;
    /** 准备好后从此位置开始播放 */
    public int startPosition;
    public boolean prepared;
    public final List<AudioPlayStatusListener> statusListeners = new ArrayList<>();
    public final List<AudioPlayListener> playListeners = new ArrayList<>();
    public AudioErrorListener errorListener;

    public void addStatusListener(AudioPlayStatusListener listener) {
        if (listener != null && !statusListeners.contains(listener)) {
            statusListeners.add(listener);
        }
    }

    public void addPlayListener(AudioPlayListener listener) {
        if (listener != null && !playListeners.contains(listener)) {
            playListeners.add(listener);
        }
    }

    public void setErrorListener(AudioErrorListener listener) {
        this.errorListener = listener;
    }

    /**
     * 设置播放信息并播放：name 为音频地址，data 为附带数据（Program 时即当前节目），getName/getData 返回
     */
    public void setParam(String name, Object data) {
        this.name = name;
        this.data = data;
        play(name, data instanceof Program ? (Program) data : null);
    }

    public String getName() {
        return name;
    }

    public Object getData() {
        return data;
    }

    public void play(String url) {
        play(url, null);
    }

    public void play(String url, Program program) {
        start(url, 0, program);
    }

    /**
     * 从指定位置(毫秒)开始播放
     */
    public void playFrom(String url, int position) {
        start(url, position, null);
    }

    public final void start(String url, int position, Program program) {
        MediaPlayer player = newPlayer();
        playingUrl = url;
        currentProgram = program;
        startPosition = position;
        try {
            if (url != null && url.startsWith(ASSET_PREFIX)) {
                AssetFileDescriptor afd = ApplicationController.getAppContext().getAssets().openFd(url.substring(ASSET_PREFIX.length()));
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
            } else {
                player.setDataSource(url);
            }
            prepare(player);
        } catch (Exception e) {
            AppUtils.logError(e);
            onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    /**
     * 播放 assets 中打开的音频
     */
    public void play(AssetFileDescriptor afd) {
        MediaPlayer player = newPlayer();
        playingUrl = null;
        currentProgram = null;
        startPosition = 0;
        try {
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            prepare(player);
        } catch (Exception e) {
            AppUtils.logError(e);
            onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    /**
     * 同一地址在播放与暂停间切换，其它地址重新播放
     */
    public void togglePlay(String url) {
        if (url != null && url.equals(playingUrl) && mediaPlayer != null && status != ShortAudioPlayStatus.Error
                && status != ShortAudioPlayStatus.PlaybackCompleted) {
            if (isPlaying()) {
                pause();
            } else {
                resume();
            }
        } else {
            play(url);
        }
    }

    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
            changeStatus(ShortAudioPlayStatus.Paused);
        }
    }

    public void resume() {
        if (prepared && mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            changeStatus(ShortAudioPlayStatus.Started);
        }
    }

    /**
     * 停止播放并释放当前音频，之后 isPlaying 为 false
     */
    public void stop() {
        if (mediaPlayer == null) return;
        boolean active = status == ShortAudioPlayStatus.Started || status == ShortAudioPlayStatus.Preparing
                || status == ShortAudioPlayStatus.Prepared;
        releasePlayer();
        if (active) {
            changeStatus(ShortAudioPlayStatus.Paused);
        }
    }

    public void release() {
        releasePlayer();
        statusListeners.clear();
        playListeners.clear();
        errorListener = null;
    }

    public void seekTo(int position) {
        if (prepared && mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        } else {
            startPosition = position;
        }
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public boolean isReady() {
        return prepared && mediaPlayer != null;
    }

    /** 当前状态，未播放时为 -1 */
    public int getState() {
        return status == null ? -1 : status.ordinal();
    }

    public int getDuration() {
        return isReady() ? mediaPlayer.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return isReady() ? mediaPlayer.getCurrentPosition() : 0;
    }

    public int getRemainingTime() {
        return Math.max(0, getDuration() - getCurrentPosition());
    }

    public String getPlayingUrl() {
        return playingUrl;
    }

    public Program getCurrentProgram() {
        return currentProgram;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (isReady()) applySpeed();
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (mediaPlayer != null) mediaPlayer.setVolume(volume, volume);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mp != mediaPlayer) return;
        prepared = true;
        changeStatus(ShortAudioPlayStatus.Prepared);
        if (startPosition > 0) mp.seekTo(startPosition);
        mp.start();
        applySpeed();
        changeStatus(ShortAudioPlayStatus.Started);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp != mediaPlayer) return;
        changeStatus(ShortAudioPlayStatus.PlaybackCompleted);
        for (AudioPlayListener l : new ArrayList<>(playListeners)) {
            l.onPlayComplete(playingUrl);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mp != mediaPlayer) return true;
        AppUtils.log("AudioPlayer", "error " + what + "," + extra + " " + playingUrl);
        releasePlayer();
        changeStatus(ShortAudioPlayStatus.Error);
        if (errorListener != null) errorListener.onError(playingUrl);
        return true;
    }

    public void changeStatus(ShortAudioPlayStatus newStatus) {
        status = newStatus;
        for (AudioPlayStatusListener l : new ArrayList<>(statusListeners)) {
            l.onPlayStatusChange(newStatus);
        }
    }

    public final MediaPlayer newPlayer() {
        releasePlayer();
        MediaPlayer player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setVolume(volume, volume);
        mediaPlayer = player;
        return player;
    }

    public final void prepare(MediaPlayer player) {
        changeStatus(ShortAudioPlayStatus.Preparing);
        player.prepareAsync();
    }

    public final void applySpeed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mediaPlayer != null) {
            try {
                boolean playing = mediaPlayer.isPlaying();
                PlaybackParams params = mediaPlayer.getPlaybackParams();
                mediaPlayer.setPlaybackParams(params.setSpeed(speed));
                if (!playing) mediaPlayer.pause();
            } catch (Exception e) {
                AppUtils.logError(e);
            }
        }
    }

    public final void releasePlayer() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
            } catch (Exception e) {
                AppUtils.logError(e);
            }
            mediaPlayer = null;
        }
        prepared = false;
    }
}
