/*
 * Stand-in for OkServer's OkDownload (com.lzy.okserver), written from this app's callers: the
 * registry of download tasks by tag (request(tag, request), removeTask(tag)).
 */
package com.lzy.okserver;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OkDownload {

    private static final OkDownload instance = new OkDownload();
    private final Map<String, DownloadTask> tasks = new ConcurrentHashMap<>();
    private String folder = new File(System.getProperty("java.io.tmpdir"), "download").getPath();

    public static OkDownload getInstance() {
        return instance;
    }

    public static DownloadTask request(String tag, GetRequest<?> request) {
        DownloadTask task = instance.tasks.get(tag);
        if (task == null) {
            task = new DownloadTask(tag, request);
            instance.tasks.put(tag, task);
        }
        return task;
    }

    public DownloadTask getTask(String tag) {
        return tasks.get(tag);
    }

    public DownloadTask removeTask(String tag) {
        DownloadTask task = tasks.remove(tag);
        if (task != null) task.remove();
        return task;
    }

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }
}
