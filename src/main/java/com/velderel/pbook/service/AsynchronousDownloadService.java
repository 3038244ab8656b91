package com.velderel.pbook.service;

import android.app.IntentService;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public final  class AsynchronousDownloadService extends IntentService {

    public AsynchronousDownloadService() {
        super("AsynchronousDownloadService");
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {

    }
}
