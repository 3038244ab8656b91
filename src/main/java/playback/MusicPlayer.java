package playback;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import com.velderel.pbook.common.manage.musicmanage.MusicPlaybackStatus;
import com.velderel.pbook.service.music.MusicInfo;

import app.util.PreferenceUtil;

/**
 * 音乐服务里真正出声的播放器：MediaPlayer 加上当前歌曲、倍速，并把每次状态变化告诉 listener。
 */
public class MusicPlayer extends MediaPlayer implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private final PlayerListener listener;
    private MusicInfo currentMusic;
    private MusicPlaybackStatus status = MusicPlaybackStatus.Idle;
    private float speed = 1.0f;
    private boolean released = false;

    public MusicPlayer(PlayerListener listener) {
        this.listener = listener;
        setOnPreparedListener(this);
        setOnCompletionListener(this);
        setOnErrorListener(this);
    }

    private void changeStatus(MusicPlaybackStatus newStatus) {
        status = newStatus;
        if (listener != null) {
            listener.onPlaybackStatusChanged(newStatus);
        }
    }

    public MusicInfo getCurrentMusic() {
        return currentMusic;
    }

    /**
     * 换成这首歌并异步准备，准备好后从上次保存的位置（同一地址时）开始播。
     */
    public void setMusic(MusicInfo musicInfo) {
        if (musicInfo == null || released) {
            return;
        }
        currentMusic = musicInfo;
        try {
            reset();
            changeStatus(MusicPlaybackStatus.Idle);
            setDataSource(musicInfo.getPath());
            changeStatus(MusicPlaybackStatus.Initialized);
            prepareAsync();
            changeStatus(MusicPlaybackStatus.Preparing);
        } catch (Exception e) {
            e.printStackTrace();
            changeStatus(MusicPlaybackStatus.Error);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        changeStatus(MusicPlaybackStatus.Prepared);
        PreferenceUtil pref = PreferenceUtil.getInstance();
        if (currentMusic != null && pref.getString("PlayPositionKey", "").equals(currentMusic.getPath())) {
            seekTo(pref.getInt("PlayPosition", 0));
        }
        start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        changeStatus(MusicPlaybackStatus.PlaybackCompleted);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        changeStatus(MusicPlaybackStatus.Error);
        return true;
    }

    private boolean canControl() {
        return !released && (status == MusicPlaybackStatus.Prepared || status == MusicPlaybackStatus.Started
                || status == MusicPlaybackStatus.Paused || status == MusicPlaybackStatus.PlaybackCompleted);
    }

    @Override
    public void start() {
        if (!canControl()) {
            return;
        }
        super.start();
        applySpeed();
        changeStatus(MusicPlaybackStatus.Started);
    }

    @Override
    public void pause() {
        if (status != MusicPlaybackStatus.Started || released) {
            return;
        }
        super.pause();
        changeStatus(MusicPlaybackStatus.Paused);
    }

    @Override
    public void stop() {
        if (!canControl()) {
            return;
        }
        super.stop();
        changeStatus(MusicPlaybackStatus.Stopped);
    }

    /** 在播放和暂停之间切换。 */
    public void togglePlayback() {
        if (isPlaying()) {
            pause();
        } else {
            start();
        }
    }

    @Override
    public boolean isPlaying() {
        return !released && status == MusicPlaybackStatus.Started && super.isPlaying();
    }

    @Override
    public int getDuration() {
        return canControl() ? super.getDuration() : 0;
    }

    public int getPosition() {
        return canControl() || status == MusicPlaybackStatus.Stopped ? getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(int msec) {
        if (canControl()) {
            super.seekTo(msec);
        }
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (status == MusicPlaybackStatus.Started) {
            applySpeed();
        }
    }

    private void applySpeed() {
        try {
            PlaybackParams params = getPlaybackParams();
            setPlaybackParams(params.setSpeed(speed));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isReleased() {
        return released;
    }

    @Override
    public void release() {
        released = true;
        status = MusicPlaybackStatus.End;
        super.release();
    }
}
