package com.velderel.pbook.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.MediaStore;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import log.LogUtils;
import app.util.AppUtils;

public class DownloadService extends Service {

    public static final String TAG = DownloadService.class.getSimpleName();
    public static final int MSG_PROGRESS = 1;
    public static final String EXTRA_DOWNLOAD_URL = "download_url"; // 下载地址
    public static final float PROGRESS_COMPLETE = 2.0f;
    public DownloadManager downloadManager;
    public BroadcastReceiver completeReceiver;
    public DownloadObserver observer;
    public long downloadId;
    public String downloadUrl;
    public ProgressListener progressListener;
    public LocalBinder binder;
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (progressListener == null) {
                return;
            }
            switch (msg.what) {
                case MSG_PROGRESS:
                    if (msg.arg1 >= 0 && msg.arg2 > 0) {
                        AppUtils.log(TAG, "MSG " + msg.arg1 + "---->" + msg.arg2);
                        progressListener.onProgress(msg.arg1 / (float) msg.arg2);
                    }
                    break;
            }
        }
    };
    public Runnable progressPoller = new Runnable() {
        @Override
        public void run() {
            sendProgress();
        }
    };

    /**
     * 获取真实路径
     */
    public static String getFilePath(Context context, Uri uri) {
        String path = null;
        if (uri == null) { // 这儿的url是 downloadManager.getUriForDownloadedFile(downloadId);
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String filePathColumn[] = {MediaStore.MediaColumns.DATA};
            Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null,
                    null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (columnIndex > -1) {
                        path = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
        }


        return path;
    }

    /**
     * 停止轮询进度
     */
    public final void stopProgressPolling() {
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdown();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public final void startDownload(String downloadUrl) {

        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        observer = new DownloadObserver();
        registerObserver();  // 响应数据库的变化
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        // 不在通知栏显示下载通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        request.setAllowedOverRoaming(false);
        request.setVisibleInDownloadsUi(true);  // 是否显示在系统的下载列表中
        request.setDestinationInExternalPublicDir("/com.velderel.pbook/temp/apktemp/", "examplesoft.apk");

        /*接下来把这个request放入Download Manager的请求队列中  返回这个DOWNLOAD任务的id，可以通过这个id去执行与这个DOWNLOAD有关的操作*/
        downloadId = downloadManager.enqueue(request);
        registerCompleteReceiver();
    }

    /**
     * 查询下载进度
     *
     * @param id Download Manager分配的下载任务id
     * @return 下载进度 大小和状态
     */
    public final int[] queryProgress(long id) {
        int progress[] = {-1, -1, 0};
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(id);
        Cursor cursor = null;
        try {
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                progress[0] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                progress[1] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                progress[2] = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return progress;
    }

    /**
     * 注册广播接收器
     */
    public final void registerCompleteReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        completeReceiver = new DownloadCompleteReceiver();
        registerReceiver(completeReceiver, filter);
    }

    public final void registerObserver() {
        if (observer != null) {
            getContentResolver().
                    registerContentObserver(Uri.parse("content://downloads/my_downloads"), false, observer);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        downloadUrl = intent.getStringExtra(EXTRA_DOWNLOAD_URL);
        AppUtils.log(TAG, "Apk下载路径传递成功：" + downloadUrl);
        startDownload(downloadUrl);
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new LocalBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterCompleteReceiver();
        unregisterObserver();
        stopProgressPolling();
    }

    /**
     * 注销广播接收器
     */
    public final void unregisterCompleteReceiver() {
        if (completeReceiver != null) {
            unregisterReceiver(completeReceiver);
            completeReceiver = null;
        }
    }

    public final void unregisterObserver() {
        if (observer != null) {
            getContentResolver().unregisterContentObserver(observer);
        }
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public ScheduledExecutorService scheduler;

    public final void sendProgress() {
        int progress[] = queryProgress(downloadId);
        // 进度表的值1：已经下载的数量(可以转成百分比)，值2：总体大小，值3下载状态
        handler.sendMessage(handler.obtainMessage(MSG_PROGRESS, progress[0], progress[1], progress[2]));
    }

    public interface ProgressListener {
        void onProgress(float progress);
    }

    /**
     * 下载完成接收器
     */
    public class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            switch (intent.getAction()) {
                case DownloadManager.ACTION_DOWNLOAD_COMPLETE:
                    if (DownloadService.this.downloadId == downloadId && downloadId != -1) {
                        // 检查广播传来的下载Id是否是当前下载任务的Id，若是则取得该下载任务所下载文件的路径
                        if (downloadManager != null) {
                            Uri uri = downloadManager.getUriForDownloadedFile(DownloadService.this.downloadId);
                            String apkPath = getFilePath(DownloadService.this, uri);
                            stopProgressPolling();
                            if (uri != null) {
                                AppUtils.log(TAG, "广播监听下载完成，APK存储路径为 ：" + apkPath);
                                LogUtils.installApk(context, apkPath);
                            }
                            if (progressListener != null) {
                                progressListener.onProgress(PROGRESS_COMPLETE);
                            }
                        }
                    }
                    break;
            }
        }
    }

    public class DownloadObserver extends ContentObserver {
        public DownloadObserver() {
            super(handler);
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }

        @Override
        public void onChange(boolean selfChange) {
            scheduler.scheduleAtFixedRate(progressPoller, 0, 618, TimeUnit.MILLISECONDS);
        }

    }

    public class LocalBinder extends Binder {

        public DownloadService getService() {
            return DownloadService.this;
        }
    }
}
