/*
 * Builds the media-control notification for the playback service and posts it under id 666. Its
 * play/pause and close buttons send broadcast intents that carry the program. While playing, the
 * service runs in the foreground with a notification that cannot be cleared. When paused, the
 * service leaves the foreground and the notification can be swiped away, which sends STOP. Both
 * the collapsed and the big view use the same layout, filled with the title, the button icon and a
 * default thumbnail.
 */
package app.player;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.pagedetails.PaperDetailsActivity;
import com.velderel.pbook.bean.radio.Programintent;
import com.velderel.pbook.service.Program;
import com.velderel.pbook.widget.audiov2.RadioPlayback2Service;

import java.io.Serializable;

import app.util.Platform;

public class PlayerNotificationHelper {
    /**
     * 更新或创建带有媒体播放控件的常驻通知栏。
     *
     * @param service RadioPlayback2Service 的实例。
     * @param program 当前播放的节目信息。
     * @param state 当前播放状态。
     */
    public static void updateNotification(RadioPlayback2Service service, Program program, boolean state) {
        // The button shows the opposite of the current state: while playing it shows a pause icon
        // and sends PAUSE, otherwise a play icon that sends PLAY.
        int icon = state ? R.drawable.build_pause : R.drawable.build_play;
        String action = state ? "com.velderel.pbook.intent.action.RadioPlayback2Service.PAUSE"
                : "com.velderel.pbook.intent.action.RadioPlayback2Service.PLAY"; // 'action' 用于创建播放/暂停按钮的 'PendingIntent'。

        // 为通知栏的默认点击行为（点击通知本身，而非按钮）创建一个 PendingIntent。
        PendingIntent clickIntent = null;
        // Only programs whose intent has intentype 2 get a tap target, which opens the paper
        // details screen for paperid. Any other program leaves clickIntent null, so tapping the
        // notification body does nothing.
        Programintent intent = program.intent;
        if (null != intent && intent.intentype == 2) {
            String paperid = intent.paperid;
            Intent gotoactivity = new Intent(service, PaperDetailsActivity.class);
            gotoactivity.putExtra("paperid", paperid);
            gotoactivity.putExtra("isfromraio", "GXT");
            // 创建明显的 Intent 来启动指定的 Activity，然后封装到 PendingIntent 中
            gotoactivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // FLAG_UPDATE_CURRENT is always set; FLAG_IMMUTABLE is added where required.
            int defaultIntentflag = Platform.INSTANCE.needsMutabilityFlag() ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
            // The request code is fixed at 1, so with FLAG_UPDATE_CURRENT each call replaces the
            // extras of the same pending intent instead of adding another.
            clickIntent = PendingIntent.getActivity(service, 1, gotoactivity, defaultIntentflag);
        }

        // --- 以下是通知的创建代码，将根据系统版本进行区分 ---
        Notification oldApiNotification; // 用于旧版本的 Notification 对象
        // Below API 26 this ends up as the same object as oldApiNotification, so every later
        // change applies to the built compat notification.
        Notification newApiNotification; // 用于 Android 8.0+ (API 26+) 的 Notification 对象

        // 创建一个基础的 NotificationCompat.Builder
        NotificationCompat.Builder baseBuilder = new NotificationCompat.Builder(service)
                .setSmallIcon(R.drawable.ic_stat_playing)
                .setContentTitle(program.title)
                .setContentText(program.subtitle);

        // 如果有设置通知点击事件，则添加到通知上
        if (clickIntent != null) {
            // The compat builder gets a content intent only when one exists. The API 26+ builder
            // below is handed clickIntent even when it is null.
            baseBuilder.setContentIntent(clickIntent);
        }
        baseBuilder.setShowWhen(true); // 显示时间戳

        // 1. 构建自定义布局和旧版本 Android (API < 26) 的通知
        RemoteViews oldApiView = new RemoteViews(service.getPackageName(), R.layout.collapsed_notification);
        // Each button's pending intent is built from the action string, so the play/pause and
        // close buttons target different broadcasts.
        oldApiView.setTextViewText(R.id.program_title, program.title);
        oldApiView.setImageViewResource(R.id.btn_play_pause, icon);
        // 点击播放/暂停按钮
        oldApiView.setOnClickPendingIntent(R.id.btn_play_pause, createActionIntent(action, program, service));
        // 点击关闭按钮
        oldApiView.setOnClickPendingIntent(R.id.btn_close, createActionIntent("com.velderel.pbook.intent.action.RadioPlayback2Service.STOP", program, service));
        // The compat builder is built here with the custom view. Its result is posted only below
        // API 26.
        baseBuilder.setContent(oldApiView); // 将自定义布局应用到 Builder
        oldApiNotification = baseBuilder.build(); // 从 Builder 构建出旧版本通知

        // 2. 为 Android 8.0+ (API 26+) 构建通知
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 使用新的 Notification.Builder 来构建通知，这是 API 26+ 的标准做法
            Notification.Builder newApiBuilder = new Notification.Builder(service, "MUSIC_CHANNEL_ID")
                    .setSmallIcon(R.drawable.ic_stat_playing)
                    .setContentTitle(program.title)
                    .setContentText(program.subtitle)
                    .setShowWhen(true)
                    .setContentIntent(clickIntent)
                    .setCustomContentView(oldApiView); // 使用为旧版本创建的 RemoteViews 作为自定义视图

            // The channel id "MUSIC_CHANNEL_ID" is expected to be registered with the notification
            // manager; this method does not create it.
            newApiNotification = newApiBuilder.build(); // 构建出新 API 的通知
        } else {
            // 对于旧版本，新通知直接使用旧通知对象
            newApiNotification = oldApiNotification;
        }

        // 手动将 RemoteViews 赋值给通知的相应字段，以兼容旧系统
        newApiNotification.contentView = oldApiView;

        // 为大视图也创建和赋值一个 RemoteViews
        RemoteViews newApiView = new RemoteViews(service.getPackageName(), R.layout.collapsed_notification);
        // A second RemoteViews with the same layout and the same bindings becomes the big view. It
        // is separate from contentView, so each view needs its own thumbnail call below.
        newApiView.setTextViewText(R.id.program_title, program.title);
        newApiView.setImageViewResource(R.id.btn_play_pause, icon);
        newApiView.setOnClickPendingIntent(R.id.btn_play_pause, createActionIntent(action, program, service));
        newApiView.setOnClickPendingIntent(R.id.btn_close, createActionIntent("com.velderel.pbook.intent.action.RadioPlayback2Service.STOP", program, service));
        newApiNotification.bigContentView = newApiView;

        // 设置节目封面图片（默认图）
        final Bitmap defaultAlbum = BitmapFactory.decodeResource(service.getResources(), R.drawable.ic_launcher);
        // This is set after both views are assigned, so both the collapsed and the expanded layout
        // show the launcher bitmap.
        newApiNotification.contentView.setImageViewBitmap(R.id.thumbnail, defaultAlbum);
        newApiNotification.bigContentView.setImageViewBitmap(R.id.thumbnail, defaultAlbum);

        // --- 根据播放状态，决定是设置为前台服务还是普通通知 ---
        if (state) {
            // 播放状态：设置为前台服务
            newApiNotification.flags |= Notification.FLAG_NO_CLEAR; // 添加策略：不可清除。
            // The same id 666 is used by startForeground and by notify below, so both calls update
            // one notification instead of posting two.
            service.startForeground(666, newApiNotification);
        } else {
            // 暂停状态：取消前台服务状态，保留通知
            service.stopForeground(false); // 'false' 表示保留通知栏通知
            // Setting the flags to 0 removes FLAG_NO_CLEAR and every other flag the builders set.
            // The deleteIntent then sends STOP when the user dismisses the notification.
            newApiNotification.flags = 0; // 清除所有标志，允许用户侧滑清除
            // 设置用户点击“清除”时触发的操作
            newApiNotification.deleteIntent = createActionIntent("com.velderel.pbook.intent.action.RadioPlayback2Service.STOP", program, service);
        }
        // 使用 ID 更新通知
        service.notificationManager.notify(666, newApiNotification);
    }

    /**
     * 创建一个 PendingIntent 用于处理通知中的按钮点击事件。
     *
     * @param action            Intent 的 Action 字符串。
     * @param program           要传递的当前节目对象。
     * @param applicationContext 应用的上下文（Context）。
     * @return 创建好的 PendingIntent。
     */
    public static PendingIntent createActionIntent(String action, Program program, Context applicationContext) {
        // The intent names no component, only an action, so any receiver registered for that
        // action gets it. The cast needs Program to implement Serializable. The request code is
        // action.hashCode(), so PLAY, PAUSE and STOP each keep their own pending intent, and
        // FLAG_UPDATE_CURRENT makes a repeated action carry the latest program.
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("program", (Serializable) program);
        // PendingIntent 的标志，需要时设置 FLAG_IMMUTABLE。
        int flag = Platform.INSTANCE.needsMutabilityFlag() ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        // 使用 action 的哈希码作为请求码，确保每个按钮有独立的 PendingIntent
        return PendingIntent.getBroadcast(applicationContext, action.hashCode(), intent, flag);
    }


}
