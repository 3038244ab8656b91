/*
 * Runs audio playback as an Android service around one RadioPlayer, driven three ways: start
 * commands carrying a Program, broadcasts handled by PlaybackReceiver, and the RadioService binder
 * returned from onBind. The player reports back through the PlayerCallback methods, which refresh
 * the playback notification through updateNotification and re-broadcast program and playing-state
 * changes for the UI. The foreground flag records whether a playback notification is believed to
 * be showing, so updateNotification only tears it down when one is up. onCreate creates the
 * player, registers the receiver and takes a Wi-Fi lock; onDestroy undoes these in turn.
 */
package com.velderel.pbook.widget.audiov2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;

import com.velderel.pbook.service.Program;
import com.velderel.pbook.service.RadioService;
import com.velderel.pbook.util.IGxtConstants;
import com.velderel.pbook.widget.audiov2.audiov2.PlayMode;

import app.player.AbstractPlayer;
import app.player.PlayerCallback;
import app.player.PlayerNotificationHelper;
import app.player.RadioPlayer;
import app.util.AppUtils;
import notification.RadioNotificationHelper;

import java.io.Serializable;

public class RadioPlayback2Service extends Service implements IGxtConstants, PlayerCallback {

    public static final String COMPLETE_ACTION = "com.velderel.pbook.intent.action.RadioPlayback2Service.COMPLETE";
    public static final String PLAY_AT_ONCE_ACTION = "com.velderel.pbook.intent.action.RadioPlayback2Service.PLAYATONCE";
    public static final String SET_SPEED_ACTION = "com.velderel.pbook.intent.action.RadioPlayback2Service.SETSPEED";
    public static final String SET_SPEED_INDEX_ACTION = "com.velderel.pbook.intent.action.RadioPlayback2Service.ACTION_SETSPEED_INDEX";
    /**
     * Extra keys shared by the broadcasts this service sends and the intents it reads;
     * PROGRAM_LIST_KEY holds one serialized Program, not a list.
     */
    public static final String PROGRAM_LIST_KEY = "program_list";
    public static final String PROGRAM_POSITION_KEY = "program_position";
    public static final String PROGRAM_KEY = "program";
    public static final String IS_PLAYING_KEY = "is_playing";
    public static final String POSITION_KEY = "position";
    public static final String PROGRAM_CHANGED_ACTION = "com.velderel.pbook.intent.action.RadioPlayback2Service.PROGRAM_CHANGED";
    public static final String PLAYING_STATUS_CHANGED_ACTION = "com.velderel.pbook.intent.action.RadioPlayback2Service.PLAYING_STATUS_CHANGED";
    public static final String PLAY_ACTION = "com.velderel.pbook.intent.action.RadioPlayback2Service.PLAY";
    public static final String PAUSE_ACTION = "com.velderel.pbook.intent.action.RadioPlayback2Service.PAUSE";
    public static final String PAUSE_FOR_STOP_ACTION = "com.velderel.pbook.intent.action.RadioPlayback2Service.PAUSE4Stop";
    public static final String PLAY_OR_PAUSE_ACTION = "com.velderel.pbook.intent.action.RadioPlayback2Service.PLAYORPAUSE";
    public static final String PLAY_UNTIL_END_ACTION = "com.velderel.pbook.intent.action.RadioPlayback2Service.ACTION_PLAYUntilEnd";
    public static final String NEXT_ACTION = "com.velderel.pbook.intent.action.RadioPlayback2Service.NEXT";
    public static final String PREVIOUS_ACTION = "com.velderel.pbook.intent.action.RadioPlayback2Service.PREVIOUS";
    public static final String SEEK_TO_POSITION_ACTION = "com.velderel.pbook.intent.action.RadioPlayback2Service.SEEK_TO_POSITION";
    public static final String SEEK_TO_PERCENT_ACTION = "com.velderel.pbook.intent.action.RadioPlayback2Service.SEEK_TO_PERCENT";
    public static final String STOP_ACTION = "com.velderel.pbook.intent.action.RadioPlayback2Service.STOP";
    public static final String SELECT_PROGRAM_LIST_ACTION = "com.velderel.pbook.intent.action.RadioPlayback2Service.SELECT_PROGRAM_LIST";
    /**
     * Created by initPlayer in onCreate, and again by onStartCommand if it is null; onDestroy
     * releases it and sets it to null.
     */
    public AbstractPlayer player;
    /**
     * Acquired in onCreate and released in onDestroy, so it is held for the whole life of the
     * service, not only while playing.
     */
    public WifiManager.WifiLock wifiLock;
    public PlaybackReceiver receiver;
    /**
     * Last Program received with PLAY_OR_PAUSE_ACTION; it only decides whether the periodic
     * progress save is started.
     */
    public Program currentProgram;
    /**
     * Created lazily on the first PLAY_OR_PAUSE_ACTION whose program is selected, then drives the
     * once-per-second save of message 101.
     */
    public PlaybackHandler playbackHandler;
    public NotificationManager notificationManager;

    /**
     * PlayerCallback hook: refreshes the notification as not playing and broadcasts
     * COMPLETE_ACTION with the player's current program.
     */
    @Override
    public void getState() {
        updateNotification(player.getProgram(), false);
        Intent intent = new Intent();
        intent.setAction(COMPLETE_ACTION);
        intent.putExtra(PROGRAM_KEY, (Serializable) player.getProgram());
        sendBroadcast(intent);
    }

    /**
     * Refreshes the notification with the reported state, then broadcasts
     * PLAYING_STATUS_CHANGED_ACTION carrying both the program and the playing flag.
     */
    @Override
    public void onPlayStateChanged(boolean isPlaying, Program program) {
        updateNotification(program, isPlaying);
        Intent intent = new Intent();
        intent.setAction(PLAYING_STATUS_CHANGED_ACTION);
        intent.putExtra(PROGRAM_KEY, (Serializable) program);
        intent.putExtra(IS_PLAYING_KEY, isPlaying);
        sendBroadcast(intent);
    }

    /**
     * Broadcasts PROGRAM_CHANGED_ACTION with the player's current program after showing the
     * notification as not playing.
     */
    @Override
    public void getProgram() {
        Program program = player.getProgram();
        updateNotification(program, false);
        Intent intent = new Intent();
        intent.setAction(PROGRAM_CHANGED_ACTION);
        intent.putExtra(PROGRAM_KEY, (Serializable) program);
        sendBroadcast(intent);
    }

    /**
     * Set true by startPlayback and false by stopPlayback; onCreate also sets it true on Android
     * 8.0 and above, because startForeground has already posted a notification there.
     */
    public boolean foreground = false;

    /**
     * Builds the notification from the player's current program, not from the program handed to
     * updateNotification; it returns quietly when there is no player, program or program.intent,
     * and exceptions from the helpers are only logged.
     */
    public final void startPlayback(boolean isPlaying) {
        try {
            if (player == null || player.getProgram() == null || player.getProgram().intent == null)
                return;
            int intentype = player.getProgram().intent.intentype;
            // intent types 16 and 17 use the radio-style notification
            if (intentype != 16 && intentype != 17) {
                foreground = true;
                PlayerNotificationHelper.updateNotification(this, player.getProgram(), isPlaying);
            } else {
                foreground = true;
                RadioNotificationHelper rHelper = new RadioNotificationHelper();
                rHelper.updateNotification(this, player.getProgram(), isPlaying);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }

    }

    /**
     * Shows the notification only for a non-null, enabled program; otherwise it is removed, but
     * only while foreground is set, so a run of disabled updates calls stopForeground once.
     */
    public final void updateNotification(Program program, boolean isPlaying) {
        if (program != null && program.enabled) {
            startPlayback(isPlaying);
        } else if (foreground) {
            stopPlayback();
        }
    }

    /**
     * Clears foreground, leaves the foreground state and also cancels notification id 666, the id
     * onCreate passes to startForeground.
     */
    public final void stopPlayback() {
        foreground = false;
        stopForeground(true);
        if (notificationManager != null) {
            notificationManager.cancel(666);
        }
    }

    /**
     * Uses "FM_PLAY_MODE_BROADCAST_UI", a different action from the "FM_PLAY_MODE_BROADCAST" the
     * receiver listens for, so the service does not receive its own reply.
     */
    public void sendPlayModeBroadcast(boolean isPlay, Program program) {
        Intent intent = new Intent();
        intent.setAction("FM_PLAY_MODE_BROADCAST_UI");
        intent.putExtra(PROGRAM_KEY, (Serializable) program);
        intent.putExtra(IS_PLAYING_KEY, isPlay);
        sendBroadcast(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * initPlayer runs before the receiver is registered, so a broadcast handled straight after
     * registration finds a player.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        String channelId = "MUSIC_CHANNEL_ID";
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // 兼容8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8.0 and above the service goes to the foreground at once, using a
            // minimum-importance channel and an empty placeholder notification with id 666.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "曲库播放", NotificationManager.IMPORTANCE_MIN);
            notificationManager.createNotificationChannel(notificationChannel);
            startForeground(666, new Notification.Builder(this, channelId).build());
        }
        initPlayer();
        receiver = new PlaybackReceiver();
        // Mirrors the startForeground call above: foreground is true only when that placeholder
        // was posted, so a later disabled program leads to stopPlayback.
        foreground = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        IntentFilter filter = new IntentFilter();
        filter.addAction(SELECT_PROGRAM_LIST_ACTION);
        filter.addAction(PLAY_ACTION);
        filter.addAction(PAUSE_ACTION);
        filter.addAction(NEXT_ACTION);
        filter.addAction(STOP_ACTION);
        filter.addAction(PREVIOUS_ACTION);
        filter.addAction(SEEK_TO_POSITION_ACTION);
        filter.addAction(SEEK_TO_PERCENT_ACTION);
        filter.addAction(PLAY_UNTIL_END_ACTION);
        filter.addAction(PLAY_AT_ONCE_ACTION);
        filter.addAction(PLAY_OR_PAUSE_ACTION);
        filter.addAction(SET_SPEED_ACTION);
        filter.addAction(SET_SPEED_INDEX_ACTION);
        filter.addAction(PAUSE_FOR_STOP_ACTION);
        // Play-mode toggle request; the answer goes out under a different action from
        // sendPlayModeBroadcast.
        filter.addAction("FM_PLAY_MODE_BROADCAST");
        filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);//拔掉耳机的广播
        // Only broadcasts from this app and the system reach the receiver.
        AppUtils.registerPrivateReceiver(this, receiver, filter);
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "wifi_lock");
        wifiLock.acquire();
    }



    /**
     * Pending 101 messages are removed first, which ends the one-second save loop before the
     * player is released and set to null.
     */
    @Override
    public void onDestroy() {
        try {
            if (playbackHandler != null)
                playbackHandler.removeCallbacksAndMessages(null);
            stopPlayback();
            player.release();
            player = null;
            unregisterReceiver(receiver);
            wifiLock.release();
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * A null intent is passed straight to super; otherwise the player is recreated if onDestroy
     * cleared it, and a Program under PROGRAM_LIST_KEY starts playing at once. Every path returns
     * super's value.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        if (player == null)
            initPlayer();
        Bundle bundle = intent.getExtras();
        if (bundle != null && bundle.containsKey(PROGRAM_LIST_KEY)) {
            Program programList = (Program) bundle.getSerializable(PROGRAM_LIST_KEY);
            this.player.play(programList);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Saves RadioPlayer progress whenever a client unbinds.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        AppUtils.log("GXT", "onUnbind");
        if (player != null && player instanceof RadioPlayer) {
            RadioPlayer radioPlayer = (RadioPlayer) player;
            radioPlayer.saveProgress();
        }
        return super.onUnbind(intent);
    }

    /**
     * Message 101 saves RadioPlayer progress and re-posts itself one second later, giving a save
     * about every second until onDestroy removes the messages. removeMessages before re-posting
     * collapses any duplicate 101s queued by repeated PLAY_OR_PAUSE_ACTION broadcasts into one.
     */
    public class PlaybackHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 101) {
                if (player != null && player instanceof RadioPlayer)
                    ((RadioPlayer) player).saveProgress();
                playbackHandler.removeMessages(101);
                playbackHandler.sendEmptyMessageDelayed(101, 1000);
            }
        }
    }

    /**
     * Maps each registered action to a player call.
     */
    public class PlaybackReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A switch on a null String throws, so null and empty actions are rejected here first.
            if (intent == null || AppUtils.isEmpty(intent.getAction()))
                return;
            switch (intent.getAction()) {
                case PLAY_ACTION:
                    player.resume();
                    break;
                // Switches to the given program with false as the second argument; when that
                // program is selected it clears positionRestored and starts the progress save loop
                // one second later.
                case PLAY_OR_PAUSE_ACTION:
                    Program programList = (Program) intent.getSerializableExtra(PROGRAM_LIST_KEY);
                    player.switchProgram(programList, false);
                    currentProgram = programList;
                    if (currentProgram != null && currentProgram.selected) {
                        if (player != null && player instanceof RadioPlayer)
                            ((RadioPlayer) player).positionRestored = false;
                        if (playbackHandler == null)
                            playbackHandler = new PlaybackHandler();
                        playbackHandler.sendEmptyMessageDelayed(101, 1000);
                    }
                    break;
                case PAUSE_ACTION:
                // Unplugging headphones (ACTION_AUDIO_BECOMING_NOISY) pauses exactly as
                // PAUSE_ACTION does.
                case AudioManager.ACTION_AUDIO_BECOMING_NOISY:
                    player.pause();
                    break;
                // After pausing, intentype becomes 29, which is neither 16 nor 17, so the next
                // startPlayback uses PlayerNotificationHelper.
                case PAUSE_FOR_STOP_ACTION:
                    player.pause();
                    if (player.getProgram() != null)
                        player.getProgram().intent.intentype = 29;
                    break;
                // Pauses and drops the notification and foreground state; the player itself is
                // kept.
                case STOP_ACTION:
                    player.pause();
                    stopPlayback();
                    break;
                case SEEK_TO_POSITION_ACTION:
                    // The position defaults to 0 when the extra is absent, so a bare request seeks
                    // to the start.
                    int position = intent.getIntExtra(POSITION_KEY, 0);
                    player.seekTo(position);
                    break;
                // Toggles program.intent.id: STATE_Single_Cycle becomes STATE_ORDER_Cycle, and any
                // other value, null included, becomes STATE_Single_Cycle. The notification and the
                // UI broadcast then show the new mode.
                case "FM_PLAY_MODE_BROADCAST":
                    if (player != null && player.getProgram() != null) {
                        Program program =player.getProgram();
                        if (PlayMode.STATE_Single_Cycle.name().equals(program.intent.id))
                            program.intent.id = PlayMode.STATE_ORDER_Cycle.name();
                        else
                            program.intent.id = PlayMode.STATE_Single_Cycle.name();
                        startPlayback(player.isPlaying());
                        sendPlayModeBroadcast(player.isPlaying(), program);
                    }
                    break;
                // Starts the given program at once through play, unlike the switchProgram calls of
                // the neighbouring actions.
                case PLAY_AT_ONCE_ACTION:
                    Program psp2 = (Program) intent.getSerializableExtra(PROGRAM_LIST_KEY);
                    player.play(psp2);
                    break;
                // Same switchProgram call as PLAY_OR_PAUSE_ACTION but with true, and without
                // starting the save loop.
                case PLAY_UNTIL_END_ACTION:
                    Program programList1 = (Program) intent.getSerializableExtra(PROGRAM_LIST_KEY);
                    player.switchProgram(programList1, true);
                    break;
                case SET_SPEED_ACTION:
                    // The speed travels under POSITION_KEY and defaults to 1.
                    float index = intent.getFloatExtra(POSITION_KEY, 1);
                    if(player != null){
                        player.setSpeed(index);
                    }
                    break;
                case SET_SPEED_INDEX_ACTION:
                    // Steps the speed 0.8, 1.0, 1.25, 1.5 and back: any current speed not equal to
                    // 0.8, 1.0 or 1.25, such as 1.5 or 2.0, goes to 0.8.
                    float speed =  player.getSpeed2();
                    if(speed == 0.8f)
                        player.setSpeed(1.0f);
                    else if(speed == 1.0f)
                        player.setSpeed(1.25f);
                    else if(speed == 1.25f)
                        player.setSpeed(1.5f);
                    else
                        player.setSpeed(0.8f);
                    // In this branch the radio-style notification is used whatever the program's
                    // intentype.
                    RadioNotificationHelper rHelper = new RadioNotificationHelper();
                    rHelper.updateNotification(RadioPlayback2Service.this, player.getProgram(), player.isPlaying());
                    break;
                case SEEK_TO_PERCENT_ACTION:
                    break;
                case NEXT_ACTION:
                    break;
                case PREVIOUS_ACTION:
                    break;
            }
        }
    }

    /**
     * Binder handed to every client by onBind; each method forwards to the current player.
     */
    public IBinder binder = new RadioService.Stub() {

        @Override
        public void stop() throws RemoteException {
            player.pause();
        }

        @Override
        public void setSpeed(float speed) throws RemoteException {
            player.setSpeed(speed);
        }

        @Override
        public void setRepeatMode(int mode) throws RemoteException {
        }

        @Override
        public float getSpeed() throws RemoteException {
            return player.getSpeed2();
        }

        // Reports -1 in every case.
        @Override
        public int getQueueSize() throws RemoteException {
            return -1;
        }

        @Override
        public Program getCurrentProgram() throws RemoteException {
            return player.getProgram();
        }

        // Returns the program's intentype, or -1 when there is no player, program or intent.
        @Override
        public int getCurrentIndex() throws RemoteException {
            if(player != null && player.getProgram() != null && player.getProgram().intent != null)
                return player.getProgram().intent.intentype;
            else
                return -1;
        }

        // Returns the program's name, or null when there is no player or program.
        @Override
        public String getArtist() throws RemoteException {
            if(player != null && player.getProgram() != null)
                return player.getProgram().name;
            else
                return null;
        }

        // Returns the program's path, or null when there is no player or program.
        @Override
        public String getTitle() throws RemoteException {
            if(player != null && player.getProgram() != null)
                return player.getProgram().path;
            else
                return null;
        }

        @Override
        public void play() throws RemoteException {
            player.resume();
        }

        @Override
        public void pause() throws RemoteException {
            player.pause();
        }

        @Override
        public void next() throws RemoteException {
        }

        @Override
        public void previous() throws RemoteException {
        }

        @Override
        public void playAt(int playPosition) throws RemoteException {
            player.seekTo(playPosition);
        }

        // setProgram and enqueue differ only in the flag passed to switchProgram, matching
        // PLAY_UNTIL_END_ACTION (true) and PLAY_OR_PAUSE_ACTION (false).
        @Override
        public void setProgram(Program program) throws RemoteException {
            player.switchProgram(program, true);
        }

        @Override
        public void enqueue(Program program) throws RemoteException {
            player.switchProgram(program, false);
        }

        @Override
        public boolean isPlaying() throws RemoteException {
            // Returns false instead of calling into a missing player.
            return player != null && player.isPlaying();
        }

        @Override
        public long getPosition() throws RemoteException {
            return player.getPosition();
        }

        @Override
        public long getDuration() throws RemoteException {
            return player.getDuration();
        }

    };

    /**
     * The service is passed as both the Context and the PlayerCallback, so player events come back
     * to the callback methods above.
     */
    public final void initPlayer() {
        player = new RadioPlayer(this, this);
    }

}
