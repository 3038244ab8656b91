/*
 * Runs background audio playback as a bound Android service: clients call through
 * MusicServiceBinder, which forwards to the MusicPlayer and MusicQueue held here, and the player
 * reports back through onPlaybackStatusChanged. Each status change becomes a string code in
 * playStatus, updates the foreground notification and lock-screen state, and is broadcast with
 * ACTION_SEND_PLAY_STATUS. Tracks whose song list id starts with "taskId_" get extra handling:
 * start and end times are logged per track, the position is kept in preferences, and auto-advance
 * halts once the logged time passes the track's required duration. onCreate builds the player,
 * queue, session and RemoteControlClient that later methods use without null checks, and onDestroy
 * releases them.
 */
package com.velderel.pbook.service.music;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.RemoteControlClient;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.velderel.pbook.R;
import com.velderel.pbook.common.manage.musicmanage.MusicPlaybackStatus;

import app.telvarix.TelvaRixTimes;
import app.constant.FilePathConst;
import playback.MusicPlayer;
import playback.PlayerListener;
import playlist.MusicQueue;
import app.file.FileUtil;
import app.util.AppUtils;
import app.util.ParseUtils;
import app.util.Platform;
import app.util.PreferenceUtil;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * @Description: 音频播放服务
 */

public class MusicService extends Service implements PlayerListener {

    /**
     * Created in setupMediaSession; its token is attached to every notification's MediaStyle, so
     * onCreate must set it up before the first buildNotification call.
     */
    public MediaSessionCompat mediaSession;
    /**
     * Created in registerMediaButton; its playback state is updated only for Started, Paused and
     * Stopped.
     */
    public RemoteControlClient remoteClient;

    /**
     * Both locks are acquired once in onCreate, held for the service's whole life and released in
     * onDestroy.
     */
    public WifiManager.WifiLock wifiLock;
    /**
     * Not reference counted, so the single release in onDestroy frees it regardless of how many
     * times it was acquired.
     */
    public PowerManager.WakeLock wakeLock;
    /**
     * Assigned late in onCreate, which is why removeNotification checks it for null.
     */
    public NotificationManagerCompat notificationManager;

    public MusicReceiver receiver;
    /**
     * Holds the service only through a WeakReference, so an outstanding client binder does not
     * keep the service object reachable.
     */
    public final MusicServiceBinder binder = new MusicServiceBinder(this);
    public MusicPlayer player;
    public MusicQueue musicQueue;

    /**
     * Last status code: "-1" Idle, "0" Initialized, "1" Preparing, "2" Prepared, "3" Started, "4"
     * Paused, "5" Stopped, "6" PlaybackCompleted, "7" Error, "8" anything else; null until the
     * first status change.
     */
    public String playStatus;
    /**
     * Cleared when a task track's logged time passes its target, which makes playNextTrack return
     * without advancing; set back to true on every Started status.
     */
    public boolean playbackAllowed = true;

    /**
     * Sent with the status code in the "playStatusChange" extra after every status change.
     */
    public static final String ACTION_SEND_PLAY_STATUS = "com.velderel.pbook.intent.action.MusicService.SEND_PLAY_STATUS";
    /**
     * CHANGE_PLAY_STATUS, STOP and PAUSE are the actions MusicReceiver listens for; the first two
     * are also fired by the notification buttons.
     */
    public static final String ACTION_CHANGE_PLAY_STATUS = "com.velderel.pbook.intent.action.MusicService.CHANGE_PLAY_STATUS";
    public static final String ACTION_STOP = "com.velderel.pbook.intent.action.MusicService.STOP";
    public static final String ACTION_PAUSE = "com.velderel.pbook.intent.action.MusicService.PAUSE";
    /**
     * Carries the new track in the "musicInfo" extra.
     */
    public static final String ACTION_MUSIC_SWITCHING = "com.velderel.pbook.intent.action.MusicService.MUSIC_SWITCHING";
    /**
     * Carries the task id, without its "taskId_" prefix, in the "taskId" extra.
     */
    public static final String ACTION_MUSIC_TASK_COMPLETED = "com.velderel.pbook.intent.action.MusicService.MUSIC_TASK_COMPLETED";

    /**
     * AIDL stub handed to clients from onBind; each method resolves the service from the weak
     * reference and forwards to its player or queue.
     */
    public static final class MusicServiceBinder extends IMusicService.Stub {

        public final WeakReference<MusicService> serviceRef;

        public MusicServiceBinder(MusicService serviceRef) {
            this.serviceRef = new WeakReference<>(serviceRef);
        }

        @Override
        public void stop() throws RemoteException {
            MusicService.getPlayer(serviceRef.get()).stop();
        }

        @Override
        public void next() throws RemoteException {
            // Passes true, whereas auto-advance in playNextTrack passes false; a null result
            // leaves the current track playing and sends nothing.
            MusicInfo info = MusicService.getMusicQueue(serviceRef.get()).next(true);
            if (info == null) {
                return;
            }
            // The switching broadcast goes out before the player loads the track, so it precedes
            // the status broadcasts for that track.
            broadcastMusicSwitchingOf(serviceRef.get(), info);
            setCurrentMusic(info);
        }

        @Override
        public void previous() throws RemoteException {
            MusicInfo info = MusicService.getMusicQueue(serviceRef.get()).previous();
            if (info == null) {
                return;
            }
            broadcastMusicSwitchingOf(serviceRef.get(), info);
            setCurrentMusic(info);
        }

        @Override
        public String getTitle() throws RemoteException {
            return MusicService.getMusicQueue(serviceRef.get()).getPlayMode();
        }

        @Override
        public int getDuration() throws RemoteException {
            return MusicService.getPlayer(serviceRef.get()).getDuration();
        }

        @Override
        public int getPosition() throws RemoteException {
            return MusicService.getPlayer(serviceRef.get()).getPosition();
        }

        @Override
        public float getSpeed() throws RemoteException {
            return MusicService.getPlayer(serviceRef.get()).getSpeed();
        }

        @Override
        public boolean isPlaying() throws RemoteException {
            return MusicService.getPlayer(serviceRef.get()).isPlaying();
        }

        @Override
        public void clearPlaylist() throws RemoteException {
            MusicService.getPlayer(serviceRef.get()).togglePlayback();
        }

        @Override
        public void seekTo(int msec) throws RemoteException {
            MusicService.getPlayer(serviceRef.get()).seekTo(msec);
        }

        @Override
        public void openFile(String path) {
            // Unlike next and previous, no switching broadcast is sent when a track is opened by
            // path.
            MusicInfo info = MusicService.getMusicQueue(serviceRef.get()).switchTo(path);
            setCurrentMusic(info);
        }

        @Override
        public void setDataSource(String path) {
            MusicService.getMusicQueue(serviceRef.get()).setPlayMode(path);
        }

        @Override
        public String getPath() throws RemoteException {
            return MusicService.getPlayStatus(serviceRef.get());
        }

        @Override
        public void pause() throws RemoteException {
            MusicService.getPlayer(serviceRef.get()).pause();
        }

        @Override
        public void play() throws RemoteException {
            MusicService.getPlayer(serviceRef.get()).start();
        }

        @Override
        public void setPlaylist(List<MusicInfo> musicList) {
            MusicService.getMusicQueue(serviceRef.get()).setList(musicList);
        }

        @Override
        public void setCurrentMusic(MusicInfo musicInfo) {
            // Shared entry point for loading a track; playNextTrack also calls it through the
            // binder field.
            MusicService.getPlayer(serviceRef.get()).setMusic(musicInfo);
        }

        @Override
        public MusicInfo getCurrentMusic() {
            return MusicService.getMusicQueue(serviceRef.get()).getCurrent();
        }

        @Override
        public void setSpeed(float speed) throws RemoteException {
            MusicService.getPlayer(serviceRef.get()).setSpeed(speed);
        }

    }

    /**
     * Maps each player status to a code, updates notification and RemoteControlClient where
     * relevant, then broadcasts the code for every status, including Idle and Initialized, which
     * touch nothing else.
     */
    @Override
    public void onPlaybackStatusChanged(MusicPlaybackStatus status) {
        if (status == MusicPlaybackStatus.Idle) {
            playStatus = "-1";
        } else if (status == MusicPlaybackStatus.Initialized) {
            playStatus = "0";
        } else if (status == MusicPlaybackStatus.Preparing) {
            playStatus = "1";
            updateNotification("1");
        } else if (status == MusicPlaybackStatus.Prepared) {
            playStatus = "2";
            updateNotification("2");
        } else if (status == MusicPlaybackStatus.Started) {
            // Order matters: the position is reset before the start time is logged, and both rely
            // on the player's current track already being the new one.
            playbackAllowed = true;
            resetPlayPosition();
            recordPlayStart();
            playStatus = "3";
            remoteClient.setPlaybackState(RemoteControlClient.PLAYSTATE_PLAYING);
            updateNotification(playStatus);
        } else if (status == MusicPlaybackStatus.Paused) {
            // The end time is logged and the position saved, so a later Started on the same track
            // keeps that saved position.
            recordPlayEnd();
            savePlayPosition();
            playStatus = "4";
            remoteClient.setPlaybackState(RemoteControlClient.PLAYSTATE_PAUSED);
            updateNotification(playStatus);
        } else if (status == MusicPlaybackStatus.Stopped) {
            // Stopped logs an end time but, unlike Paused, does not save the position.
            recordPlayEnd();
            playStatus = "5";
            remoteClient.setPlaybackState(RemoteControlClient.PLAYSTATE_STOPPED);
            updateNotification(playStatus);
        } else if (status == MusicPlaybackStatus.PlaybackCompleted) {
            // Completion and error both fall through to playNextTrack, so a failed track is
            // skipped rather than retried.
            playStatus = "6";
            updateNotification(playStatus);
            playNextTrack();
        } else if (status == MusicPlaybackStatus.Error) {
            playStatus = "7";
            updateNotification(playStatus);
            playNextTrack();
        } else {
            playStatus = "8";
        }

        Intent intent = new Intent();
        intent.setAction(ACTION_SEND_PLAY_STATUS);
        intent.putExtra("playStatusChange", playStatus);
        sendBroadcast(intent);
    }

    /**
     * Advances after a track ends or fails; the end time is logged first because recordPlayEnd can
     * clear playbackAllowed through recordPlayEvent, and the check after it then stops a track
     * that just met its target from being followed.
     */
    public final void playNextTrack() {
        flushLog();
        recordPlayEnd();
        if (!playbackAllowed) {
            return;
        }
        // play mode "2" replays the current track instead of advancing
        if ("2".equals(musicQueue.getPlayMode())) {
            MusicInfo info = musicQueue.getCurrent();
            binder.setCurrentMusic(info);
        } else {
            // A null result means the queue has nothing to advance to, so playback stays finished
            // and no switching broadcast is sent.
            MusicInfo info = musicQueue.next(false);
            if (info == null) {
                return;
            }
            broadcastMusicSwitching(info);
            binder.setCurrentMusic(info);
        }

    }

    /**
     * stopForeground(true) drops foreground state and its notification; the extra cancel of the
     * same id 666 also clears it when it was posted through notify.
     */
    public final void removeNotification() {
        stopForeground(true);
        if (notificationManager != null) {
            notificationManager.cancel(666);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Replaces a released player so a later start of the service has a usable one; the new
        // player starts without any current track.
        if (player.isReleased()) {
            player = new MusicPlayer(this);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Rebuilds the notification on each call; for example status "3" shows the pause icon on the
     * toggle action, any other code shows the play icon, and a missing current track falls back to
     * the default title.
     */
    public void updateNotification(String playbackStatus) {
        MusicInfo musicInfo = player.getCurrentMusic();
        String title = musicInfo == null ? "磨耳朵曲库" : musicInfo.getTitle();
        int icon = playbackStatus.equals("3") ? R.drawable.build_pause : R.drawable.build_play;

        Notification notification = buildNotification(title, icon, true);
        // startForeground is repeated with the same id 666 on each update, keeping the service in
        // the foreground while notify replaces the visible notification.
        startForeground(666, notification);
        notificationManager.notify(666, notification);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Setup order matters: registerMediaButton creates remoteClient before any status can
        // arrive, and setupMediaSession runs before buildNotification needs the session token.
        int os = Build.VERSION.SDK_INT;
        NotificationChannel serviceChannel;

        player = new MusicPlayer(this);
        musicQueue = new MusicQueue();
        receiver = new MusicReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_CHANGE_PLAY_STATUS);
        filter.addAction(ACTION_PAUSE);
        filter.addAction(ACTION_STOP);
        AppUtils.registerPrivateReceiver(this, receiver, filter);

        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The Wi-Fi lock is created in full mode.
        wifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL, "wifi_lock");
        wifiLock.acquire();

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();

        registerMediaButton();

        setupMediaSession();

        notificationManager = NotificationManagerCompat.from(this);

        // The channel and the initial foreground notification are created only on API 26 and
        // above; later notifications use the same channel id.
        if (os >= Build.VERSION_CODES.O) {
            serviceChannel = new NotificationChannel("MUSIC_CHANNEL_ID", "曲库播放",
                    NotificationManager.IMPORTANCE_LOW);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(serviceChannel);

            // Initial notification has no action buttons; updateNotification adds them once the
            // player reports Preparing or later.
            Notification notification = buildNotification("磨耳朵曲库",
                    R.drawable.build_play, false);

            startForeground(666, notification);
        }

    }

    /**
     * Assembles the media-style notification; with showActions the first action toggles playback
     * through ACTION_CHANGE_PLAY_STATUS using the given icon and the second sends ACTION_STOP.
     */
    public final Notification buildNotification(String title, int icon, boolean showActions) {
        Bitmap art = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,
                "MUSIC_CHANNEL_ID")
                .setSmallIcon(R.drawable.ic_stat_playing)
                .setLargeIcon(art)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                .setContentTitle(title)
                .setContentText("")
                .setOngoing(true)
                .setCategory(Notification.CATEGORY_TRANSPORT);

        // A content intent with an empty Intent is set only when Platform reports that a
        // mutability flag is needed.
        if (Platform.INSTANCE.needsMutabilityFlag()) {
            Intent openIntent = new Intent();
            PendingIntent openPending = PendingIntent.getActivity(this, 0,
                    openIntent, PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(openPending);
        }

        if (showActions) {
            builder.addAction(icon, "",
                            buildBroadcastIntent(ACTION_CHANGE_PLAY_STATUS))
                    .addAction(R.drawable.build_close, "",
                            buildBroadcastIntent(ACTION_STOP));
        }

        builder.setShowWhen(false);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                .setMediaSession(mediaSession.getSessionToken()));
        return builder.build();
    }


    /**
     * Releases the session, unregisters lock-screen and media-button hooks, frees both locks,
     * removes the notification, unregisters MusicReceiver and finally releases the player;
     * clearing player makes isTaskPlayback return false afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaSession.release();
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.unregisterRemoteControlClient(remoteClient);
        audioManager.unregisterMediaButtonEventReceiver(new ComponentName(getPackageName(),
                MediaButtonIntentReceiver.class.getName()));
        wakeLock.release();
        wifiLock.release();
        removeNotification();
        unregisterReceiver(receiver);
        player.release();
        player = null;
    }

    /**
     * Wraps an action in a broadcast PendingIntent addressed to this app's package, which
     * MusicReceiver picks up.
     */
    public final PendingIntent buildBroadcastIntent(String event) {
        Intent intent = new Intent();
        intent.setAction(event);
        intent.setPackage(getPackageName());
        // Using event.hashCode() as the request code gives each action its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes an existing one; FLAG_IMMUTABLE is added only when
        // Platform reports a mutability flag is needed.
        return PendingIntent.getBroadcast(this, event.hashCode(), intent,
                Platform.INSTANCE.needsMutabilityFlag() ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
    }


    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Logs a start time only for task tracks; for example "start:1000," is appended to that
     * track's log.
     */
    public final void recordPlayStart() {
        if (isTaskPlayback()) {
            recordPlayEvent("start:" + System.currentTimeMillis() + ",");
        }
    }

    /**
     * Logs an end time for task tracks; it may run more than once for one play, for example once
     * on Paused and again in playNextTrack.
     */
    public final void recordPlayEnd() {
        if (isTaskPlayback()) {
            recordPlayEvent("end:" + System.currentTimeMillis() + ",");
        }
    }

    /**
     * Appends events to a per-track log file named by the track id. Two calls give e.g.
     * "start:1000,end:61000,". Every write is reported to TelvaRixTimes.
     */
    public final void recordPlayEvent(String playTime) {
        if (isTaskPlayback()) {
            MusicInfo musicInfo = musicQueue.getCurrent();
            String logPath = FilePathConst.TASK_LOG_DIR + musicInfo.getSongListId();
            // Reads the whole log, appends the event and writes it back, so each event costs a
            // full file read and write.
            String logData = FileUtil.readText(logPath) + playTime;
            FileUtil.writeText(logPath, logData);
            TelvaRixTimes.recordModifiedFile(musicInfo.getSongListId());

            // Only tasks of type "0" have a completion threshold; the track's duration field is
            // scaled by 1000, so "60" gives 60000, and compared with the total TelvaRixTimes sums
            // from the log.
            if ("0".equals(musicInfo.getTaskType())) {
                if (TelvaRixTimes.sumStudyTime(logData, player.getDuration()) > ParseUtils.parseLong(musicInfo.getDuration()) * 1000L) {
                    playbackAllowed = false;
                    // The prefix is stripped before broadcasting, so "taskId_42" is sent as "42".
                    broadcastTaskCompleted(player.getCurrentMusic().getSongListId().replace("taskId_", ""));
                }
            }

        }
    }

    /**
     * Runs before each auto-advance, and only for task tracks.
     */
    public final void flushLog() {
        if (isTaskPlayback()) {
            TelvaRixTimes.resetPlayPosition();
        }
    }

    /**
     * Stores the position together with the track path as its key; a position equal to or past the
     * duration is not saved.
     */
    public final void savePlayPosition() {
        if (isTaskPlayback()) {
            String key = player.getCurrentMusic().getPath();
            if (player.getPosition() < player.getDuration()) {
                PreferenceUtil pref = PreferenceUtil.getInstance();
                pref.putInt("PlayPosition", player.getPosition());
                pref.putString("PlayPositionKey", key);
            }
        }
    }

    /**
     * Zeroes the saved position only when it belongs to a different track; restarting the same
     * path keeps the position stored by savePlayPosition.
     */
    public final void resetPlayPosition() {
        if (isTaskPlayback()) {
            String key = player.getCurrentMusic().getPath();
            PreferenceUtil pref = PreferenceUtil.getInstance();
            if (!pref.getString("PlayPositionKey", "").equals(key)) {
                pref.putInt("PlayPosition", 0);
                pref.putString("PlayPositionKey", key);
            }
        }
    }

    /**
     * True only when a player exists, it has a current track and that track's song list id starts
     * with "taskId_"; every logging and position method relies on this gate.
     */
    public final boolean isTaskPlayback() {
        if (player != null) {
            MusicInfo musicInfo = player.getCurrentMusic();
            if (musicInfo != null && musicInfo.getSongListId().startsWith("taskId_")) {
                return true;
            }
        }
        return false;
    }

    public final void broadcastMusicSwitching(MusicInfo musicInfo) {
        Intent intent = new Intent();
        intent.setAction(ACTION_MUSIC_SWITCHING);
        intent.putExtra("musicInfo", musicInfo);
        sendBroadcast(intent);
    }

    public final void broadcastTaskCompleted(String taskId) {
        Intent intent = new Intent();
        intent.setAction(ACTION_MUSIC_TASK_COMPLETED);
        intent.putExtra("taskId", taskId);
        sendBroadcast(intent);
    }

    /**
     * Registered in onCreate for the three control actions; handles notification buttons and other
     * in-app control broadcasts.
     */
    public class MusicReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without an action are ignored before the switch, since switching on a
            // null string would throw.
            if (intent == null || TextUtils.isEmpty(intent.getAction())) {
                return;
            }

            String action = intent.getAction();

            switch (action) {

                case MusicService.ACTION_CHANGE_PLAY_STATUS:
                    MusicService.getPlayer(MusicService.this).togglePlayback();
                    break;

                case MusicService.ACTION_PAUSE:
                    // Pauses only while playing, so a pause request in any other state does
                    // nothing.
                    if (MusicService.getPlayer(MusicService.this).isPlaying()) {
                        MusicService.getPlayer(MusicService.this).pause();
                    }
                    break;

                case MusicService.ACTION_STOP:
                    // Stopping also removes the notification, taking the service out of the
                    // foreground.
                    MusicService.getPlayer(MusicService.this).stop();
                    removeNotificationOf(MusicService.this);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * When Platform reports a mutability flag is needed, the session gets an explicit immutable
     * media-button PendingIntent with request code 1, kept apart from code 0 used in
     * registerMediaButton.
     */
    public final void setupMediaSession() {
        if (Platform.INSTANCE.needsMutabilityFlag()) {
            Intent buttonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
            PendingIntent mbrIntent = PendingIntent.getBroadcast(getApplicationContext()
                    , 1, buttonIntent, PendingIntent.FLAG_IMMUTABLE);
            mediaSession = new MediaSessionCompat(this,
                    "HuiSharing", null, mbrIntent);
        } else {
            mediaSession = new MediaSessionCompat(this, "HuiSharing");
        }

        // Play, pause and stop from the session are forwarded to the player; its status changes
        // then update notification and state as usual.
        mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                MusicService.getPlayer(MusicService.this).start();
            }

            @Override
            public void onPause() {
                MusicService.getPlayer(MusicService.this).pause();
            }

            @Override
            public void onStop() {
                MusicService.getPlayer(MusicService.this).stop();
            }

            @Override
            public void onSkipToNext() {
            }

            @Override
            public void onSkipToPrevious() {
            }

            @Override
            public void onSeekTo(long pos) {
            }
        });
        // Declares that the session handles media buttons and transport controls, then activates
        // it so it can receive them.
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        mediaSession.setActive(true);
    }

    /**
     * Legacy lock-screen and media-button hookup: routes media-button events to
     * MediaButtonIntentReceiver and creates the RemoteControlClient that onPlaybackStatusChanged
     * updates.
     */
    public final void registerMediaButton() {

        ComponentName eventReceiver = new ComponentName(
                getPackageName(),
                MediaButtonIntentReceiver.class.getName()
        );

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        audioManager.registerMediaButtonEventReceiver(eventReceiver);
        Intent buttonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        buttonIntent.setComponent(eventReceiver);

        PendingIntent mbrIntent = PendingIntent.getBroadcast(
                getApplicationContext(),
                0,
                buttonIntent,
                Platform.INSTANCE.needsMutabilityFlag() ? PendingIntent.FLAG_IMMUTABLE
                        : 0
        );

        remoteClient = new RemoteControlClient(mbrIntent);
        audioManager.registerRemoteControlClient(remoteClient);

        // Only play, pause and stop are advertised to the lock screen.
        remoteClient.setTransportControlFlags(
                RemoteControlClient.FLAG_KEY_MEDIA_PLAY |
                        RemoteControlClient.FLAG_KEY_MEDIA_PAUSE |
                        RemoteControlClient.FLAG_KEY_MEDIA_STOP
        );
    }

    /**
     * These static accessors let the binder and inner classes reach service state; each
     * dereferences the given service without a null check.
     */
    public static MusicPlayer getPlayer(MusicService service) {
        return service.player;
    }

    public static void removeNotificationOf(MusicService service) {
        service.removeNotification();
    }

    public static MusicQueue getMusicQueue(MusicService service) {
        return service.musicQueue;
    }

    public static void broadcastMusicSwitchingOf(MusicService service, MusicInfo musicInfo) {
        service.broadcastMusicSwitching(musicInfo);
    }

    public static String getPlayStatus(MusicService service) {
        return service.playStatus;
    }

}
