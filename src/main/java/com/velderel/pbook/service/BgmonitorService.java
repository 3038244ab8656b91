package com.velderel.pbook.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.velderel.pbook.activity.courseactivity.CourseResDialogActivity;
import com.velderel.pbook.bean.course.Periodlistinfo;
import com.velderel.pbook.controller.coursecache.CourseResManager;
import com.velderel.pbook.util.IGxtConstants;

import app.config.AppConstants;
import player.PlayStateListener;
import app.util.AppUtils;

public class BgmonitorService extends Service implements AppConstants, IGxtConstants, PlayStateListener {

    public CourseResManager courseResManager;
    public NetworkReceiver networkReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (CourseResManager.getTaskByState(3) == null) {
                        break;
                    }
                    courseResManager.pauseAll();
                    Intent dialogintent = new Intent(BgmonitorService.this, CourseResDialogActivity.class);
                    dialogintent.putExtra("KEY_ISBACKGROUND", "TYPE_BACK4NET");
                    dialogintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(dialogintent);
                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            networkReceiver = new NetworkReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            filter.addAction("com.velderel.pbook.intent.action.courseres.IN_ACTION_COURSERES_DO");
            filter.addAction("com.velderel.pbook.intent.action.courseres.34G_CONTINUE");
            filter.addAction("com.velderel.pbook.intent.action.courseres.DODOWNLOADING");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(networkReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(networkReceiver, filter);
            }
            courseResManager = new CourseResManager(this);
            startCourseRes();
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkReceiver); // 注销广播

    }

    public final void startCourseRes() {
        courseResManager.init();
    }

    public class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {

                switch (intent.getAction()) {
                    case ConnectivityManager.CONNECTIVITY_ACTION:
                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
                        if (activeInfo != null && activeInfo.isAvailable()) {
                            NetworkInfo is4g = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                            NetworkInfo isWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                            if (is4g != null && is4g.getState() == NetworkInfo.State.CONNECTED) {
                                handler.sendEmptyMessage(1);
                            }
                            if (isWifi != null && isWifi.getState() == NetworkInfo.State.CONNECTED) {
                                courseResManager.resumeAll();
                            }

                        } else {
                            courseResManager.pauseAll();
                            AppUtils.showToast("当前无网络，请重试");
                        }
                        break;
                    case "com.velderel.pbook.intent.action.courseres.IN_ACTION_COURSERES_DO": {
                        Periodlistinfo fors = (Periodlistinfo) intent.getSerializableExtra("KEY_LESSON_OBJ");
                        courseResManager.addTask(fors);
                        break;
                    }

                    case "com.velderel.pbook.intent.action.courseres.34G_CONTINUE": {
                        courseResManager.resumeAll();
                        break;
                    }
                    case "com.velderel.pbook.intent.action.courseres.DODOWNLOADING": {
                        Periodlistinfo frontinfo = (Periodlistinfo) intent.getSerializableExtra("KEY_FRONTITEM");
                        courseResManager.handleDownloadingItem(frontinfo);

                        break;
                    }
                }
            } catch (Exception e) {
                AppUtils.logError(e);
            }
        }
    }


}
