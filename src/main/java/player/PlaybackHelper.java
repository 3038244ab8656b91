package player;

import android.os.Handler;

import com.velderel.pbook.activity.courseactivity.Texthomework;
import com.velderel.pbook.activity.courseactivity.homeworkpic.HomeworkVideoActivity;
import com.velderel.pbook.activity.courseactivity.homeworkpic.HomeworkpicActivity;
import com.velderel.pbook.service.RadioService;
import com.velderel.pbook.widget.TwolevercmtRadioBtn;

import app.log.Logger;

/**
 * 作业页（录像、文字、图文）里点评语音的播放收尾：stop 让播放服务停下并复位当前点评按钮，onComplete 在播完时停掉时长刷新。
 */
public class PlaybackHelper {

    public static void stop(HomeworkVideoActivity activity) {
        stop(activity.radioService, activity.currentRadioBtn, activity.handler);
    }

    public static void stop(Texthomework activity) {
        stop(activity.radioService, activity.radioButton, activity.handler);
    }

    public static void stop(HomeworkpicActivity activity) {
        stop(activity.radioService, activity.playButton, activity.handler);
    }

    private static void stop(RadioService radioService, TwolevercmtRadioBtn button, Handler handler) {
        try {
            if (radioService != null) {
                radioService.stop();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        if (button != null) {
            button.reset();
        }
        handler.removeMessages(323);
    }

    public static void onComplete(HomeworkVideoActivity activity) {
        // 播完后不再刷新时长（323 消息每 800ms 自己再排一次）
        activity.handler.removeMessages(323);
    }

    public static void onComplete(Texthomework activity) {
        activity.handler.removeMessages(323);
    }

    public static void onComplete(HomeworkpicActivity activity) {
        activity.handler.removeMessages(323);
    }
}
