/*
 * Builds and posts the audio playback notification for a RadioPlayback2Service. updateNotification
 * picks icons and a play or pause action from isPlaying and the program's play mode. It fills a
 * custom RemoteViews layout with title, author and speed label, and wires its buttons to broadcast
 * PendingIntents made by the three factory methods. It builds with NotificationCompat, or on
 * Android 8.0+ with a channel-based Notification.Builder. While playing it posts through
 * startForeground; when paused it leaves foreground and makes the notification dismissable, both
 * under id 666.
 */
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.pagedetails.PaperDetailsActivity;
import com.velderel.pbook.service.Program;
import com.velderel.pbook.util.IGxtConstants;
import com.velderel.pbook.widget.audiov2.RadioPlayback2Service;
import com.velderel.pbook.widget.audiov2.audiov2.PlayMode;

import java.io.Serializable;

import util.RomInfo;

public class RadioNotificationHelper implements NotificationUpdater, IGxtConstants {

    @Override
    public void updateNotification(RadioPlayback2Service playback2Service, Program program, boolean isPlaying) {

        int nPlayPauseIcon;
        // The single-cycle icon is shown only when program.intent.id equals the STATE_Single_Cycle
        // enum name; every other mode shows the circle icon.
        int playModeRes = program.intent.id.equals(PlayMode.STATE_Single_Cycle.name()) ? R.drawable.fms_one : R.drawable.fms_circle;

        int playIcon;
        String action;
        // The state chooses both the icons and the action of the main button: while playing the
        // button shows pause and sends PAUSE, while stopped it shows play and sends PLAY.
        if (isPlaying) {
            playIcon = R.drawable.fm_playing;
            nPlayPauseIcon = R.drawable.fms_pause;
            action = "com.velderel.pbook.intent.action.RadioPlayback2Service.PAUSE";
        } else {
            playIcon = R.drawable.fr_fm_play_no_1;
            nPlayPauseIcon = R.drawable.fms_play;
            action = "com.velderel.pbook.intent.action.RadioPlayback2Service.PLAY";
        }

        Intent intent;
        // Tapping the notification body opens PaperDetailsActivity with program.path as "paperid"
        // plus an "isfromfm" marker; NEW_TASK is needed because the start comes from a service,
        // and CLEAR_TASK replaces the existing task.
        intent = new Intent(playback2Service, PaperDetailsActivity.class);
        intent.putExtra("paperid", program.path);
        intent.putExtra("isfromfm", "isfromfm");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Fixed request code 1 with FLAG_UPDATE_CURRENT makes repeated calls reuse one
        // PendingIntent whose extras are replaced by the latest program; FLAG_IMMUTABLE is added
        // only when RomInfo asks for it.
        PendingIntent pi = PendingIntent.getActivity(playback2Service, 1,
                intent, RomInfo.INSTANCE.needsImmutableFlag() ? (PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) : PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(playback2Service)
                .setSmallIcon(R.drawable.ic_stat_playing);

        if (pi != null) {
            builder.setContentIntent(pi);
        }
        builder.setShowWhen(true);

        final RemoteViews notificationView = new RemoteViews(playback2Service.getPackageName(), R.layout.fragmentradio_song);
        notificationView.setTextViewText(R.id.txt1, program.cover);
        notificationView.setTextViewText(R.id.txtime, program.author);

        // Only the exact values 0.8, 1.0, 1.25 and 1.5 set a label; any other speed leaves the
        // layout's own text in speedtxt.
        float intspeed = playback2Service.player.getSpeed2();

        if (intspeed == 0.8f) {
            notificationView.setTextViewText(R.id.speedtxt, "0.8X");
        }
        if (intspeed == 1.0f) {
            notificationView.setTextViewText(R.id.speedtxt, "1.0X");
        }
        if (intspeed == 1.25f) {
            notificationView.setTextViewText(R.id.speedtxt, "1.25X");
        }
        if (intspeed == 1.5f) {
            notificationView.setTextViewText(R.id.speedtxt, "1.5X");
        }

        // img3 is the play/pause button, img2 the play-mode button, img the status icon.
        notificationView.setImageViewResource(R.id.img3, nPlayPauseIcon);
        notificationView.setImageViewResource(R.id.img2, playModeRes);
        notificationView.setImageViewResource(R.id.img, playIcon);

        // img3 sends PAUSE or PLAY, img1 sends STOP, img2 sends FM_PLAY_MODE_BROADCAST; the speed
        // area sends ACTION_SETSPEED_INDEX with no program attached.
        notificationView.setOnClickPendingIntent(R.id.img3, createBroadcastIntent(action,
                program, playback2Service));
        notificationView.setOnClickPendingIntent(R.id.img1, createBroadcastIntent(
                "com.velderel.pbook.intent.action.RadioPlayback2Service.STOP", program, playback2Service));
        notificationView.setOnClickPendingIntent(R.id.img2, createActionIntent("FM_PLAY_MODE_BROADCAST",
                program, playback2Service, builder));
        notificationView.setOnClickPendingIntent(R.id.speedlay, createSpeedIntent(
                "com.velderel.pbook.intent.action.RadioPlayback2Service.ACTION_SETSPEED_INDEX", program, playback2Service, builder));
        builder.setContent(notificationView);

        Notification notification = builder.build();

        // Android 8.0+ requires a channel id, so the compat result is replaced by a notification
        // on "MUSIC_CHANNEL_ID" carrying the same title, text, content intent and custom view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelID = "MUSIC_CHANNEL_ID";
            Notification.Builder ctbuilder = new Notification.Builder(playback2Service, channelID)
                    .setSmallIcon(R.drawable.ic_stat_playing)
                    .setContentTitle(program.cover)
                    .setContentText(program.author)
                    .setShowWhen(true)
                    .setContentIntent(pi)
                    .setCustomContentView(notificationView);

            notification = ctbuilder.build();
        }

        // Set directly so whichever builder produced the notification carries the custom layout.
        notification.contentView = notificationView;

        // FLAG_NO_CLEAR stops the user swiping it away while audio plays, and startForeground ties
        // it to the service.
        if (isPlaying) {
            notification.flags |= Notification.FLAG_NO_CLEAR;
            playback2Service.startForeground(666, notification);
        } else {
            // stopForeground(false) keeps the notification visible; resetting flags to 0 makes it
            // dismissable, and dismissing it fires a STOP broadcast.
            playback2Service.stopForeground(false);
            notification.flags = 0;
            notification.deleteIntent = createBroadcastIntent("com.velderel.pbook.intent.action.RadioPlayback2Service.STOP",
                    program, playback2Service);
        }
        // Same id 666 as startForeground, so this updates the existing notification in place.
        playback2Service.notificationManager.notify(666, notification);

    }

    /**
     * Broadcast PendingIntent for an action with the program as a Serializable extra;
     * action.hashCode() as request code gives each action string its own PendingIntent.
     */
    public final PendingIntent createActionIntent(String action, Program program,
                                             RadioPlayback2Service playback2Service, NotificationCompat.Builder builder) {
        Intent intent;
        intent = new Intent();
        intent.setAction(action);
        intent.putExtra("program", (Serializable) program);
        return PendingIntent.getBroadcast(playback2Service, action.hashCode(), intent,
                RomInfo.INSTANCE.needsImmutableFlag() ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Same as createActionIntent but the broadcast carries only the action, no extras.
     */
    public final PendingIntent createSpeedIntent(String action, Program program,
                                            RadioPlayback2Service playback2Service, NotificationCompat.Builder builder) {
        Intent intent;
        intent = new Intent();
        intent.setAction(action);
        return PendingIntent.getBroadcast(playback2Service, action.hashCode(), intent,
                RomInfo.INSTANCE.needsImmutableFlag() ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Shared by the play/pause, STOP and delete intents; FLAG_UPDATE_CURRENT is always set, so the
     * attached program is refreshed for an action already in use.
     */
    public static PendingIntent createBroadcastIntent(String action, Program program,
                                                       Context context) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("program", (Serializable) program);
        return PendingIntent.getBroadcast(context, action.hashCode(), intent,
                RomInfo.INSTANCE.needsImmutableFlag() ? (PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) : PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
