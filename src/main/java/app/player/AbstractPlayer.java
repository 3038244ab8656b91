package app.player;

import com.velderel.pbook.service.Program;

/**
 * 媒体播放器的抽象基类.
 *
 */
public abstract class AbstractPlayer {

    /**
     * 获取节目总时长 (毫秒).
     *
     * @return duration of current program in milliseconds
     */
    public abstract int getDuration();

    /**
     * 获取节目已播放的毫秒数.
     *
     * @return milliseconds from start of playback
     */
    public abstract int getPosition();

    /**
     * 获取当前播放的节目.
     *
     * @return current program
     */
    public abstract Program getProgram();

    /**
     * 用于跟踪播放状态的值.
     *
     * @return true if audio is playing
     */
    public abstract boolean isPlaying();

    /**
     * 获取当前播放速度.
     *
     * @return playback speed
     */
    public abstract float getSpeed2();

    /**
     * 开始播放. 该方法将处理准备和启动音频.
     *
     * @param program the program to play
     */

    public abstract void play(Program program);

    /**
     * 完成播放. 在MediaPlayer.onCompletion()事件中调用.
     */
    public abstract void handleCompletion();

    /**
     * 错误处理. 在MediaPlayer. onerror()事件中调用.
     *
     * @param what  the type of error
     * @param extra internal error code
     * @return true if the error was handled
     */
    public abstract boolean handleError(int what, int extra);

    /**
     * 已准备播放. 在MediaPlayer. onprepared()事件中调用.
     */
    public abstract void handlePrepared();

    /**
     * 暂停播放.
     */
    public abstract void pause();

    /**
     * 恢复播放.
     */
    public abstract void resume();

    /**
     * 切换节目.
     *
     * @param newProgram 要播放的节目
     * @param playNow    为 false 时若当前节目正在播放则暂停
     */
    public abstract void switchProgram(Program newProgram, boolean playNow);

    /**
     * 释放播放器资源. 播放器状态设置为 idle.
     */
    public abstract void release();

    /**
     * 设置当前播放位置 (毫秒).
     */
    public abstract void seekTo(int value);

    /**
     * 设置速度
     */
    public abstract void setSpeed(float v);
}
