/*
 * Passes VersionUpdaterDialogActivity.versionName, as it is at call time, to the callback
 * synchronously on the calling thread.
 */
package app.log;

import com.velderel.pbook.activity.bg.VersionUpdaterDialogActivity;

public class VersionUpdateHelper {

    public static void notifyVersion(VersionCallback callback) {
        callback.onVersionLoaded(VersionUpdaterDialogActivity.versionName);
    }
}
