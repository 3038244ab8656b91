/*
 * Receives player events: getState after completion or an error, getProgram when preparing starts,
 * and onPlayStateChanged on play or pause.
 */
package app.player;

import com.velderel.pbook.service.Program;

public interface PlayerCallback {
    /**
     * 播放完成或出错时回调.
     */
    void getState();
    /**
     * 何时以及如何播出节目的任何更改都应委托给一个侦听器对象.
     */

    void onPlayStateChanged(boolean newStateIsPlaying, Program program);

    /**
     * 开始准备播放时回调.
     */
    void getProgram();
}
