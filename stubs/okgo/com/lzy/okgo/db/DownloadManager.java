/*
 * Stand-in for OkGo 3's DownloadManager (com.lzy.okgo.db), written from this app's callers: the
 * progress of each saved download by tag, kept in a file under java.io.tmpdir (the app's cache
 * folder on a device), so that it outlives the process. DownloadTask writes it.
 */
package com.lzy.okgo.db;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class DownloadManager {

    private static final DownloadManager instance = new DownloadManager();

    public static DownloadManager getInstance() {
        return instance;
    }

    /** The saved progress of this tag, or null when none was saved. */
    public synchronized Progress get(String tag) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file(tag)))) {
            return (Progress) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    public synchronized void replace(Progress progress) {
        File file = file(progress.tag);
        file.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(progress);
        } catch (IOException e) {
            file.delete();
        }
    }

    public synchronized void delete(String tag) {
        file(tag).delete();
    }

    private static File file(String tag) {
        return new File(new File(System.getProperty("java.io.tmpdir"), "okgo"), Integer.toHexString(tag.hashCode()) + ".progress");
    }
}
