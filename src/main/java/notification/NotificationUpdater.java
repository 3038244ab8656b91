/*
 * Single-method contract for refreshing playback notification controls from a service, a program
 * and a playing flag.
 */
package notification;

import com.velderel.pbook.service.Program;
import com.velderel.pbook.widget.audiov2.RadioPlayback2Service;

public interface NotificationUpdater {

    /**
     * 更新通知栏播放控件
     */
    void updateNotification(RadioPlayback2Service playback2Service, Program program, boolean isPlaying);
}
