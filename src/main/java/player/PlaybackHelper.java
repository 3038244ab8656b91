package player;

import com.velderel.pbook.activity.courseactivity.homeworkpic.HomeworkVideoActivity;

import app.log.Logger;

/**
 * 录像作业页里点评语音的播放收尾：stop 让播放服务停下并复位当前点评按钮，onComplete 在播完时停掉时长刷新。
 */
public class PlaybackHelper {

    public static void stop(HomeworkVideoActivity activity) {
        try {
            if (activity.radioService != null) {
                activity.radioService.stop();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        if (activity.currentRadioBtn != null) {
            activity.currentRadioBtn.reset();
        }
        activity.handler.removeMessages(323);
    }

    public static void onComplete(HomeworkVideoActivity activity) {
        // 播完后不再刷新时长（323 消息每 800ms 自己再排一次）
        activity.handler.removeMessages(323);
    }
}
