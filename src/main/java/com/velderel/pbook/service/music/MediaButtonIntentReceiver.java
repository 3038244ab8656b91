/*
 * Turns headset and media key broadcasts into playback commands for the music service, and opens
 * the music library when the key is held down. onReceive decides what each key press means.
 * Headset-hook clicks go through the static Handler, so a quick burst of clicks counts as one
 * play/pause toggle. A hold longer than DOUBLE_CLICK_WINDOW queues a launch of the activity. All
 * click, press and wake-lock state is static and shared across receiver instances, and the wake
 * lock is released once the Handler has no pending messages.
 */
package com.velderel.pbook.service.music;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.view.KeyEvent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.velderel.pbook.activity.myactivity.musiclibrary.ui.MusicLibraryActivity;

/**
 * 用来接收 耳机按键广播 和断开耳机 广播的类
 */
public class MediaButtonIntentReceiver extends WakefulBroadcastReceiver {
    public static final boolean DEBUG = false;
    public static final String TAG = "ButtonIntentReceiver";

    public static final int MSG_LAUNCH_ACTIVITY = 1;
    public static final int MSG_HEADSET_CLICK = 2;

    // 按住超过该时间则启动界面
    public static final int DOUBLE_CLICK_WINDOW = 1000;
    // 单击消息时间
    public static final int SINGLE_CLICK_DELAY = 800;

    // 唤醒锁
    public static PowerManager.WakeLock mWakeLock = null;
    /**
     * Clicks counted in the current burst; it restarts at 1 when SINGLE_CLICK_DELAY has passed
     * since the last click.
     */
    public static int mClickCount = 0;
    public static long mLastClickTime = 0;
    public static boolean mDown = false;
    /**
     * Stops a held key from launching the activity again on every repeat event; each fresh press
     * clears it.
     */
    public static boolean mActivityLaunched = false;

    // handle消息的处理
    public static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 长按之后跳转到音乐库界面
                case MSG_LAUNCH_ACTIVITY:
                    if (!isActivityLaunched()) {
                        // 启动新的activity,需要添加new task标志
                        Context context = (Context) msg.obj;
                        Intent shuntDown = new Intent();
                        shuntDown.setClass(context, MusicLibraryActivity.class);
                        shuntDown.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(shuntDown);
                        setActivityLaunched(true);
                    }
                    break;

                // 耳机键单击（连按算一次）：切换播放/暂停
                case MSG_HEADSET_CLICK:
                    sendCommand((Context) msg.obj, "com.velderel.pbook.intent.action.MusicService.CHANGE_PLAY_STATUS");
                    break;

                default:
                    break;
            }
            // Runs after every message, so the wake lock is dropped as soon as no other click or
            // launch message is still pending.
            onHandlerIdle();
        }
    };

    // 处理handle线程中的message
    public static void scheduleMessage(Context context, Message msg, long delayMillis) {
        // 获取唤醒锁
        if (mWakeLock == null) {
            PowerManager pm = (PowerManager) context.getApplicationContext()
                    .getSystemService(Context.POWER_SERVICE);
            // The lock is not reference counted, so a single release() frees it however many times
            // scheduleMessage acquired it.
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Timber headset button");
            mWakeLock.setReferenceCounted(false);
        }
        // 唤醒锁持续十秒
        mWakeLock.acquire(10000);
        // 发送由handle处理的消息
        mHandler.sendMessageDelayed(msg, delayMillis);
    }

    public static void releaseWakeLockIfIdle() {
        // Both message kinds must be gone before the lock is released, otherwise a delayed click
        // could run with the CPU allowed to sleep.
        if (!mHandler.hasMessages(MSG_LAUNCH_ACTIVITY)
                && !mHandler.hasMessages(MSG_HEADSET_CLICK)) {
            if (mWakeLock != null) {
                mWakeLock.release();
                // Cleared so the next scheduleMessage builds a fresh lock.
                mWakeLock = null;
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String intentAction = intent.getAction();

        // Only media-button intents pass this test; any other action, including becoming-noisy, is
        // ignored.
        if (!AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intentAction)
                && Intent.ACTION_MEDIA_BUTTON.equals(intentAction)) {
            // 得到广播中的keyEvent
            KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            if (event == null) {
                return;
            }

            final int keycode = event.getKeyCode();
            final int action = event.getAction();
            final long eventTime = event.getEventTime();

            String command = null;
            switch (keycode) {
                case KeyEvent.KEYCODE_MEDIA_STOP:
                    command = "com.velderel.pbook.intent.action.MusicService.STOP";
                    break;
                case KeyEvent.KEYCODE_HEADSETHOOK:
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    command = "com.velderel.pbook.intent.action.MusicService.CHANGE_PLAY_STATUS";
                    break;
            }

            if (command != null) {
                // 处理按下耳机事件
                if (action == KeyEvent.ACTION_DOWN) {
                    // A down event while the key is already held is an auto-repeat, and that is
                    // how a long press is detected. For example, a press at 5000 ms and a repeat
                    // at 6100 ms give 1100 > 1000, so the launch is queued at once. mLastClickTime
                    // is only set by headset-hook clicks, and a value of 0 means no click has been
                    // recorded yet.
                    if (mDown) {
                        if ("com.velderel.pbook.intent.action.MusicService.CHANGE_PLAY_STATUS".equals(command)
                                && mLastClickTime != 0
                                && (eventTime - mLastClickTime) > DOUBLE_CLICK_WINDOW) {
                            // 长按后启动界面
                            scheduleMessage(context, mHandler.obtainMessage(MSG_LAUNCH_ACTIVITY, context),
                                    0);
                        }
                    } else {
                        // Repeat events are skipped so that holding a key does not count as more
                        // clicks.
                        if (event.getRepeatCount() == 0) {
                            if (keycode == KeyEvent.KEYCODE_HEADSETHOOK) {
                                // 双击时间
                                if (eventTime - mLastClickTime >= SINGLE_CLICK_DELAY) {
                                    mClickCount = 0;
                                }
                                mClickCount++;
                                // 启动点击事件
                                // 移除上一次未处理的点击事件
                                mHandler.removeMessages(MSG_HEADSET_CLICK);
                                // 构造发送message
                                Message msg = mHandler.obtainMessage(MSG_HEADSET_CLICK,
                                        mClickCount, 0, context);
                                long delay = mClickCount < 3 ? SINGLE_CLICK_DELAY : 0;
                                // 超过三次直接重置
                                if (mClickCount >= 3) {
                                    mClickCount = 0;
                                }
                                mLastClickTime = eventTime;
                                scheduleMessage(context, msg, delay);
                            } else {
                                // 播放/暂停、停止键：命令直接发给音乐服务
                                sendCommand(context, command);
                            }
                            // This resets the long-press guard and marks the key as held until the
                            // matching up event.
                            mActivityLaunched = false;
                            mDown = true;
                        }
                    }
                } else {
                    // 抬起事件直接跳到这里
                    // 移除长点击handle消息
                    mHandler.removeMessages(MSG_LAUNCH_ACTIVITY);
                    mDown = false;
                }
                if (isOrderedBroadcast()) {
                    // An ordered broadcast is not passed on to lower-priority receivers once this
                    // app has handled the key.
                    abortBroadcast();
                }
                releaseWakeLockIfIdle();
            }
        }
    }

    /** 音乐服务的 MusicReceiver 按这些 action 处理 */
    public static void sendCommand(Context context, String command) {
        // setPackage keeps the command inside this app's own package.
        context.sendBroadcast(new Intent(command).setPackage(context.getPackageName()));
    }

    public static boolean isActivityLaunched() {
        return mActivityLaunched;
    }

    public static boolean setActivityLaunched(boolean mActivityLaunched) {
        // Assigns the static flag and returns the new value.
        return MediaButtonIntentReceiver.mActivityLaunched = mActivityLaunched;
    }

    public static void onHandlerIdle() {
        releaseWakeLockIfIdle();
    }
}
