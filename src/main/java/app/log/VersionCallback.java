/*
 * Receives a version string, as delivered by VersionUpdateHelper.notifyVersion.
 */
package app.log;

public interface VersionCallback {
    void onVersionLoaded(String version);
}
